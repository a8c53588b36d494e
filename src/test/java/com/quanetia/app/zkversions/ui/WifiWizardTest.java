/*
 * Drives the Wi-Fi wizard under Robolectric. Each test first calls phone, which fakes the phone's
 * connectivity, scan results and current network. It also starts a loopback HTTP server that plain
 * HTTP in this process reaches through the http.proxyHost and http.proxyPort settings, so the
 * internet check gets whatever status code the test picks. The first test walks STEP0 to STEP4
 * with a stored login and router password. The second checks STEP0's empty-password dialog, the
 * failed internet check and the not-connected warning. tearDown then closes the screens, the
 * server and the proxy settings.
 */
package com.quanetia.app.zkversions.ui;

import static com.quanetia.app.zkversions.ui.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Wi-Fi wizard (job 4) from WifiEtcUI_STEP0 to STEP4 and back to the main screen, and the
 * rules of STEP0's Next. The host's part: the phone's Wi-Fi (scan results, the network it is on)
 * and a local HTTP server, reached through http.proxyHost, for the internet check.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiWizardTest {
	/**
	 * The loopback server that phone starts; closing it in tearDown makes accept fail, which ends
	 * the server thread.
	 */
	private ServerSocket mServer;

	@After
	public void tearDown() throws Exception {
		// Closes every screen opened through build or open in this test and empties TestHost's
		// shared list, so the next test starts with none.
		closeAll();
		if (mServer != null) {
			mServer.close();
			// Both properties are cleared so later code in the same process no longer routes plain
			// HTTP to a port that is now closed.
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	@Test
	public void bindsCameraOverItsWifiAndShowsCloudId() throws Exception {
		signIn();
		// The password stored under the SSID HomeNet is what STEP0 fills into its password field,
		// as the homepass1 assertion checks.
		Global.m_spu_ssid_password.saveSharedPreferences("HomeNet", "homepass1");
		// A 200 from the local server lets the internet check pass, so STEP0's Next goes on to
		// STEP1 below.
		phone("HomeNet", 200);
		Activity main = open(MainActivity2.class, home());

		// A null intent is passed; STEP0 still shows HomeNet, the network the phone is on.
		WifiEtcUI_STEP0 s0 = open(WifiEtcUI_STEP0.class, null);
		assertEquals("HomeNet", text(s0, R.id.wifi_step0_router_ssid));
		assertEquals("homepass1", text(s0, R.id.wifi_step0_router_password));
		s0.findViewById(R.id.wifi_step0_router_ssid).performClick();
		// The router list lives in the popup window's content view rather than the activity's own
		// views, so it is looked up there.
		ListView routers = (ListView) s0.wifiPopupWindow.getContentView().findViewById(R.id.lvDeviceWifiList_step0);
		// Of the three scan results only the two routers are listed; the camera's IPCAM SSID is
		// left out.
		assertEquals(Arrays.asList("HomeNet", "Office-5G"), ssids(routers.getAdapter()));
		routers.performItemClick(null, 0, 0);
		s0.findViewById(R.id.wifi_step0_next).performClick();

		// With stepMs 0, each round of waitFor runs only what is already due on the main looper
		// without moving its clock, until STEP0 starts STEP1.
		Activity s1 = awaitNext(s0, WifiEtcUI_STEP1.class, 0);
		s1.findViewById(R.id.wifi_step1_next).performClick();
		WifiEtcUI_STEP2 s2 = next(s1, WifiEtcUI_STEP2.class);
		ListView cams = (ListView) s2.findViewById(R.id.lvDeviceWifiList_step2);
		// STEP2 lists only the camera SSID out of the same three scan results.
		assertEquals(Arrays.asList("IPCAM-QN3000003"), ssids(cams.getAdapter()));
		cams.performItemClick(null, 0, 0);
		WifiManager wm = wifi();
		// Picking the camera makes the app enable a Wi-Fi configuration; its SSID is stored in
		// double quotes, as WifiConfiguration holds text SSIDs.
		int netId = shadowOf(wm).getLastEnabledNetwork().first;
		assertEquals("\"IPCAM-QN3000003\"", shadowOf(wm).getWifiConfiguration(netId).SSID);
		// joinWifi sets the current network and sends the supplicant broadcast; idling 5 s of
		// looper time lets STEP2 react and start STEP3.
		joinWifi("IPCAM-QN3000003");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

		// step3Binds checks that STEP3 was given serial QN3000003 (the SSID without its IPCAM-
		// prefix), then waits in 250 ms clock steps until STEP4 opens.
		Activity s4 = step3Binds(s2, "QN3000003");
		assertEquals("Cloud ID: 100006", text(s4, R.id.wifi_step4_tv_hint2));
		s4.findViewById(R.id.wifi_step4_next).performClick();
		assertEquals(MainActivity2.class.getName(), shadowOf(s4).getNextStartedActivity().getComponent().getClassName());
		ListAdapter list = ((ListView) main.findViewById(R.id.device_list)).getAdapter();
		// The main list updates asynchronously, so this waits until the local Wi-Fi device has
		// been dropped and the last row reads 100006-1, built from the cloud ID shown on STEP4.
		waitFor(() -> MainActivity2.m_is_deleted_local_wifi_device && list.getCount() > 1 && "100006-1".equals(list.getItem(list.getCount() - 1)), 0);
	}

	@Test
	public void nextAsksForAnEmptyPasswordAndChecksTheInternet() throws Exception {
		// A 503 makes the internet check fail; the password field starts empty, as asserted below.
		phone("HomeNet", 503);
		// build is used instead of open to keep the controller, which is needed later to take
		// STEP0 through stop and restart.
		ActivityController<WifiEtcUI_STEP0> c0 = build(WifiEtcUI_STEP0.class, null);
		WifiEtcUI_STEP0 s0 = c0.get();
		assertEquals("", text(s0, R.id.wifi_step0_router_password));

		s0.findViewById(R.id.wifi_step0_next).performClick();
		AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("The password is empty. Continue without a password?", shadowOf(dlg).getMessage().toString());
		// The negative button dismisses the empty-password dialog, and STEP1 is not started.
		click(dlg, DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(s0).peekNextStartedActivity());

		s0.findViewById(R.id.wifi_step0_next).performClick();
		// Accepting the dialog starts the internet check; its result reaches the error text
		// asynchronously, hence waitFor.
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		String noInternet = "This Wi-Fi network cannot reach the internet.";
		waitFor(() -> noInternet.equals(text(s0, R.id.wifi_step0_tv_err1)), 0);
		assertEquals(noInternet, ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(s0).peekNextStartedActivity());

		// a router the phone is not on: a warning, and Next goes on without the check
		s0.findViewById(R.id.wifi_step0_router_ssid).performClick();
		((ListView) s0.wifiPopupWindow.getContentView().findViewById(R.id.lvDeviceWifiList_step0)).performItemClick(null, 1, 1);
		// Row 1 is Office-5G, while onWifi put the phone on HomeNet, so the warning shows at once
		// without any wait.
		assertEquals("The phone is not connected to this Wi-Fi network.", text(s0, R.id.wifi_step0_tv_err1));
		s0.findViewById(R.id.wifi_step0_next).performClick();
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		// With no internet check for this router, confirming the empty password goes straight to
		// STEP1.
		next(s0, WifiEtcUI_STEP1.class);

		// back from step 1, a new scan still reaches the router list
		c0.pause().stop().restart().resume();
		// These two results replace the three that phone set, so the list must show them for a
		// scan made after the restart to reach the popup.
		shadowOf(wifi()).setScanResults(Arrays.asList(scan("HomeNet", -50, "[ESS]"), scan("Cafe", -60, "[ESS]")));
		s0.findViewById(R.id.wifi_step0_router_ssid).performClick();
		// Idling lets the delivery of the scan results reach the popup's list before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		ListView routers = (ListView) s0.wifiPopupWindow.getContentView().findViewById(R.id.lvDeviceWifiList_step0);
		assertEquals(Arrays.asList("HomeNet", "Cafe"), ssids(routers.getAdapter()));
	}

	/** The phone is on that router with Wi-Fi up; it sees two routers and the camera; the internet answers with code. */
	private void phone(String ssid, int code) throws Exception {
		// An active, connected Wi-Fi network is reported so the app treats Wi-Fi as up.
		ConnectivityManager cm = (ConnectivityManager) Global.m_ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		String wpa = "[WPA2-PSK-CCMP]";
		shadowOf(wifi()).setScanResults(Arrays.asList(scan("HomeNet", -50, wpa), scan("Office-5G", -70, wpa),
				scan("IPCAM-QN3000003", -40, wpa)));
		onWifi(ssid);
		// Port 0 lets the system pick a free port, bound to the loopback address only.
		mServer = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		// Answers one connection at a time: it reads header lines up to the blank line, then
		// writes a fixed response with the chosen status and the two-byte body ok. Any exception
		// ends the thread.
		new Thread(() -> {
			while (true) {
				try (Socket s = mServer.accept()) {
					BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
					while (!in.readLine().isEmpty()) {
					}
					s.getOutputStream().write(("HTTP/1.1 " + code + " X\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok").getBytes());
				} catch (Exception e) {
					return;
				}
			}
		}).start();
		// From here, plain HTTP clients in this process that honour these properties reach the
		// local server whatever host they ask for, so the internet check sees the chosen code.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(mServer.getLocalPort()));
	}

	/**
	 * Both the router list and the camera list hold ScanResult items; this reads their SSIDs in
	 * list order.
	 */
	private static List<String> ssids(ListAdapter adapter) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add(((ScanResult) adapter.getItem(i)).SSID);
		}
		return names;
	}
}
