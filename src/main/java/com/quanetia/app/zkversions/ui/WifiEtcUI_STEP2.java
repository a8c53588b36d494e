/*
 * Walks the user through choosing a camera's access-point Wi-Fi, joining it, logging into the
 * camera over the LAN and asking it to bind to the home router and the saved user account, then
 * hands the resulting serial to WifiEtcUI_STEP3. The scan started in onCreate feeds broadcasts to
 * WifiRecvImpl, which fills the list while m_scanning is set; once the supplicant reports
 * COMPLETED on the device network, it stops scanning and posts a delayed login message. LibImpl
 * messages routed through handleMessage then drive the login, the bind and the 1100 bind result,
 * whose non-empty serial passes through gotoNextStep into gotoNextStep2. deviceId, mDeviceSN,
 * m_lan_login_id and mTipDlg are shared across these steps, and a non-empty mDeviceSN turns the
 * checks in gotoNextStep2, connectCameraAp and the timeout dialog toward STEP3.
 */
package com.quanetia.app.zkversions.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.ConstantImpl;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.sdk.impl.PlayerDevice;
import com.quanetia.app.zkversions.ui.aid.WifiListAdapter;
import com.quanetia.app.zkversions.ui.ext.MyRelativeLayout;
import com.quanetia.app.zkversions.ui.ext.MyTipDialog;
import com.quanetia.app.zkversions.wifi.AccessPoint;
import com.quanetia.app.zkversions.wifi.WifiAdmin;
import com.quanetia.app.zkversions.wifi.WifiTools;

import ipc.android.sdk.com.TPS_NotifyInfo;

import java.util.List;

public class WifiEtcUI_STEP2 extends BaseActivity
{
	/**
	 * Points at the most recently created instance, assigned in onCreate.
	 */
	public static WifiEtcUI_STEP2 instance;
	/**
	 * Gates WifiRecvImpl: broadcasts are ignored while false, so after a connection completes,
	 * later scan results and state changes are dropped until startScan runs again.
	 */
	boolean m_scanning = false;
	List<ScanResult> mScanResults;
	WifiListAdapter mWifiListAdapter;
	WifiAdmin mWifiAdmin;
	String mCurConnectedSSID;
	WifiListAdapter.WifiFlagInfo mCurWifiInfo;

	// UI widgets
	ListView mlvDevicewifiList;
	TextView metWifiSearch;
	TextView metWifiHelp;
	TextView metWifiError;
	private ProgressBar apCameraWaiting;
	private ProgressDialog mTipDlg;
    private String mDeviceSN = "";
	private String deviceId = "";// AP模式热点的device id
	/**
	 * Id returned by LocLoginDev; zero means no LAN login, and handleMessage then accepts only the
	 * delayed-login and 1100 messages.
	 */
	long m_lan_login_id = 0;
	/**
	 * Private message code for the delayed login, handled in handleMessage alongside the library
	 * codes.
	 */
	private static final int GO_TO_BIND_RESULT_WAIT = 9011;
	/**
	 * Set when the system Wi-Fi settings screen is opened from the timeout dialog, so the next
	 * onResume can warn once if the device network still isn't joined.
	 */
	private boolean mIsOpenedWifiSetting = false;// 跳转进入wifi设置界面
	/**
	 * Guards gotoNextStep2 so STEP3 is started only once, even though onResume, the bind result,
	 * the timeout and connectCameraAp can all reach it.
	 */
	private boolean mIsWifiEtcUI_STEP3Opened = false;// 跳转进入WifiEtcUI_STEP3

