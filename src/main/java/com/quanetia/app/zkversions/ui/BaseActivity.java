package com.quanetia.app.zkversions.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.ixletro.service.MyService;
import com.quanetia.app.zkversions.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: string and toast helpers, a main-thread handler that delivers to
 * handleMessage, and the lifecycle record that isTopActivity and isCreated read. Leaving by the
 * Home key starts the power-save timer (MyService); the next screen resumed stops it.
 */
public class BaseActivity extends Activity {
	protected Resources mResources;
	protected MyHandler m_handler;

	// Class names of the screens created and not yet destroyed, one entry per instance.
	private static final List<String> s_created = new ArrayList<String>();
	// Class name of the screen resumed last.
	private static volatile String s_top;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mResources = getResources();
		m_handler = new MyHandler(this);
		synchronized (s_created) {
			s_created.add(getClass().getName());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		s_top = getClass().getName();
		stopService(new Intent(this, MyService.class));
	}

	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
		MainActivity2.mIsHomePressed = true;
		startService(new Intent(this, MyService.class));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		synchronized (s_created) {
			s_created.remove(getClass().getName());
		}
		if (getClass().getName().equals(s_top)) {
			s_top = null;
		}
	}

	/** Messages sent to m_handler arrive here on the main thread. */
	protected void handleMessage(Message msg) {
	}

	/** True while a screen of that class is created and not destroyed. */
	public static boolean isCreated(String className) {
		synchronized (s_created) {
			return s_created.contains(className);
		}
	}

	/** True when the screen resumed last is of that class. */
	public boolean isTopActivity(String className) {
		return className != null && className.equals(s_top);
	}

	/**
	 * An Integer is read as a string resource id and a String is returned as is. Anything else,
	 * null included, gives "".
	 */
	public static String T(Object resId) {
		String str = "";
		if (resId instanceof Integer) {
			str = Global.m_res.getString((Integer) resId);
		} else if (resId instanceof String) {
			str = (String) resId;
		}
		return str;
	}

	/** Shows T(obj) as a short toast; calls from other threads are posted to the main thread. */
	public void toast(Object obj) {
		final String msg = T(obj);
		if (Looper.myLooper() != Looper.getMainLooper()) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
				}
			});
		} else {
			Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
		}
	}

	/** The text of the view with that id, or "" when there is none. */
	public String gStr(int id) {
		TextView widget = (TextView) findViewById(id);
		return (widget == null) ? "" : widget.getText().toString();
	}

	/** Hides the soft keyboard; with null, the one of the focused view or the window. */
	public void hideInputPanel(View v) {
		if (v == null) {
			v = getCurrentFocus();
		}
		if (v == null) {
			v = getWindow().getDecorView();
		}
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	public boolean isNullStr(String str) {
		return TextUtils.isEmpty(str);
	}

	/** Packs the arguments into a pooled Message and queues it on m_handler. */
	public void sendMessage(int message, int param1, int param2, Object object) {
		Message msg = m_handler.obtainMessage();
		msg.arg1 = param1;
		msg.arg2 = param2;
		msg.what = message;
		msg.obj = object;
		m_handler.sendMessage(msg);
	}
}
