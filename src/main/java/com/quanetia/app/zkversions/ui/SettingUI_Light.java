/*
 * Shows and changes the light mode of one device, chosen by the device id passed in the launching
 * intent. initWidget wires the radio group to m_lightMode, registers the message handler and calls
 * loadData, which sends command 1107 over the LAN or P2P path and shows a progress dialog. The
 * 1107 reply reaches handleMessage as XML, and its LightMode attribute picks the checked radio
 * button. The finish button sends m_lightMode back with command 1108, and a 1108 reply whose arg1
 * is 0 closes the screen. m_lightMode is the state shared by the radio listener, the reply parser
 * and saveData.
 */
package com.quanetia.app.zkversions.ui;

import android.content.Intent;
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

import ipc.android.sdk.impl.FunclibAgent;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SettingUI_Light extends BaseActivity implements View.OnClickListener {
    private ProgressDialog mTipDlg;
    String m_device_id;

    RadioButton m_btn_ai_mode;
    RadioButton m_btn_ir_mode;
    RadioButton m_btn_white_mode;

//    0：智能补光
//    1：红外补光
//    2：全彩补光

    int m_lightMode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_ui_light);
        TextView tvTitle = (TextView)this.findViewById(R.id.tvTitle);
        tvTitle.setText(mResources.getString(R.string.tv_light_setting));
        this.initWidget();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens on every resume, so replies still arrive after the screen returns
        // to the foreground.
        LibImpl.getInstance().addHandler(m_handler);
        if (MainActivity2.mIsHomePressed) {
            MainActivity2.mIsHomePressed = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // ResumeDevCom runs on a separate thread so that it does not block the UI
                    // thread during onResume.
                    LibImpl.getInstance().getFuncLib().ResumeDevCom();
                    Log.i("Powersave","Powersave ResumeDevCom SettingUI_Light");
                }
            }).start();
        }
    }


    @Override
    protected void onDestroy() {
        LibImpl.getInstance().removeHandler(m_handler);
        super.onDestroy();
    }




    protected void initWidget() {
        // One dialog is shared by the load and the save requests; each request sets its own title,
        // timeout text and callback before showing it.
        mTipDlg = new ProgressDialog(this, R.string.dlg_login_server_tip);
        mTipDlg.setCancelable(true);

        Intent intent = getIntent();
        m_device_id = intent.getStringExtra(Constant.EXTRA_DEVICE_ID);
        m_btn_ai_mode = (RadioButton) this.findViewById(R.id.btn_light_ai_mode);
        m_btn_ir_mode = (RadioButton) this.findViewById(R.id.btn_light_ir_mode);
        m_btn_white_mode = (RadioButton) this.findViewById(R.id.btn_light_white_mode);

        RadioGroup group = (RadioGroup) this.findViewById(R.id.btn_group_method_light);

        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id that matches none of the three buttons leaves m_lightMode
                // unchanged.
                if (R.id.btn_light_ai_mode == checkedId) {
                  m_lightMode = 0;
                } else if (R.id.btn_light_ir_mode == checkedId) {
                    m_lightMode = 1;
                } else  if (R.id.btn_light_white_mode == checkedId) {
                    m_lightMode = 2;
                }
            }
        });

        Button btnFinish = (Button) findViewById(R.id.btnRight);
        btnFinish.setText(R.string.finish);
        btnFinish.setVisibility(View.VISIBLE);
        btnFinish.setOnClickListener(this);



        // The handler is registered before loadData sends 1107, so the reply to that request can
        // reach handleMessage.
        LibImpl.getInstance().addHandler(m_handler);
        loadData();

    }

    public void showTipDlg(int titleResId, int timeout, int timeoutResId) {
        mTipDlg.setTitle(T(titleResId));
        mTipDlg.setTimeoutToast(T(timeoutResId));
        mTipDlg.show(timeout);
    }

    public void loadData() {
        // ret stays -1 when no device matches m_device_id, so an unknown device takes the failure
        // branch and closes the screen.
        int ret = -1;
        PlayerDevice m_dev = Global.getDeviceById(m_device_id);
        if (m_dev != null) {
            if (m_dev.m_is_lan_device) {
                ret = LibImpl.getInstance().getFuncLib().LocIoTSystemControl(m_dev.m_lan_login_id, 1107L, "");
            } else
                ret = FunclibAgent.getInstance().P2PIoTSystemControl(m_device_id, 1107, "");
        }


        // A non-zero result only means the request could not be sent; the actual settings arrive
        // later as message 1107.
        if (ret != 0) {
            toast(R.string.dlg_get_config_info_failed_tip);
            finish();
        } else {
            mTipDlg.setCallback(new ProgressDialog.ICallback() {

                @Override
                public void onTimeout() {
                    // If no 1107 reply arrives within 10 s (10 * 1000 ms), the screen closes
                    // rather than showing an unset mode.
                    finish();
                }

                @Override
                public boolean onCancel() {
                    return false;
                }
            });
            showTipDlg(R.string.dlg_get_config_info_tip, 10 * 1000, R.string.dlg_get_config_info_timeout_tip);
        }
    }

    public void saveData() {


        // For m_lightMode 2 this builds <REQUEST_PARAM LightMode="2" />.
        String xml = "<REQUEST_PARAM LightMode=\""+ m_lightMode+"\" />";


        Log.i("saveData", "save config 1108, xml="+xml);
        int ret = -1;
        PlayerDevice m_dev = Global.getDeviceById(m_device_id);
        if (m_dev != null) {
            if (m_dev.m_is_lan_device) {
                ret = LibImpl.getInstance().getFuncLib().LocIoTSystemControl(m_dev.m_lan_login_id, 1108L, xml);
            } else
                ret = FunclibAgent.getInstance().P2PIoTSystemControl(m_device_id, 1108, xml);
        }

        if (ret != 0) {
            toast(R.string.dlg_set_config_info_failed_tip);
        } else {
            // This clears the callback that loadData installed, so a save timeout does not close
            // the screen.
            mTipDlg.setCallback(null);
            showTipDlg(R.string.dlg_set_config_info_tip, 10 * 1000, R.string.dlg_set_config_info_timeout_tip);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRight:
                this.onBtnFinish();
                break;

            default:
                break;
        }
    }

    private void onBtnFinish() {
        saveData();
    }

    @Override
    public void handleMessage(Message msg) {

        // arg1 is used only by the 1108 reply, where 0 means the device accepted the setting.
        int flag = msg.arg1;
        switch (msg.what) {
            case 1107:
                String xml = (String) msg.obj;

                onGetLightSetting(xml);
                break;
            case 1108:
                onSetLightSetting(flag);
                break;
        }
    }

    private void onGetLightSetting(String xml) {
        mTipDlg.dismiss();

        if (xml == null) {
            toast(R.string.dlg_get_config_info_failed_tip);
            finish();
        } else {
            Log.i("saveData", "get config 1107, xml="+xml);
            String lightmode="";

            // The string is encoded with the platform default charset but parsed as UTF-8, which
            // matches when that default is UTF-8, as it is on Android.
            ByteArrayInputStream bis = new ByteArrayInputStream(xml.getBytes());
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(bis, "UTF-8");
                int eventType = parser.getEventType(); //触发第一个事件
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    switch (eventType) {
                        case XmlPullParser.START_DOCUMENT:
                            break;
                        case XmlPullParser.START_TAG:
                            if (parser.getName().equals("RESPONSE_PARAM")) {
                                // Only the RESPONSE_PARAM element is read; a missing attribute
                                // gives null here, which parseInt then rejects.
                                lightmode = parser.getAttributeValue(null, "LightMode");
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
            try {
                // If the XML failed to parse or LightMode was absent or not numeric, m_lightMode
                // keeps its previous value. For example, LightMode="1" sets it to 1.
                m_lightMode = Integer.parseInt(lightmode);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // A value outside 0 to 2 checks no button but is still stored, so a later save sends
            // it back unchanged.
            if(m_lightMode ==0){
                // setChecked also fires the group listener, which writes the same value back into
                // m_lightMode.
                m_btn_ai_mode.setChecked(true);
            }else  if(m_lightMode ==1){
                m_btn_ir_mode.setChecked(true);
            }else  if(m_lightMode ==2){
                m_btn_white_mode.setChecked(true);
            }
        }

    }

    private void onSetLightSetting(int flag) {
        mTipDlg.dismiss();

        // On failure the screen stays open so the user can retry the save.
        if (flag != 0) {
            toast(R.string.dlg_set_config_info_failed_tip);
        } else {
            toast(R.string.dlg_set_config_info_succeed_tip);
            finish();
        }
    }

}
