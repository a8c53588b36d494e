/*
 * Tests the recording settings screen: the method and stream radio buttons, the start and end time
 * rows with their picker dialog, the SD card details and the format action. It also covers a
 * failed config reply and a camera without a card. The open helper waits for both the record
 * config and the card state, since either reply can come first, and pickTime walks the picker
 * dialog's view tree to find its wheels. Each round trip saves, waits for the screen to finish and
 * reopens it, so the checks read values stored by the camera.
 */
package com.quanetia.app.zkversions.ui;

import static com.quanetia.app.zkversions.ui.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.ui.ext.DatetimeView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 10: recording method, stream and times (1103/1104), SD card info (1105) and format (1106). */
@RunWith(RobolectricTestRunner.class)
public class SettingUI_RecordTest {
	static final String DEV = "100001-1";

	/** Opens the screen and waits for both replies (record config and SD card). */
	static ActivityController<SettingUI_Record> open(String devId) throws InterruptedException {
		ActivityController<SettingUI_Record> c = forDevice(SettingUI_Record.class, devId);
		SettingUI_Record ui = c.get();
		// The screen counts as ready when the record config is set and the card side has answered
		// either way. A present card fills the card text, and an absent one shows the uninstall
		// hint. Waiting on only one side would let the card assertions race the other reply.
		poll(() -> ui.m_record_setting != null && (ui.mCardInfo.length() > 0
				|| ui.findViewById(R.id.tbr_sd_card_uninstall_hint).getVisibility() == View.VISIBLE));
		return c;
	}

	/** Taps a time row, turns the picker's hour and minute wheels and confirms. */
	static void pickTime(SettingUI_Record ui, int row, int hour, int minute) {
		ui.findViewById(row).performClick();
		Dialog dtv = ShadowDialog.getLatestDialog();
		assertTrue(dtv instanceof DatetimeView);
		List<NumberPicker> wheels = new ArrayList<NumberPicker>();
		// The wheels are gathered by a depth-first walk of the decor view, so index 0 is the first
		// NumberPicker in layout order and index 1 the second.
		collect(dtv.getWindow().getDecorView(), wheels);
		wheels.get(0).setValue(hour);
		wheels.get(1).setValue(minute);
		// android.R.id.button1 is the dialog's positive button, which confirms the picked time.
		dtv.findViewById(android.R.id.button1).performClick();
	}

