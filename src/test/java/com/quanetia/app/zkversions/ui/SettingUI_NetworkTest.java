/*
 * Exercises the Wi-Fi settings screen: the camera's router list, the password dialog a row opens,
 * saving the choice, and the reboot prompt that follows. The helpers find the list, render a row
 * as its name plus " *" when its check box is ticked, and tap a row and fill the dialog's first
 * child with a password. After each change the list is repopulated through Robolectric's shadow so
 * that getChildAt returns rows matching the adapter's current data.
 */
package com.quanetia.app.zkversions.ui;

import static com.quanetia.app.zkversions.ui.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.quanetia.app.zkversions.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 11: the routers the camera sees (1101), the password dialog, the set (1102) and the reboot offer. */
@RunWith(RobolectricTestRunner.class)
public class SettingUI_NetworkTest {
	static final String DEV = "100001-1";

	/** Opens the screen and waits for the camera's Wi-Fi list. */
	static ActivityController<SettingUI_Network> open() throws InterruptedException {
		ActivityController<SettingUI_Network> c = forDevice(SettingUI_Network.class, DEV);
		// The adapter is set once the list reply arrives, so a null adapter means the camera has
		// not answered yet. populateItems then builds the child views that row() reads.
		poll(() -> list(c.get()).getAdapter() != null);
		shadowOf(list(c.get())).populateItems();
		return c;
	}

	static ListView list(SettingUI_Network ui) {
		return ui.findViewById(R.id.lvDeviceWifiList_setting_network);
	}

	static String row(SettingUI_Network ui, int pos) {
		View v = list(ui).getChildAt(pos);
		// For example, a ticked HomeNet row gives "HomeNet *" and an unticked one gives "HomeNet".
		return text(v, R.id.lab_name) + (((CheckBox) v.findViewById(R.id.choosen_item)).isChecked() ? " *" : "");
	}

	/** Taps the row and types the password into the dialog; returns the dialog. */
	static AlertDialog tapRow(SettingUI_Network ui, int pos, String password) {
		list(ui).performItemClick(list(ui).getChildAt(pos), pos, pos);
		AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) ((ViewGroup) shadowOf(dlg).getView()).getChildAt(0)).setText(password);
		return dlg;
	}

	@Before
	public void loadDeviceList() throws InterruptedException {
		loadDevice(DEV);
	}

	@Test
	public void setsRouterAndOffersReboot() throws InterruptedException {
		ActivityController<SettingUI_Network> c = open();
		SettingUI_Network ui = c.get();
		assertEquals(2, list(ui).getChildCount());	// world: HomeNet (used) and Office-5G
		assertEquals("HomeNet *", row(ui, 0));
		assertEquals("Office-5G", row(ui, 1));

		click(tapRow(ui, 1, "secret88"), AlertDialog.BUTTON_POSITIVE);
		// The tick lives in the adapter data, so the children must be rebuilt before the new mark
		// can be seen.
		shadowOf(list(ui)).populateItems();
		assertEquals("Office-5G *", row(ui, 1));
		ui.findViewById(R.id.btnRight).performClick();
		// The reboot dialog comes with the success toast, so the test waits for the toast before
		// taking the latest dialog.
		poll(() -> ui.getString(R.string.dlg_set_config_info_succeed_tip).equals(ShadowToast.getTextOfLatestToast()));
		AlertDialog reboot = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(ui.getString(R.string.tv_network_wifi_reboot_hint), shadowOf(reboot).getMessage().toString());
		// The screen stays open until the reboot offer is accepted.
		assertFalse(ui.isFinishing());
		click(reboot, AlertDialog.BUTTON_POSITIVE);
		assertTrue(ui.isFinishing());
		c.pause().stop().destroy();

		ActivityController<SettingUI_Network> again = open();
		// After the save the chosen router is listed first, so Office-5G moves to row 0 and
		// HomeNet to row 1.
		assertEquals("Office-5G *", row(again.get(), 0));	// the used router is listed first
		assertEquals("HomeNet", row(again.get(), 1));
		again.pause().stop().destroy();
	}

	/** A first empty password only warns; a second empty confirm takes the network as open. */
	@Test
	public void emptyPasswordWarnsFirst() throws InterruptedException {
		ActivityController<SettingUI_Network> c = open();
		SettingUI_Network ui = c.get();
		// Picks the row that is not in use, so the final tick proves the network was taken rather
		// than already marked. When row 0 ends in "*", pos is 1.
		int pos = row(ui, 0).endsWith("*") ? 1 : 0;
		String ssid = row(ui, pos);

		AlertDialog dlg = tapRow(ui, pos, "");
		click(dlg, AlertDialog.BUTTON_POSITIVE);
		assertEquals(ui.getString(R.string.tv_network_wifi_null_password), ShadowToast.getTextOfLatestToast());
		shadowOf(list(ui)).populateItems();
		assertEquals(ssid, row(ui, pos));	// not taken yet

		// The same dialog is still open after the warning, and a second press accepts the empty
		// password.
		click(dlg, AlertDialog.BUTTON_POSITIVE);
		shadowOf(list(ui)).populateItems();
		assertEquals(ssid + " *", row(ui, pos));
		c.pause().stop().destroy();
	}
}
