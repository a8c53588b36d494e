/*
 * A parcelable grid item that reports how many columns and rows it spans.
 */
package com.example.AsymmetricGridView.library.model;

import android.os.Parcelable;

public interface AsymmetricItem extends Parcelable {
	public int getColumnSpan();

	public int getRowSpan();
}
