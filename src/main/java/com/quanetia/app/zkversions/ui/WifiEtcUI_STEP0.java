/*
 * Runs the first screen of a Wi-Fi setup flow, where the user picks a router network from a scan
 * popup, types its password and moves on to WifiEtcUI_STEP1. onCreate wires the widgets, creates
 * the WifiAdmin and broadcast receiver, starts a scan, and fills the SSID and saved password from
 * the network the phone is on now. WifiRecvImpl turns scan broadcasts into the WifiListAdapter
 * that showRouterList displays, and it turns supplicant broadcasts into status text on the
 * adapter's entries. Pressing Next either opens STEP1 directly or, when the chosen SSID equals the
 * phone's network, first runs an HTTP check in checkRouterConnectivity. Several fields are static,
 * so the values in them are shared with every instance and with other classes.
 */
package com.quanetia.app.zkversions.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.comm.NetworkUtils;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.ui.aid.WifiListAdapter;
import com.quanetia.app.zkversions.ui.ext.MyRelativeLayout;
import com.quanetia.app.zkversions.ui.ext.MyTipDialog;
import com.quanetia.app.zkversions.wifi.AccessPoint;
import com.quanetia.app.zkversions.wifi.WifiAdmin;
import com.quanetia.app.zkversions.wifi.WifiTools;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

public class WifiEtcUI_STEP0 extends BaseActivity {

	WifiListAdapter.WifiFlagInfo mCurWifiInfo;
	String mCurConnectedSSID;

	static List<ScanResult> mScanResults;
	boolean m_scanning = false;
	static WifiInfo mConnectedWifiInfo;
	static WifiAdmin mWifiAdmin;
	static WifiListAdapter mWifiListAdapter;
	WifiTools.WifiReceiver mWifiReceiver;
	WifiRecvImpl mWifiRecvImpl;
	private ListView wifiDeviceListView;
	public PopupWindow wifiPopupWindow;
	private boolean mIsFirstShowRouterList = true;
	/**
	 * Static flag that is true while the password is masked; onCreate resets it to true and each
	 * tap on the eye button flips it.
	 */
	private static boolean bHidePassword;
	ListView mlvDevicewifiList;

	public static final int STEP_DEVICE_WIFI = 0;
	public static final int STEP_WIFI_INFO = 1;
	public static final int STEP_RESULT_Fail = 2;

	public int mCurStep = 0;
	/**
	 * Trimmed SSID and untrimmed password, written by saveRouterSSIDAndPassword just before or
	 * after STEP1 is launched, so later steps can read them.
	 */
	public static String mRouterSSID;
	public static String mRouterPassword;
	/**
	 * Guards the connectivity callbacks: whichever callback first sees it true handles the result
	 * and clears it, so timeout and success cannot both open STEP1; onDestroy also clears it so
	 * late callbacks do nothing.
	 */
	public static boolean mIsCheckRouterConnectivity = false;
	TextView metWifiName;
	EditText metWifiPwd;
	TextView metWifiSecurity;
	TextView metWifiError;

	public static WifiEtcUI_STEP0 instance;

	boolean m_connect_device = false;

	boolean m_success = false;

