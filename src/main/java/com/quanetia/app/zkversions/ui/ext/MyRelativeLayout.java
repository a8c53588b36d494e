package com.quanetia.app.zkversions.ui.ext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout used as a tap area (back buttons and the like).
 */
public class MyRelativeLayout extends RelativeLayout {
	public MyRelativeLayout(Context context) {
		super(context);
	}

	public MyRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
