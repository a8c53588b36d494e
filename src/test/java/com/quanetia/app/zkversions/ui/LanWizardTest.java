package com.quanetia.app.zkversions.ui;

import static com.quanetia.app.zkversions.ui.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The LAN wizard (job 5) from WifiEtcUI_STEP1_Lan, deleting a camera already in the list when the
 * wizard meets it (job 6), and the LAN wizard's error paths: a camera bound to another account, a
 * search that finds no camera. The cameras are the SDK stand-in's, behind LibImpl.
 */
@RunWith(RobolectricTestRunner.class)
public class LanWizardTest {
	@Before
	public void signedIn() {
		signIn();
	}

	@After
	public void tearDown() {
		closeAll();
	}

	@Test
	public void listsIotCamerasAndBindsTheOneTapped() throws Exception {
		Activity s1 = open(WifiEtcUI_STEP1_Lan.class, null);
		s1.findViewById(R.id.wifi_step1_lan_next).performClick();
		WifiEtcUI_STEP2_Lan s2 = next(s1, WifiEtcUI_STEP2_Lan.class);
		ListView lv = search(s2);
		// QN2000002 answers the search too, but it is no IoT camera
		assertEquals(Arrays.asList("QN1000001", "QN4000004", "QN5000005"), rows(lv));
		lv.performItemClick(null, 1, 1);
		Activity s4 = step3Binds(s2, "QN4000004");
		assertEquals("Cloud ID: 100006", text(s4, R.id.wifi_step4_tv_hint2));
	}

	@Test
	public void cameraBoundToAnotherAccountFailsWithRetry() throws Exception {
		WifiEtcUI_STEP2_Lan s2 = open(WifiEtcUI_STEP2_Lan.class, null);
		search(s2).performItemClick(null, 2, 2);

		Activity s3 = awaitNext(s2, WifiEtcUI_STEP3.class, 0);
		String title = "Could not add the camera: The camera is bound to another account. Its owner must delete it first.";
		waitFor(() -> title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())), 0);
		AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to try again?", shadowOf(dlg).getMessage().toString());
		click(dlg, DialogInterface.BUTTON_POSITIVE);
		next(s3, WifiEtcUI_STEP1_Lan.class);
	}

	/** A bind left with Back: STEP3 asks the cloud no more, so a later bind hears only its own camera. */
	@Test
	public void bindLeftWithBackPollsNoMore() throws Exception {
		final int[] polls = {0};
		Handler count = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				polls[0] += msg.what == 8271 ? 1 : 0;
			}
		};
		LibImpl.getInstance().addHandler(count);
		try {
			Activity s3 = open(WifiEtcUI_STEP3.class, new Intent(Global.m_ctx, WifiEtcUI_STEP3.class)
					.putExtra(Constant.EXTRA_BIND_DEVICE_SN, "QN2000002").putExtra(Constant.EXTRA_BIND_DEVICE_FROM_LAN, true));
			await(() -> polls[0] == 1);
			s3.findViewById(R.id.wifi_etc_step3_back_rl).performClick();
			poll(() -> polls[0] > 1);
			assertEquals(1, polls[0]);
		} finally {
			LibImpl.getInstance().removeHandler(count);
		}
	}

	@Test
	public void searchWithoutIotCameraSaysNoneFound() {
		// the power save (MyService) has paused device traffic: no camera answers the search
		LibImpl.getInstance().getFuncLib().StopDevComEx();
		try {
			WifiEtcUI_STEP2_Lan s2 = open(WifiEtcUI_STEP2_Lan.class, null);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
			assertEquals("No camera found.", text(s2, R.id.wifi_step2_lan_tv_hint2));
			assertEquals(View.VISIBLE, s2.findViewById(R.id.wifi_step2_lan_tv_hint2).getVisibility());
			assertEquals(0, ((ListView) s2.findViewById(R.id.lvDeviceWifiList_step2_lan)).getCount());
		} finally {
			LibImpl.getInstance().getFuncLib().ResumeDevCom();
		}
	}

	@Test
	public void cameraAlreadyListedIsUnboundAndRemoved() throws Exception {
		ActivityController<MainActivity2> main = build(MainActivity2.class, home());
		ListAdapter list = ((ListView) main.get().findViewById(R.id.device_list)).getAdapter();
		waitFor(() -> list.getCount() > 0 && "100001-1".equals(list.getItem(0)), 0);

		WifiEtcUI_STEP2_Lan s2 = open(WifiEtcUI_STEP2_Lan.class, null);
		search(s2).performItemClick(null, 0, 0);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("This camera is already in your device list. Delete it first?\n\n100001-1", shadowOf(ask).getMessage().toString());
		click(ask, DialogInterface.BUTTON_POSITIVE);
		String done = "The device has been deleted.\n\nYou can now add the camera again.";
		waitFor(() -> done.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())), 0);

		// the cloud no longer gives the account this camera: the main screen, opened anew, leaves it out
		main.recreate();
		for (int i = 0; i < 25; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		ListAdapter shown = ((ListView) main.get().findViewById(R.id.device_list)).getAdapter();
		for (int i = 0; i < shown.getCount(); i++) {
			assertNotEquals("100001-1", shown.getItem(i));
		}
	}

	/** Waits for the stand-in's cameras to answer the search, then for the screen's 10 s list message. */
	private static ListView search(WifiEtcUI_STEP2_Lan s2) throws InterruptedException {
		waitFor(() -> Global.getLanSearchList().size() == 4, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		return (ListView) s2.findViewById(R.id.lvDeviceWifiList_step2_lan);
	}

	private static List<String> rows(ListView lv) {
		List<String> serials = new ArrayList<String>();
		for (int i = 0; i < lv.getCount(); i++) {
			serials.add(text(lv.getAdapter().getView(i, null, lv), R.id.dev_id));
		}
		return serials;
	}
}
