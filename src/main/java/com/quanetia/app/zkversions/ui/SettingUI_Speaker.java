/*
 * Shows a device's speaker volume on a seek bar and writes a new value back to the device. On
 * start it sends request 1109 to the device found by the intent's device id and shows a 10 second
 * progress dialog. The request goes over the LAN login for LAN devices and over P2P otherwise. The
 * reply arrives in handleMessage as an XML string, which is parsed to set the bar, and the bar's
 * listener keeps m_SpeakerVolume and the percent label in step. Pressing Finish sends request 1110
 * with that value, and a successful reply closes the screen.
 */
package com.quanetia.app.zkversions.ui;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.sdk.impl.PlayerDevice;

import ipc.android.sdk.impl.FunclibAgent;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SettingUI_Speaker extends BaseActivity implements View.OnClickListener{

    SeekBar  mSpeakerVolumeBar;
    TextView mSpeakerVolumeValue;

    /**
     * Holds the bar's latest progress and is the value saveData sends.
     */
    int      m_SpeakerVolume = 0;

    private ProgressDialog mTipDlg;

    String m_device_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.setting_ui_speaker);

        TextView tvTitle = (TextView)this.findViewById(R.id.tvTitle);
        tvTitle.setText(mResources.getString(R.string.tv_speaker_setting));

        initWidget();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LibImpl.getInstance().addHandler(m_handler);
        // A home press is recorded in a shared static flag. Clearing it before starting the thread
        // means only the first screen resumed afterwards calls ResumeDevCom, and that call runs
        // off the UI thread.
        if(MainActivity2.mIsHomePressed)
        {
            MainActivity2.mIsHomePressed = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    LibImpl.getInstance().getFuncLib().ResumeDevCom();
                    Log.i("Powersave", "Powersave ResumeDevCom SettingUI_Speaker");
                }
            }).start();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the handler that initWidget and onResume add.
        LibImpl.getInstance().removeHandler(m_handler);
        super.onDestroy();
    }

    protected void initWidget() {
        // Created before loadData, which shows it straight away.
        this.mTipDlg = new ProgressDialog(this, R.string.dlg_login_server_tip);
        this.mTipDlg.setCancelable(true);

        // Key for Global.getDeviceById in loadData and saveData; a missing or unknown id leaves
        // their ret at -1.
        m_device_id = getIntent().getStringExtra(Constant.EXTRA_DEVICE_ID);

        mSpeakerVolumeValue = (TextView)findViewById(R.id.tvSpeakerVolumeValue);
        mSpeakerVolumeBar   = (SeekBar)findViewById(R.id.sbSpeakerVolume);

        mSpeakerVolumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Fires for user drags and for setProgress alike, so a value read from the device
                // also updates the label; e.g. progress 45 shows "45%".
                m_SpeakerVolume = progress;
                String strValue = String.format(Locale.US, "%d", m_SpeakerVolume);
                mSpeakerVolumeValue.setText(strValue + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mSpeakerVolumeBar.setProgress(0);

        Button btnFinish = (Button)findViewById(R.id.btnRight);
        btnFinish.setText(R.string.finish);
        btnFinish.setVisibility(View.VISIBLE);
        btnFinish.setOnClickListener(this);

        // Registered before loadData sends the request, so the 1109 reply has somewhere to go.
        LibImpl.getInstance().addHandler(m_handler);

        loadData();
    }

    public void showTipDlg(int tipid, int timeout, int toast_id) {
        this.mTipDlg.setTitle(T(tipid));
        this.mTipDlg.setTimeoutToast(T(toast_id));
        this.mTipDlg.show(timeout);
    }

    public void loadData() {
        // Stays -1 when no device matches, which takes the failure branch: toast and close. A
        // result of 0 only means the request was sent; the volume itself comes later as message
        // 1109.
        int ret = -1;
        PlayerDevice m_dev = Global.getDeviceById(m_device_id);
        if (m_dev != null) {
            if (m_dev.m_is_lan_device) {
                ret = LibImpl.getInstance().getFuncLib().LocIoTSystemControl(m_dev.m_lan_login_id, 1109L, "");
            } else {
                ret = FunclibAgent.getInstance().P2PIoTSystemControl(m_device_id, 1109, "");
            }
        }
        if (ret != 0) {
            toast(R.string.dlg_get_config_info_failed_tip);
            this.finish();
        } else {
            this.mTipDlg.setCallback(new ProgressDialog.ICallback() {

                @Override
                public void onTimeout() {
                }

                @Override
                public boolean onCancel() {
                    return false;
                }
            });

            // Shown for 10 000 ms; its timeout toast is the only feedback if no 1109 reply
            // arrives.
            this.showTipDlg(R.string.dlg_get_config_info_tip, 10 * 1000,
                    R.string.dlg_get_config_info_timeout_tip);
        }
    }

    public void saveData() {
        // E.g. a volume of 45 builds <REQUEST_PARAM SpeakerVolume="45" />.
        String xml = "<REQUEST_PARAM" + " SpeakerVolume=\"" + m_SpeakerVolume + "\""+" />";
        Log.i("saveData", "save config 1110, xml=" + xml);
        int ret = -1;
        PlayerDevice m_dev = Global.getDeviceById(m_device_id);
        if (m_dev != null) {
            if (m_dev.m_is_lan_device) {
                ret = LibImpl.getInstance().getFuncLib().LocIoTSystemControl(m_dev.m_lan_login_id, 1110L, xml);
            } else {
                ret = FunclibAgent.getInstance().P2PIoTSystemControl(m_device_id, 1110, xml);
            }
        }
        // Unlike loadData, a failed send keeps the screen open so Finish can be pressed again.
        if (ret != 0) {
            toast(R.string.dlg_set_config_info_failed_tip);
        } else {
            // Drops the callback that loadData set for its own wait.
            this.mTipDlg.setCallback(null);
            this.showTipDlg(R.string.dlg_set_config_info_tip, 10 * 1000,
                    R.string.dlg_set_config_info_timeout_tip);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRight: {
                onBtnFinish();
                break;
            }
        }
    }

    private void onBtnFinish() {
        saveData();
    }

    @Override
    public void handleMessage(Message msg) {
        // The request codes come back as msg.what; arg1 is only used as the result flag for 1110.
        int flag = msg.arg1;
        switch (msg.what) {
            case 1109:
                this.onGetSpeakerSetting((String)msg.obj);
                break;

            case 1110:
                this.onSetSpeakerSetting(flag);
                break;
        }
    }

    private void onGetSpeakerSetting(String xml) {
        this.mTipDlg.dismiss();

        // A null payload counts as a failed read and closes the screen.
        if (xml == null) {
            toast(R.string.dlg_get_config_info_failed_tip);
            this.finish();
            return;
        }
        Log.i("saveData", "get config 1109, xml=" + xml);

        String SpeakerVolume = "";

        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new ByteArrayInputStream(xml.getBytes()), "UTF-8");
            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // Only the SpeakerVolume attribute of a RESPONSE_PARAM start tag is read,
                        // and if several appear the last one wins. getAttributeValue returns null
                        // when the attribute is absent.
                        if (parser.getName().equals("RESPONSE_PARAM")) {
                            SpeakerVolume = parser.getAttributeValue(null, "SpeakerVolume");
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                eventType = parser.next();
            }
        }  catch (XmlPullParserException |IOException e) {
            // On a parse error the loop stops, and the volume is taken from whatever was read
            // before the error.
            e.printStackTrace();
        }

        m_SpeakerVolume = Global.StringToInt(SpeakerVolume);

        mSpeakerVolumeBar.setProgress(m_SpeakerVolume);

        String strValue = String.format(Locale.US, "%d", m_SpeakerVolume);
        mSpeakerVolumeValue.setText(strValue + "%");
    }

    private void onSetSpeakerSetting(int flag){
        this.mTipDlg.dismiss();

        // A nonzero flag keeps the screen open for a retry, while 0 confirms the save and closes
        // it.
        if (flag != 0) {
            toast(R.string.dlg_set_config_info_failed_tip);
        } else {
            toast(R.string.dlg_set_config_info_succeed_tip);
            this.finish();
        }
    }
}
