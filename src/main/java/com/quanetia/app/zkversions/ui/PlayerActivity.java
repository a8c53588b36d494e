package com.quanetia.app.zkversions.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.quanetia.app.zkversions.R;

/**
 * The live player is not part of this code: the screen shows the id of the device it was opened
 * for ("device_id").
 */
public class PlayerActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player);
		((TextView) findViewById(R.id.device_id)).setText(getIntent().getStringExtra("device_id"));
	}
}
