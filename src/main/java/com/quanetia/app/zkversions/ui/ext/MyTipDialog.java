/*
 * Static helpers around AlertDialog.Builder. Each overload turns resource ids into text with
 * ctx.getString and then calls one of two builders: one with a single button that only closes the
 * dialog, and one with a sure and cancel pair.
 */
package com.quanetia.app.zkversions.ui.ext;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Tip dialogs: a title and message with one closing button, or a message with sure and cancel
 * buttons that report to an IDialogMethod.
 */
public class MyTipDialog {
	public interface IDialogMethod {
		void sure();

		void cancel();
	}

	public static void popDialog(Context ctx, int titleId, int msgId, int btnId) {
		popDialog(ctx, ctx.getString(titleId), ctx.getString(msgId), btnId);
	}

	public static void popDialog(Context ctx, int titleId, String msg, int btnId) {
		popDialog(ctx, ctx.getString(titleId), msg, btnId);
	}

	public static void popDialog(Context ctx, String title, String msg, int btnId) {
		// A null listener on the positive button means a tap only closes the dialog.
		new AlertDialog.Builder(ctx).setTitle(title).setMessage(msg)
				.setPositiveButton(btnId, null).show();
	}

	public static void popDialog(Context ctx, int msgId, int sureId, int cancelId, IDialogMethod method) {
		// The title is null, so the dialog shows only the message and the two buttons.
		popDialog(ctx, null, ctx.getString(msgId), sureId, cancelId, method);
	}

	public static void popDialog(Context ctx, String msg, int sureId, int cancelId, IDialogMethod method) {
		popDialog(ctx, null, msg, sureId, cancelId, method);
	}

	public static void popDialog(Context ctx, String title, String msg, int sureId, int cancelId,
			final IDialogMethod method) {
		// With setCancelable(false), Back does not close the dialog, so it ends only through one
		// of the two buttons, and each calls method; a null method throws on the tap.
		new AlertDialog.Builder(ctx).setTitle(title).setMessage(msg).setCancelable(false)
				.setPositiveButton(sureId, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						method.sure();
					}
				}).setNegativeButton(cancelId, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						method.cancel();
					}
				}).show();
	}

	/** Colours the line under the dialog's title. */
	public static void dialogTitleLineColor(AlertDialog dlg, int color) {
		// Looks up the platform's "titleDivider" id by name at run time. If no view with that id
		// is found, the null check leaves the dialog as it is.
		int id = dlg.getContext().getResources().getIdentifier("titleDivider", "id", "android");
		View divider = dlg.findViewById(id);
		if (divider != null) {
			divider.setBackgroundColor(color);
		}
	}
}
