package com.quanetia.app.zkversions.ui;

import static com.quanetia.app.zkversions.ui.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ListView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/**
 * Playing a camera over its own Wi-Fi (job 7): the main screen lists the camera Wi-Fi it finds,
 * WifiPlayDeviceUI (given "device_id") joins that Wi-Fi, logs in at the camera and opens the
 * player. The host's part: the phone's Wi-Fi scan results and the network it is on.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiPlayDeviceUITest {
	@After
	public void tearDown() {
		closeAll();
	}

	@Test
	public void joinsCameraWifiLogsInAndOpensPlayer() {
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
		assertEquals("IPCAM-QN3000003", text(next(play, PlayerActivity.class), R.id.device_id));
	}
}
