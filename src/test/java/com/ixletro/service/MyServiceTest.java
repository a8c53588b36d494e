/*
 * Follows the power-save path from a Home press on the main screen to MyService's alarm.
 * mainScreen builds MainActivity2 and polls until DEV is known. homeThenAlarm then leaves the
 * screen the way Home does, starts the service from the intent the screen sent, and checks that
 * the alarm lies about 60 s ahead. It fires the alarm and passes the resulting started-service
 * intent as a second command. lightSettingLoads probes whether the camera still answers by opening
 * SettingUI_Light for DEV. The static flags touched here are reset after each test.
 */
package com.ixletro.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;

import com.quanetia.app.zkversions.Config;
import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.ui.MainActivity2;
import com.quanetia.app.zkversions.ui.SettingUI_Light;
import com.quanetia.app.zkversions.ui.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/** Job 18: Home starts the 60 s power-save timer; its alarm pauses the SDK unless alarms are on. */
@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {
	/**
	 * The device that the account's list must contain before the power-save steps start.
	 */
	private static final String DEV = "100001-1";

	@After
	public void tearDown() {
		// Both are statics that outlive a test, so they are reset for the tests that run after it.
		Config.m_enable_alarm = false;
		MainActivity2.mIsHomePressed = false;
	}

	/** The main screen with the account's devices listed. */
	private static ActivityController<MainActivity2> mainScreen() throws InterruptedException {
		ActivityController<MainActivity2> c = Robolectric.buildActivity(MainActivity2.class, TestHost.home()).setup();
		TestHost.poll(() -> Global.getDeviceById(DEV) != null);
		return c;
	}

	/** Home pressed on the main screen, then the timer's alarm goes off 60 s later. */
	private static ServiceController<MyService> homeThenAlarm(ActivityController<MainActivity2> main) {
		// userLeaving marks the exit as user-initiated, as Home does. The next lines expect the
		// screen to have started MyService in response.
		main.userLeaving().pause().stop();
		Intent started = shadowOf(main.get()).getNextStartedService();
		assertEquals(MyService.class.getName(), started.getComponent().getClassName());
		// Start id 1 is the first command. The intent sent when the alarm fires is delivered later
		// as start id 2.
		ServiceController<MyService> svc = Robolectric.buildService(MyService.class, started).create()
				.startCommand(0, 1);

		AlarmManager am = (AlarmManager) Global.m_ctx.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).peekNextScheduledAlarm();
		// Trigger time minus now. The 58–60 s window leaves up to 2 s for the steps run since the
		// alarm was scheduled.
		long in = alarm.getTriggerAtMs() - System.currentTimeMillis();
		assertTrue(in > 58000 && in <= 60000);
		shadowOf(am).fireAlarm(alarm);
		return svc.withIntent(shadowOf(main.get()).getNextStartedService()).startCommand(0, 2);
	}

	/** Opens the light setting of DEV: true when its get reached the camera and the reply shows. */
	private static boolean lightSettingLoads() throws InterruptedException {
		// Cleared so the toast check below sees only toasts raised by this screen.
		ShadowToast.reset();
		ActivityController<SettingUI_Light> c = Robolectric.buildActivity(SettingUI_Light.class,
				TestHost.deviceIntent(SettingUI_Light.class, DEV)).create();
		RadioButton ai = (RadioButton) c.get().findViewById(R.id.btn_light_ai_mode);
		// Stops once the camera's reply checks the AI mode button or the screen gives up and
		// finishes. TestHost.poll bounds the wait.
		TestHost.poll(() -> ai.isChecked() || c.get().isFinishing());
		boolean loaded = ai.isChecked() && !c.get().isFinishing();
		// A failed load must leave the failure tip as the latest toast. A successful one must
		// leave no toast at all.
		assertEquals(loaded ? null : Global.m_res.getString(R.string.dlg_get_config_info_failed_tip),
				ShadowToast.getTextOfLatestToast());
		c.destroy();
		return loaded;
	}

	@Test
	public void alarmPausesDevicesUntilTheNextScreenResumes() throws Exception {
		ActivityController<MainActivity2> main = mainScreen();
		ServiceController<MyService> svc = homeThenAlarm(main);
		assertFalse(lightSettingLoads());

		// Bringing the main screen back to the foreground is what must restore device traffic for
		// the second check.
		main.restart().start().resume();
		Thread.sleep(500); // ResumeDevCom runs on the screen's own thread
		assertTrue(lightSettingLoads());
		svc.destroy();
		main.destroy();
	}

	@Test
	public void alarmDoesNothingWhenAlarmsAreOn() throws Exception {
		// With alarms enabled, the fired timer must leave device traffic running, so the light
		// setting still loads.
		Config.m_enable_alarm = true;
		ActivityController<MainActivity2> main = mainScreen();
		ServiceController<MyService> svc = homeThenAlarm(main);
		assertTrue(lightSettingLoads());
		svc.destroy();
		main.destroy();
	}
}
