/*
 * Creates a new view of type T on each createObject call.
 */
package com.example.AsymmetricGridView.library.widget;

import android.view.View;

public interface PoolObjectFactory<T extends View> {
	T createObject();
}
