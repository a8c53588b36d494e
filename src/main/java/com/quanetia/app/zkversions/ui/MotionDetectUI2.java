/*
 * Edits a light-board camera's linked light/audio alarm settings through a chain of device
 * requests whose replies all come back through handleMessage, keyed by msg.what with arg1 as the
 * result flag (0 = success). On open it queries capability (1020), then the light config (1300),
 * then the alarm config (1400), and each reply handler starts the next request. The finish button
 * then sends the edited config (1401). The board type and light mode found along the way decide
 * which rows showTheUISub reveals and whether saveData sends anything at all.
 */
package com.quanetia.app.zkversions.ui;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.sdk.impl.PlayerDevice;

import ipc.android.sdk.com.NetSDK_LightConfig;
import ipc.android.sdk.com.NetSDK_SmartAudioLightAlarmConfig;
import ipc.android.sdk.impl.FunclibAgent;

import java.util.Locale;

/************************************************************************
 * 灯板型设备的NetSDK_CMD_SMARTAUDIOLIGHTALARM_CONFIG配置界面
 ***********************************************************************/
public class MotionDetectUI2 extends BaseActivity implements View.OnClickListener 
{
	/**
	 * Waiting dialog shown during each request; its callback decides whether a timeout closes the
	 * screen.
	 */
	private ProgressDialog mTipDlg;
	
	
	String m_device_id;
	/**
	 * Stays 0 when capability shows neither board kind; showTheUI then reveals nothing and
	 * saveData just closes.
	 */
	int m_lightBoardType = 0; //1-单灯板IPC, 2-双灯板IPC
	int m_lightMode = 0; // LightConfig的返回值LightMode

	
	ToggleButton m_tb_light_alarm;
	ToggleButton m_tb_voice_alarm;
	TextView m_tv_alarm_length;
	SeekBar m_sb_alarm_length;
	
	/**
	 * Last config read from or accepted by the device; m_new_alarm_config holds the pending one
	 * until the 1401 reply arrives.
	 */
	NetSDK_SmartAudioLightAlarmConfig m_alarm_config;
	NetSDK_SmartAudioLightAlarmConfig m_new_alarm_config;
	/**
	 * Alarm duration in seconds, kept in step with the seek bar by its listener.
	 */
	int m_alarm_length_value = 0;
	
