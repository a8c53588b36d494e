/*
 * Drives the alarm-linkage screen of a light-board camera through a read, change, save and reread
 * round trip under Robolectric. The open helper builds the activity for one device and polls until
 * the alarm-time row is visible, which is the last visible effect of the config replies. The test
 * then flips both toggles, moves the length bar, saves with the right title button, and reopens
 * the screen to check that the new values come back from the camera.
 */
package com.quanetia.app.zkversions.ui;

import static com.quanetia.app.zkversions.ui.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quanetia.app.zkversions.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 12: a light-board camera's alarm linkage: capacity (1020), light config (1300), then the
 * alarm config (1400) shown and saved (1401). QN1000001 has a double light board in light mode 0.
 */
@RunWith(RobolectricTestRunner.class)
public class MotionDetectUI2Test {
	static final String DEV = "100001-1";

	/** Opens the screen and waits until the 1020, 1300, 1400 chain has shown the alarm rows. */
	static ActivityController<MotionDetectUI2> open() throws InterruptedException {
		ActivityController<MotionDetectUI2> c = forDevice(MotionDetectUI2.class, DEV);
		// poll blocks until the lambda holds, so callers only get the screen after the alarm rows
		// are shown.
		poll(() -> c.get().findViewById(R.id.tr_alarm_time_3).getVisibility() == View.VISIBLE);
		return c;
	}

	@Test
	public void readsAndSavesAlarmLinkage() throws InterruptedException {
		loadDevice(DEV);

		ActivityController<MotionDetectUI2> c = open();
		MotionDetectUI2 ui = c.get();
		// world: LightAlarmEnable=1 AudioAlarmEnable=0 AlarmTime=30
		assertEquals(View.VISIBLE, ui.findViewById(R.id.tr_light_alarm).getVisibility());
		assertEquals(View.VISIBLE, ui.findViewById(R.id.tr_voice_alarm).getVisibility());
		assertTrue(ui.m_tb_light_alarm.isChecked());
		assertFalse(ui.m_tb_voice_alarm.isChecked());
		assertEquals("30 " + ui.getString(R.string.tv_second), ui.m_tv_alarm_length.getText().toString());

		// Each click inverts one toggle, so light on and voice off become light off and voice on.
		// The bar moves from 30 to 45, which the reopen must show as "45 " plus the seconds unit.
		ui.m_tb_light_alarm.performClick();
		ui.m_tb_voice_alarm.performClick();
		ui.m_sb_alarm_length.setProgress(45);
		ui.findViewById(R.id.btnRight).performClick();
		// Saving waits for the camera's reply, and only then does the screen finish, so the toast
		// is read after the poll.
		poll(ui::isFinishing);
		assertTrue(ui.isFinishing());
		assertEquals(ui.getString(R.string.dlg_set_config_info_succeed_tip), ShadowToast.getTextOfLatestToast());
		c.pause().stop().destroy();

		// A fresh activity reads the config again, so these checks show that the values were
		// stored and not just left in the old views.
		c = open();
		MotionDetectUI2 again = c.get();
		assertFalse(again.m_tb_light_alarm.isChecked());
		assertTrue(again.m_tb_voice_alarm.isChecked());
		assertEquals(45, again.m_sb_alarm_length.getProgress());
		assertEquals("45 " + ui.getString(R.string.tv_second), again.m_tv_alarm_length.getText().toString());
		c.pause().stop().destroy();
	}
}