	/**
	 * This recursive depth-first search adds each NumberPicker in child order and does not descend
	 * into a NumberPicker itself.
	 */
	static void collect(View v, List<NumberPicker> out) {
		if (v instanceof NumberPicker) {
			out.add((NumberPicker) v);
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), out);
			}
		}
	}

	@Before
	public void loadDeviceList() throws InterruptedException {
		loadDevice(DEV);
	}

	@Test
	public void readsAndSavesRecordingAndFormatsCard() throws InterruptedException {
		ActivityController<SettingUI_Record> c = open(DEV);
		SettingUI_Record ui = c.get();
		assertTrue(ui.m_btn_schedule_record.isChecked());	// world: RecordMethod=0 RecordStream=0
		assertTrue(ui.m_btn_mainstream_record.isChecked());
		// The remaining days are shown with the unit string directly after the number, with no
		// space between them.
		assertEquals("15" + ui.getString(R.string.tv_record_remain_days), text(ui, R.id.tv_remain_days));
		assertEquals("32GB", text(ui, R.id.tv_card_info));

		ui.m_btn_motion_record.performClick();
		ui.m_btn_substream_record.performClick();
		// Motion recording hides the start-time row with INVISIBLE rather than GONE, so the row
		// keeps its place in the layout.
		assertEquals(View.INVISIBLE, ui.findViewById(R.id.tbr_record_start_time).getVisibility());
		ui.findViewById(R.id.btnRight).performClick();
		poll(ui::isFinishing);
		assertEquals(ui.getString(R.string.dlg_set_config_info_succeed_tip), ShadowToast.getTextOfLatestToast());
		c.pause().stop().destroy();

		c = open(DEV);
		SettingUI_Record again = c.get();
		assertTrue(again.m_btn_motion_record.isChecked());
		assertTrue(again.m_btn_substream_record.isChecked());

		// SD format: confirm, then the camera's 1106 reply closes the screen
		again.findViewById(R.id.sd_format_button).performClick();
		assertEquals(again.getString(R.string.dlg_sd_format_confirm_tip),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The positive button sends the format, and the screen closes only when the format reply
		// arrives, which the poll waits for.
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		poll(again::isFinishing);
		assertTrue(again.isFinishing());
		assertEquals(again.getString(R.string.dlg_set_config_info_succeed_tip), ShadowToast.getTextOfLatestToast());
		c.pause().stop().destroy();
	}

	/** A start later than the end is a schedule across midnight: the end is marked "next day". */
	@Test
	public void scheduleAcrossMidnightShowsHint() throws InterruptedException {
		ActivityController<SettingUI_Record> c = open(DEV);
		SettingUI_Record ui = c.get();
		// Schedule mode is selected so that the time rows apply whatever method the camera
		// reported.
		ui.m_btn_schedule_record.performClick();
		pickTime(ui, R.id.tbr_record_start_time, 22, 0);
		assertEquals("22:00", text(ui, R.id.lab_record_start_time));
		// The divider stays empty while the start is earlier than the end, as 22:00 is against the
		// 24:00 end.
		assertEquals("", text(ui, R.id.tv_record_divider));

		pickTime(ui, R.id.tbr_record_end_time, 22, 0);	// equal to the start: refused
		assertEquals(ui.getString(R.string.tv_record_start_end_time_diff), ShadowToast.getTextOfLatestToast());
		// The refused pick leaves the end at its previous value, 24:00.
		assertEquals("24:00", text(ui, R.id.lab_record_end_time));

		// 06:30 is earlier than 22:00, so the schedule crosses midnight. The end caption switches
		// to its next-day text and the divider shows the cross-day text.
		pickTime(ui, R.id.tbr_record_end_time, 6, 30);
		assertEquals("06:30", text(ui, R.id.lab_record_end_time));
		assertEquals(ui.getString(R.string.tv_record_end_time2), text(ui, R.id.tv_record_end_time));
		assertEquals(ui.getString(R.string.tv_record_time_cross_day), text(ui, R.id.tv_record_divider));
		ui.findViewById(R.id.btnRight).performClick();
		poll(ui::isFinishing);
		c.pause().stop().destroy();

		c = open(DEV);
		SettingUI_Record again = c.get();
		assertEquals("22:00", text(again, R.id.lab_record_start_time));
		assertEquals("06:30", text(again, R.id.lab_record_end_time));
		assertEquals(again.getString(R.string.tv_record_time_cross_day), text(again, R.id.tv_record_divider));
		c.pause().stop().destroy();
	}

	/** The camera answers the record config request with a failure and no config: the screen says so and closes. */
	@Test
	public void failedConfigReplyToastsAndCloses() throws InterruptedException {
		ActivityController<SettingUI_Record> c = forDevice(SettingUI_Record.class, DEV);
		SettingUI_Record ui = c.get();
		// Feeds a message straight into the SDK's message path: a 1103 for this device with -1 and
		// a null payload, which the screen must handle as a failed read.
		LibImpl.getInstance().onMessage(1103, 0, DEV, -1, null);
		poll(ui::isFinishing);
		assertTrue(ui.isFinishing());
		assertEquals(ui.getString(R.string.dlg_get_config_info_failed_tip), ShadowToast.getTextOfLatestToast());
		c.pause().stop().destroy();
	}

	/** Camera QN4000004 has no SD card; bound to demo (as a wizard does), its card rows give way to the hint. */
	@Test
	public void absentCardShowsHint() throws InterruptedException {
		// Logs in to the local device and binds it to the demo account, so a reload of the device
		// list includes its serial. loadDevices polls until the lookup by serial resolves.
		long login = LibImpl.getInstance().getFuncLib().LocLoginDev("192.168.0.104", 8091, "admin", "123456");
		LibImpl.getInstance().getFuncLib().LocIoTBindDevice(login, "", "", "demo", "123456");
		loadDevices(() -> Global.getDeviceIDBySN("QN4000004") != null);

		// The id is resolved by serial, so the test does not depend on which id the list gives
		// this camera.
		ActivityController<SettingUI_Record> c = open(Global.getDeviceIDBySN("QN4000004").m_devId);
		SettingUI_Record ui = c.get();
		assertEquals(View.VISIBLE, ui.findViewById(R.id.tbr_sd_card_uninstall_hint).getVisibility());
		// The card info and format rows are hidden with INVISIBLE while the hint is shown.
		assertEquals(View.INVISIBLE, ui.findViewById(R.id.tbr_sd_card_info).getVisibility());
		assertEquals(View.INVISIBLE, ui.findViewById(R.id.setting_ui_record_sd_format_rl).getVisibility());
		c.pause().stop().destroy();
	}
}
