package com.quanetia.app.zkversions.ui;

import android.os.Bundle;

import com.quanetia.app.zkversions.R;

/**
 * Adding a wired device is not part of this code: the screen shows its layout.
 */
public class AddDeviceActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_device);
	}
}
