/*
 * Guides the phone onto the Wi-Fi network a camera broadcasts under its device id, then opens live
 * play for that camera over the local network. The Next button shows a waiting dialog and, for one
 * fixed text in the address field, asks WifiAdmin to join the camera's access point. A broadcast
 * receiver watches supplicant state and, once the phone is on the right network, posts a delayed
 * message that handleMessage turns into a login. The dialog timeout, onResume and that message all
 * lead to loginCameraPlay, which opens PlayerActivity at most once and then finishes. If the phone
 * is not on the camera network when the dialog times out, the user is offered the system Wi-Fi
 * settings, and onResume checks again on return.
 */
package com.quanetia.app.zkversions.ui;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.sdk.impl.PlayerDevice;
import com.quanetia.app.zkversions.ui.ext.MyRelativeLayout;
import com.quanetia.app.zkversions.ui.ext.MyTipDialog;
import com.quanetia.app.zkversions.wifi.WifiAdmin;
import com.quanetia.app.zkversions.wifi.WifiTools;

public class WifiPlayDeviceUI extends BaseActivity
{
    /**
     * Tag carried in Message.arg1, not in what, so handleMessage can recognise the delayed login
     * request posted by the Wi-Fi receiver.
     */
    private final static int GO_TO_PLAYER_ACTIVITY = 9010;
    private String deviceId = null;
    /**
     * Set when the user accepts the offer to open system Wi-Fi settings; onResume reads and clears
     * it so the failure toast appears only on the return from that screen.
     */
    private boolean mIsOpenedWifiSetting = false;
    /**
     * Guards loginCameraPlay so that the dialog timeout, onResume and the delayed message, any of
     * which can fire, start PlayerActivity only once.
     */
    private boolean mIsPlayerActivityOpened = false;
    private ProgressDialog mTipDlg;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_play_device_ui);

        // 获取摄像机设备id
        Intent intent = getIntent();
        // Null when the launching intent has no such extra; the id serves both as the network to
        // join and as the key for Global.getDeviceById.
        deviceId = intent.getStringExtra("device_id");

        TextView tv_cameraSSID = (TextView) this.findViewById(R.id.wifi_play_camera_ssid);
        tv_cameraSSID.setText(deviceId);

        initWidget();

        // The receiver needs the WifiManager from WifiAdmin, so the admin is built first;
        // mWifiAdmin is static and therefore shared by every instance of this activity.
        mWifiAdmin = new WifiAdmin(this);
        mWifiRecvImpl = new WifiRecvImpl();
        mWifiReceiver = new WifiTools.WifiReceiver(this, mWifiRecvImpl, mWifiAdmin.getWifiManager());
        mWifiReceiver.registerReceiver();
    }

    private void showTipDlg()
    {
        // A dialog still on screen is dismissed before the reference is replaced, so repeated
        // presses of Next leave only one dialog showing.
        if (mTipDlg != null && mTipDlg.isShowing())
        {
            mTipDlg.dismiss();
        }
        mTipDlg = new ProgressDialog(this, R.string.form_wifi_play_login_tip2);
        mTipDlg.setCancelable(false);
        mTipDlg.setCallback(new ProgressDialog.ICallback()
        {
            @Override
            public void onTimeout()
            {
                // When the wait ends, a phone already on the camera network logs in; otherwise the
                // user is told which network to join and offered the system settings.
                if (mWifiAdmin.isCorrectDeviceWifi(deviceId))
                    loginCameraPlay();
                else
                {
                    String hintStr = T(R.string.form_wifi_step2_manual_set_wifi1) + "\n\n" + deviceId + "\n\n" + T(R.string.form_wifi_step2_manual_set_wifi2);
                    MyTipDialog.popDialog(WifiPlayDeviceUI.this,
                            T(R.string.form_wifi_tv_etc_fail),
                            hintStr,
                            R.string.forward,
                            R.string.cancel,
                            new MyTipDialog.IDialogMethod()
                            {
                                @Override
                                public void sure()
                                {
                                    // 若设备连接不成功，则跳转到手机wifi的连接setting
                                    startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                                    // Marks the trip to settings so the next onResume can tell a
                                    // return from there apart from an ordinary resume.
                                    mIsOpenedWifiSetting = true;
                                }

                                @Override
                                public void cancel()
                                {
                                }
                            });
                }
            }

            @Override
            public boolean onCancel()
            {
                return false;
            }
        });
        // The dialog cannot be cancelled, so the user waits for the timeout or for a login that
        // dismisses it.
        mTipDlg.show(10000);
    }

    /* 初始化需要的控件 */
    private void initWidget()
    {
        // Registers m_handler with LibImpl; onResume registers it again and onDestroy removes it.
        LibImpl.getInstance().addHandler(m_handler);

        // 返回键
        MyRelativeLayout addDeviceBackButton_rl = (MyRelativeLayout) this.findViewById(R.id.wifi_play_device_back_rl);
        addDeviceBackButton_rl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                hideInputPanel(null); // 隐藏掉软键盘

                finish();

            }
        });

        // next按钮
        Button nextButton = (Button) this.findViewById(R.id.wifi_play_next);
        nextButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // The dialog is shown whatever the field holds, so its timeout check runs even
                // when no connection attempt is made below.
                showTipDlg();

                EditText editText = (EditText) findViewById(R.id.wifi_play_ip_address);
                // Only this exact text, compared case-insensitively, starts a connection attempt;
                // any other input just waits for the dialog timeout.
                if (editText.getText().toString().equalsIgnoreCase("192.168.1.1"))
                    connectCameraAP();
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        LibImpl.getInstance().addHandler(m_handler);

        // 查看是否是摄像机发射的wifi
        if (mWifiAdmin.isCorrectDeviceWifi(deviceId))
        {
            // Already on the camera network, for example after coming back from settings, so the
            // login starts straight away.
            showTipDlg();
            loginCameraPlay();
        } else if (mIsOpenedWifiSetting)
        {
            mIsOpenedWifiSetting = false;

            // The toast appears only on a return from settings that did not reach the camera
            // network while no waiting dialog is on screen.
            if (mTipDlg != null && !mTipDlg.isShowing())
                this.toast(R.string.player_exception_hint);
        }

        // for app Powersave
        if (MainActivity2.mIsHomePressed)
        {
            MainActivity2.mIsHomePressed = false;
            // The home-press flag is cleared first so ResumeDevCom runs once per return, and it
            // runs on its own thread so the library call does not hold up onResume.
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    LibImpl.getInstance().getFuncLib().ResumeDevCom();
                    Log.i("Powersave", "Powersave ResumeDevCom WifiPlayDeviceUI");
                }
            }).start();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        LibImpl.getInstance().removeHandler(m_handler);
        // The null check matters because loginCameraPlay already unregisters the receiver and
        // clears this field.
        if (mWifiReceiver != null)
        {
            mWifiReceiver.unRegisterReceiver();
        }
    }

    /**
     * Logs in at once if the phone is already on the camera network, otherwise asks WifiAdmin to
     * join the access point named by the device id with an empty password; the result then arrives
     * through WifiRecvImpl.
     */
    private void connectCameraAP()
    {
        // 判断wifi是否已经连接到了正确的设备上
        if (mWifiAdmin.isCorrectDeviceWifi(deviceId))
            loginCameraPlay();
        else
            mWifiAdmin.connectAp(deviceId, "", this);
    }

    static WifiAdmin mWifiAdmin;
    WifiRecvImpl mWifiRecvImpl;// wifi广播接收到消息 实现类
    WifiTools.WifiReceiver mWifiReceiver;

    /**
     * Acts only on supplicant state changes: scan results are ignored, and a completed association
     * with the camera network schedules the login 5000 ms later through m_handler instead of
     * calling it directly.
     */
    class WifiRecvImpl implements WifiTools.IWifiRecv
    {

        @Override
        public void recvBC(WifiManager wifiManager, Intent intent)
        {
            String action = intent.getAction();
            Log.e("WifiEtc", "扫描状态...action=" + action);
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action))
            {

            } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action))
            {
                WifiInfo info = wifiManager.getConnectionInfo();
                SupplicantState state = info.getSupplicantState();
                // A completed association may be to some other network, so the device id is
                // checked against the current connection before the login is scheduled.
                if (state == SupplicantState.COMPLETED)
                {
                    Log.e("WifiEtc", "扫描状态...state=" + SupplicantState.COMPLETED + " SSID:" + info.getSSID());
                    // 正确连接到了摄像机的wifi
                    // 查看是否是摄像机发射的wifi
                    if (mWifiAdmin.isCorrectDeviceWifi(deviceId))
                    {
                        Message msg = Message.obtain();
                        msg.arg1 = GO_TO_PLAYER_ACTIVITY;
                        m_handler.sendMessageDelayed(msg, 5000);
                    }
                }
            }
        }

    }

    private void loginCameraPlay()
    {
        if (mWifiReceiver != null)
        {
            // The receiver is released first so later supplicant events schedule no more logins;
            // nulling it also keeps onDestroy from unregistering a second time.
            mWifiReceiver.unRegisterReceiver();
            mWifiReceiver = null;
        }

        // 启动播放页面
        PlayerDevice dev = Global.getDeviceById(deviceId);

        // For an unknown id or a device not marked as on the LAN nothing happens, and the activity
        // stays open.
        if (dev != null && dev.m_is_lan_device)
        {
            Log.e("m_lan_login_id", "m_lan_login_id:" + dev.m_lan_login_id);
            if (!mIsPlayerActivityOpened)
            {
                mIsPlayerActivityOpened = true;

                // Publishes the fixed camera address in a static field of MainActivity2 before
                // PlayerActivity starts.
                MainActivity2.m_currentCameraIP = "192.168.1.1";
                Intent intent = new Intent(this, PlayerActivity.class);
                intent.putExtra("device_id", deviceId);
                intent.putExtra("player_caller", 2);
                startActivityForResult(intent, 0);

                if (mTipDlg != null) mTipDlg.dismiss();
                finish();
                // finish only schedules the end of the activity, so this local login still runs,
                // and its returned id is stored on the PlayerDevice held by Global.
                dev.m_lan_login_id = LibImpl.getInstance().getFuncLib().LocLoginDev("192.168.1.1", 8091, "admin", "123456");
            }
        }
    }

    @Override
    protected void handleMessage(Message msg)
    {
        // The message type travels in arg1, matching how WifiRecvImpl builds the delayed message;
        // other values are ignored.
        int msgType = msg.arg1;
        switch (msgType)
        {
            case GO_TO_PLAYER_ACTIVITY:
            {
                loginCameraPlay();
            }
                break;
        }
    }

    /**
     * Logs the gateway and netmask of the current DHCP lease in dotted form through long2ip.
     */
    void getLocalAddress()
    {
        WifiManager wm = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
        // 获取DhcpInfo对象
        DhcpInfo di = wm.getDhcpInfo();

        Log.e("WifiEtc", "getLocalAddress gateway:" + long2ip(di.gateway));
        Log.e("WifiEtc", "getLocalAddress netmask:" + long2ip(di.netmask));
    }

    /**
     * 整数形式的 IP地址转换成字符串类型的IP地址格式
     */
    public static String long2ip(int ip)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(String.valueOf((ip & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((ip >> 8 & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((ip >> 16 & 0xff)));
        sb.append('.');
        sb.append(String.valueOf((ip >> 24 & 0xff)));
        return sb.toString();
    }
}
