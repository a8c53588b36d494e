package com.quanetia.app.zkversions.ui.ext;

import android.content.Context;

/**
 * The time-picking dialog used for a recording start time; it is a DatetimeView.
 */
public class DatetimeViewForRecordSet extends DatetimeView {
	public DatetimeViewForRecordSet(Context context, int theme) {
		super(context, theme);
	}
}
