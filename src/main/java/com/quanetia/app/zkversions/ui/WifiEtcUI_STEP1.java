/*
 * First screen of a two-step setup flow. Its back control closes it, its next button opens
 * WifiEtcUI_STEP2, and an underlined help text opens a tip dialog. On resume it checks the shared
 * MainActivity2.mIsHomePressed flag. When that flag is set, it clears it and resumes device
 * communication through LibImpl on a background thread.
 */
package com.quanetia.app.zkversions.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.ui.ext.MyRelativeLayout;
import com.quanetia.app.zkversions.ui.ext.MyTipDialog;

public class WifiEtcUI_STEP1 extends BaseActivity {
	
	/**
	 * Holds the activity from the most recent onCreate.
	 */
	public static WifiEtcUI_STEP1 instance; 
	
	TextView metWifiHelp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wifi_etc_ui_step1);
		instance = this;
		initWidget();
	}

	@Override
	protected void onResume() {
		
		super.onResume();
		
		// The flag is cleared before the resume call, so later resumes skip ResumeDevCom until the
		// flag is set again.
		if (MainActivity2.mIsHomePressed)
		{
			MainActivity2.mIsHomePressed = false;
		
			// ResumeDevCom runs on a new thread, so onResume returns without waiting for it.
			new Thread(
					new Runnable() {
						@Override
						public void run() {
							
							LibImpl.getInstance().getFuncLib()
									.ResumeDevCom();

							Log.i("Powersave", "Powersave ResumeDevCom WifiEtcUI_STEP1");
						}
					}
				).start();
		}
		
	}
	

	private void initWidget() {
		// 返回按钮
		MyRelativeLayout addDeviceBackButton_rl = findViewById(R.id.wifi_etc_step1_back_rl);
		addDeviceBackButton_rl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Hides the soft keyboard before the screen closes.
				WifiEtcUI_STEP1.this.hideInputPanel(null);
				finish();

			}
		});

		Button nextButton = findViewById(R.id.wifi_step1_next);
		nextButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				
				Intent it = new Intent(WifiEtcUI_STEP1.this,
						WifiEtcUI_STEP2.class);
				WifiEtcUI_STEP1.this.startActivityForResult(it, 0);
			}
		});
		
		metWifiHelp = (TextView) findViewById(R.id.wifi_step1_tv_err1);
		// setFlags replaces the paint's whole flag set, leaving only the underline flag.
		metWifiHelp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
	
		metWifiHelp.setText(R.string.form_wifi_step1_tv_err1);
		metWifiHelp.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The arguments are string resources for the title, the message and the single
				// button label.
				MyTipDialog.popDialog(
						WifiEtcUI_STEP1.this,
						R.string.form_wifi_step_help,
						R.string.form_wifi_step1_help,
						R.string.sure);
				
			}
		});


	}

}