	WifiTools.WifiReceiver mWifiReceiver;
	WifiRecvImpl mWifiRecvImpl;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wifi_etc_ui_step2);
		instance = this;
		initWidget();
		mlvDevicewifiList = (ListView) findViewById(R.id.lvDeviceWifiList_step2);
		mWifiAdmin = new WifiAdmin(this);
		mWifiRecvImpl = new WifiRecvImpl();
		// The receiver is built here but only registered in onResume, so no broadcast reaches
		// WifiRecvImpl before the activity is resumed.
		mWifiReceiver = new WifiTools.WifiReceiver(this, mWifiRecvImpl,
				mWifiAdmin.getWifiManager());
		startScan();
	}

	/***
	 * 用于接收wifi广播
	 */
	class WifiRecvImpl implements WifiTools.IWifiRecv
	{
		@Override
		public void recvBC(WifiManager wifiManager, Intent intent)
		{
			String action = intent.getAction();

			Log.e("WifiEtc", "扫描状态..." + "action=" + action + " m_scanning:"
					+ m_scanning);

			if (!m_scanning)
			{
				return;
			}

			if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action))
			{
				// The unfiltered list is kept in mScanResults, while only the filtered list is
				// shown.
				mScanResults = wifiManager.getScanResults();
				List<ScanResult> results = WifiTools.filterWifi(mScanResults);

				if (results != null && results.size() > 0)
				{
					metWifiSearch.setVisibility(View.INVISIBLE);

					mWifiListAdapter = new WifiListAdapter(WifiEtcUI_STEP2.this, results, 2);
					mlvDevicewifiList.setAdapter(mWifiListAdapter);
					mlvDevicewifiList.setOnItemClickListener(mWifiListAdapter);

					// Re-inserts the current connection's flag info under its SSID so that a fresh
					// adapter still marks the connected network.
					if (mCurWifiInfo != null && !isNullStr(mCurConnectedSSID))
					{
						mWifiListAdapter.mWifiHashMap.put(mCurConnectedSSID,
								mCurWifiInfo);
					}

					mWifiListAdapter.notifyDataSetChanged();

				} else
				{
					// An empty filtered list keeps the hint visible but swaps its text for the
					// error message.
					metWifiSearch.setText(R.string.form_wifi_step2_tv_err2);
				}

				apCameraWaiting.setVisibility(View.INVISIBLE);

				Log.e("WifiEtc", "扫描状态..." + "mScanResults=" + mScanResults);

				metWifiHelp.setText(R.string.form_wifi_step2_tv_err1);
			} else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION
					.equals(action))
			{
				WifiInfo info = wifiManager.getConnectionInfo();
				SupplicantState state = info.getSupplicantState();
				String stateText = "";

				// Only a fully associated state is handled. If the network is not the device's AP,
				// stateText stays empty and the error line is cleared.
				if (state == SupplicantState.COMPLETED)
				{
					if (mWifiAdmin.isCorrectDeviceWifi(deviceId))
					{
						stateText = T(R.string.tip_wifi_connect_state_completed);

						// Stopping the scan here keeps later scan broadcasts from rebuilding the
						// list once the phone is on the device's network.
						m_scanning = false;

						// 5s后登录设备
						Message msg = Message.obtain();
						msg.what = GO_TO_BIND_RESULT_WAIT;
						// GO_TO_BIND_RESULT_WAIT comes back through handleMessage after 5000 ms
						// and triggers connectCameraToLogin.
						m_handler.sendMessageDelayed(msg, 5000);
					}

					metWifiError.setText(stateText);
				}
			}
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		LibImpl.getInstance().addHandler(m_handler);

		if (mWifiReceiver != null)
		{
			mWifiReceiver.registerReceiver();
		}

		// On every resume this either opens STEP3 (serial known) or logs in if the phone has
		// already joined the device AP, which covers returning from the system Wi-Fi settings.
		gotoNextStep2(2);
		Log.i("WifiEtc", "2 gotoNextStep2 mDeviceSN:" + mDeviceSN);
		
		if(MainActivity2.mIsHomePressed)
		{
			MainActivity2.mIsHomePressed = false;
			
			// ResumeDevCom runs off the UI thread, and only once after the home key was pressed,
			// because the flag is cleared first.
			new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					LibImpl.getInstance().getFuncLib().ResumeDevCom();
					Log.i("Powersave", "Powersave ResumeDevCom WifiEtcUI_STEP2");
				}
			}).start();
		}
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		LibImpl.getInstance().removeHandler(m_handler);
		if (mWifiReceiver != null)
		{
			mWifiReceiver.unRegisterReceiver();
		}
	}

	private void initWidget()
	{
		LibImpl.getInstance().addHandler(m_handler);

		MyRelativeLayout addDeviceBackButton_rl = (MyRelativeLayout) findViewById(R.id.wifi_etc_step2_back_rl);
		addDeviceBackButton_rl.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// hideInputPanel comes from BaseActivity and is called with null here.
				hideInputPanel(null);
				finish();
			}
		});

		// STEP2界面点击重新搜索按钮时再扫描
		Button nextButton = (Button) findViewById(R.id.wifi_step2_next);
		nextButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startScan();
			}
		});

		apCameraWaiting = (ProgressBar) findViewById(R.id.apCameraWaiting);
		metWifiSearch = (TextView) findViewById(R.id.wifi_step2_tv_hint2);
		metWifiHelp = (TextView) findViewById(R.id.wifi_step2_tv_err1);
		metWifiHelp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

		metWifiError = (TextView) findViewById(R.id.wifi_step2_tv_err2);
		metWifiHelp.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				MyTipDialog.popDialog(WifiEtcUI_STEP2.this,
						R.string.form_wifi_step_help,
						R.string.form_wifi_step2_help, R.string.sure);
			}
		});
	}

	public void startScan()
	{
		// Set before the scan request so the results broadcast it triggers is not dropped by
		// WifiRecvImpl.
		m_scanning = true;

		if (mWifiListAdapter != null)
		{
			mWifiListAdapter.resetContent();
		}

		metWifiSearch.setVisibility(View.VISIBLE);
		metWifiSearch.setText(R.string.form_wifi_step2_tv_hint2);
		metWifiError.setText("");
		apCameraWaiting.setVisibility(View.VISIBLE);
		mWifiAdmin.openWifi();
		mWifiAdmin.startScan();
	}

	/**
	 * Strips one leading and one trailing double quote, as Wi-Fi APIs report quoted SSIDs. For
	 * example, "\"Cam01\"" becomes Cam01, a lone "\"" becomes an empty string, and null or empty
	 * input is returned unchanged.
	 */
	public static String reviseSSID(String ssid)
	{
		// 字符串前后都有"，只保留中间部分，如："CMCC-CNmE" --> CMCC-CNmE
		if (!TextUtils.isEmpty(ssid))
		{
			if (ssid.startsWith("\""))
			{
				ssid = ssid.substring(1);
			}

			if (ssid.endsWith("\""))
			{
				ssid = ssid.substring(0, ssid.length() - 1);
			}
		}
		return ssid;
	}

	/**
	 * 显示等待框
	 */
	private void showTipDlg()
	{
		// Only one wait dialog exists at a time: a visible one is dismissed before it is replaced.
		if (mTipDlg != null && mTipDlg.isShowing())
		{
			mTipDlg.dismiss();
		}

		mTipDlg = new ProgressDialog(this, R.string.form_wifi_play_login_tip);
		mTipDlg.setCancelable(true);
		mTipDlg.setCallback(new ProgressDialog.ICallback()
		{
			@Override
			public boolean onCancel()
			{
				return false;
			}

			// Runs when the 20000 ms passed to show elapses. It opens STEP3 if a serial already
			// arrived, retries the login if the phone is on the device AP, and otherwise offers to
			// open the system Wi-Fi settings so the user can join deviceId by hand.
			@Override
			public void onTimeout()
			{
				// 错误提示：连接失败，或者超时
				toast(R.string.player_exception_hint);
				metWifiError.setText(R.string.form_wifi_tv_etc_fail);

				if (!mDeviceSN.equalsIgnoreCase(""))
				{
					gotoNextStep2(3);
				} 
				else
				{
					if (mWifiAdmin.isCorrectDeviceWifi(deviceId))
					{
						connectCameraToLogin();
					} 
					else
					{
						{
							final String hintStr = T(R.string.form_wifi_step2_manual_set_wifi1)
									+ "\n\n"
									+ deviceId
									+ "\n\n"
									+ T(R.string.form_wifi_step2_manual_set_wifi2);
							MyTipDialog
									.popDialog(
											WifiEtcUI_STEP2.this,
											T(R.string.form_wifi_tv_etc_fail),
											hintStr,
											R.string.forward,
											R.string.cancel,
											new MyTipDialog.IDialogMethod()
											{
												@Override
												public void sure()
												{
													// 确定后跳转后进入设置界面
													if (!mDeviceSN
															.equalsIgnoreCase(""))
													{
														gotoNextStep2(3);
													} else
													{
														Intent intent = new Intent(
																Settings.ACTION_WIFI_SETTINGS);
														startActivity(intent);
														mIsOpenedWifiSetting = true;
													}
												}

												@Override
												public void cancel()
												{
													// 取消后直接进入绑定状态界面
													if (!mDeviceSN
															.equalsIgnoreCase(""))
													{
														gotoNextStep2(3);
													}
												}
											});
						}
					}
				}
			}
		});
		mTipDlg.show(20000);
	}

	public void connectCameraAp(AccessPoint ap, String ssid, String pwd)
	{
		// An SSID that already maps to a known device is not configured again; the user is asked
		// to delete that device instead.
		PlayerDevice dev = Global.getDeviceIDBySSID(ssid);
		if (dev != null)
		{
			onDelDevice(dev);
		} else
		{
			// 快速设置界面，跳过配网过程直接进入设置界面
			if (!mDeviceSN.equalsIgnoreCase(""))
			{
				gotoNextStep2(4);
			} else
			{
				Log.i("WifiEtc", "connectCameraAp ssid:" + ssid);
				metWifiError.setText("");
				mDeviceSN = "";
				// The tapped SSID becomes deviceId, the network the later isCorrectDeviceWifi
				// checks compare against, and the serial is cleared so that a new bind is awaited.
				deviceId = ssid;

				if (mWifiAdmin.isCorrectDeviceWifi(deviceId))
				{
					showTipDlg();
					connectCameraToLogin();
				} 
				else
				{
					showTipDlg();
					// Joining the AP with an empty password; the login then follows from the
					// supplicant COMPLETED broadcast rather than from this call.
					mWifiAdmin.connectAp(deviceId, "", this);
				}
			}
		}
	}

	private void connectCameraToLogin()
	{
		metWifiError.setText("开始连接");
		// Logs into the camera at a fixed local address and port. The returned id is what
		// handleMessage matches against msg.arg1 for the login replies.
		m_lan_login_id = LibImpl.getInstance().getFuncLib().LocLoginDev("192.168.1.1", 8091, "admin", "123456");
		Log.i("WifiEtc", "connectCameraSetWifi m_lan_login_id:" + m_lan_login_id);
	}

	private void connectCameraToBind()
	{
		String userName = Global.m_spu_login.loadStringSharedPreference("user_name");
		String userPass = Global.m_spu_login.loadStringSharedPreference("user_password");
		// Asks the logged-in camera to join the router chosen in WifiEtcUI_STEP0 and bind to the
		// stored account. The outcome arrives later as message 1100, and ret is only logged.
		int ret = LibImpl.getInstance().getFuncLib().LocIoTBindDevice(m_lan_login_id, WifiEtcUI_STEP0.mRouterSSID, WifiEtcUI_STEP0.mRouterPassword, userName, userPass);
		Log.i("WifiEtc","connectCameraToBind ret: " + ret + " " + WifiEtcUI_STEP0.mRouterSSID + " " + userName);
	}

	private void gotoNextStep(String sn)
	{
		mDeviceSN = sn;
		//注销
		LibImpl.getInstance().getFuncLib().LocLogOutDev(m_lan_login_id);
		
		if (mWifiReceiver != null)
		{
			mWifiReceiver.unRegisterReceiver();
			mWifiReceiver = null;
		}

		mWifiAdmin.switchOldWifi();
		
		gotoNextStep2(1);
		Log.i("WifiEtc", "1 gotoNextStep2 mDeviceSN:" + mDeviceSN);
	}
	
	private void gotoNextStep2(int from)
	{
		if (!mDeviceSN.equalsIgnoreCase("")) 
		{
			Log.i("WifiEtc", "gotoNextStep2 before mDeviceSN:" + mDeviceSN + " from:" + from);
			// Opens STEP3 only while this activity is still running, then closes the wait dialog
			// and finishes, so this screen is left behind.
			if(LoginActivity.isActivityRunning(getApplicationContext(), WifiEtcUI_STEP2.class.getName()))
			{
				Log.i("WifiEtc", "gotoNextStep2 mDeviceSN:" + mDeviceSN + " from:" + from);
				if (!mIsWifiEtcUI_STEP3Opened)
				{
	    			mIsWifiEtcUI_STEP3Opened = true;
	    			Intent intent = new Intent(this, WifiEtcUI_STEP3.class);
	    			intent.putExtra(Constant.EXTRA_BIND_DEVICE_SN, mDeviceSN);
	    			intent.putExtra(Constant.EXTRA_BIND_DEVICE_FROM_LAN,false);
	    			
	    			startActivity(intent);
	    			
	    			if(mTipDlg != null)
	    			{
	    				mTipDlg.dismiss();
	    			}
	    			finish();
				}
			}
		}
		else 
		{
			// 已连接ap模式热点时直接登录设备
			if (mWifiAdmin.isCorrectDeviceWifi(deviceId)) 
			{
				showTipDlg();
				connectCameraToLogin();
			} 
			else 
			{
				// Reached when the serial is unknown and the phone is not on the device AP. The
				// toast is shown only right after a return from Wi-Fi settings and only if no wait
				// dialog is showing.
				if (mIsOpenedWifiSetting) 
				{
					mIsOpenedWifiSetting = false;
					
					if (mTipDlg != null && !mTipDlg.isShowing())
					{
						toast(R.string.player_exception_hint);
					}
				}
			}
		}
	}

	private void onParseCommand_1100(TPS_NotifyInfo ni)
	{
		// Stays as the unknown-result text for any code other than 0, -1 or -2, and also for code
		// 0 with an empty serial, which does not advance.
		String strBindResult = "未知";

		int bindResult = ni.getnResult();
		// The serial is carried as raw bytes in the notify info and is trimmed to drop padding.
		String sn = new String(ni.getSzInfo()).trim();

		Log.e("WifiEtc", "bindResult:" + bindResult + " sn:" + sn);

		switch (bindResult)
		{
			case 0:
			{
				if (!sn.equalsIgnoreCase(""))
				{
					strBindResult = "绑定请求成功";
					gotoNextStep(sn);
				}
			}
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
	public void handleMessage(Message msg)
	{
		Log.i("WifiEtc", "WifiEtcUI_STEP2 handleMessage:" + msg.what);

		// 只处理当前局域网登录的消息、延时登录消息和绑定结果
		if (m_lan_login_id != 0 && msg.arg1 == (int) m_lan_login_id
				|| msg.what == GO_TO_BIND_RESULT_WAIT
				|| msg.what == 1100)
		{
			switch (msg.what)
			{
				case GO_TO_BIND_RESULT_WAIT:
					connectCameraToLogin();
					break;
				case 2:
				{
					metWifiError.setText("连接失败");
					break;
				}
				case 1:
				{
					metWifiError.setText("连接成功");
					break;
				}
				case 4:
				{
					metWifiError.setText("登录成功");
					// Binding starts only after a successful login, because LocIoTBindDevice needs
					// the id stored by connectCameraToLogin.
					connectCameraToBind();
					break;
				}
				case 5:
				{
					metWifiError.setText("登录失败");
					break;
				}
				case 1100:
				{
					TPS_NotifyInfo ni = (TPS_NotifyInfo) msg.obj;
					onParseCommand_1100(ni);
				}
					break;
				default:
				{
					// Any other code that passes the filter is shown as its raw number.
					metWifiError.setText(Integer.toString(msg.what));
					break;
				}
			}
		}
	}

	private void onDelDevice(final PlayerDevice playerDevice)
	{
		// A device without m_dev can't be unbound, so no dialog appears.
		if (playerDevice == null || playerDevice.m_dev == null)
		{
			return;
		}

		MyTipDialog
				.popDialog(
						this,
						T(R.string.device_binding_del_confirm) + "\n\n" + playerDevice.m_devId,
						R.string.sure,
						R.string.cancel,
						new MyTipDialog.IDialogMethod()
						{
							@Override
							public void sure()
							{
								deleteDevice(playerDevice);
							}

							@Override
							public void cancel()
							{
							}
						});
	}

	private void deleteDevice(final PlayerDevice dev)
	{
		if (mTipDlg != null && mTipDlg.isShowing())
		{
			mTipDlg.dismiss();
		}

		mTipDlg = new ProgressDialog(this, R.string.pdlg_delete_device);
		mTipDlg.setTimeoutToast(T(R.string.timeout_retry));
		mTipDlg.setCallback(new ProgressDialog.ICallback()
		{
			@Override
			public boolean onCancel()
			{
				return false;
			}

			@Override
			public void onTimeout()
			{
			}
		});
		mTipDlg.show(20000);

		// The unbind runs on a worker thread, and its results are posted back with runOnUiThread
		// before the dialogs are touched.
		new Thread(new Runnable()
		{
			public void run()
			{
				int unbindStatus = 0;
				{
					// Only owners send an unbind request. For a non-owner, unbindStatus stays 0,
					// so only the local stream is removed and success is reported.
					if (dev.m_device_owner)
					{
						final String devSN = dev.m_dev.getDevSN();
						unbindStatus = LibImpl.getInstance().getFuncLib().IoTUnbindDevice(devSN);
					}

					if (unbindStatus == 0)
					{
						LibImpl.getInstance().delDeviceStream(dev.m_devId);
						runOnUiThread(new Runnable()
						{
							@Override
							public void run()
							{
								mTipDlg.dismiss();

								MyTipDialog.popDialog(
												WifiEtcUI_STEP2.this,
												R.string.dlg_tip,
												T(R.string.device_setting_del_success) + "\n\n" + T(R.string.device_binding_add_hint),
												R.string.sure);
							}
						});
					} 
					else
					{
						// Copied into a final local so the UI runnable can map it to text with
						// getIoTUnbindDeviceErrText.
						final int errorCode = unbindStatus;
						runOnUiThread(new Runnable()
						{
							public void run()
							{
								mTipDlg.dismiss();
								MyTipDialog.popDialog(
										WifiEtcUI_STEP2.this,
										R.string.dlg_tip,
										T(R.string.device_setting_del_failure) + "\n\n" + ConstantImpl.getIoTUnbindDeviceErrText(errorCode),
												R.string.sure);
							}
						});
					}
				}
			}
		}).start();
	}
}
