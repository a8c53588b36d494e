/*
 * Drives the LAN step of adding a camera: a local network search is started, and ten seconds later
 * its results are filtered into the list. Picking a camera logs in to it, and a successful login
 * triggers a bind to the cloud account saved in shared preferences. Library callbacks arrive as
 * Messages through m_handler, and handleMessage acts only on those tagged with the current login
 * handle or carrying the scan, bind-result or wait codes. A bind result of 0 logs out and passes
 * the serial number to the next step, while a camera already in the device list is offered for
 * unbinding and deletion instead.
 */
package com.quanetia.app.zkversions.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.model.LanDeviceInfo;
import com.quanetia.app.zkversions.sdk.impl.ConstantImpl;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.sdk.impl.PlayerDevice;
import com.quanetia.app.zkversions.ui.aid.WifiListAdapter_Lan;
import com.quanetia.app.zkversions.ui.ext.MyRelativeLayout;
import com.quanetia.app.zkversions.ui.ext.MyTipDialog;
import com.quanetia.app.zkversions.wifi.WifiTools;

import ipc.android.sdk.com.TPS_NotifyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Step 2 of adding an IOT camera over LAN: search the LAN for cameras,
 * log in to the selected one and bind it to the cloud account
 * 
 */
public class WifiEtcUI_STEP2_Lan extends BaseActivity {
	/**
	 * Static reference to the most recently created screen, assigned in onCreate.
	 */
	public static WifiEtcUI_STEP2_Lan instance;
	private static final int GO_TO_BIND_RESULT_WAIT = 9011;
	static WifiListAdapter_Lan mWifiListAdapter;
	ListView mlvDevicewifiList;
	TextView metWifiSearch;
	TextView metWifiError;
	TextView metWifiHelp;
	private ProgressBar lanCameraWaiting;
	/** wifi组件 */
	WifiTools.WifiReceiver mWifiReceiver;
	/**
	 * Set to true by startScan and never cleared in this class.
	 */
	boolean m_scanning = false;
	/**
	 * Filtered search results, handed to the adapter in initWidget; getData refills this same list
	 * in place before the handler calls notifyDataSetChanged.
	 */
	private List<LanDeviceInfo> data = new ArrayList<LanDeviceInfo>();
	// 添加等待框
	private ProgressDialog mTipDlg;
    /**
     * Handle returned by LocLoginDev; 0 means no login has been started, and handleMessage then
     * matches no callback by arg1.
     */
    long m_lan_login_id = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.wifi_etc_ui_step2_lan);
		instance = this;
		mlvDevicewifiList = (ListView) findViewById(R.id.lvDeviceWifiList_step2_lan);
		initWidget();
	}

	
	@Override
	protected void onResume() {
		super.onResume();

		// Registers on every resume, so the screen again gets library callbacks after returning
		// from the background.
		LibImpl.getInstance().addHandler(m_handler);
		if (mWifiReceiver != null) {
			mWifiReceiver.registerReceiver();
		}
		Log.e("WifiEtc", "WifiEtcUI_STEP2 onResume");
		// When the home key was pressed earlier, the flag is cleared and device communication is
		// resumed on a worker thread, keeping the library call off the UI thread.
		if (MainActivity2.mIsHomePressed) {
			MainActivity2.mIsHomePressed = false;

			new Thread(new Runnable() {
				@Override
				public void run() {
					LibImpl.getInstance().getFuncLib().ResumeDevCom();
					Log.i("Powersave", "Powersave ResumeDevCom WifiEtcUI_STEP2");
				}
			}).start();
		}
	}

	@Override
	protected void onStop() {

		// Closes any progress dialog before the screen stops, so its timeout does not fire over a
		// hidden screen.
		if (mTipDlg != null && mTipDlg.isShowing()) {
			mTipDlg.dismiss();
		}
		super.onStop();
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops callbacks reaching handleMessage once the screen is gone.
		LibImpl.getInstance().removeHandler(m_handler);
	}

	private void initWidget() {
		// The handler must be registered before startScan runs at the end of this method, or the
		// search callbacks could be missed.
		LibImpl.getInstance().addHandler(m_handler);
		MyRelativeLayout addDeviceBackButton_rl = (MyRelativeLayout) findViewById(R.id.wifi_etc_step2_lan_back_rl);
		addDeviceBackButton_rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideInputPanel(null);
				WifiEtcUI_STEP2_Lan.this.finish();
			}
		});

		// 配置下一步
		Button nextButton = (Button) findViewById(R.id.wifi_step2_lan_next);
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startScan();
			}
		});
		lanCameraWaiting = (ProgressBar) findViewById(R.id.lanCameraWaiting);
		metWifiSearch = (TextView) findViewById(R.id.wifi_step2_lan_tv_hint2);
		metWifiHelp = (TextView) findViewById(R.id.wifi_step2_tv_err1);
		metWifiHelp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 设置下划线
		metWifiError = (TextView) findViewById(R.id.wifi_step2_tv_err2);
		metWifiHelp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyTipDialog.popDialog(
						WifiEtcUI_STEP2_Lan.this,
						R.string.form_wifi_step_help,
						R.string.form_wifi_step2_lan_help,
						R.string.sure);
			}
		});

		// The adapter is also the item click listener; the list needs the adapter set before the
		// first scan posts message 118.
		mWifiListAdapter = new WifiListAdapter_Lan(this, data);
		mlvDevicewifiList.setAdapter(mWifiListAdapter);
		mlvDevicewifiList.setOnItemClickListener(mWifiListAdapter);
		startScan();
	}

	/**
	 * 开始搜索局域网设备，获取列表
	 */
	public void startScan() {
		// Clears the old list and the global search results before starting a new search, so the
		// list only shows devices found by this search.
		m_scanning = true;
		if (mWifiListAdapter != null)
			mWifiListAdapter.resetContent();
		metWifiSearch.setText(R.string.lan_search_recv_list_tip);
		metWifiSearch.setVisibility(View.VISIBLE);
		metWifiError.setText("");
		lanCameraWaiting.setVisibility(View.VISIBLE);

		Global.clearLanSearchList();
		LibImpl.getInstance().getFuncLib().LocStartSearchDev();
		Message msg = Message.obtain();
		msg.what = 118;
		// Message 118 is handled by handleMessage after 10000 ms; at that point getData reads
		// whatever the search has gathered so far.
		m_handler.sendMessageDelayed(msg, 10000);
	}

	/**
	 * 登录局域网中的摄像头
	 * 
	 * @param ipAddress
	 *            IP地址
	 */
	public void connectCameraAp(String ipAddress,String devSN) {
		//如果设备列表中已有该摄像头，提示删除
		PlayerDevice dev = Global.getDeviceIDBySN(devSN);
		// A serial number already in the device list ends this method here, so no login is
		// attempted; the user can only choose to delete that device.
		if(dev != null){
			onDelDevice(dev);
			return ;
		}

		Log.i("WifiEtc", "connectCameraAp ipAddress:" + ipAddress);
		metWifiError.setText("");

		if (mTipDlg != null && mTipDlg.isShowing()) {
			mTipDlg.dismiss();
		}
		// A non-cancelable wait of 20000 ms covers both login and bind; if neither gotoNextStep
		// nor another dismiss happens first, onTimeout reports the failure.
		mTipDlg = new ProgressDialog(
				WifiEtcUI_STEP2_Lan.this,
				R.string.tip_wifi_connect_state_associating);
		mTipDlg.setCancelable(false);
		mTipDlg.setCallback(new ProgressDialog.ICallback() {
			@Override
			public void onTimeout() {
				mTipDlg.dismiss();
				toast(R.string.form_wifi_tv_etc_fail);
				metWifiError.setText(R.string.form_wifi_tv_etc_fail);
			}
			@Override
			public boolean onCancel() {
				return false;
			}
		});
		mTipDlg.show(20 * 1000);
		connectCameraToLogin(ipAddress);
	}

	/**
	 * 登录摄像头
	 */
	private void connectCameraToLogin(String ipAddress) {
		metWifiError.setText("开始连接");

        // Logs in on port 8091; the returned handle is the key that handleMessage uses to accept
        // this camera's status messages.
        m_lan_login_id = LibImpl
                .getInstance()
                .getFuncLib()
                .LocLoginDev(ipAddress, 8091, "admin", "123456");
		Log.i("WifiEtc", "connectCameraSetWifi m_lan_login_id:"
				+ m_lan_login_id + " ipAddress:" + ipAddress);
	}

	/**
	 * 摄像机绑定自己到云平台
	 */
	private void connectCameraToBind() {
		String userName = Global.m_spu_login.loadStringSharedPreference("user_name");
		String userPass = Global.m_spu_login.loadStringSharedPreference("user_password");
		// Runs only after a login-success message (what 4), because it binds through the handle
		// from LocLoginDev; the bind result comes back later as message 1100.
		int ret = LibImpl.getInstance().getFuncLib().LocIoTBindDevice(m_lan_login_id, "", "", userName, userPass);
		Log.i("WifiEtc", "connectCameraToBind ret: " + ret + " " + userName);
	}

	/**
	 * 绑定成功，下一步配置设备信息
	 * @param sn
	 */
	private void gotoNextStep(String sn){
		//关闭摄像机登录
		LibImpl.getInstance().getFuncLib().LocLogOutDev(m_lan_login_id);
		// Logs out first, then closes the wait dialog, then opens the next step with the serial
		// number and the LAN flag, and finishes this screen.
		mTipDlg.dismiss();
		Intent it = new Intent(WifiEtcUI_STEP2_Lan.this, WifiEtcUI_STEP3.class);
		it.putExtra(Constant.EXTRA_BIND_DEVICE_SN, sn);
		it.putExtra(Constant.EXTRA_BIND_DEVICE_FROM_LAN,true);
		startActivity(it);
		WifiEtcUI_STEP2_Lan.this.finish();
	}

	private void onParseCommand_1100(TPS_NotifyInfo ni) {
		String strBindResult = "未知";
		int bindResult= ni.getnResult();
		// The serial number is decoded from the notify info bytes with the platform default
		// charset; trim drops padding around it.
		String sn = new String(ni.getSzInfo()).trim();
		Log.e("IOT", "lan bindResult:" + bindResult + " sn:" + sn);
		// Only 0 continues to the next step; -1 and -2 get their own text, and any other value
		// keeps the default text.
		switch(bindResult)
		{
			case  0:
				strBindResult = "绑定请求成功";
				gotoNextStep(sn);
				break;
			case -1:
				strBindResult = "绑定请求失败";
				break;
			case -2:
				strBindResult = "绑定请求失败 xml解析错误";
				break;
		}
		metWifiError.setText(strBindResult);
	}

	@Override
	public void handleMessage(Message msg) {
		Log.i("WifiEtc", "WifiEtcUI_STEP2 handleMessage:" + msg.what);
		// Example: with m_lan_login_id 7, a message with what 4 and arg1 7 passes and starts the
		// bind, but what 1 with arg1 3 is dropped. Codes 9011, 1100 and 118 pass whatever arg1
		// holds. The long handle is cast to int before it is compared with arg1.
		if (((m_lan_login_id != 0 && msg.arg1 == (int) m_lan_login_id)|| (msg.what == GO_TO_BIND_RESULT_WAIT) || (msg.what == 1100))||msg.what == 118) {
			switch (msg.what) {
				case 1:
					metWifiError.setText("连接成功");
					break;
				case 2:
					metWifiError.setText("连接失败");
					break;
				case 4:
					metWifiError.setText("登录成功");
					connectCameraToBind();
					break;
				case 5:
					metWifiError.setText("登录失败");
					break;
				case 1100:
					TPS_NotifyInfo ni = (TPS_NotifyInfo) msg.obj;
					onParseCommand_1100( ni);
					break;
				case 118:
					// The delayed scan message: rebuild the filtered list, then let the adapter
					// redraw.
					getData();
					mWifiListAdapter.notifyDataSetChanged();
					break;
				case GO_TO_BIND_RESULT_WAIT:
					break;
				default:
					metWifiError.setText(Integer.toString(msg.what));
					break;
			}
		}
	}
	public void sendMessage(int what, int arg1, int arg2, Object obj) {
		// Obtains a message from m_handler with the given fields and posts it to that handler.
		Message msg = m_handler.obtainMessage();
		msg.arg1 = arg1;
		msg.arg2 = arg2;
		msg.what = what;
		msg.obj = obj;
		m_handler.sendMessage(msg);
	}
	/*
	 * 获取局域网中的摄像头列表
	 */
	private void getData() {
		data.clear();
		metWifiHelp.setText(R.string.form_wifi_step2_tv_err1);
		// Keeps only entries whose device type equals NVS-IOT-CAMERA, ignoring case.
		for (LanDeviceInfo devInfo : Global.getLanSearchList()) {
				if (devInfo.getEntry().getDeviceType().equalsIgnoreCase("NVS-IOT-CAMERA"))
					data.add(devInfo);
		}
		lanCameraWaiting.setVisibility(View.INVISIBLE);
		// 界面提示
		if (data.size() == 0) {
			metWifiSearch.setText(R.string.form_wifi_step2_tv_err2);
			metWifiSearch.setVisibility(View.VISIBLE);
		} else {
			metWifiSearch.setVisibility(View.INVISIBLE);
		}
	}

	private void onDelDevice(final PlayerDevice playerDevice) {

		// A device whose m_dev is null gets no dialog, so connectCameraAp then silently does
		// nothing.
		if (playerDevice != null && playerDevice.m_dev != null) {
			MyTipDialog.popDialog(this,
					T(R.string.device_binding_del_confirm) + "\n\n" + playerDevice.m_devId,
					R.string.sure, R.string.cancel,
					new MyTipDialog.IDialogMethod() {
						@Override
						public void sure() {
							deleteDevice(playerDevice);
						}

						@Override
						public void cancel() {

						}
					});
		}
	}

	/**
	 * 解绑并删除设备
	 * 
	 * @param dev
	 */
	private void deleteDevice(final PlayerDevice dev) {
		// tip progress dialog
		if (mTipDlg != null && mTipDlg.isShowing()) {
			mTipDlg.dismiss();
		}
		mTipDlg = new ProgressDialog(this, R.string.pdlg_delete_device);
		mTipDlg.setTimeoutToast(T(R.string.timeout_retry));
		mTipDlg.setCallback(new ProgressDialog.ICallback() {

			@Override
			public void onTimeout() {

			}

			@Override
			public boolean onCancel() {
				return false;
			}
		});
		mTipDlg.show(20 * 1000);

		new Thread(new Runnable() {
			@Override
			public void run() {
				final int errorStatus;
				// Only the owner unbinds from the cloud first; for any other device errorStatus is
				// 0 and it goes straight to local stream deletion.
				if (dev.m_device_owner) {
					String devSN = dev.m_dev.getDevSN();
					errorStatus = LibImpl.getInstance().getFuncLib().IoTUnbindDevice(devSN);
				} else
					errorStatus = 0;

				// The unbind call and the local deletion run on the worker thread; every dialog
				// change is posted back with runOnUiThread.
				if (errorStatus == 0) {
					LibImpl.getInstance().delDeviceStream(dev.m_devId);
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							mTipDlg.dismiss();

							String tipText = T(R.string.device_setting_del_success) + "\n\n" + T(R.string.device_binding_add_hint);
							MyTipDialog.popDialog(WifiEtcUI_STEP2_Lan.this, R.string.dlg_tip, tipText,
									R.string.sure);
						}
					});
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mTipDlg.dismiss();

							String tipText = T(R.string.device_setting_del_failure) + "\n\n"
									+ ConstantImpl.getIoTUnbindDeviceErrText(errorStatus);
							MyTipDialog.popDialog(WifiEtcUI_STEP2_Lan.this, R.string.dlg_tip, tipText,
									R.string.sure);
						}
					});
				}
			}
		}).start();
	}
}