	boolean isConnected = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.wifi_etc_ui_step0);
		// initWidget must run before showConnectedWifiInfo, because that method writes into
		// metWifiName and metWifiPwd, which initWidget looks up.
		instance = this;
		bHidePassword = true;
		initWidget();

		mlvDevicewifiList = (ListView) findViewById(R.id.lvDeviceWifiList_step0);
		mWifiAdmin = new WifiAdmin(this);
		mWifiRecvImpl = new WifiRecvImpl();

		mWifiReceiver = new WifiTools.WifiReceiver(this, mWifiRecvImpl,
				mWifiAdmin.getWifiManager());

		startScan();

		mConnectedWifiInfo = mWifiAdmin.getConnectionInfo();
		Log.e("WifiEtc", mConnectedWifiInfo.toString());
		showConnectedWifiInfo();
	}

	@Override
	protected void onResume() {
		// Registering here and unregistering in onStop keeps the scan and supplicant broadcasts
		// flowing only while the screen is in use.
		if (mWifiReceiver != null) {
			mWifiReceiver.registerReceiver();
		}
		super.onResume();
		// After a Home press the device link is resumed once, on a worker thread so the UI thread
		// is not blocked; clearing the flag first stops a second resume.
		if (MainActivity2.mIsHomePressed) {
			MainActivity2.mIsHomePressed = false;
			new Thread(new Runnable() {
				@Override
				public void run() {
					LibImpl.getInstance().getFuncLib().ResumeDevCom();
					Log.i("Powersave", "Powersave ResumeDevCom WifiEtcUI_STEP0");
				}
			}).start();
		}

	}

	@Override
	protected void onStop() {
		if (mWifiReceiver != null) {
			mWifiReceiver.unRegisterReceiver();
		}
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		mIsCheckRouterConnectivity = false;
	}

	@Override
	public String gStr(int id) { // EditView通过ID得到内容的方法
		EditText widget = (EditText) findViewById(id);
		// Returns "" when the view is absent. The text is not trimmed, since a router password may
		// begin or end with a space.
		return (widget == null) ? "" : widget.getText().toString();
	}

	/**
	 * Stores the password under the SSID as key, so getRouterSSIDAndPassword can fill it in the
	 * next time the same network is chosen.
	 */
	private void saveRouterSSIDAndPassword() {
		mRouterSSID = metWifiName.getText().toString().trim();
		mRouterPassword = gStr(R.id.wifi_step0_router_password);

		Global.m_spu_ssid_password.saveSharedPreferences(mRouterSSID,
				mRouterPassword);
		Log.i("WifiEtc", "saveRouterSSIDAndPassword ssid:" + mRouterSSID);
	}

	/**
	 * Looks up the password saved for the SSID shown now and puts it in the field, replacing
	 * whatever was typed.
	 */
	private void getRouterSSIDAndPassword() {
		String ssid = metWifiName.getText().toString().trim();

		String password = Global.m_spu_ssid_password
				.loadStringSharedPreference(ssid);

		metWifiPwd.setText(password);
		Log.i("WifiEtc", "getRouterSSIDAndPassword ssid:" + ssid);
	}

	private void initWidget() {

		MyRelativeLayout addDeviceBackButton_rl = (MyRelativeLayout) this
				.findViewById(R.id.wifi_etc_step0_back_rl);
		addDeviceBackButton_rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideInputPanel(null);
				finish();
			}
		});

		Button nextButton = (Button) this.findViewById(R.id.wifi_step0_next);
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String password = gStr(R.id.wifi_step0_router_password);
				// An empty password is allowed, but only after the user confirms the hint dialog;
				// cancel leaves the screen unchanged.
				if (password.isEmpty()) {
					MyTipDialog
							.popDialog(
									WifiEtcUI_STEP0.this,
									R.string.form_wifi_step0_err_hint3,
									R.string.sure,
									R.string.cancel,
									new MyTipDialog.IDialogMethod() {
										@Override
										public void sure() {
											gotoNextStep();
										}

										@Override
										public void cancel() {
										}
									});
				} else {
					gotoNextStep();
				}
			}
		});

		final ImageButton hidePasswordButton = (ImageButton) this
				.findViewById(R.id.wifi_step0_hide_password);

		MyRelativeLayout hidePasswordButtonRL = (MyRelativeLayout) this
				.findViewById(R.id.wifi_step0_hide_password_rl);

		hidePasswordButtonRL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When masked, switch to plain text and the other icon; otherwise mask again. The
				// static flag tracks which state is on screen.
				if (bHidePassword == true) {
					hidePasswordButton
							.setImageResource(R.drawable.tps_hide_password_01);
					metWifiPwd
							.setTransformationMethod(HideReturnsTransformationMethod
									.getInstance());

					bHidePassword = false;
				} else {
					hidePasswordButton
							.setImageResource(R.drawable.tps_hide_password_02);
					metWifiPwd
							.setTransformationMethod(PasswordTransformationMethod
									.getInstance());

					bHidePassword = true;
				}
			}
		});

		this.metWifiName = (TextView) this
				.findViewById(R.id.wifi_step0_router_ssid);
		this.metWifiPwd = (EditText) this
				.findViewById(R.id.wifi_step0_router_password);
		this.metWifiSecurity = (TextView) this
				.findViewById(R.id.wifi_step0_router_security);
		this.metWifiError = (TextView) this
				.findViewById(R.id.wifi_step0_tv_err1);

		// 选择wifi列表
		this.metWifiName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first tap reuses the scan started in onCreate; each later tap rescans before
				// the popup opens, and the results fill it when they arrive.
				if (mIsFirstShowRouterList == true) {
					mIsFirstShowRouterList = false;
				} else {
					startScan();
				}
				showRouterList(v);
			}
		});

		metWifiName.setTypeface(Typeface.SANS_SERIF);
		metWifiPwd.setTypeface(Typeface.SANS_SERIF);

	}

	/**
	 * Calls resetContent on the existing adapter, then asks WifiAdmin to enable Wi-Fi and scan;
	 * results arrive later through WifiRecvImpl.recvBC.
	 */
	public void startScan() {
		m_connect_device = false;

		if (mWifiListAdapter != null) {
			mWifiListAdapter.resetContent();
		}

		mWifiAdmin.openWifi();
		mWifiAdmin.startScan();
	}

	private void gotoNextStep() {
		// The phone's SSID comes back quoted, so it is unquoted before being compared with the
		// shown name.
		String ssid = WifiEtcUI_STEP2
				.reviseSSID(mConnectedWifiInfo.getSSID());
		// When the chosen router is the network the phone is on, its internet access is checked
		// first; the returned value is ignored and progress comes only from the check's callbacks.
		if (metWifiName.getText().equals(ssid)) {
			metWifiError.setText("");

			checkRouterConnectivity();
		} else {
			Intent it = new Intent(WifiEtcUI_STEP0.this, WifiEtcUI_STEP1.class);
			// Saving runs right after the launch request on the UI thread, so the static SSID and
			// password are set before STEP1 can read them.
			startActivityForResult(it, 0);
			saveRouterSSIDAndPassword();
		}

	}

	/**
	 * Fills the SSID field only when the phone reports a non-empty network name, then loads any
	 * password saved for it.
	 */
	public void showConnectedWifiInfo() {
		if (mConnectedWifiInfo != null) {
			String routeSsid = WifiEtcUI_STEP2.reviseSSID(mConnectedWifiInfo
					.getSSID());

			if (!TextUtils.isEmpty(routeSsid)) {
				Log.e("WifiEtc", routeSsid);

				metWifiName.setText(routeSsid);

				getRouterSSIDAndPassword();
			}
		}
	}

	public void showRouterList(View parent) {
		View contentView = LayoutInflater.from(Global.m_ctx).inflate(
				R.layout.wifi_list_view, null);
		wifiDeviceListView = (ListView) contentView
				.findViewById(R.id.lvDeviceWifiList_step0);
		// mWifiListAdapter may still be null if no scan result has arrived; recvBC sets the new
		// adapter on wifiDeviceListView, so an open popup fills in later. The adapter also handles
		// item taps.
		wifiDeviceListView.setAdapter(mWifiListAdapter);
		wifiDeviceListView.setOnItemClickListener(mWifiListAdapter);
		wifiPopupWindow = new PopupWindow(contentView,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);

		wifiPopupWindow.setTouchable(true);
		wifiPopupWindow.setOutsideTouchable(true);
		wifiPopupWindow.setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				int x = (int) event.getX();
				int y = (int) event.getY();

				// 点击弹窗外部时关闭
				if (event.getAction() == MotionEvent.ACTION_DOWN
						&& ((x < 0) || (x >= v.getWidth()) || (y < 0) || (y >= v
								.getHeight()))) {
					wifiPopupWindow.dismiss();
					setBackgroundAlpha(1f);
					return true;
				}

				return false;
			}
		});

		wifiPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				setBackgroundAlpha(1f);
			}
		});
		wifiPopupWindow.setBackgroundDrawable(new ColorDrawable());
		wifiPopupWindow.setAnimationStyle(-1);
		wifiPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
		// Dims the activity window while the popup is open; both the outside touch and the dismiss
		// listener set it back to 1.
		setBackgroundAlpha(0.8f);

	}

	public void setBackgroundAlpha(float bgAlpha) {
		final WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

	/**
	 * Keeps only the entries that isRightCameraSSID rejects, so a scan of three networks with one
	 * match gives two; null or empty input gives an empty list, never null.
	 */
	public List<ScanResult> filterWifi(List<ScanResult> scanResults) {
		List<ScanResult> result = new ArrayList<ScanResult>();

		if ((scanResults != null) && (scanResults.size() > 0)) {
			for (ScanResult tmp : scanResults) {
				if (!WifiListAdapter.isRightCameraSSID(tmp.SSID)) {
					result.add(tmp);
				}
			}
		}

		return result;
	}

	/**
	 * Strips at most one leading and one trailing double quote: "\"Home\"" becomes "Home", and a
	 * lone "\"" becomes "" because the second check then sees an empty string. Null and empty
	 * input come back unchanged.
	 */
	public static String reviseSSID(String ssid) {
		if (!TextUtils.isEmpty(ssid)) {
			if (ssid.startsWith("\"")) {
				ssid = ssid.substring(1);
			}
			if (ssid.endsWith("\"")) {
				ssid = ssid.substring(0, ssid.length() - 1);
			}
		}

		return ssid;
	}

	/**
	 * Needs wifiPopupWindow, so it only works after showRouterList has run; it shows the chosen
	 * name, closes the popup, warns when the name differs from the phone's network, and loads the
	 * saved password.
	 */
	public void connectRouterAp(AccessPoint ap, String ssid, String pwd) {
		setBackgroundAlpha(1f);
		metWifiName.setText(ssid);
		wifiPopupWindow.dismiss();
		String phoneSsid = WifiEtcUI_STEP2
				.reviseSSID(mConnectedWifiInfo.getSSID());

		if (metWifiName.getText().equals(phoneSsid)) {
			metWifiError.setText("");
		} else {
			metWifiError.setText(R.string.form_wifi_step0_err_hint1);
		}

		getRouterSSIDAndPassword();
	}

	private boolean checkRouterConnectivity() {
		// Set before the request so that any callback can act; each callback that acts clears it
		// again.
		mIsCheckRouterConnectivity = true;

		isConnected = false;
		final int networkState = NetworkUtils.getNetworkState(this);

		// Only state 1 from NetworkUtils runs the HTTP check; any other value just shows the Wi-Fi
		// tip toast and makes no request.
		if (networkState == 1) {
			final ProgressDialog tipDlg = new ProgressDialog(this,
					R.string.tip_wifi_connect_internet_check);
			tipDlg.setCancelable(true);

			tipDlg.setCallback(new ProgressDialog.ICallback() {
				@Override
				public void onTimeout() { // 超时
					Log.e("WifiEtc", "checkRouterConnectivity 5s timeout goto next...");

					if (mIsCheckRouterConnectivity == true) {
						tipDlg.dismiss();
						isConnected = true;

						metWifiError.setText("");

						Intent it = new Intent(WifiEtcUI_STEP0.this,
								WifiEtcUI_STEP1.class);
						startActivityForResult(it, 0);
						saveRouterSSIDAndPassword();

						mIsCheckRouterConnectivity = false;
					}
				}

				@Override
				public boolean onCancel() {
					// Returns false, so cancelling the dialog does not stop the request, and a
					// later callback still acts.
					return false;
				}
			});

			FinalHttp fh = new FinalHttp();
			final String url = "http://www.connectivity-check.example";
			fh.configTimeout(5000);
			fh.get(url, new AjaxCallBack<Object>() {
				@Override
				public void onStart() {
					Log.e("WifiEtc", "www.connectivity-check.example onStart...");

					tipDlg.show(5000);
				}

				@Override
				public void onSuccess(Object t) {
					Log.e("WifiEtc", t == null ? "null" : "www.connectivity-check.example onSuccess...");

					// Any reply body counts as success; the content is only logged.
					if (mIsCheckRouterConnectivity == true) {
						tipDlg.dismiss();
						isConnected = true;

						metWifiError.setText("");

						Intent it = new Intent(WifiEtcUI_STEP0.this,
								WifiEtcUI_STEP1.class);
						startActivityForResult(it, 0);
						saveRouterSSIDAndPassword();

						mIsCheckRouterConnectivity = false;
					}
				}

				@Override
				public void onLoading(long count, long current) {
					Log.e("WifiEtc", "www.connectivity-check.example onLoading...count="+ count + ",current=" + current);
				}

				@Override
				public void onFailure(Throwable t, int errorNo, String strMsg) {
					Log.e("WifiEtc", "www.connectivity-check.example onFailure...errorNO="+ errorNo + ",strMsg=" + strMsg);

					// On failure, STEP1 is not opened; the hint is shown as a toast and kept in
					// the error line, and the user can press Next again.
					if (mIsCheckRouterConnectivity == true) {
						tipDlg.dismiss();
						super.onFailure(t, errorNo, strMsg);

						toast(R.string.form_wifi_step0_err_hint2);

						metWifiError.setText(R.string.form_wifi_step0_err_hint2);
						mIsCheckRouterConnectivity = false;
					}
				}
			});
		} else if (networkState == 2) {
			toast(T(R.string.dlg_network_check_WIFI_tip));
		} else {
			toast(T(R.string.dlg_network_check_WIFI_tip));
		}

		return isConnected;
	}

	class WifiRecvImpl implements WifiTools.IWifiRecv {
		@Override
		public void recvBC(WifiManager manager, Intent intent) {
			String action = intent.getAction();

			Log.e("WifiEtc", "扫描状态...action=" + action);

			// Sets m_scanning on the first scan result, so supplicant changes are ignored until a
			// scan has finished.
			if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
				m_scanning = true;

				// Results are used only in the device-Wi-Fi step; a new adapter is built each time
				// rather than updated.
				if (mCurStep == STEP_DEVICE_WIFI) {
					mScanResults = manager.getScanResults();
					List<ScanResult> filteredResults = filterWifi(mScanResults);

					if ((filteredResults != null) && (filteredResults.size() > 0)) {
						mWifiListAdapter = new WifiListAdapter(WifiEtcUI_STEP0.this,
								filteredResults, STEP_DEVICE_WIFI);

						if (wifiDeviceListView != null) {
							wifiDeviceListView.setAdapter(mWifiListAdapter);
							wifiDeviceListView.setOnItemClickListener(mWifiListAdapter);
						}

						// Puts the last known connection state back into the new adapter's map, so
						// the status of the network being joined is kept across rescans.
						if ((mCurWifiInfo != null) && !isNullStr(mCurConnectedSSID)) {
							mWifiListAdapter.mWifiHashMap.put(mCurConnectedSSID,
									mCurWifiInfo);
						}

						mWifiListAdapter.notifyDataSetChanged();
					} else {
						// Also reached when every scanned network was removed by filterWifi, not
						// only when the scan found nothing.
						toast(R.string.tip_wifi_scanning_fail);
					}
				}

				Log.e("WifiEtc", "扫描状态...mScanResults=" + mScanResults);
			} else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION
					.equals(action)) {
				if (m_scanning) {
					WifiInfo info = manager.getConnectionInfo();

					SupplicantState state = info.getSupplicantState();

					WifiListAdapter.WifiFlagInfo wifiInfo = new WifiListAdapter.WifiFlagInfo();
					wifiInfo.mSupplicantState = state;
					// mIsConnected is set true for every state, including DISCONNECTED; the state
					// text is what tells the states apart.
					wifiInfo.mIsConnected = true;

					String stateText = null;

					if (state == SupplicantState.ASSOCIATED) {
						stateText = T(R.string.tip_wifi_connect_state_associated);
					} else if (state == SupplicantState.AUTHENTICATING) {
						stateText = T(R.string.tip_wifi_connect_state_authenticating);
					} else if (state == SupplicantState.ASSOCIATING) {
						stateText = T(R.string.tip_wifi_connect_state_associating);
					} else if (state == SupplicantState.COMPLETED) {
						stateText = T(R.string.tip_wifi_connect_state_completed);
					} else if (state == SupplicantState.DISCONNECTED) {
						stateText = T(R.string.tip_wifi_connect_state_disconnected);
					} else if (state == SupplicantState.DORMANT) {
						stateText = T(R.string.tip_wifi_connect_state_dormant);
					} else if (state == SupplicantState.FOUR_WAY_HANDSHAKE) {
						stateText = T(R.string.tip_wifi_connect_state_four_way_handshake);
					} else if (state == SupplicantState.GROUP_HANDSHAKE) {
						stateText = T(R.string.tip_wifi_connect_state_group_handshake);
					} else if (state == SupplicantState.INACTIVE) {
						stateText = T(R.string.tip_wifi_connect_state_inactive);
					} else if (state == SupplicantState.INVALID) {
						stateText = T(R.string.tip_wifi_connect_state_invalid);
					} else if (state == SupplicantState.SCANNING) {
						stateText = T(R.string.tip_wifi_connect_state_scanning);
					} else if (state == SupplicantState.UNINITIALIZED) {
						stateText = T(R.string.tip_wifi_connect_state_uninitialized);
					}

					Log.e("WifiEtc", "连接状态...str=" + stateText);
					wifiInfo.mStateText = stateText;

					if (mWifiListAdapter != null) {
						// Entries are keyed by unquoted SSID, the same form scan lists and
						// reviseSSID use, so the matching row picks up the text.
						mWifiListAdapter.mWifiHashMap.put(reviseSSID(info
								.getSSID()), wifiInfo);

						mWifiListAdapter.notifyDataSetChanged();
					}

					// -1 is the fallback when the broadcast has no error extra, so only an
					// explicit authentication error shows the verify-failed toast.
					int errorCode = intent.getIntExtra(
							WifiManager.EXTRA_SUPPLICANT_ERROR, -1);

					if (errorCode == WifiManager.ERROR_AUTHENTICATING) {
						Log.e("WifiEtc", "连接状态...WIFI验证失败！");

						toast(R.string.form_wifi_tv_verify_fail);
					}

					// Remembered so the next scan's adapter can show this state again (see the
					// scan branch above).
					mCurWifiInfo = wifiInfo;
					mCurConnectedSSID = reviseSSID(info.getSSID());
				}
			} else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
			}
		}
	}


}
