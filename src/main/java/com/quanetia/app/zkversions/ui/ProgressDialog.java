package com.quanetia.app.zkversions.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * A wait dialog that closes itself after the time given to show: it then toasts its timeout text
 * (when set) and calls the callback's onTimeout. show and dismiss may be called from any thread.
 */
public class ProgressDialog {
	public interface ICallback {
		void onTimeout();

		/** Called when the user cancels the dialog (Back); the dialog closes either way. */
		boolean onCancel();
	}

	private final Context mCtx;
	private final android.app.ProgressDialog mDlg;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private ICallback mCallback;
	private String mTimeoutToast;

	private final Runnable mTimeoutRunnable = new Runnable() {
		@Override
		public void run() {
			mDlg.dismiss();
			if (!TextUtils.isEmpty(mTimeoutToast)) {
				Toast.makeText(mCtx, mTimeoutToast, Toast.LENGTH_SHORT).show();
			}
			if (mCallback != null) {
				mCallback.onTimeout();
			}
		}
	};

	public ProgressDialog(Context ctx, int titleResId) {
		mCtx = ctx;
		mDlg = new android.app.ProgressDialog(ctx);
		mDlg.setMessage(ctx.getString(titleResId));
		mDlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				mHandler.removeCallbacks(mTimeoutRunnable);
				if (mCallback != null) {
					mCallback.onCancel();
				}
			}
		});
	}

	public void setCancelable(boolean flag) {
		mDlg.setCancelable(flag);
	}

	public void setTitle(String title) {
		mDlg.setMessage(title);
	}

	public void setTimeoutToast(String text) {
		mTimeoutToast = text;
	}

	public void setCallback(ICallback callback) {
		mCallback = callback;
	}

	/** Shows the dialog; it times out after timeoutMs milliseconds. */
	public void show(final int timeoutMs) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			mHandler.removeCallbacks(mTimeoutRunnable);
			mDlg.show();
			mHandler.postDelayed(mTimeoutRunnable, timeoutMs);
		} else {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					show(timeoutMs);
				}
			});
		}
	}

	public void dismiss() {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			mHandler.removeCallbacks(mTimeoutRunnable);
			mDlg.dismiss();
		} else {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					dismiss();
				}
			});
		}
	}

	public boolean isShowing() {
		return mDlg.isShowing();
	}
}
