/*
 * Builds its layout in code: three NumberPickers in a row above a cancel and ok button pair. Each
 * wheel change rebuilds a Calendar from the current date and the wheels' time, then reports its
 * parts as strings to the changed listener. Both buttons dismiss the dialog before they call the
 * finish listener.
 */
package com.quanetia.app.zkversions.ui.ext;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.quanetia.app.zkversions.R;

import java.util.Calendar;
import java.util.Date;

/**
 * A time-picking dialog: hour, minute and second wheels over today's date, with sure and cancel
 * buttons (ids android.R.id.button1 and button2). getValue gives the picked time as a Date.
 */
public class DatetimeView extends Dialog {
	public interface OnDatetimeChangedListener {
		void onChanged(String year, String month, String day, String hour, String minute, String second);
	}

	public interface OnFinishListener {
		void onOk();

		void onCancel();
	}

	private final NumberPicker mHour;
	private final NumberPicker mMinute;
	private final NumberPicker mSecond;
	private OnDatetimeChangedListener mChangedListener;
	private OnFinishListener mFinishListener;

	public DatetimeView(Context context, int theme) {
		super(context, theme);

		// Hours run 0 to 23 and minutes and seconds 0 to 59, so a wheel cannot offer a value
		// outside these ranges.
		mHour = newPicker(context, 23);
		mMinute = newPicker(context, 59);
		mSecond = newPicker(context, 59);

		LinearLayout wheels = new LinearLayout(context);
		wheels.addView(mHour);
		wheels.addView(mMinute);
		wheels.addView(mSecond);

		Button ok = new Button(context);
		ok.setId(android.R.id.button1);
		ok.setText(R.string.sure);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog closes before onOk runs, and the pickers keep their values, so the
				// listener can still read getValue.
				dismiss();
				if (mFinishListener != null) {
					mFinishListener.onOk();
				}
			}
		});
		Button cancel = new Button(context);
		cancel.setId(android.R.id.button2);
		cancel.setText(R.string.cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (mFinishListener != null) {
					mFinishListener.onCancel();
				}
			}
		});
		LinearLayout buttons = new LinearLayout(context);
		buttons.addView(cancel);
		// Cancel is added before ok, so it sits first in the row.
		buttons.addView(ok);

		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.addView(wheels);
		root.addView(buttons);
		setContentView(root);
	}

	private NumberPicker newPicker(Context context, int max) {
		NumberPicker picker = new NumberPicker(context);
		picker.setMinValue(0);
		picker.setMaxValue(max);
		picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker p, int oldVal, int newVal) {
				// Whichever wheel moved, the current values of all three wheels are sent together.
				if (mChangedListener != null) {
					Calendar c = getCalendar();
					// Calendar.MONTH counts from zero, so one is added: March is 2 and is sent as
					// "03". The year is not padded.
					mChangedListener.onChanged(String.valueOf(c.get(Calendar.YEAR)),
							two(c.get(Calendar.MONTH) + 1), two(c.get(Calendar.DAY_OF_MONTH)),
							two(mHour.getValue()), two(mMinute.getValue()), two(mSecond.getValue()));
				}
			}
		});
		return picker;
	}

	private static String two(int v) {
		// Pads a single digit to two: 7 gives "07", and 12 stays "12".
		return v < 10 ? "0" + v : String.valueOf(v);
	}

	private Calendar getCalendar() {
		// Starts from now, so the date is the day of each call, not the day the dialog opened. The
		// milliseconds are set to 0 so the same wheel values give the same Date within one day.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, mHour.getValue());
		c.set(Calendar.MINUTE, mMinute.getValue());
		c.set(Calendar.SECOND, mSecond.getValue());
		c.set(Calendar.MILLISECOND, 0);
		return c;
	}

	/** Shows hours and minutes only, as recording times are set. */
	public void setShowTimeRecord() {
		// The seconds wheel is only hidden: its value still counts in getValue and in the change
		// report.
		mSecond.setVisibility(View.GONE);
	}

	/** Hour 24 (an end of day) is shown as 0. */
	public void setTime(int hour, int minute, int second) {
		// With % 24, 24 becomes 0 and 23 stays 23. Minutes and seconds are passed through
		// unchanged.
		mHour.setValue(hour % 24);
		mMinute.setValue(minute);
		mSecond.setValue(second);
	}

	public Date getValue() {
		return getCalendar().getTime();
	}

	public void setOnDatetimeChangedListener(OnDatetimeChangedListener listener) {
		mChangedListener = listener;
	}

	public void setOnFinishListener(OnFinishListener listener) {
		mFinishListener = listener;
	}
}
