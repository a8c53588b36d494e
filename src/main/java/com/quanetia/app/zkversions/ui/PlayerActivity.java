package com.quanetia.app.zkversions.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.quanetia.app.zkversions.R;

/**
 * The live player is not part of this code: the screen shows the id of the device it was opened
 * for ("device_id") and offers the setting screens that also reach a camera over its own Wi-Fi.
 */
public class PlayerActivity extends BaseActivity {
	/** The setting screens with a branch for a camera logged in over its own Wi-Fi, titled as the main screen's device menu titles them. */
	private static final Class<?>[] SETTING_SCREENS = { SettingUI_Light.class,
			SettingUI_Speaker.class, SettingUI_Record.class, SettingUI_Network.class };
	private static final int[] SETTING_SCREEN_TITLES = { R.string.tv_light_setting,
			R.string.tv_speaker_setting, R.string.tv_record_setting, R.string.tv_network_setting };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player);
		final String deviceId = getIntent().getStringExtra("device_id");
		((TextView) findViewById(R.id.device_id)).setText(deviceId);

		ViewGroup settings = (ViewGroup) findViewById(R.id.player_settings);
		for (int i = 0; i < SETTING_SCREENS.length; i++) {
			final Class<?> screen = SETTING_SCREENS[i];
			Button btn = new Button(this);
			btn.setText(SETTING_SCREEN_TITLES[i]);
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent it = new Intent(PlayerActivity.this, screen);
					it.putExtra(Constant.EXTRA_DEVICE_ID, deviceId);
					startActivity(it);
				}
			});
			settings.addView(btn);
		}
	}
}
