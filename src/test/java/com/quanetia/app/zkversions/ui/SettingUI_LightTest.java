package com.quanetia.app.zkversions.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 8: the light mode is read with 1107 and written with 1108 (camera QN1000001 of demo). */
@RunWith(RobolectricTestRunner.class)
public class SettingUI_LightTest {
	static final String DEV = "100001-1";

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static ActivityController<SettingUI_Light> open(String devId) {
		Intent it = new Intent(Global.m_ctx, SettingUI_Light.class).putExtra(Constant.EXTRA_DEVICE_ID, devId);
		return Robolectric.buildActivity(SettingUI_Light.class, it).setup();
	}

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
	public void loadDevices() throws InterruptedException {
		LibImpl.getInstance().getFuncLib().RefreshDevInfo();
		waitFor(() -> Global.getDeviceById(DEV) != null);
	}

	@Test
	public void readsAndSavesLightMode() throws InterruptedException {
		ActivityController<SettingUI_Light> c = open(DEV);
		SettingUI_Light ui = c.get();
		waitFor(() -> checkedMode(ui) >= 0);
		assertEquals(0, checkedMode(ui));	// world: LightMode=0

		ui.m_btn_white_mode.performClick();
		ui.findViewById(R.id.btnRight).performClick();
		waitFor(ui::isFinishing);
		assertTrue(ui.isFinishing());
		assertEquals(ui.getString(R.string.dlg_set_config_info_succeed_tip), ShadowToast.getTextOfLatestToast());
		c.pause().stop().destroy();

		ActivityController<SettingUI_Light> again = open(DEV);
		waitFor(() -> checkedMode(again.get()) >= 0);
		assertEquals(2, checkedMode(again.get()));
		again.pause().stop().destroy();
	}

	@Test
	public void unknownDeviceClosesScreen() {
		ActivityController<SettingUI_Light> c = open("999999-1");
		assertTrue(c.get().isFinishing());
		assertEquals(c.get().getString(R.string.dlg_get_config_info_failed_tip), ShadowToast.getTextOfLatestToast());
		c.destroy();
	}
}
