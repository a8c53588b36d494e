package com.quanetia.app.zkversions;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
