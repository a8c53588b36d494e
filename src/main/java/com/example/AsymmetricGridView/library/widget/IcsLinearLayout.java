/*
 * A LinearLayout subclass with no added behaviour; the two-argument constructor lets it be
 * inflated from XML.
 */
package com.example.AsymmetricGridView.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row layout that LinearLayoutPoolObjectFactory pools.
 */
public class IcsLinearLayout extends LinearLayout {

	public IcsLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
