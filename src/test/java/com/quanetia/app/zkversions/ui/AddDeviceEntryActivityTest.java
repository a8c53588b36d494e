/*
 * Clicks each button of the add-device entry screen and its wireless sub-screen and checks which
 * screen each one opens. The wired button must use a for-result start with request code 1002 and
 * ENTER_TYPES 1. The other buttons are checked through open, which reads the class name of the
 * next started activity. Robolectric only records a started intent, so the wireless screen is
 * built separately with an empty intent. Back must finish the entry screen.
 */
package com.quanetia.app.zkversions.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quanetia.app.zkversions.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Job 3: wired opens AddDeviceActivity, wireless opens the wizards and the shared-device screen. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceEntryActivityTest {

	/** Clicks the button and returns the class name of the screen it opened. */
	private static String open(Activity screen, int buttonId) {
		screen.findViewById(buttonId).performClick();
		// Consumes the next recorded start, so each call sees only its own click. If the click
		// started nothing, the null result throws here.
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void entryOpensWiredAndWirelessWays() {
		ActivityController<AddDeviceEntryActivity> c = Robolectric.buildActivity(AddDeviceEntryActivity.class).setup();
		AddDeviceEntryActivity entry = c.get();

		entry.findViewById(R.id.device_add_entry_wired_button).performClick();
		ShadowActivity.IntentForResult wired = shadowOf(entry).getNextStartedActivityForResult();
		assertEquals(AddDeviceActivity.class.getName(), wired.intent.getComponent().getClassName());
		assertEquals(1002, wired.requestCode);
		// The default of 0 makes a missing extra fail the check instead of matching by chance.
		assertEquals(1, wired.intent.getIntExtra(Constant.ENTER_TYPES, 0));

		assertEquals(AddDeviceEntryWirelessActivity.class.getName(),
				open(entry, R.id.device_add_entry_wireless_button));

		ActivityController<AddDeviceEntryWirelessActivity> w = Robolectric.buildActivity(
				AddDeviceEntryWirelessActivity.class, new Intent()).setup();
		AddDeviceEntryWirelessActivity wireless = w.get();
		assertEquals(WifiEtcUI_STEP0.class.getName(), open(wireless, R.id.device_add_entry_wireless_ap_button));
		assertEquals(WifiEtcUI_STEP1_Lan.class.getName(), open(wireless, R.id.device_add_entry_wireless_lan_button));
		assertEquals(ShareDeviceLinkAddActivity.class.getName(),
				open(wireless, R.id.device_add_entry_wireless_share_button));

		entry.findViewById(R.id.add_device_entry_back_rl).performClick();
		assertTrue(entry.isFinishing());
		w.destroy();
		c.destroy();
	}
}