	public final static int CMD_SMARTAUDIOLIGHTALARM_CONFIG_GET = 1400;  //解析SMARTAUDIOLIGHTALARM, 获取IPC联动报警配置
	public final static int CMD_SMARTAUDIOLIGHTALARM_CONFIG_SET = 1401;  //解析SMARTAUDIOLIGHTALARM, 设置IPC联动报警配置
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.motion_detect_ui2);
		TextView tv = (TextView)findViewById(R.id.tvTitle);
        tv.setText(mResources.getString(R.string.motion_detect));
		
        initWidget();
	}
	
	protected void initWidget()
	{			
        mTipDlg = new ProgressDialog(this, R.string.dlg_login_server_tip);
		mTipDlg.setCancelable(true);

		m_device_id = getIntent().getStringExtra(Constant.EXTRA_DEVICE_ID);
			
		m_tb_light_alarm = (ToggleButton)findViewById(R.id.tb_light_alarm);
		m_tb_voice_alarm = (ToggleButton)findViewById(R.id.tb_voice_alarm);
		m_tv_alarm_length = (TextView)findViewById(R.id.tv_alarm_length_value);
		m_sb_alarm_length = (SeekBar)findViewById(R.id.sb_alarm_length);
		// Any progress at or below 10 is pushed back to 10, e.g. dragging to 4 sets the bar and
		// m_alarm_length_value to 10 and shows "10  " plus the seconds label.
		m_sb_alarm_length.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// 报警时长最小为10秒
				if (progress <= 10) {
					progress = 10;
					m_sb_alarm_length.setProgress(progress);
				}			
				m_alarm_length_value = progress;
				String strValue = String.format(Locale.US, "%d ", m_alarm_length_value);
				m_tv_alarm_length.setText(strValue+" "+T(R.string.tv_second));
			}
			public void onStartTrackingTouch(SeekBar seekBar) {	}
			public void onStopTrackingTouch(SeekBar seekBar) {	}
		});
		m_sb_alarm_length.setProgress(m_alarm_length_value);
		
		
		Button btn = (Button) findViewById(R.id.btnRight);
		btn.setText(R.string.finish);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(this);

		// Registers this activity's handler so device replies arrive in handleMessage; onResume
		// does it again after another screen may have taken it.
		LibImpl.getInstance().setMediaParamHandler(m_handler);
		
		loadCapacitySet();
	}
	
	public void showTipDlg(int resId, int timeout, int waring_resId)
	{
		mTipDlg.setTitle(T(resId));
		mTipDlg.setTimeoutToast(T(waring_resId));
		mTipDlg.show(timeout);
	}
	
	public void loadCapacitySet()
	{
		int ret = -1;		
		PlayerDevice m_dev = Global.getDeviceById(m_device_id);
		if (m_dev != null) {
			// Channel index is the number after the last "-" in the device id, minus one, e.g.
			// "XYZ-3" gives channel 2.
			int ch = Integer.parseInt( m_dev.m_devId.substring(m_dev.m_devId.lastIndexOf("-")+1) ) - 1;
			Log.i("Light2", "loadCapacitySet 1020 channelId:"+ch);
			ret = FunclibAgent.getInstance().P2PDevSystemControlWithPte(m_device_id, 1020 , "", ch);				
		}

		// If the request cannot be sent, or the device is unknown (ret stays -1), the screen
		// closes at once.
		if(ret != 0)
		{			
			toast(R.string.dlg_get_config_info_failed_tip);	
			finish();
			return;
		}
		else
		{				
			// During loading, a timeout closes the screen, and onCancel returns false.
			mTipDlg.setCallback(new ProgressDialog.ICallback() {
				public void onTimeout() {
					finish();
				}
				public boolean onCancel() {
					return false;
				}
			});	
		}
		
		showTipDlg(R.string.dlg_get_config_info_tip, 10 * 1000, R.string.dlg_get_config_info_timeout_tip);	
	}
	/**
	 * Second step of the load chain, called from onGetCapacitySet; the 1300 reply goes to
	 * onGetVideoParam.
	 */
	public void loadData_Light()
	{
		int ret = -1;		
		PlayerDevice m_dev = Global.getDeviceById(m_device_id);
		if (m_dev != null) {
			int ch = Integer.parseInt( m_dev.m_devId.substring(m_dev.m_devId.lastIndexOf("-")+1) ) - 1;
			Log.i("Light2", "GetP2PDevConfigWithPte 501 channelId:"+ch);
			ret = FunclibAgent.getInstance().GetP2PDevConfigWithPte(m_device_id, 1300, "", ch);				
		}	
		if(ret != 0) {	
			toast(R.string.dlg_get_config_info_failed_tip);	
			finish();
			return;
		}
	}
	
	/**
	 * Third step, called from onGetVideoParam; the reply goes to onGetMotionDetectAlarm.
	 */
	public void loadData()
	{
		int ret = -1;		
		PlayerDevice m_dev = Global.getDeviceById(m_device_id);
		if (m_dev != null) {
			int ch = Integer.parseInt( m_dev.m_devId.substring(m_dev.m_devId.lastIndexOf("-")+1) ) - 1;
			Log.i("Light2", "GetP2PDevConfigWithPte 802 channelId:"+ch);
			ret = FunclibAgent.getInstance().GetP2PDevConfigWithPte(m_device_id, CMD_SMARTAUDIOLIGHTALARM_CONFIG_GET, "", ch);				
		}	
		if(ret != 0)
		{			
			toast(R.string.dlg_get_config_info_failed_tip);	
			finish();
			return;
		}
	}

	public void saveData()
	{
		// With no light board detected there is nothing to save, so the screen just closes.
		if ( m_lightBoardType == 0) {
			finish();
			return ;
		}
		m_new_alarm_config = new NetSDK_SmartAudioLightAlarmConfig();
		m_new_alarm_config.addHead(false);
		// Toggles are sent as "1"/"0" strings and the duration as its decimal seconds, matching
		// how showTheUI parses them back.
		m_new_alarm_config.LightAlarmEnable = m_tb_light_alarm.isChecked() ? "1" : "0";
		m_new_alarm_config.AudioAlarmEnable = m_tb_voice_alarm.isChecked() ? "1" : "0";
		m_new_alarm_config.AlarmTime = String.valueOf(m_alarm_length_value);
		m_new_alarm_config.addHead(false);
		String xml = m_new_alarm_config.toXMLString();
		
		int ret = -1;
		PlayerDevice m_dev = Global.getDeviceById(m_device_id);
		if (m_dev != null) {
			int ch = Integer.parseInt( m_dev.m_devId.substring(m_dev.m_devId.lastIndexOf("-")+1) ) - 1;
			ret = FunclibAgent.getInstance().SetP2PDevConfigWithPte(m_device_id, CMD_SMARTAUDIOLIGHTALARM_CONFIG_SET, xml, ch);				
		}	
		
		// A send failure keeps the screen open so the user can retry.
		if(ret != 0)
		{			
			toast(R.string.dlg_set_config_info_failed_tip);	
			return;
		}
		else
		{				
			// Clears the load-phase callback, which closed the screen on timeout.
			mTipDlg.setCallback(null);
		}
		
		showTipDlg(R.string.dlg_set_config_info_tip, 10 * 1000, R.string.dlg_set_config_info_timeout_tip);	
	}
	
	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) {
		case R.id.btnRight:
			onBtnFinish();
			break;
		default:
			break;
		}
	}
	@Override
	protected void onPause() 
	{
		super.onPause();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		
		LibImpl.getInstance().setMediaParamHandler(m_handler);
		
		if (MainActivity2.mIsHomePressed) {
			MainActivity2.mIsHomePressed = false;
			new Thread(new Runnable() {
				@Override
				public void run() {
					LibImpl.getInstance().getFuncLib().ResumeDevCom();
					Log.i("Powersave", "Powersave ResumeDevCom MotionDetectUI2");
				}
			}).start();
		}
	}
	private void onBtnFinish()
	{
		saveData();
	}
	
	@Override
	public void handleMessage(Message msg) 
	{
		// Replies that arrive while another activity is on top are dropped.
		if (!isTopActivity(MotionDetectUI2.class.getName())) {
			return;
		}
		// arg1 carries the device result; handlers treat 0 as success.
		int flag = msg.arg1;
		switch(msg.what)
		{
		case 1020:			
			onGetCapacitySet(flag);
			break;
		case 1300:			
		{
			NetSDK_LightConfig config = (NetSDK_LightConfig)msg.obj;			
			onGetVideoParam(flag, config);	
		}
			break;
		case CMD_SMARTAUDIOLIGHTALARM_CONFIG_GET:
		{
			NetSDK_SmartAudioLightAlarmConfig config = (NetSDK_SmartAudioLightAlarmConfig)msg.obj;
			onGetMotionDetectAlarm(flag,config);
			break;
		}
		case CMD_SMARTAUDIOLIGHTALARM_CONFIG_SET:
			onSetMotionDetectAlarm(flag);
			break;
		}
	}
	
	private void onGetMotionDetectAlarm(int flag, NetSDK_SmartAudioLightAlarmConfig config)
	{
		mTipDlg.dismiss();
		// A failed read, or one with no config object, closes the screen because there is nothing
		// to edit.
		if(flag != 0 || config == null)
		{
			toast(R.string.dlg_get_config_info_failed_tip);					
			finish();
			return;
		}
		m_alarm_config = config;
		showTheUI();
	}
	
	private void onSetMotionDetectAlarm(int flag)
	{
		mTipDlg.dismiss();
		if (flag == 0) {
			// Only on success is the pending config adopted as current; on failure the screen
			// stays open with the user's edits.
			m_alarm_config = m_new_alarm_config;
			toast(R.string.dlg_set_config_info_succeed_tip);
			finish();
		} else {
			toast(R.string.dlg_set_config_info_failed_tip);
		}
	}
	
	private void onGetCapacitySet(int flag)
	{
		Log.i("Light2", "onGetCapacitySet");
		if (flag == 0) {
			PlayerDevice m_dev = Global.getDeviceById(m_device_id);
			if (m_dev != null) {
				// The capability set is refreshed on the shared device object before the
				// board-type checks, which depend on it.
				m_dev.m_capacity_set = LibImpl.getInstance().getCapacitySet(m_dev);
				if(m_dev.is_LightBoard_DoublePWM_IPC())
				{
					m_lightBoardType = 2;
				}else if( m_dev.is_LightBoard_SinglePWM_IPC() )
				{
					m_lightBoardType = 1;
				}

				// Continues the chain even when neither board type matched; m_lightBoardType then
				// stays 0.
				loadData_Light();
			} else {
				mTipDlg.dismiss();
				toast(R.string.dlg_get_config_info_failed_tip);
			}
		} else {
			// Flag -15 waits one second on the handler thread, then shows the not-supported
			// message and closes the screen; other failures dismiss the dialog and leave it open.
			if (-15 == flag) {
				try {
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}	
				mTipDlg.dismiss();
				toast(R.string.player_not_support_alarm_setting);
				finish();
			} else {
				mTipDlg.dismiss();
				toast(R.string.dlg_get_config_info_failed_tip);					
			}
		}
	}
	
	private void onGetVideoParam(int flag, NetSDK_LightConfig config)
	{
		Log.i("Light2", "onGetVideoParam");
		if(flag != 0 || config == null)
		{
			mTipDlg.dismiss();
			toast(R.string.dlg_get_config_info_failed_tip);					
			finish();
			return;
		}
		
		// Kept for showTheUISub, where a double-board device shows the light alarm row only when
		// this is 0.
		m_lightMode = Global.StringToInt2(config.LightMode);
		Log.e("Light2", "m_lightMode:"+m_lightMode);
		
		loadData();
	}
	
	private void showTheUI()
	{
		if(m_lightBoardType != 0)
		{
			showTheUISub();
			
			// Device values are strings parsed with Integer.parseInt, so "1" checks a toggle and
			// "0" clears it, and AlarmTime sets the bar, e.g. "30" gives 30 seconds.
			m_tb_light_alarm.setChecked( 1 == Integer.parseInt(m_alarm_config.LightAlarmEnable));
			m_tb_voice_alarm.setChecked( 1 == Integer.parseInt(m_alarm_config.AudioAlarmEnable));
			m_alarm_length_value = Integer.parseInt(m_alarm_config.AlarmTime);
			m_sb_alarm_length.setProgress(m_alarm_length_value);
			String strValue = String.format(Locale.US, "%d", m_alarm_length_value);
			m_tv_alarm_length.setText(strValue+" "+T(R.string.tv_second));
		}
	}
	
	private void showTheUISub()
	{
		//双灯板IPC,需要根据LightConfig配置返回值LightMode判断是否可打开"联动自带灯板报警"
		if((m_lightBoardType == 2) && (m_lightMode == 0)){
			findViewById(R.id.tr_light_alarm).setVisibility(View.VISIBLE);
		}
		
		//灯板型需要打开联动音频报警
		findViewById(R.id.tr_voice_alarm).setVisibility(View.VISIBLE);
		// All three alarm-time rows are shown together for both board types.
		findViewById(R.id.tr_alarm_time_1).setVisibility(View.VISIBLE);
		findViewById(R.id.tr_alarm_time_2).setVisibility(View.VISIBLE);
		findViewById(R.id.tr_alarm_time_3).setVisibility(View.VISIBLE); 	
	}
}
