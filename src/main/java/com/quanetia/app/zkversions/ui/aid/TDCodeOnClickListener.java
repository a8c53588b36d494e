package com.quanetia.app.zkversions.ui.aid;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.zxing.ui.CaptureTDCodeUI;

/**
 * A click opens the QR code scanner (CaptureTDCodeUI) for a result: the screen gets the text in
 * onActivityResult under "td_code_result".
 */
public class TDCodeOnClickListener implements View.OnClickListener {
	/** The start of a share link as ShareDeviceLinkActivity builds it. */
	public static final String SHARE_LINK_HEAD = "http://app.share.example/share/index.html?";

	Activity m_activity;
	int m_requestCode;

	public TDCodeOnClickListener(Activity activity, int requestCode) {
		m_activity = activity;
		m_requestCode = requestCode;
	}

	@Override
	public void onClick(View v) {
		m_activity.startActivityForResult(new Intent(m_activity, CaptureTDCodeUI.class), m_requestCode);
	}

	/** True for a share link: the share page's address followed by its parameters. */
	public static boolean isRightShareCode(String code) {
		return code != null && code.startsWith(SHARE_LINK_HEAD) && code.length() > SHARE_LINK_HEAD.length();
	}
}
