package com.quanetia.app.zkversions.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A handler on the main looper that hands each message to its screen's handleMessage.
 */
public class MyHandler extends Handler {
	BaseActivity m_ui;

	public MyHandler(BaseActivity ui) {
		super(Looper.getMainLooper());
		m_ui = ui;
	}

	@Override
	public void handleMessage(Message msg) {
		m_ui.handleMessage(msg);
	}
}
