package com.quanetia.app.zkversions;

/**
 * App settings read by the alarm sound and the power save.
 */
public class Config {
	/** The alarm sound (a raw resource). */
	public static int m_alarm_sound_res_id = R.raw.alarm1;
	/** Alarms on: the power save then keeps device communication running. */
	public static boolean m_enable_alarm = false;
}
