package com.quanetia.app.zkversions.ui;

import static com.quanetia.app.zkversions.ui.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/**
 * Playing a camera over its own Wi-Fi (job 7): the main screen lists the camera Wi-Fi it finds,
 * WifiPlayDeviceUI (given "device_id") joins that Wi-Fi, logs in at the camera and opens the
 * player, which opens the camera's settings over that login. The host's part: the phone's Wi-Fi scan results and the network it is on.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiPlayDeviceUITest {
	@After
	public void tearDown() {
		closeAll();
	}

	@Test
	public void joinsCameraWifiLogsInAndOpensPlayerWithItsSettings() throws InterruptedException {
		WifiManager wm = wifi();
		shadowOf(wm).setScanResults(Arrays.asList(scan("HomeNet", -50, "[ESS]"), scan("IPCAM-QN3000003", -40, "[ESS]")));
		onWifi("HomeNet");
		Activity main = open(MainActivity2.class, new Intent(Global.m_ctx, MainActivity2.class));
		ListView devices = (ListView) main.findViewById(R.id.device_list);
		int last = devices.getCount() - 1;
		assertEquals("Camera Wi-Fi: IPCAM-QN3000003", devices.getAdapter().getItem(last));
		devices.performItemClick(null, last, last);

		Activity play = next(main, WifiPlayDeviceUI.class);
		assertEquals("IPCAM-QN3000003", text(play, R.id.wifi_play_camera_ssid));
		play.findViewById(R.id.wifi_play_next).performClick();
		int netId = shadowOf(wm).getLastEnabledNetwork().first;
		assertEquals("\"IPCAM-QN3000003\"", shadowOf(wm).getWifiConfiguration(netId).SSID);

		// the phone has joined the camera's Wi-Fi
		joinWifi("IPCAM-QN3000003");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertTrue(play.isFinishing());
		assertTrue(Global.getDeviceById("IPCAM-QN3000003").m_lan_login_id > 0);
		Activity player = next(play, PlayerActivity.class);
		assertEquals("IPCAM-QN3000003", text(player, R.id.device_id));

		// Light in the player: the camera's light mode over its own Wi-Fi login, saved and read again
		SettingUI_Light light = pressLight(player);
		poll(() -> SettingUI_LightTest.checkedMode(light) >= 0);
		assertEquals(0, SettingUI_LightTest.checkedMode(light));
		light.m_btn_white_mode.performClick();
		light.findViewById(R.id.btnRight).performClick();
		poll(light::isFinishing);
		assertEquals(light.getString(R.string.dlg_set_config_info_succeed_tip), ShadowToast.getTextOfLatestToast());
		SettingUI_Light again = pressLight(player);
		poll(() -> SettingUI_LightTest.checkedMode(again) >= 0);
		assertEquals(2, SettingUI_LightTest.checkedMode(again));
	}

	/** Back before the camera's Wi-Fi joins: the closed screen listens for Wi-Fi no more. */
	@Test
	public void closedBeforeCameraWifiJoinsStopsListening() {
		ActivityController<WifiPlayDeviceUI> c = forDevice(WifiPlayDeviceUI.class, "IPCAM-QN3000003");
		BroadcastReceiver receiver = c.get().mWifiReceiver;
		c.get().findViewById(R.id.wifi_play_device_back_rl).performClick();
		c.pause().stop().destroy();
		for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
			assertNotSame(receiver, w.broadcastReceiver);
		}
	}

	private static SettingUI_Light pressLight(Activity player) {
		ViewGroup settings = (ViewGroup) player.findViewById(R.id.player_settings);
		for (int i = 0; i < settings.getChildCount(); i++) {
			if (player.getString(R.string.tv_light_setting).equals(((TextView) settings.getChildAt(i)).getText().toString())) {
				settings.getChildAt(i).performClick();
			}
		}
		SettingUI_Light light = next(player, SettingUI_Light.class);
		assertEquals("IPCAM-QN3000003", light.getIntent().getStringExtra(Constant.EXTRA_DEVICE_ID));
		return light;
	}
}
