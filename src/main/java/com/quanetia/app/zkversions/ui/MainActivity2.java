package com.quanetia.app.zkversions.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.sdk.impl.PlayerDevice;
import com.quanetia.app.zkversions.ui.aid.TDCodeOnClickListener;
import com.quanetia.app.zkversions.wifi.WifiTools;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the account's devices (LibImpl's list) and the camera Wi-Fi found nearby, which
 * WifiTools.scanWifiCamera adds as local devices named by the Wi-Fi. Message 109 refreshes the
 * list. A camera Wi-Fi opens WifiPlayDeviceUI; a device offers its setting screens.
 */
public class MainActivity2 extends BaseActivity {
	public static boolean mIsHomePressed = false;
	public static MainActivity2 m_this;
	/** Set by deleteWifiCamera; the next camera Wi-Fi scan then refreshes the list. */
	public static boolean m_is_deleted_local_wifi_device = false;
	public static String m_currentCameraIP;

	private static final int REQUEST_TD_CODE = 1001;

	/** The screens a device offers, with their titles; each reads the device id it is given. */
	private static final Class<?>[] DEVICE_SCREENS = { SettingUI_Light.class,
			SettingUI_Speaker.class, SettingUI_Record.class, SettingUI_Network.class,
			MotionDetectUI2.class, ShareDeviceActivity.class };
	private static final int[] DEVICE_SCREEN_TITLES = { R.string.tv_light_setting,
			R.string.tv_speaker_setting, R.string.tv_record_setting,
			R.string.tv_network_setting, R.string.motion_detect, R.string.device_share_device };

	private final List<PlayerDevice> mShownDevices = new ArrayList<PlayerDevice>();
	private ArrayAdapter<String> mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		m_this = this;
		initWidget();

		new Thread(new Runnable() {
			@Override
			public void run() {
				// LibImpl sends 109 once the new list is in
				LibImpl.getInstance().getFuncLib().RefreshDevInfo();
			}
		}).start();

		if (getIntent().getBooleanExtra(Constant.AUTO_SEARCH_WIFI_CAMERA, true)) {
			// camera Wi-Fi that has left the scan goes: the scan redraws the list when it finds none
			deleteWifiCamera();
			new WifiTools().scanWifiCamera();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshList();

		if (mIsHomePressed) {
			mIsHomePressed = false;
			new Thread(new Runnable() {
				@Override
				public void run() {
					LibImpl.getInstance().getFuncLib().ResumeDevCom();
					Log.i("Powersave", "Powersave ResumeDevCom MainActivity2");
				}
			}).start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (m_this == this) {
			m_this = null;
		}
	}

	private void initWidget() {
		mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		ListView lv = (ListView) findViewById(R.id.device_list);
		lv.setAdapter(mAdapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onDeviceClick(mShownDevices.get(position));
			}
		});

		((Button) findViewById(R.id.device_add)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity2.this, AddDeviceEntryActivity.class));
			}
		});

		((Button) findViewById(R.id.device_scan)).setOnClickListener(
				new TDCodeOnClickListener(this, REQUEST_TD_CODE));

		((Button) findViewById(R.id.fragment_media)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity2.this, ShowLocalMediaActivity.class));
			}
		});
	}

	/** Shows LibImpl's device list as it is now. */
	private void refreshList() {
		mShownDevices.clear();
		mAdapter.clear();
		for (PlayerDevice dev : LibImpl.getInstance().getDeviceList()) {
			mShownDevices.add(dev);
			mAdapter.add(dev.m_dev == null ? getString(R.string.main_camera_wifi, dev.m_devId)
					: dev.m_devId);
		}
		mAdapter.notifyDataSetChanged();
	}

	private void onDeviceClick(final PlayerDevice dev) {
		if (dev.m_dev == null) {
			Intent it = new Intent(this, WifiPlayDeviceUI.class);
			it.putExtra("device_id", dev.m_devId);
			startActivity(it);
			return;
		}

		String[] titles = new String[DEVICE_SCREEN_TITLES.length];
		for (int i = 0; i < titles.length; i++) {
			titles[i] = T(DEVICE_SCREEN_TITLES[i]);
		}
		new AlertDialog.Builder(this).setTitle(dev.m_devId)
				.setItems(titles, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent it = new Intent(MainActivity2.this, DEVICE_SCREENS[which]);
						it.putExtra(Constant.EXTRA_DEVICE_ID, dev.m_devId);
						startActivity(it);
					}
				}).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_TD_CODE && resultCode == Activity.RESULT_OK && data != null) {
			String result = data.getStringExtra("td_code_result");
			if (TDCodeOnClickListener.isRightShareCode(result)) {
				Intent it = new Intent(this, ShareDeviceLinkAddActivity.class);
				it.putExtra("share_link", result);
				startActivity(it);
			} else {
				toast(R.string.share_device_add_parse_error);
			}
		}
	}

	@Override
	protected void handleMessage(Message msg) {
		if (msg.what == 109) {
			refreshList();
		}
	}

	/** Adds a local device for a camera Wi-Fi (ssid is its id) unless one is listed. */
	public static void addLocalDevice(String ssid, int level) {
		Log.i("MainActivity2", "addLocalDevice " + ssid + " level:" + level);
		if (Global.getDeviceById(ssid) == null) {
			PlayerDevice dev = new PlayerDevice();
			dev.m_devId = ssid;
			dev.m_is_lan_device = true;
			LibImpl.getInstance().getDeviceList().add(dev);
		}
		if (m_this != null) {
			m_this.sendMessage(109, 0, 0, null);
		}
	}

	/** Removes the local devices of camera Wi-Fi from the list. */
	public static void deleteWifiCamera() {
		List<PlayerDevice> devices = LibImpl.getInstance().getDeviceList();
		for (PlayerDevice dev : devices) {
			if (dev.m_dev == null) {
				devices.remove(dev);
			}
		}
		m_is_deleted_local_wifi_device = true;
	}
}
