/*
 * Settings screen for a device's recording mode, recording stream and SD card, which talks to the
 * device through command codes 1103 to 1106. On start, initWidget wires the widgets and registers
 * m_handler, then loadData sends a config read (1103) and an SD info read (1105) and shows a wait
 * dialog. Replies come back through handleMessage, which fills the radio buttons, time rows and SD
 * rows. The Finish button sends the edited config (1104), and the format button sends 1106. A LAN
 * device is reached through its LAN login id; any other device is reached over P2P by its device
 * id.
 */
package com.quanetia.app.zkversions.ui;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.sdk.impl.PlayerDevice;
import com.quanetia.app.zkversions.ui.ext.DatetimeView;
import com.quanetia.app.zkversions.ui.ext.DatetimeViewForRecordSet;
import com.quanetia.app.zkversions.ui.ext.MyTipDialog;

import ipc.android.sdk.com.NetSDK_RecordConfig;
import ipc.android.sdk.impl.FunclibAgent;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// 设备录像设置
public class SettingUI_Record extends BaseActivity implements View.OnClickListener {
	TextView mRemainDays;
	TextView mCardInfo;
	/**
	 * Shared wait dialog for loading, saving and formatting; each phase sets its own callback and
	 * timeout before showing it.
	 */
	private ProgressDialog mTipDlg;
	/**
	 * Start and end of the scheduled recording window as "HH:mm" text; the defaults of 00:00 to
	 * 24:00 cover the whole day. compareTime and the two pickers read these values.
	 */
	String m_dst_start_time = "00:00";
	String m_dst_end_time = "24:00";
	TextView m_tv_start_time;
	TextView m_tv_end_time;
	RadioButton m_btn_schedule_record;
	RadioButton m_btn_motion_record;
	String m_device_id;
	/**
	 * Config last read from the device; a successful save replaces it with m_new_record_setting.
	 */
	NetSDK_RecordConfig m_record_setting;
	NetSDK_RecordConfig m_new_record_setting;
	int m_recordMethod = 0; //录像配置方式 0：定时录像 1：移动侦测录像
	RadioButton m_btn_mainstream_record;
	RadioButton m_btn_substream_record;
	/**
	 * Stream choice sent on save: 0 is the main stream and 1 is the sub stream, following the two
	 * radio buttons.
	 */
	int m_recordStream = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting_ui_record);

		((TextView) findViewById(R.id.tvTitle)).setText(mResources.getString(R.string.tv_record_setting));

		initWidget();
	}

	protected void initWidget() {
		mTipDlg = new ProgressDialog(this, R.string.dlg_login_server_tip);
		mTipDlg.setCancelable(true);
		m_device_id = getIntent().getStringExtra(Constant.EXTRA_DEVICE_ID);
		m_btn_schedule_record = (RadioButton)findViewById(R.id.btn_schedule_record);
		m_btn_motion_record = (RadioButton)findViewById(R.id.btn_motion_record);
		
		m_tv_start_time = (TextView)findViewById(R.id.lab_record_start_time);
		m_tv_end_time = (TextView)findViewById(R.id.lab_record_end_time);
		findViewById(R.id.tbr_record_start_time).setOnClickListener(this);
		findViewById(R.id.tbr_record_end_time).setOnClickListener(this);
		m_tv_start_time.setText("00:00");
		m_tv_end_time.setText("24:00");
		
		RadioGroup group = (RadioGroup) this.findViewById(R.id.btn_group_method_record);  
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {  
		    @Override  
		    public void onCheckedChanged(RadioGroup group, int checkedId) {  
		    	// Schedule mode shows the start/end rows and the cross-day hint; motion mode hides
		    	// them but keeps their layout space (INVISIBLE, not GONE).
		    	if (R.id.btn_schedule_record == checkedId) {
		    		m_recordMethod = 0;
		    		findViewById(R.id.tbr_record_start_time).setVisibility(View.VISIBLE);
					findViewById(R.id.tbr_record_end_time).setVisibility(View.VISIBLE);
					findViewById(R.id.tv_record_divider).setVisibility(View.VISIBLE);
		    	} else if (R.id.btn_motion_record == checkedId) {
		    		m_recordMethod = 1;
		    		findViewById(R.id.tbr_record_start_time).setVisibility(View.INVISIBLE);
					findViewById(R.id.tbr_record_end_time).setVisibility(View.INVISIBLE);
					findViewById(R.id.tv_record_divider).setVisibility(View.INVISIBLE);
		    	}
		    }
		}); 
		
		m_btn_mainstream_record = (RadioButton)findViewById(R.id.btn_mainstream_record);
		m_btn_substream_record = (RadioButton)findViewById(R.id.btn_substream_record);
		RadioGroup group2 = (RadioGroup) this.findViewById(R.id.btn_group_stream_record);  
		group2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {  
		    @Override  
		    public void onCheckedChanged(RadioGroup group, int checkedId) {  
		    	if (R.id.btn_mainstream_record == checkedId) {
		    		m_recordStream = 0;
				} else if (R.id.btn_substream_record == checkedId) {
					m_recordStream = 1;
				}
		    }
		}); 
		
		// SD卡信息及格式化
		mRemainDays = (TextView) findViewById(R.id.tv_remain_days);
		mCardInfo = (TextView) findViewById(R.id.tv_card_info);
		Button sdFormat = (Button) findViewById(R.id.sd_format_button); 
		sdFormat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyTipDialog.popDialog(SettingUI_Record.this, R.string.dlg_sd_format_confirm_tip,
						R.string.sure, R.string.cancel, new MyTipDialog.IDialogMethod() {
							@Override
							public void sure() {
								// A zero return only means the request was sent; success or
								// failure of the format arrives later as a 1106 message in
								// onFormatSD.
								mTipDlg.setCancelable(true);
								int ret = -1;
								PlayerDevice m_dev = Global.getDeviceById(m_device_id);
								if (m_dev != null) {
									if (m_dev.m_is_lan_device) {
										ret = LibImpl.getInstance().getFuncLib().LocIoTSystemControl(m_dev.m_lan_login_id,
												1106L, "");
									} else {
										ret = FunclibAgent.getInstance().P2PIoTSystemControl(m_device_id, 1106, "");
									}
								}
								if (ret != 0) {
									toast(R.string.dlg_set_config_info_failed_tip);
								} else {
									// The load-phase callback would close the screen on a format timeout.
									mTipDlg.setCallback(null);
									// Formatting gets a 60 s wait (60 * 1000 ms), unlike the 10 s
									// used for reading and saving the config.
									showTipDlg(R.string.dlg_sd_format_tip, 60 * 1000, R.string.dlg_get_config_info_timeout_tip);
								}

							}

							@Override
							public void cancel() {

							}
						});
			}
		});
		
		Button btnFinish = (Button) findViewById(R.id.btnRight);
		btnFinish.setText(R.string.finish);
		btnFinish.setVisibility(View.VISIBLE);
		btnFinish.setOnClickListener(this);
		// The handler must be registered before loadData sends its requests, or the replies could
		// not reach handleMessage; onDestroy removes it.
		LibImpl.getInstance().addHandler(m_handler);
		loadData();
	}

	/**
	 * nTick is the timeout in milliseconds; when it runs out, the dialog shows nTimeoutTextResID
	 * as its timeout text.
	 */
	public void showTipDlg(int nTextResID, int nTick, int nTimeoutTextResID) {
		mTipDlg.setTitle(T(nTextResID));
		mTipDlg.setTimeoutToast(T(nTimeoutTextResID));
		mTipDlg.show(nTick);
	}

	/**
	 * Sends the config read (1103) and then the SD info read (1105). If either send fails, or the
	 * device id is unknown (ret stays -1), the screen closes at once. The SD read is only tried
	 * after the config read was sent.
	 */
	public void loadData() {
		int ret = -1;
		PlayerDevice m_dev = Global.getDeviceById(m_device_id);
		if (m_dev != null) {
			if (m_dev.m_is_lan_device) {
				ret = LibImpl.getInstance().getFuncLib().LocIoTSystemControl(m_dev.m_lan_login_id,
						1103L, "");
			} else {
				ret = FunclibAgent.getInstance().P2PIoTSystemControl(m_device_id, 1103, "");
			}
		}
		if (ret != 0) {
			toast(R.string.dlg_get_config_info_failed_tip);
			this.finish();
		} else {
			//获取sd卡存储空间信息
			if (m_dev != null) {
				if (m_dev.m_is_lan_device) {
					ret = LibImpl.getInstance().getFuncLib().LocIoTSystemControl(m_dev.m_lan_login_id,
							1105L, "");
				} else {
					ret = FunclibAgent.getInstance().P2PIoTSystemControl(m_device_id, 1105, "");
				}
			}
			if (ret != 0) {
				toast(R.string.dlg_get_config_info_failed_tip);
				this.finish();
			} else {
				// For the load phase, a timeout closes the screen because there is no config to
				// edit; returning false from onCancel gives no special cancel handling here.
				mTipDlg.setCallback(new ProgressDialog.ICallback() {
					@Override
					public void onTimeout() {
						SettingUI_Record.this.finish();
					}

					@Override
					public boolean onCancel() {
						return false;
					}
				});
				// The first reply to arrive, 1103 or 1105, dismisses this dialog, since both
				// handlers call dismiss.
				showTipDlg(R.string.dlg_get_config_info_tip, 10 * 1000, R.string.dlg_get_config_info_timeout_tip);
			}
		}
	}

	/**
	 * Builds a fresh config from the current widget state rather than editing the one read from
	 * the device: device name "sd1", method and stream as "0"/"1", and the start/end text exactly
	 * as shown. The send result only covers the request; the outcome arrives as a 1104 message.
	 */
	public void saveData() {
		m_new_record_setting = new NetSDK_RecordConfig();
		m_new_record_setting.addHead(false);
		m_new_record_setting.DevName = "sd1";
		m_new_record_setting.RecordStream = Integer.toString(m_recordStream);
		m_new_record_setting.RecordMethod = Integer.toString(m_recordMethod);
		m_new_record_setting.StartTime = String.valueOf(m_tv_start_time.getText());
		m_new_record_setting.EndTime = String.valueOf(m_tv_end_time.getText());
		String xml = m_new_record_setting.toXMLString();
		Log.i("saveData", "save config, xml="+xml);

		int ret = -1;
		PlayerDevice m_dev = Global.getDeviceById(m_device_id);
		if (m_dev != null) {
			if (m_dev.m_is_lan_device) {
				ret = LibImpl.getInstance().getFuncLib().LocIoTSystemControl(m_dev.m_lan_login_id,
						1104L, xml);
			} else {
				ret = FunclibAgent.getInstance().P2PIoTSystemControl(m_device_id, 1104, xml);
			}
		}
		if (ret != 0) {
			toast(R.string.dlg_set_config_info_failed_tip);
		} else {
			// Clears the load-phase callback so a save timeout does not take its finish-on-timeout
			// path.
			mTipDlg.setCallback(null);
			showTipDlg(R.string.dlg_set_config_info_tip, 10 * 1000,
					R.string.dlg_set_config_info_timeout_tip);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnRight:
				onBtnFinish();
				break;
			case R.id.tbr_record_start_time:
				onDstStartTime();
				break;
			case R.id.tbr_record_end_time:
				onDstEndTime();
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered again on each resume; addHandler is also called in initWidget, so this relies
		// on LibImpl tolerating repeat registration.
		LibImpl.getInstance().addHandler(m_handler);
		// 从桌面切换回来时恢复设备通信
		if(MainActivity2.mIsHomePressed){
			MainActivity2.mIsHomePressed = false;
			// 在新线程中调用ResumeDevCom
			new Thread(new Runnable() {
				@Override
				public void run() {
					LibImpl.getInstance().getFuncLib().ResumeDevCom();
					Log.i("Powersave", "Powersave ResumeDevCom SettingUI_Record");
				}
			}).start();
		}
	}

	@Override
	protected void onDestroy() {
		LibImpl.getInstance().removeHandler(m_handler);
		super.onDestroy();
	}

	private void onBtnFinish() {
		saveData();
	}

	@Override
	public void handleMessage(Message msg) {
		// arg1 carries the device's result code, where 0 means success; msg.what matches the
		// command code that was sent.
		int flag = msg.arg1;
		switch (msg.what) {
			case 1103: {
				NetSDK_RecordConfig cfg = (NetSDK_RecordConfig) msg.obj;
				Log.i("saveData", "get config, xml="+(cfg == null ? null : cfg.toXMLString()));
				onGetRecordSetting(flag, cfg);
				break;
			}
			case 1104: {
				onSetRecordSetting(flag);
				break;
			}
			case 1105: {
				String xml = (String) msg.obj;
				onGetSDInfo(xml);
				break;
			}
			case 1106: {
				onFormatSD(flag);
				break;
			}
			default:
				break;
		}
	}

	// 获取录像配置回调
	private void onGetRecordSetting(int flag, NetSDK_RecordConfig cfg) {
		mTipDlg.dismiss();
		if ((flag != 0) || (cfg == null)) {
			toast(R.string.dlg_get_config_info_failed_tip);
			finish();
		} else {
			m_record_setting = cfg;
			m_recordMethod = Integer.parseInt(m_record_setting.RecordMethod);
			// setChecked also fires the group listener when the selection changes, so
			// m_recordMethod and the row visibility are updated there as well.
			if (m_recordMethod == 0) { //定时录像
				m_btn_schedule_record.setChecked(true);
				findViewById(R.id.tbr_record_start_time).setVisibility(View.VISIBLE);
				findViewById(R.id.tbr_record_end_time).setVisibility(View.VISIBLE);
			} else if (m_recordMethod == 1) { //移动侦测录像
				m_btn_motion_record.setChecked(true);
				findViewById(R.id.tbr_record_start_time).setVisibility(View.INVISIBLE);
				findViewById(R.id.tbr_record_end_time).setVisibility(View.INVISIBLE);
			}
			m_dst_start_time = m_record_setting.StartTime;
			m_tv_start_time.setText(m_dst_start_time);
			m_dst_end_time = m_record_setting.EndTime;
			m_tv_end_time.setText(m_record_setting.EndTime);
			// Runs after both times are set so the cross-day check compares the loaded pair, not a
			// loaded start with the default end.
			setCrossDayHint();
			m_recordStream = Integer.parseInt(m_record_setting.RecordStream);
			if (m_recordStream == 0) { //主码流
				m_btn_mainstream_record.setChecked(true);
			} else if (m_recordStream == 1) { //子码流
				m_btn_substream_record.setChecked(true);
			}
		}
	}

	/**
	 * A successful save closes the screen; on failure the screen stays open so the user can retry.
	 */
	private void onSetRecordSetting(int flag) {
		mTipDlg.dismiss();
		if (flag != 0) {
			toast(R.string.dlg_set_config_info_failed_tip);
		} else {
			m_record_setting = m_new_record_setting;
			toast(R.string.dlg_set_config_info_succeed_tip);
			finish();
		}
	}

	/**
	 * Opens the picker preset to the current start time, or to 00:00 if the stored text is not
	 * "HH:mm". A start equal to the current end is rejected with a toast and nothing changes.
	 */
	private void onDstStartTime() {
		int hour = 0;
		int minute = 0;
		String[] ary = m_dst_start_time.split(":");
		if (ary.length == 2) {
			hour = Integer.parseInt(ary[0]);
			minute = Integer.parseInt(ary[1]);
		}

		final DatetimeViewForRecordSet dtv = new DatetimeViewForRecordSet(this, R.style.datetime_dialog);
		dtv.show();
		dtv.setShowTimeRecord();
		dtv.setTime(hour, minute, 0);
		dtv.setOnDatetimeChangedListener(new DatetimeViewForRecordSet.OnDatetimeChangedListener() {
			@Override
			public void onChanged(String year, String month, String day, String hour, String minute, String second) {

			}
		});

		dtv.setOnFinishListener(new DatetimeViewForRecordSet.OnFinishListener() {
			@Override
			public void onOk() {
				SimpleDateFormat fmt = new SimpleDateFormat("HH:mm");
				String time = fmt.format(dtv.getValue());
				Log.e("ZZZ1",dtv.getValue().toString());
				if (time.equalsIgnoreCase(m_dst_end_time)) {
					toast(R.string.tv_record_start_end_time_diff); //起始时和截止时不能一样
				} else {
					m_dst_start_time = time;
					m_tv_start_time.setText(time);
					setCrossDayHint();
				}
			}

			@Override
			public void onCancel() {
			}
		});
	}

	/**
	 * Like onDstStartTime, but a picked 00:00 is turned into 24:00 so midnight means the end of
	 * the day. For example, start 00:00 with end picked as 00:00 becomes 24:00, which differs from
	 * the start, so the whole day is accepted. The check for a start equal to the end is made
	 * after this mapping.
	 */
	private void onDstEndTime() {
		int hour = 0;
		int minute = 0;
		String[] ary = m_dst_end_time.split(":");
		if (ary.length == 2) {
			hour = Integer.parseInt(ary[0]);
			minute = Integer.parseInt(ary[1]);
		}

		final DatetimeView dtv = new DatetimeView(this, R.style.datetime_dialog);
		dtv.show();
		dtv.setShowTimeRecord();
		dtv.setTime(hour, minute, 0);
		dtv.setOnDatetimeChangedListener(new DatetimeView.OnDatetimeChangedListener() {
			@Override
			public void onChanged(String year, String month, String day, String hour, String minute, String second) {

			}
		});

		dtv.setOnFinishListener(new DatetimeView.OnFinishListener() {
			@Override
			public void onOk() {
				SimpleDateFormat fmt = new SimpleDateFormat("HH:mm");
				String time = fmt.format(dtv.getValue());
				if (time.equals("00:00")) {
					time = "24:00";
				}
				if (time.equalsIgnoreCase(m_dst_start_time)) {
					toast(R.string.tv_record_start_end_time_diff); //起始时和截止时不能一样
				} else {
					m_dst_end_time = time;
					m_tv_end_time.setText(time);
					setCrossDayHint();
				}
			}

			@Override
			public void onCancel() {
			}
		});
	}

	/**
	 * Switches the end-time label and divider text between the same-day and next-day forms. For
	 * example, 22:00 to 06:00 is a cross-day window, while 08:00 to 24:00 is not.
	 */
	private void setCrossDayHint() {
		TextView tv = (TextView)findViewById(R.id.tv_record_end_time);
		TextView hint = (TextView)findViewById(R.id.tv_record_divider);
		int iStartEnd = compareTime(m_dst_start_time, m_dst_end_time);
		if (iStartEnd < 0) { //说明是跨天设置
			tv.setText(R.string.tv_record_end_time2);
			hint.setText(R.string.tv_record_time_cross_day);
		} else {
			tv.setText(R.string.tv_record_end_time);
			hint.setText("");
		}
	}

	//比较起止时间，若起始时间晚于截止时间则返回-1，否则返回1
	private int compareTime(String start_time, String end_time) {
		int startTime = 0;
		int endTime = 0;
		Log.e("ZZZ","startTime:"+ start_time + " endTime:"+end_time);

		String[] ary = start_time.split(":");
		if (ary.length == 2) {
			int start_hour = Integer.parseInt(ary[0]);
			int start_minute = Integer.parseInt(ary[1]);
			startTime = start_hour*60+start_minute;
		}
		ary = end_time.split(":");
		if (ary.length == 2) {
			int end_hour = Integer.parseInt(ary[0]);
			int end_minute = Integer.parseInt(ary[1]);
			endTime = end_hour * 60 + end_minute;
		}
		Log.e("ZZZ","startTime:"+ startTime + " endTime:"+endTime);
		return (startTime > endTime)?-1:1;
	}

	/**
	 * A null payload closes the screen. Otherwise the RemainDays and CardInfo attributes are read
	 * from the RESPONSE_PARAM tag. If parsing fails, both values stay empty strings and the view
	 * is filled from those.
	 */
	private void onGetSDInfo(String xml) {
		mTipDlg.dismiss();
		if (xml == null) {
			toast(R.string.dlg_get_config_info_failed_tip);
			this.finish();
		} else {
			Log.i("saveData", "get config 1105, xml="+xml);
			String RemainDays = "";
			String CardInfo = "";
			try {
				XmlPullParser parser = Xml.newPullParser(); //由android.util.Xml创建一个XmlPullParser实例
				parser.setInput(new ByteArrayInputStream(xml.getBytes()), "UTF-8");  //设置输入流 并指明编码方式
				int eventType = parser.getEventType();
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
						case XmlPullParser.START_DOCUMENT:
							break;
						case XmlPullParser.START_TAG:
							if (parser.getName().equals("RESPONSE_PARAM")) {
								RemainDays = parser.getAttributeValue(null, "RemainDays");
								CardInfo = parser.getAttributeValue(null, "CardInfo");
							}
							break;
						case XmlPullParser.END_TAG:
							break;
					}
					eventType = parser.next();
				}
			} catch (XmlPullParserException | IOException e) {
				e.printStackTrace();
			}

			// A CardInfo of "-1" hides the SD rows and the format button and shows the no-card
			// hint. Any other value is shown as a capacity in GB, with the remaining recording
			// days.
			if (CardInfo.equalsIgnoreCase("-1")) {
				findViewById(R.id.tbr_sd_card_uninstall_hint).setVisibility(View.VISIBLE);
				findViewById(R.id.tbr_sd).setVisibility(View.INVISIBLE);
				findViewById(R.id.tbr_sd_remain_days).setVisibility(View.INVISIBLE);
				findViewById(R.id.tbr_sd_card_info).setVisibility(View.INVISIBLE);
				findViewById(R.id.setting_ui_record_sd_format_rl).setVisibility(View.INVISIBLE);
			} else {
				mRemainDays.setText(RemainDays + T(R.string.tv_record_remain_days));
				mCardInfo.setText(CardInfo + "GB");
				findViewById(R.id.tv_sd_card_uninstall_hint).setVisibility(View.INVISIBLE);
				findViewById(R.id.tbr_sd).setVisibility(View.VISIBLE);
				findViewById(R.id.tbr_sd_remain_days).setVisibility(View.VISIBLE);
				findViewById(R.id.tbr_sd_card_info).setVisibility(View.VISIBLE);
				findViewById(R.id.setting_ui_record_sd_format_rl).setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Handles the 1106 reply: on success it shows the success toast and closes the screen; on
	 * failure the screen stays open.
	 */
	private void onFormatSD(int flag) {
		mTipDlg.dismiss();
		if (flag != 0) {
			toast(R.string.dlg_set_config_info_failed_tip);
		} else {
			m_record_setting = m_new_record_setting;
			toast(R.string.dlg_set_config_info_succeed_tip);
			finish();
		}
	}
}
