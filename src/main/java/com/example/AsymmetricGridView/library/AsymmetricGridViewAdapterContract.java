/*
 * Adapter operations to save and restore state and recompute items per row.
 */
package com.example.AsymmetricGridView.library;

import android.os.Parcelable;

public interface AsymmetricGridViewAdapterContract {
	Parcelable saveState();

	void restoreState(Parcelable parcelable);

	void recalculateItemsPerRow();
}
