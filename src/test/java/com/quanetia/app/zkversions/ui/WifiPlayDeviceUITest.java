package com.quanetia.app.zkversions.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Playing a camera over its own Wi-Fi (job 7): the main screen lists the camera Wi-Fi it finds,
 * WifiPlayDeviceUI (given "device_id") joins that Wi-Fi, logs in at the camera and opens the
 * player. The host's part: the phone's Wi-Fi scan results and the network it is on.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiPlayDeviceUITest {
	private final List<ActivityController<?>> mBuilt = new ArrayList<ActivityController<?>>();

	@After
	public void tearDown() {
		for (ActivityController<?> c : mBuilt) {
			c.close();
		}
	}

	@Test
	public void joinsCameraWifiLogsInAndOpensPlayer() {
		WifiManager wm = (WifiManager) Global.m_ctx.getSystemService(Context.WIFI_SERVICE);
		shadowOf(wm).setScanResults(Arrays.asList(scan("HomeNet", -50), scan("IPCAM-QN3000003", -40)));
		shadowOf(wm).setConnectionInfo(wifiInfo("HomeNet"));
		Activity main = open(MainActivity2.class, new Intent(Global.m_ctx, MainActivity2.class));
		ListView devices = (ListView) main.findViewById(R.id.device_list);
		int last = devices.getCount() - 1;
		assertEquals("Camera Wi-Fi: IPCAM-QN3000003", devices.getAdapter().getItem(last));
		devices.performItemClick(null, last, last);

		Intent it = shadowOf(main).getNextStartedActivity();
		assertEquals(WifiPlayDeviceUI.class.getName(), it.getComponent().getClassName());
		Activity play = open(WifiPlayDeviceUI.class, it);
		assertEquals("IPCAM-QN3000003", text(play, R.id.wifi_play_camera_ssid));
		play.findViewById(R.id.wifi_play_next).performClick();
		int netId = shadowOf(wm).getLastEnabledNetwork().first;
		assertEquals("\"IPCAM-QN3000003\"", shadowOf(wm).getWifiConfiguration(netId).SSID);

		// the phone has joined the camera's Wi-Fi
		shadowOf(wm).setConnectionInfo(wifiInfo("IPCAM-QN3000003"));
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		it = shadowOf(play).getNextStartedActivity();
		assertEquals(PlayerActivity.class.getName(), it.getComponent().getClassName());
		assertTrue(play.isFinishing());
		assertTrue(Global.getDeviceById("IPCAM-QN3000003").m_lan_login_id > 0);
		assertEquals("IPCAM-QN3000003", text(open(PlayerActivity.class, it), R.id.device_id));
	}

	private static WifiInfo wifiInfo(String ssid) {
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID(ssid);
		shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
		return info;
	}

	private static ScanResult scan(String ssid, int level) {
		ScanResult r = new ScanResult();
		r.SSID = ssid;
		r.BSSID = "00:11:22:33:44:" + (50 + ssid.length());
		r.level = level;
		r.capabilities = "[ESS]";
		return r;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private <T extends Activity> T open(Class<T> cls, Intent it) {
		ActivityController<T> c = Robolectric.buildActivity(cls, it).setup();
		mBuilt.add(c);
		shadowOf(Looper.getMainLooper()).idle();
		return c.get();
	}
}
