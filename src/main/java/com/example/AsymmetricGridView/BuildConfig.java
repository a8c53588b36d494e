package com.example.AsymmetricGridView;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
