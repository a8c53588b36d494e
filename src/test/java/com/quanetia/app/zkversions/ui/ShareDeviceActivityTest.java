package com.quanetia.app.zkversions.ui;

import static com.quanetia.app.zkversions.ui.TestHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.quanetia.app.zkversions.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 13: the share list of QN1000001 (demo's, shared with other) and deleting that share. */
@RunWith(RobolectricTestRunner.class)
public class ShareDeviceActivityTest {

	/** The list shows other; deleting it toasts and empties the list; reopened, the empty text shows. */
	@Test
	public void listsDeletesAndShowsEmpty() throws Exception {
		ActivityController<ShareDeviceActivity> c = forDevice(ShareDeviceActivity.class, "100001-1");
		final ShareDeviceActivity a = c.get();
		final ListView list = a.findViewById(R.id.device_share_users_list);
		await(() -> list.getAdapter().getCount() == 1);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("other", text(row, R.id.lab_username));
		assertEquals(View.GONE, a.findViewById(R.id.shareListWaitingTV).getVisibility());
		assertTrue(a.findViewById(R.id.shareListEmptyTV).getVisibility() != View.VISIBLE);

		list.performItemClick(row, 0, 0);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(a.getString(R.string.delete_share_device_title), shadowOf(confirm).getMessage().toString());
		shadowOf(Looper.getMainLooper()).idle();
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).runOneTask();	// the confirm alone: the delete starts
		// the list's data changes on the UI thread alone, with its notification
		for (int i = 0; i < 50 && list.getAdapter().getCount() == 1; i++)
			Thread.sleep(20);
		assertEquals(1, list.getAdapter().getCount());
		await(() -> a.getString(R.string.delete_share_device_success).equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, list.getAdapter().getCount());
		c.pause().stop().destroy();

		final ShareDeviceActivity b = forDevice(ShareDeviceActivity.class, "100001-1").get();
		await(() -> b.findViewById(R.id.shareListEmptyTV).getVisibility() == View.VISIBLE);
		assertEquals(0, ((ListView) b.findViewById(R.id.device_share_users_list)).getAdapter().getCount());
	}

	/** A device the account does not own: the query fails and its error text shows. */
	@Test
	public void notOwnedShowsError() throws Exception {
		final ShareDeviceActivity a = forDevice(ShareDeviceActivity.class, "100005-1").get();
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		String msg = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(msg, msg.startsWith(a.getString(R.string.share_error_not_bind_dev)));
		assertEquals(View.GONE, a.findViewById(R.id.shareListWaitingTV).getVisibility());
	}
}
