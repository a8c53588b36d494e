/*
 * Covers the speaker volume screen in two cases. In one, the camera's volume is read into a seek
 * bar and percent label, a new value is saved, and it shows again on reopen. In the other, a save
 * is attempted while device communication is stopped. The open helper treats any progress above
 * zero as the camera's answer.
 */
package com.quanetia.app.zkversions.ui;

import static com.quanetia.app.zkversions.ui.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 9: the speaker volume is read with 1109 and written with 1110 (camera QN1000001 of demo). */
@RunWith(RobolectricTestRunner.class)
public class SettingUI_SpeakerTest {
	static final String DEV = "100001-1";

	/** Opens the screen and waits for the volume the camera reports. */
	static ActivityController<SettingUI_Speaker> open() throws InterruptedException {
		ActivityController<SettingUI_Speaker> c = forDevice(SettingUI_Speaker.class, DEV);
		// The poll ends only when the bar leaves 0, so a camera that reports volume 0 would never
		// satisfy it.
		poll(() -> c.get().mSpeakerVolumeBar.getProgress() > 0);
		return c;
	}

	@Before
	public void loadDeviceList() throws InterruptedException {
		loadDevice(DEV);
	}

	@Test
	public void readsAndSavesVolume() throws InterruptedException {
		ActivityController<SettingUI_Speaker> c = open();
		SettingUI_Speaker ui = c.get();
		assertEquals("60%", ui.mSpeakerVolumeValue.getText().toString());	// world: SpeakerVolume=60

		// The label follows the bar as it moves, so progress 45 shows "45%".
		ui.mSpeakerVolumeBar.setProgress(45);
		assertEquals("45%", ui.mSpeakerVolumeValue.getText().toString());
		ui.findViewById(R.id.btnRight).performClick();
		poll(ui::isFinishing);
		assertTrue(ui.isFinishing());
		assertEquals(ui.getString(R.string.dlg_set_config_info_succeed_tip), ShadowToast.getTextOfLatestToast());
		c.pause().stop().destroy();

		ActivityController<SettingUI_Speaker> again = open();
		assertEquals(45, again.get().mSpeakerVolumeBar.getProgress());
		assertEquals("45%", again.get().mSpeakerVolumeValue.getText().toString());
		again.pause().stop().destroy();
	}

	/** While the SDK is paused (power save) the set cannot be sent: a toast, and the screen stays. */
	@Test
	public void failedSetKeepsScreenOpen() throws InterruptedException {
		ActivityController<SettingUI_Speaker> c = open();
		SettingUI_Speaker ui = c.get();
		ui.mSpeakerVolumeBar.setProgress(20);
		// With device communication stopped, the set request cannot be sent. The finally block
		// resumes communication so that a thrown error cannot leave later tests with it stopped.
		LibImpl.getInstance().getFuncLib().StopDevComEx();
		try {
			ui.findViewById(R.id.btnRight).performClick();
			// Idling the main looper runs the posted failure handling, so the toast exists before
			// the asserts.
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			LibImpl.getInstance().getFuncLib().ResumeDevCom();
		}
		assertEquals(ui.getString(R.string.dlg_set_config_info_failed_tip), ShadowToast.getTextOfLatestToast());
		assertFalse(ui.isFinishing());
		// The unsaved 20 stays in the label, and the screen remains open for another try.
		assertEquals("20%", ui.mSpeakerVolumeValue.getText().toString());
		c.pause().stop().destroy();

		ActivityController<SettingUI_Speaker> again = open();
		// The reopened screen reads the camera's value, which cannot be the 20 that was never
		// sent.
		assertFalse(again.get().mSpeakerVolumeBar.getProgress() == 20);
		again.pause().stop().destroy();
	}
}
