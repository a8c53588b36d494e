/*
 * Checks the main device list. Account devices and camera Wi-Fi networks from the phone's scan
 * must appear as rows, and tapping a row must open the right screen. The helpers read the rows
 * through TestHost.shown and poll until an expected row appears. The first test feeds a scan
 * through the WifiManager shadow and broadcasts the scan-results action. It then follows the play
 * and setting paths and drops the camera Wi-Fi. The second test checks that a main screen opened
 * after the camera left the scan does not list it. TestHost.closeAll runs after each test.
 */
package com.quanetia.app.zkversions.ui;

import static com.quanetia.app.zkversions.ui.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ListView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowScanResult;

import java.util.Arrays;
import java.util.List;

/** Job 2: the main screen lists the account's devices and the camera Wi-Fi found nearby. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
	@After
	public void tearDown() {
		closeAll();
	}

	/** Idles the main looper until the list shows that row (5 s at most). */
	private static List<String> waitFor(ListView lv, String row) throws InterruptedException {
		// Returns the rows as they stand after the poll, whether or not the row appeared. The
		// caller's full-list comparison then decides.
		poll(() -> shown(lv).contains(row));
		return shown(lv);
	}

	private static void click(ListView lv, String row) {
		int pos = shown(lv).indexOf(row);
		// getView builds a real row view for the click to carry. pos serves as both position and
		// id.
		lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, pos);
	}

	@Test
	public void listsDevicesAndCameraWifiAndOpensTheirScreens() throws Exception {
		ActivityController<MainActivity2> c = Robolectric.buildActivity(MainActivity2.class).setup();
		MainActivity2 main = c.get();
		ListView lv = (ListView) main.findViewById(R.id.device_list);
		// The camera row's label is a formatted string resource around the SSID, so it is built
		// the same way here for comparison.
		String cameraWifi = main.getString(R.string.main_camera_wifi, "IPCAM-QN3000003");

		// the phone's scan: a camera Wi-Fi and a router
		WifiManager wm = (WifiManager) main.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		// Of the two networks only the IPCAM one is expected as a row. HomeNet must stay out, as
		// the exact list check below shows.
		shadowOf(wm).setScanResults(Arrays.asList(
				ShadowScanResult.newInstance("IPCAM-QN3000003", "00:11:22:33:44:03", "[ESS]", -45, 2437),
				ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:99", "[WPA2-PSK-CCMP][ESS]", -40, 2412)));
		// Sent after the results are set, so a receiver that reads the scan finds the new list.
		main.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));

		// Waits for the account device first and then for the camera row. The expected order is
		// the device followed by the camera Wi-Fi.
		waitFor(lv, "100001-1");
		assertEquals(Arrays.asList("100001-1", cameraWifi), waitFor(lv, cameraWifi));

		// a camera Wi-Fi opens the play screen, a device its setting screens
		click(lv, cameraWifi);
		Intent play = shadowOf(main).getNextStartedActivity();
		assertEquals(WifiPlayDeviceUI.class.getName(), play.getComponent().getClassName());
		assertEquals("IPCAM-QN3000003", play.getStringExtra("device_id"));
		click(lv, "100001-1");
		AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
		// The device's menu has six entries, and the third one (index 2) is the record setting.
		assertEquals(6, dlg.getListView().getAdapter().getCount());
		assertEquals(main.getString(R.string.tv_record_setting), dlg.getListView().getAdapter().getItem(2));
		shadowOf(dlg).clickOnItem(2);
		Intent setting = shadowOf(main).getNextStartedActivity();
		assertEquals(SettingUI_Record.class.getName(), setting.getComponent().getClassName());
		assertEquals("100001-1", setting.getStringExtra(Constant.EXTRA_DEVICE_ID));

		// a bound camera's Wi-Fi is dropped from the list (what STEP4 does), message 109 redraws it
		MainActivity2.deleteWifiCamera();
		main.sendMessage(109, 0, 0, null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("100001-1"), shown(lv));
		// The dropped camera Wi-Fi must also be gone from Global's device lookup, not only from
		// the view.
		assertTrue(Global.getDeviceById("IPCAM-QN3000003") == null);
		// A static flag that outlives this test, so it is reset before later main screens are
		// opened.
		MainActivity2.m_is_deleted_local_wifi_device = false;
		c.destroy();
	}

	@Test
	public void cameraWifiThatHasLeftTheScanIsNotListedOnANewMainScreen() throws Exception {
		String cameraWifi = Global.m_res.getString(R.string.main_camera_wifi, "IPCAM-QN3000003");
		// A scan result built by TestHost from SSID, signal level and capabilities.
		shadowOf(wifi()).setScanResults(Arrays.asList(scan("IPCAM-QN3000003", -45, "[ESS]")));
		ListView lv = (ListView) open(MainActivity2.class, new Intent(Global.m_ctx, MainActivity2.class))
				.findViewById(R.id.device_list);
		assertEquals(Arrays.asList("100001-1", cameraWifi), waitFor(lv, cameraWifi));

		// the camera is gone from the phone's scan when the next main screen opens
		shadowOf(wifi()).setScanResults(Arrays.asList(scan("HomeNet", -40, "[WPA2-PSK-CCMP][ESS]")));
		ListView again = (ListView) open(MainActivity2.class, new Intent(Global.m_ctx, MainActivity2.class))
				.findViewById(R.id.device_list);
		// The new screen lists only the account device, so the camera row does not carry over from
		// the earlier screen.
		assertEquals(Arrays.asList("100001-1"), waitFor(again, "100001-1"));
	}
}
