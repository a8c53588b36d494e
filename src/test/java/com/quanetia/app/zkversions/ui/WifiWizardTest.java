package com.quanetia.app.zkversions.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ListAdapter;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The Wi-Fi wizard (job 4) from WifiEtcUI_STEP0 to STEP4 and back to the main screen, and the
 * rules of STEP0's Next. The host's part: the phone's Wi-Fi (scan results, the network it is on)
 * and a local HTTP server, reached through http.proxyHost, for the internet check.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiWizardTest {
	private final List<ActivityController<?>> mBuilt = new ArrayList<ActivityController<?>>();
	private ServerSocket mServer;

	@After
	public void tearDown() throws Exception {
		for (ActivityController<?> c : mBuilt) {
			c.close();
		}
		if (mServer != null) {
			mServer.close();
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	@Test
	public void bindsCameraOverItsWifiAndShowsCloudId() throws Exception {
		Global.m_spu_login.saveSharedPreferences("user_name", "demo");
		Global.m_spu_login.saveSharedPreferences("user_password", "123456");
		Global.m_spu_ssid_password.saveSharedPreferences("HomeNet", "homepass1");
		phone("HomeNet", 200);
		Intent home = new Intent(Global.m_ctx, MainActivity2.class).putExtra(Constant.AUTO_SEARCH_WIFI_CAMERA, false);
		Activity main = open(MainActivity2.class, home);

		WifiEtcUI_STEP0 s0 = open(WifiEtcUI_STEP0.class, null);
		assertEquals("HomeNet", text(s0, R.id.wifi_step0_router_ssid));
		assertEquals("homepass1", text(s0, R.id.wifi_step0_router_password));
		s0.findViewById(R.id.wifi_step0_router_ssid).performClick();
		ListView routers = (ListView) s0.wifiPopupWindow.getContentView().findViewById(R.id.lvDeviceWifiList_step0);
		assertEquals(Arrays.asList("HomeNet", "Office-5G"), ssids(routers.getAdapter()));
		routers.performItemClick(null, 0, 0);
		s0.findViewById(R.id.wifi_step0_next).performClick();
		waitFor(() -> shadowOf(s0).peekNextStartedActivity() != null, 0);

		Activity s1 = next(s0, WifiEtcUI_STEP1.class);
		s1.findViewById(R.id.wifi_step1_next).performClick();
		WifiEtcUI_STEP2 s2 = next(s1, WifiEtcUI_STEP2.class);
		ListView cams = (ListView) s2.findViewById(R.id.lvDeviceWifiList_step2);
		assertEquals(Arrays.asList("IPCAM-QN3000003"), ssids(cams.getAdapter()));
		cams.performItemClick(null, 0, 0);
		WifiManager wm = wifi();
		int netId = shadowOf(wm).getLastEnabledNetwork().first;
		assertEquals("\"IPCAM-QN3000003\"", shadowOf(wm).getWifiConfiguration(netId).SSID);
		joinWifi("IPCAM-QN3000003");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		waitFor(() -> shadowOf(s2).peekNextStartedActivity() != null, 0);

		Activity s3 = next(s2, WifiEtcUI_STEP3.class);
		assertEquals("QN3000003", s3.getIntent().getStringExtra(Constant.EXTRA_BIND_DEVICE_SN));
		waitFor(() -> shadowOf(s3).peekNextStartedActivity() != null, 250);
		Activity s4 = next(s3, WifiEtcUI_STEP4.class);
		assertEquals("Cloud ID: 100006", text(s4, R.id.wifi_step4_tv_hint2));
		s4.findViewById(R.id.wifi_step4_next).performClick();
		assertEquals(MainActivity2.class.getName(), shadowOf(s4).getNextStartedActivity().getComponent().getClassName());
		ListAdapter list = ((ListView) main.findViewById(R.id.device_list)).getAdapter();
		waitFor(() -> MainActivity2.m_is_deleted_local_wifi_device && list.getCount() > 1 && "100006-1".equals(list.getItem(list.getCount() - 1)), 0);
	}

	@Test
	public void nextAsksForAnEmptyPasswordAndChecksTheInternet() throws Exception {
		phone("HomeNet", 503);
		WifiEtcUI_STEP0 s0 = open(WifiEtcUI_STEP0.class, null);
		assertEquals("", text(s0, R.id.wifi_step0_router_password));

		s0.findViewById(R.id.wifi_step0_next).performClick();
		AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("The password is empty. Continue without a password?", shadowOf(dlg).getMessage().toString());
		click(dlg, DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(s0).peekNextStartedActivity());

		s0.findViewById(R.id.wifi_step0_next).performClick();
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		String noInternet = "This Wi-Fi network cannot reach the internet.";
		waitFor(() -> noInternet.equals(text(s0, R.id.wifi_step0_tv_err1)), 0);
		assertEquals(noInternet, ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(s0).peekNextStartedActivity());

		// a router the phone is not on: a warning, and Next goes on without the check
		s0.findViewById(R.id.wifi_step0_router_ssid).performClick();
		((ListView) s0.wifiPopupWindow.getContentView().findViewById(R.id.lvDeviceWifiList_step0)).performItemClick(null, 1, 1);
		assertEquals("The phone is not connected to this Wi-Fi network.", text(s0, R.id.wifi_step0_tv_err1));
		s0.findViewById(R.id.wifi_step0_next).performClick();
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		next(s0, WifiEtcUI_STEP1.class);
	}

	/** The phone is on that router with Wi-Fi up; it sees two routers and the camera; the internet answers with code. */
	private void phone(String ssid, int code) throws Exception {
		ConnectivityManager cm = (ConnectivityManager) Global.m_ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		shadowOf(wifi()).setScanResults(Arrays.asList(scan("HomeNet", -50), scan("Office-5G", -70), scan("IPCAM-QN3000003", -40)));
		shadowOf(wifi()).setConnectionInfo(wifiInfo(ssid));
		mServer = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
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
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(mServer.getLocalPort()));
	}

	private void joinWifi(String ssid) {
		shadowOf(wifi()).setConnectionInfo(wifiInfo(ssid));
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION));
	}

	private static WifiManager wifi() {
		return (WifiManager) Global.m_ctx.getSystemService(Context.WIFI_SERVICE);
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
		r.capabilities = "[WPA2-PSK-CCMP]";
		return r;
	}

	private static List<String> ssids(ListAdapter adapter) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add(((ScanResult) adapter.getItem(i)).SSID);
		}
		return names;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static void click(AlertDialog dlg, int which) {
		dlg.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private <T extends Activity> T open(Class<T> cls, Intent it) {
		ActivityController<T> c = Robolectric.buildActivity(cls, it).setup();
		mBuilt.add(c);
		shadowOf(Looper.getMainLooper()).idle();
		return c.get();
	}

	private <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent it = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), it.getComponent().getClassName());
		return open(cls, it);
	}

	/** Runs the main looper (moving its clock stepMs each round) until the condition holds; at most 10 s. */
	private static void waitFor(BooleanSupplier done, long stepMs) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
			if (done.getAsBoolean()) {
				return;
			}
		}
		fail("timed out");
	}
}
