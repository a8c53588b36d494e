/*
 * Entry screen for adding a device. The back area hides the input panel and closes the screen. The
 * wired button opens AddDeviceActivity for a result, and the wireless button opens
 * AddDeviceEntryWirelessActivity. On resume, if MainActivity2's static home-pressed flag is set,
 * the screen clears it and calls ResumeDevCom on a new background thread.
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

public class AddDeviceEntryActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_add_device_entry);
		
		initWidget();
	}
	
	@Override
	protected void onResume() {
		super.onResume();	
		// The flag is static state shared with MainActivity2; it is cleared before the thread
		// starts, so a later resume calls ResumeDevCom again only if the flag is set again.
		if(MainActivity2.mIsHomePressed ){
			MainActivity2.mIsHomePressed = false;
			// The library call runs on its own thread, not on the UI thread that runs onResume.
			new Thread(new Runnable() {
				@Override
				public void run() {
					LibImpl.getInstance().getFuncLib().ResumeDevCom();
					Log.i("Powersave", "Powersave ResumeDevCom AddDeviceActivity");
				}
			}).start();
		}
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}

	private void initWidget() {
		MyRelativeLayout addDeviceBackButton_rl = (MyRelativeLayout) findViewById(R.id.add_device_entry_back_rl);
		addDeviceBackButton_rl.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				hideInputPanel(null);
				AddDeviceEntryActivity.this.finish();
			}
		});
		
		Button wiredDeviceButton = (Button) findViewById(R.id.device_add_entry_wired_button);
		wiredDeviceButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AddDeviceEntryActivity.this, AddDeviceActivity.class);
				// AddDeviceActivity receives ENTER_TYPES set to 1, with request code 1002; this
				// class overrides no onActivityResult itself.
				intent.putExtra(Constant.ENTER_TYPES, 1);
				startActivityForResult(intent,1002);
			}
		});
		
		Button  wirelessDeviceButton=(Button) findViewById(R.id.device_add_entry_wireless_button);
		wirelessDeviceButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(AddDeviceEntryActivity.this,AddDeviceEntryWirelessActivity.class);
				// Started without a request code, so no result comes back from the wireless flow.
				startActivity(intent);
			}
		});
	}
}
