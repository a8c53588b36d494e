package com.quanetia.app.zkversions.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quanetia.app.zkversions.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Job 13: the share list of QN1000001 (demo's, shared with other) and deleting that share. */
@RunWith(RobolectricTestRunner.class)
public class ShareDeviceActivityTest {

	static void waitFor(BooleanSupplier ok) throws InterruptedException {
		for (int i = 0; i < 250 && !ok.getAsBoolean(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(ok.getAsBoolean());
	}

	static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static ActivityController<ShareDeviceActivity> open(String devId) {
		Intent it = new Intent(RuntimeEnvironment.getApplication(), ShareDeviceActivity.class)
				.putExtra("device_id", devId);
		return Robolectric.buildActivity(ShareDeviceActivity.class, it).setup();
	}

	/** The list shows other; deleting it toasts and empties the list; reopened, the empty text shows. */
	@Test
	public void listsDeletesAndShowsEmpty() throws Exception {
		ActivityController<ShareDeviceActivity> c = open("100001-1");
		final ShareDeviceActivity a = c.get();
		final ListView list = a.findViewById(R.id.device_share_users_list);
		waitFor(() -> list.getAdapter().getCount() == 1);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("other", ((TextView) row.findViewById(R.id.lab_username)).getText().toString());
		assertEquals(View.GONE, a.findViewById(R.id.shareListWaitingTV).getVisibility());
		assertTrue(a.findViewById(R.id.shareListEmptyTV).getVisibility() != View.VISIBLE);

		list.performItemClick(row, 0, 0);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(a.getString(R.string.delete_share_device_title), shadowOf(confirm).getMessage().toString());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> a.getString(R.string.delete_share_device_success).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, list.getAdapter().getCount());
		c.pause().stop().destroy();

		final ShareDeviceActivity b = open("100001-1").get();
		waitFor(() -> b.findViewById(R.id.shareListEmptyTV).getVisibility() == View.VISIBLE);
		assertEquals(0, ((ListView) b.findViewById(R.id.device_share_users_list)).getAdapter().getCount());
	}

	/** A device the account does not own: the query fails and its error text shows. */
	@Test
	public void notOwnedShowsError() throws Exception {
		final ShareDeviceActivity a = open("100005-1").get();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		String msg = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(msg, msg.startsWith(a.getString(R.string.share_error_not_bind_dev)));
		assertEquals(View.GONE, a.findViewById(R.id.shareListWaitingTV).getVisibility());
	}
}
