/*
 * Checks the light-mode screen in two cases. In one, the screen reads the camera's mode into one
 * of three radio buttons, saves a new choice and shows it again on reopen. In the other, an
 * unknown device id closes the screen with a failure toast. The device is loaded before each test
 * because the screen looks it up by id.
 */
package com.quanetia.app.zkversions.ui;

import static com.quanetia.app.zkversions.ui.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.quanetia.app.zkversions.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the light mode is read with 1107 and written with 1108 (camera QN1000001 of demo). */
@RunWith(RobolectricTestRunner.class)
public class SettingUI_LightTest {
	static final String DEV = "100001-1";

	/**
	 * Maps the checked radio button to its index in the order AI, IR, white, so 0 means AI and 2
	 * means white. It returns -1 while none is checked, and the polls use that as "not loaded
	 * yet".
	 */
	static int checkedMode(SettingUI_Light ui) {
		RadioButton[] modes = {ui.m_btn_ai_mode, ui.m_btn_ir_mode, ui.m_btn_white_mode};
		for (int i = 0; i < modes.length; i++) {
			if (modes[i].isChecked()) {
				return i;
			}
		}
		return -1;
	}

	@Before
	public void loadDeviceList() throws InterruptedException {
		loadDevice(DEV);
	}

	@Test
	public void readsAndSavesLightMode() throws InterruptedException {
		ActivityController<SettingUI_Light> c = forDevice(SettingUI_Light.class, DEV);
		SettingUI_Light ui = c.get();
		poll(() -> checkedMode(ui) >= 0);
		assertEquals(0, checkedMode(ui));	// world: LightMode=0

		// White is index 2, which the reopened screen must report.
		ui.m_btn_white_mode.performClick();
		ui.findViewById(R.id.btnRight).performClick();
		poll(ui::isFinishing);
		assertTrue(ui.isFinishing());
		assertEquals(ui.getString(R.string.dlg_set_config_info_succeed_tip), ShadowToast.getTextOfLatestToast());
		c.pause().stop().destroy();

		ActivityController<SettingUI_Light> again = forDevice(SettingUI_Light.class, DEV);
		poll(() -> checkedMode(again.get()) >= 0);
		assertEquals(2, checkedMode(again.get()));
		again.pause().stop().destroy();
	}

	@Test
	public void unknownDeviceClosesScreen() {
		// There is no poll here, because the unknown id is already handled by the time creation
		// returns, without waiting for a reply.
		ActivityController<SettingUI_Light> c = forDevice(SettingUI_Light.class, "999999-1");
		assertTrue(c.get().isFinishing());
		assertEquals(c.get().getString(R.string.dlg_get_config_info_failed_tip), ShadowToast.getTextOfLatestToast());
		c.destroy();
	}
}
