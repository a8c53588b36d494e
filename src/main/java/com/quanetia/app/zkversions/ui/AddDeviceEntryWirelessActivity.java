/*
 * Offers three buttons, each bound by setOpener to one add-camera screen, and a back control that
 * hides the keyboard and closes. onResume takes part in the power save: when leaving by Home set
 * MainActivity2.mIsHomePressed, the next screen resumed clears the flag and resumes device
 * communication on a new thread.
 */
package com.quanetia.app.zkversions.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.ui.ext.MyRelativeLayout;

/**
 * Wireless ways to add a camera: the Wi-Fi wizard (camera in AP mode), the LAN wizard, or a
 * device shared by another account.
 */
public class AddDeviceEntryWirelessActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_device_entry_wireless);
		initWidget();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (MainActivity2.mIsHomePressed) {
			// The flag is cleared first, so other screens resuming later do not call ResumeDevCom
			// again.
			MainActivity2.mIsHomePressed = false;
			new Thread(new Runnable() {
				@Override
				public void run() {
					// Runs off the main thread, so the SDK call does not hold up onResume.
					LibImpl.getInstance().getFuncLib().ResumeDevCom();
					Log.i("Powersave", "Powersave ResumeDevCom AddDeviceEntryWirelessActivity");
				}
			}).start();
		}
	}

	private void initWidget() {
		MyRelativeLayout backButton_rl = (MyRelativeLayout) findViewById(R.id.add_device_entry_wireless_back_rl);
		backButton_rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With null, the keyboard of the focused view, or else of the window, is hidden.
				hideInputPanel(null);
				finish();
			}
		});

		setOpener(R.id.device_add_entry_wireless_ap_button, WifiEtcUI_STEP0.class);
		setOpener(R.id.device_add_entry_wireless_lan_button, WifiEtcUI_STEP1_Lan.class);
		setOpener(R.id.device_add_entry_wireless_share_button, ShareDeviceLinkAddActivity.class);
	}

	/** The button with that id opens a screen of that class. */
	private void setOpener(int buttonId, final Class<?> screen) {
		((Button) findViewById(buttonId)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new Intent on each click; the class comes from the final parameter captured by
				// setOpener.
				startActivity(new Intent(AddDeviceEntryWirelessActivity.this, screen));
			}
		});
	}
}
