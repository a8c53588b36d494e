/*
 * Third step of the device binding wizard: it waits for the bound device's bind status and then
 * sends the user on to a success screen or to a failure dialog. A worker thread calls
 * IoTGetBindStatus every 3 seconds, up to 30 times, and counts down the on-screen seconds as it
 * goes. Bind status notifications arrive separately through handleMessage, and parseBindStatus
 * stores them in mBindStatus, mBindCloudID and mBindUsername, which the polling thread reads. When
 * polling ends, gotoNextStep either schedules a delayed success message that leads to
 * gotoNextStepForSuccess and WifiEtcUI_STEP4, or shows a failure dialog offering a retry or a
 * return to MainActivity2.
 */
package com.quanetia.app.zkversions.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.ConstantImpl;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.ui.ext.MyRelativeLayout;
import com.quanetia.app.zkversions.ui.ext.MyTipDialog;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class WifiEtcUI_STEP3 extends BaseActivity{
	String mBindDeviceSN;
	/**
	 * Chooses which wizard screen a retry returns to (WifiEtcUI_STEP1_Lan or WifiEtcUI_STEP0) and
	 * which earlier screens closeOldActivity finishes.
	 */
	boolean mFromLAN = false;
	/**
	 * Set once gotoNextStepForSuccess starts STEP4, so whichever caller comes second (the confirm
	 * button or the delayed message) returns without opening another STEP4.
	 */
	boolean mIsGotoStep4 = false;
	/**
	 * Filled from the id element of a bind status notification and carried to STEP4 as arg1 of the
	 * delayed message; stays 0 if no id was parsed.
	 */
	int mBindCloudID = 0;
	String mBindUsername = "";
	/**
	 * Polling worker started by getBindStatus; the back, confirm and retry paths interrupt it so
	 * its sleep throws and run returns early.
	 */
	private Thread m_thread;
	/**
	 * Written from the handler; -1 means no status parsed yet. The polling thread reads it.
	 */
	int mBindStatus = -1;
	TextView mProgressTextView;
	/**
	 * Poll counter; onCreate and gotoNextStep reset it to 0 before a new poll run.
	 */
	int mGetTimes = 0;
	/**
	 * Private message code for the 5-second hop from gotoNextStep to gotoNextStepForSuccess
	 * through the same handler.
	 */
	private static final int GO_TO_LAST_RESULT_WAIT = 9012;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wifi_etc_ui_step3);
		mBindDeviceSN = this.getIntent().getStringExtra(Constant.EXTRA_BIND_DEVICE_SN);
		mFromLAN = this.getIntent().getBooleanExtra(Constant.EXTRA_BIND_DEVICE_FROM_LAN, false);
		mIsGotoStep4 = false;
		mGetTimes = 0;
		mBindStatus = -1;
		initWidget();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registers the handler so bind status notifications and the delayed success message reach
		// handleMessage; onDestroy removes it.
		LibImpl.getInstance().addHandler(m_handler);
		// After the app returns from the home screen, device communication is resumed off the UI
		// thread, and the flag is cleared so this runs once.
		if (MainActivity2.mIsHomePressed) {
			MainActivity2.mIsHomePressed = false;
			new Thread(new Runnable() {
				@Override
				public void run() {
					LibImpl.getInstance().getFuncLib().ResumeDevCom();
					Log.i("Powersave", "Powersave ResumeDevCom WifiEtcUI_STEP3");
				}
			}).start();
		}
	}

	/**
	 * Empty override: the back key is swallowed, so the screen is left only through its buttons or
	 * the result of polling.
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LibImpl.getInstance().removeHandler(m_handler);
	}

	private void initWidget() {
		LibImpl.getInstance().addHandler(m_handler);
		mProgressTextView = (TextView) findViewById(R.id.pbText);
		// 返回
		MyRelativeLayout addDeviceBackButton_rl = (MyRelativeLayout) findViewById(R.id.wifi_etc_step3_back_rl);
		addDeviceBackButton_rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideInputPanel(null);
				finish();
				if (m_thread != null) {
					m_thread.interrupt();
				}
			}
		});
		// 下一步
		Button nextButton = (Button) findViewById(R.id.wifi_step3_next);
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyTipDialog.popDialog(WifiEtcUI_STEP3.this,
						R.string.form_wifi_step3_next_hint,
						R.string.sure,
						R.string.cancel, new MyTipDialog.IDialogMethod() {
							@Override
							public void sure() {
								// Passes cloud ID 0, so STEP4 hides its ID line; this path does
								// not wait for the polling result.
								gotoNextStepForSuccess(0);
								// Interrupting ends the polling thread, so it neither polls on nor
								// acts once this screen is gone.
								if (m_thread != null) {
									m_thread.interrupt();
								}
							}

							@Override
							public void cancel() {
							}
						});

			}
		});
		// 失败下一步
		Button nextButtonNG = (Button) findViewById(R.id.wifi_step3_next_ng);
		nextButtonNG.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Earlier wizard screens are finished before the dialog appears, even if the user
				// then cancels.
				closeOldActivity();
				MyTipDialog
						.popDialog(
								WifiEtcUI_STEP3.this,
								T(R.string.form_wifi_step3_next_ng),
								R.string.form_wifi_step3_add_failure_hint_yes,
								R.string.cancel, new MyTipDialog.IDialogMethod() {
									@Override
									public void sure() {
										Intent it = null;
										if (mFromLAN) {
											it = new Intent(WifiEtcUI_STEP3.this, WifiEtcUI_STEP1_Lan.class);
										} else {
											it = new Intent(WifiEtcUI_STEP3.this, WifiEtcUI_STEP0.class);
										}
										startActivity(it);
										finish();
										if (m_thread != null) {
											m_thread.interrupt();
										}
									}

									@Override
									public void cancel() {
									}
								});
			}
		});
		// 显示等待动画
		ProgressBar liveVideoWaiting = (ProgressBar) findViewById(R.id.liveVideoWaiting);
		liveVideoWaiting.setVisibility(View.VISIBLE);
		// The countdown starts at 90 seconds, matching 30 polls spaced 3 seconds apart.
		mProgressTextView.setText("90");
		mProgressTextView.setVisibility(View.VISIBLE);

		getBindStatus();
	}

	private void getBindStatus() {
		m_thread = new Thread(new Runnable() {
			@Override
			public void run() {
				// At most 30 polls; mGetTimes also drives the countdown text and is reset by
				// gotoNextStep.
				while (mGetTimes < 30) {
					// The return code only decides whether to keep polling; the detailed status
					// reaches mBindStatus separately through handleMessage.
					int ret = LibImpl.getInstance().getFuncLib().IoTGetBindStatus(mBindDeviceSN);
					Log.i("WifiEtcUI_STEP3", "IoTGetBindStatus mBindDeviceSN:" + mBindDeviceSN + " bindStatus:" + mBindStatus + " getTimes:" + mGetTimes);
					mGetTimes++;
					try {
						Thread.sleep(3000);
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}
					// 其它错误直接退出
					if (ret != -102
							&& mBindStatus != -1205003
							&& mBindStatus != -1205006
							&& mBindStatus != -1205008) {
						break;
					} else {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// After the third poll mGetTimes is 3, so the label shows 90 - 9 =
								// 81.
								mProgressTextView.setText("" + (90 - mGetTimes * 3));
							}
						});
					}
				}
				// Moves on only if this screen is still running; an interrupted thread has already
				// returned and never reaches this point.
				if (LoginActivity.isActivityRunning(getApplicationContext(), WifiEtcUI_STEP3.class.getName())) {
					gotoNextStep();
				}
			}
		});
		m_thread.start();
	}
	
	private void gotoNextStep() {
		mGetTimes = 0;
		// Status 0 leads to success after a 5-second delay through the handler, and the message
		// carries whatever cloud ID has been parsed by then.
		if (mBindStatus == 0) {
			Message msg = Message.obtain();
			msg.what = GO_TO_LAST_RESULT_WAIT;
			msg.arg1 = mBindCloudID;
			m_handler.sendMessageDelayed(msg, 5000);
			Log.i("WifiEtcUI_STEP3", "WifiEtcUI_STEP3 sendMessage msg.what:" + msg.what + " msg.arg1:" + msg.arg1);
		} else {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// 隐藏动画
					ProgressBar liveVideoWaiting = (ProgressBar) findViewById(R.id.liveVideoWaiting);
					liveVideoWaiting.setVisibility(View.INVISIBLE);
					mProgressTextView.setVisibility(View.INVISIBLE);
					if (LoginActivity.isActivityRunning(getApplicationContext(), WifiEtcUI_STEP3.class.getName())) {
						// -1205008 is reported with the same error text as -1205003.
						if (mBindStatus == -1205008) {
							mBindStatus = -1205003;
						}
						// 绑定失败时弹出对话框
						String failureTitle = T(R.string.form_wifi_step3_add_failure_title) + ConstantImpl.getIoTGetBindStatusErrText(mBindStatus);
						String failureHint = T(R.string.form_wifi_step3_add_failure_hint);
						closeOldActivity();
						// The device list refresh runs on its own thread so the dialog is not held
						// up.
						new Thread(new Runnable() {
							@Override
							public void run() {
								// 刷新设备列表
								LibImpl.getInstance().getFuncLib().RefreshDevInfo();
							}
						}).start();
						// Confirm restarts the wizard on the same path (LAN or not); cancel
						// returns to MainActivity2 with empty device extras.
						MyTipDialog.popDialog(WifiEtcUI_STEP3.this, failureTitle,
								failureHint, R.string.form_wifi_step3_add_failure_hint_yes,
								R.string.form_wifi_step3_add_failure_hint_no,
								new MyTipDialog.IDialogMethod() {
									@Override
									public void sure() {
										Intent it = null;
										if (mFromLAN) {
											it = new Intent(WifiEtcUI_STEP3.this, WifiEtcUI_STEP1_Lan.class);
										} else {
											it = new Intent(WifiEtcUI_STEP3.this, WifiEtcUI_STEP0.class);
										}
										startActivity(it);
										finish();
									}

									@Override
									public void cancel() {
										Intent it = new Intent(
												WifiEtcUI_STEP3.this,
												MainActivity2.class);
										it.putExtra(Constant.DEVICE_INFO_KEY, "");
										it.putExtra(Constant.DEVICE_LIST_CONTENT_KEY, "");
										startActivity(it);
										finish();
									}
								});
					}
				}
			});
		}
	}

	/**
	 * cloudID is handed to STEP4.
	 */
	private void gotoNextStepForSuccess(int cloudID) {
		// Returns early if this screen is no longer running, so a late delayed message does not
		// open STEP4.
		if (!LoginActivity.isActivityRunning(getApplicationContext(), WifiEtcUI_STEP3.class.getName())) {
			Log.e("WifiEtcUI_STEP3", "gotoNextStepForSuccess but isActivityRunning = false");
			return;
		}
		// 防止重复进入本方法
		if (mIsGotoStep4) {
			return;
		}
		Log.e("gotoNextStepForSuccess", "cloudID:" + cloudID);
		mIsGotoStep4 = true;
		new Thread(new Runnable() {
			@Override
			public void run() {
				// 添加设备成功，刷新设备列表
				LibImpl.getInstance().getFuncLib().RefreshDevInfo();
			}
		}).start();
		Intent it = new Intent(this, WifiEtcUI_STEP4.class);
		// 传递摄像机云端ID，用来显示在绑定摄像机成功界面上
		it.putExtra(Constant.EXTRA_BIND_DEVICE_CLOUD_ID, cloudID);
		startActivity(it);
		finish();
	}

	@Override
	public void handleMessage(Message msg) {
		Log.i("WifiEtcUI_STEP3", "WifiEtcUI_STEP3 handleMessage msg.what:" + msg.what + " msg.arg1:" + msg.arg1);
		switch (msg.what) {
		case 8271: { // TPS_MSG_NOTIFY_BIND_STATUS_DATA
			// The payload is the XML text in recvObj of a LibImpl.MsgObject.
			String xml = (String) ((LibImpl.MsgObject) msg.obj).recvObj;
			Log.i("WifiEtcUI_STEP3", "TPS_MSG_NOTIFY_BIND_STATUS_DATA " + xml);
			parseBindStatus(xml);
			break;
		}
		case GO_TO_LAST_RESULT_WAIT: {
			int cloudID = msg.arg1;
			gotoNextStepForSuccess(cloudID);
			break;
		}
		default:
			break;
		}
	}

	private void parseBindStatus(String xml) {
		try {
			XmlPullParser xrp = Xml.newPullParser();
			xrp.setInput(new ByteArrayInputStream(xml.getBytes()), "UTF-8");

			// Skips forward to the root element; the next() after this loop moves inside it.
			while (xrp.next() != XmlPullParser.START_TAG) {

			}

			xrp.next();
			// Walks the root's children one level deep: each pass finds the next start tag, reads
			// err, id or uname, advances to an end tag and steps past it. The loop stops at the
			// root's end tag, and END_DOCUMENT returns.
			while (xrp.getEventType() != XmlPullParser.END_TAG) {
				while (xrp.getEventType() != XmlPullParser.START_TAG) {
					if (xrp.getEventType() == XmlPullParser.END_DOCUMENT) {
						return;
					}
					xrp.next();
				}
				if (xrp.getName().equals("err")) {
					// err feeds mBindStatus, which the polling thread and gotoNextStep read;
					// elements missing from a message leave the earlier values in place.
					mBindStatus = Global.StringToInt2(xrp.nextText());
					Log.i("WifiEtcUI_STEP3", "get bind status, err=" + mBindStatus);
				} else if (xrp.getName().equals("id")) {
					mBindCloudID = Global.StringToInt(xrp.nextText());
					Log.i("WifiEtcUI_STEP3", "get bind status, id=" + mBindCloudID);
				}
				else if (xrp.getName().equals("uname")) {
					mBindUsername = xrp.nextText();
					Log.i("WifiEtcUI_STEP3", "get bind status, uname=" + mBindUsername);
				}
				while (xrp.getEventType() != XmlPullParser.END_TAG) {
					xrp.next();
				}
				xrp.next();
			}
		} catch (XmlPullParserException e) {
			Log.e("WifiEtcUI_STEP3", "Ill-formatted bind status");
		} catch (IOException e) {
			Log.e("WifiEtcUI_STEP3", "Unable to read bind status");
		}
	}

	/**
	 * Finishes earlier wizard screens through their static instance fields, using the LAN set or
	 * the other set depending on mFromLAN; null instances are skipped.
	 */
	private void closeOldActivity() {
		if (mFromLAN) {
			if (WifiEtcUI_STEP1_Lan.instance != null) {
				WifiEtcUI_STEP1_Lan.instance.finish();
			}
			if (WifiEtcUI_STEP2_Lan.instance != null) {
				WifiEtcUI_STEP2_Lan.instance.finish();
			}
		} else {
			if (WifiEtcUI_STEP0.instance != null) {
				WifiEtcUI_STEP0.instance.finish();
			}
			if (WifiEtcUI_STEP1.instance != null) {
				WifiEtcUI_STEP1.instance.finish();
			}
			if (WifiEtcUI_STEP2.instance != null) {
				WifiEtcUI_STEP2.instance.finish();
			}
		}
	}

	/**
	 * Keeps the characters before length/3 and from 2*(length/3) onward, and fills the gap with
	 * asterisks; a length-9 name "abcdefghi" gives start 3, giving "abc***ghi".
	 */
	private String maskBindUsername(String oldUsername) {
		int nameLength = oldUsername.length();
		int maskStartPos = nameLength / 3;
		String beginStr = oldUsername.substring(0, maskStartPos);
		String endStr = oldUsername.substring(maskStartPos * 2);
		String newUsername = beginStr;
		int maskLength = nameLength - beginStr.length() - endStr.length();
		for (int i = 0; i < maskLength; i++) {
			newUsername = newUsername + "*";
		}
		newUsername = newUsername + endStr;
		return newUsername;
	}
}
