package com.quanetia.app.zkversions.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests share: waiting on the main looper, the device list, the phone's Wi-Fi, screens and their texts. */
public final class TestHost {
	private static final List<ActivityController<?>> built = new ArrayList<ActivityController<?>>();

	private TestHost() {
	}

	/** Runs the main looper every 20 ms until done holds, 250 rounds (5 s) at most; returns whether it holds. */
	public static boolean poll(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return done.getAsBoolean();
	}

	/** As poll, and fails when done never holds. */
	public static void await(BooleanSupplier done) throws InterruptedException {
		assertTrue(poll(done));
	}

	/** Runs the main looper (moving its clock stepMs each round) until the condition holds; at most 10 s. */
	public static void waitFor(BooleanSupplier done, long stepMs) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
			if (done.getAsBoolean()) {
				return;
			}
		}
		fail("timed out");
	}

	/** Has LibImpl fetch the account's devices anew and polls until listed holds. */
	public static void loadDevices(BooleanSupplier listed) throws InterruptedException {
		LibImpl.getInstance().getFuncLib().RefreshDevInfo();
		poll(listed);
	}

	/** loadDevices until Global knows the device. */
	public static void loadDevice(String devId) throws InterruptedException {
		loadDevices(() -> Global.getDeviceById(devId) != null);
	}

	/** The account demo (password 123456) is signed in and stored, as after a login. */
	public static void signIn() {
		LibImpl.getInstance().getFuncLib().LoginByUser("demo", "123456");
		Global.m_spu_login.saveSharedPreferences("user_name", "demo");
		Global.m_spu_login.saveSharedPreferences("user_password", "123456");
	}

	/** The screen the launcher opens now; the launcher closes itself. */
	public static String launch() {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertTrue(welcome.isFinishing());
		return shadowOf(welcome).getNextStartedActivity().getComponent().getClassName();
	}

	public static WifiManager wifi() {
		return (WifiManager) Global.m_ctx.getSystemService(Context.WIFI_SERVICE);
	}

	public static ScanResult scan(String ssid, int level, String capabilities) {
		ScanResult r = new ScanResult();
		r.SSID = ssid;
		r.BSSID = "00:11:22:33:44:" + (50 + ssid.length());
		r.level = level;
		r.capabilities = capabilities;
		return r;
	}

	/** The phone is on that Wi-Fi (no broadcast). */
	public static void onWifi(String ssid) {
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setSSID(ssid);
		shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
		shadowOf(wifi()).setConnectionInfo(info);
	}

	/** The phone has joined that Wi-Fi: it is on it, and the supplicant's broadcast goes out. */
	public static void joinWifi(String ssid) {
		onWifi(ssid);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION));
	}

	/** The main screen with no search for camera Wi-Fi on start. */
	public static Intent home() {
		return new Intent(Global.m_ctx, MainActivity2.class).putExtra(Constant.AUTO_SEARCH_WIFI_CAMERA, false);
	}

	/** A screen about one device. */
	public static Intent deviceIntent(Class<? extends Activity> cls, String devId) {
		return new Intent(Global.m_ctx, cls).putExtra(Constant.EXTRA_DEVICE_ID, devId);
	}

	/** That device's screen, set up; the caller destroys it. */
	public static <T extends Activity> ActivityController<T> forDevice(Class<T> cls, String devId) {
		return Robolectric.buildActivity(cls, deviceIntent(cls, devId)).setup();
	}

	/** Sets the screen up and runs the main looper; closeAll closes it. */
	public static <T extends Activity> ActivityController<T> build(Class<T> cls, Intent it) {
		ActivityController<T> c = Robolectric.buildActivity(cls, it).setup();
		built.add(c);
		shadowOf(Looper.getMainLooper()).idle();
		return c;
	}

	public static <T extends Activity> T open(Class<T> cls, Intent it) {
		return build(cls, it).get();
	}

	/** Opens the screen from started last, after checking it is cls. */
	public static <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent it = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), it.getComponent().getClassName());
		return open(cls, it);
	}

	/** Waits (as waitFor, stepMs) until from starts a screen, then opens it after checking it is cls. */
	public static <T extends Activity> T awaitNext(Activity from, Class<T> cls, long stepMs) throws InterruptedException {
		waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, stepMs);
		return next(from, cls);
	}

	/** A wizard's STEP2 has chosen camera sn: STEP3 opens for it, binds it and opens STEP4, returned. */
	public static Activity step3Binds(Activity s2, String sn) throws InterruptedException {
		Activity s3 = awaitNext(s2, WifiEtcUI_STEP3.class, 0);
		assertEquals(sn, s3.getIntent().getStringExtra(Constant.EXTRA_BIND_DEVICE_SN));
		return awaitNext(s3, WifiEtcUI_STEP4.class, 250);
	}

	/** Closes what build opened. */
	public static void closeAll() {
		for (ActivityController<?> c : built) {
			c.close();
		}
		built.clear();
	}

	/** The rows a list shows now. */
	public static List<String> shown(ListView lv) {
		List<String> rows = new ArrayList<String>();
		ListAdapter a = lv.getAdapter();
		for (int i = 0; i < a.getCount(); i++) {
			rows.add((String) a.getItem(i));
		}
		return rows;
	}

	public static String text(Activity a, int id) {
		return text(a.getWindow().getDecorView(), id);
	}

	public static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	public static void click(AlertDialog dlg, int which) {
		dlg.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
