/*
 * Tests the screen that adds a device from a share link. The screen parses the link into device id
 * and sharer labels, takes the link from the clipboard on resume or from a "share_link" extra, and
 * asks for the device to be added when the add button is pressed. The signed-in name is stored
 * before each test because the second test relies on the screen recognising a link made by that
 * same user.
 */
package com.quanetia.app.zkversions.ui;

import static com.quanetia.app.zkversions.ui.TestHost.await;
import static com.quanetia.app.zkversions.ui.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.sdk.impl.PlayerDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 15: demo adds other's QN5000005 (device 100005-1, sharing code AB12CD) from a share link. */
@RunWith(RobolectricTestRunner.class)
public class ShareDeviceLinkAddActivityTest {
	/**
	 * This is the fixed prefix of every link the tests build; only the query part changes.
	 */
	private static final String HEAD = "http://app.share.example/share/index.html?";

	@Before
	public void signedIn() {
		Global.m_spu_login.saveSharedPreferences("user_name", "demo");
	}

	/**
	 * Puts plain text on the system clipboard, where the screen looks for a link on resume.
	 */
	private static void clip(String text) {
		((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
				.setPrimaryClip(ClipData.newPlainText(null, text));
	}

	/**
	 * Scans the SDK's device list by id and returns true once the added device appears.
	 */
	private static boolean listed(String devId) {
		for (PlayerDevice dev : LibImpl.getInstance().getDeviceList())
			if (devId.equals(dev.m_devId))
				return true;
		return false;
	}

	/** A link on the clipboard is pasted on resume; adding succeeds, the device is listed, the screen closes. */
	@Test
	public void pastedLinkAddsDevice() throws Exception {
		String link = HEAD + "Code=AB12CD&Devid=100005-1&User=other";
		clip(link);
		// setup() runs the activity through resume, which is when the clipboard link is pasted
		// into the edit box.
		final Activity a = Robolectric.buildActivity(ShareDeviceLinkAddActivity.class).setup().get();
		assertEquals(link, ((EditText) a.findViewById(R.id.device_share_link_edit_text)).getText().toString());
		assertEquals("100005-1", text(a, R.id.device_share_device_id));
		assertEquals("other", text(a, R.id.device_share_sharer));

		a.findViewById(R.id.device_share_mix_button_share_link).performClick();
		// Success means both that the screen finished and that the device is listed. Both follow
		// the add reply, so they are polled together.
		await(() -> a.isFinishing() && listed("100005-1"));
	}

	/**
	 * The sharer's own copied link is not pasted; a link given as "share_link" with a wrong code
	 * fails with its error text; a typed non-link toasts and clears the labels.
	 */
	@Test
	public void wrongCodeAndBadLink() throws Exception {
		// This clipboard link's user is the signed-in account, so it must not replace the link
		// given in the intent.
		clip(HEAD + "Code=AB12CD&Devid=100001-1&User=demo");
		String link = HEAD + "Code=000000&Devid=100005-1&User=other";
		Intent it = new Intent(RuntimeEnvironment.getApplication(), ShareDeviceLinkAddActivity.class)
				.putExtra("share_link", link);
		// The extra fills the edit box directly, and the labels are parsed from it.
		final Activity a = Robolectric.buildActivity(ShareDeviceLinkAddActivity.class, it).setup().get();
		EditText edit = a.findViewById(R.id.device_share_link_edit_text);
		assertEquals(link, edit.getText().toString());
		assertEquals("other", text(a, R.id.device_share_sharer));

		a.findViewById(R.id.device_share_mix_button_share_link).performClick();
		// A wrong code brings an error dialog whose message starts with the expired-code text, and
		// the screen stays open.
		await(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()
				.toString().startsWith(a.getString(R.string.share_error_share_code_expire)));
		assertTrue(!a.isFinishing());

		// Setting text that is not a link makes the screen parse it at once, which shows a toast
		// and clears the labels.
		edit.setText("hello");
		assertEquals(a.getString(R.string.share_device_add_parse_error), ShadowToast.getTextOfLatestToast());
		assertEquals("", text(a, R.id.device_share_device_id));
	}
}
