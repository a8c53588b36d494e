/*
 * Final wizard screen after a successful bind: it shows the cloud ID passed by WifiEtcUI_STEP3, or
 * hides that line when the ID is 0. Its Next button deletes the Wi-Fi camera entry and notifies
 * MainActivity2 on a worker thread, then opens MainActivity2 and finishes; the back control and
 * back key do nothing.
 */
package com.quanetia.app.zkversions.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.ui.ext.MyRelativeLayout;

public class WifiEtcUI_STEP4 extends BaseActivity {
	/**
	 * Is 0 both when the extra is missing and when STEP3 was confirmed by hand with ID 0;
	 * initWidget then hides the ID text.
	 */
	int mBindDeviceCloudID = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wifi_etc_ui_step4);
		mBindDeviceCloudID = this.getIntent().getIntExtra(Constant.EXTRA_BIND_DEVICE_CLOUD_ID, 0);
		initWidget();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// After the app returns from the home screen, device communication is resumed off the UI
		// thread, and the flag is cleared so this runs once.
		if (MainActivity2.mIsHomePressed) {
			MainActivity2.mIsHomePressed = false;
			new Thread(new Runnable() {
				@Override
				public void run() {
					LibImpl.getInstance().getFuncLib().ResumeDevCom();
					Log.i("Powersave", "Powersave ResumeDevCom WifiEtcUI_STEP4");
				}
			}).start();
		}
	}

	@Override
	public void onBackPressed() {

	}

	private void initWidget() {
		// 返回
		MyRelativeLayout addDeviceBackButton_rl = (MyRelativeLayout) findViewById(R.id.wifi_etc_step4_back_rl);
		// Empty listener: the back control does nothing, so Next is the only way to leave this
		// screen.
		addDeviceBackButton_rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		// 下一步
		Button nextButton = (Button) findViewById(R.id.wifi_step4_next);
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The delete and message 109 to MainActivity2.m_this run in the background; the
				// intent below does not wait for them.
				new Thread(new Runnable() {
					@Override
					public void run() {
						MainActivity2.deleteWifiCamera();
						Log.e("MainActivity2", "MainActivity2 deleteWifiCamera");
						MainActivity2.m_this.sendMessage(109, 0, 0, null);
					}
				}).start();
				
				Intent it = new Intent(WifiEtcUI_STEP4.this, MainActivity2.class);
				it.putExtra(Constant.DEVICE_INFO_KEY, "");
				it.putExtra(Constant.DEVICE_LIST_CONTENT_KEY, "");
				// Turns off automatic Wi-Fi camera search in the MainActivity2 this opens.
				it.putExtra(Constant.AUTO_SEARCH_WIFI_CAMERA, false);
				startActivity(it);
				finish();
			}
		});
		// 显示摄像机云端ID
		TextView idTV = (TextView) findViewById(R.id.wifi_step4_tv_hint2);
		if (mBindDeviceCloudID != 0) {
			idTV.setText(T(R.string.form_wifi_step4_tv_hint2) + " " + mBindDeviceCloudID);
		} else {
			idTV.setVisibility(View.INVISIBLE);
		}
	}
}
