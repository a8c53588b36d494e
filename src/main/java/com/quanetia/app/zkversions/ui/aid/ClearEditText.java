/*
 * An EditText that adds no behaviour of its own; each of its three constructors passes context,
 * attributes and style straight to EditText, so it can be built in code or from layouts.
 */
package com.quanetia.app.zkversions.ui.aid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field of the password dialogs.
 */
public class ClearEditText extends EditText {

	public ClearEditText(Context context) {
		super(context);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
