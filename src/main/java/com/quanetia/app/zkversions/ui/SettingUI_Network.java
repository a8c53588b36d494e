/*
 * Reads a device's Wi-Fi configuration, lets the user pick a network and enter its password, then
 * writes the choice back to the device and offers a remote reboot. The screen is set up in
 * onCreate, and loadData sends command 1101. The reply reaches handleMessage through the handler
 * registered with LibImpl, is URL-decoded, parsed into Wifi entries, sorted and bound to the list.
 * connectWifi opens a password dialog that fills m_RouterSSID and m_RouterPassword. The Finish
 * button's saveData sends those values as command 1102, and a successful reply leads to the reboot
 * prompt.
 */
package com.quanetia.app.zkversions.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quanetia.app.zkversions.Global;
import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.sdk.impl.PlayerDevice;
import com.quanetia.app.zkversions.ui.aid.ClearEditText;
import com.quanetia.app.zkversions.ui.aid.WifiListAdapter_Setting;
import com.quanetia.app.zkversions.ui.ext.MyTipDialog;

import ipc.android.sdk.com.Wifi;
import ipc.android.sdk.impl.FunclibAgent;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SettingUI_Network extends BaseActivity implements View.OnClickListener {

    /**
     * Row position passed to connectWifi; the password dialog's confirm button reads it later to
     * mark that row in the adapter. Being static, it is shared by every instance of this screen.
     */
    static int selectedPos;

    /**
     * One progress dialog serves both the load request and the save request; only its title,
     * timeout and callback change between them.
     */
    private ProgressDialog mTipDlg;

    String m_device_id;
    /**
     * No shown code changes this; it is sent as the OperationMode attribute in saveData.
     */
    String m_OperationMode = "STA";
    /**
     * Stays empty until a password dialog is confirmed; saveData treats empty as "nothing chosen"
     * and just closes the screen.
     */
    String m_RouterSSID = "";
    String m_RouterPassword = "";
    /**
     * Lets an empty password through only on the second confirm: the first empty confirm shows a
     * hint and keeps the dialog open. It is static, so onDestroy resets it and the next screen
     * warns again.
     */
    static boolean nullPasswordHinted = false;

    WifiListAdapter_Setting mWifiListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setting_ui_network);

        ((TextView) findViewById(R.id.tvTitle))
                .setText(mResources.getString(R.string.tv_network_setting));

        initWidget();
    }

    @Override
    protected void onResume() {
        super.onResume();

        LibImpl.getInstance().addHandler(m_handler);

        // The flag is cleared before the thread starts, so ResumeDevCom runs once per return from
        // the home screen, off the UI thread.
        if (MainActivity2.mIsHomePressed) {
            MainActivity2.mIsHomePressed = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    LibImpl.getInstance().getFuncLib().ResumeDevCom();
                    Log.i("Powersave", "Powersave ResumeDevCom SettingUI_Light");
                }
            }).start();
        }
    }

    @Override
    protected void onDestroy() {
        LibImpl.getInstance().removeHandler(m_handler);
        nullPasswordHinted = false;
        super.onDestroy();
    }

    protected void initWidget() {
        // tip dialog
        mTipDlg = new ProgressDialog(SettingUI_Network.this, R.string.dlg_login_server_tip);
        mTipDlg.setCancelable(true);
        // Every device lookup in this class uses this id; a missing extra makes getDeviceById's
        // result decide, and a null device counts as failure.
        m_device_id = this.getIntent().getStringExtra(Constant.EXTRA_DEVICE_ID);

        Button btnFinish = (Button) findViewById(R.id.btnRight);
        btnFinish.setText(R.string.finish);
        btnFinish.setVisibility(View.VISIBLE);
        btnFinish.setOnClickListener(this);
        LibImpl.getInstance().addHandler(m_handler);

        loadData();
    }

    public void showTipDlg(int msg_id, int timeout, int timeout_msg_id) {
        mTipDlg.setTitle(T(msg_id));
        mTipDlg.setTimeoutToast(T(timeout_msg_id));
        mTipDlg.show(timeout);
    }

    public void loadData() {
        // Starting at -1 means an unknown device skips both calls and is reported as a failed
        // load, which closes the screen.
        int ret = -1;

        PlayerDevice m_dev = Global.getDeviceById(m_device_id);
        if (m_dev != null) {
            if (m_dev.m_is_lan_device) {
                // LAN devices are addressed by their LAN login id and others over P2P by device
                // id; an empty payload for 1101 asks for the current settings, returned later as
                // message 1101.
                ret = LibImpl.getInstance().getFuncLib().LocIoTSystemControl(
                        m_dev.m_lan_login_id, 1101L, "");
            } else {
                ret = FunclibAgent.getInstance().P2PIoTSystemControl(m_device_id,
                        1101, "");

            }

        }
        if (ret != 0) {
            toast(R.string.dlg_get_config_info_failed_tip);
            finish();
        } else {
            // If no reply arrives within 30000 ms, onTimeout closes the screen, since there is
            // nothing to edit without the list.
            mTipDlg.setCallback(new ProgressDialog.ICallback() {
                @Override
                public void onTimeout() {
                    finish();
                }

                @Override
                public boolean onCancel() {
                    return false;
                }
            });

            showTipDlg(R.string.dlg_get_config_info_tip, 30000,
                    R.string.dlg_get_config_info_timeout_tip);
        }
    }

    public void saveData() {
        // Exits without sending anything when no network was confirmed in the password dialog.
        if (m_RouterSSID.equalsIgnoreCase("")) {
            finish();
        } else {
            // attribute values are escaped so quotes or '&' in SSID/password keep the XML valid
            String xml = "<REQUEST_PARAM OperationMode=\"" + m_OperationMode + "\" "
                    + "RouterSSID=\"" + TextUtils.htmlEncode(m_RouterSSID) + "\" RouterPassword=\""
                    + TextUtils.htmlEncode(m_RouterPassword) + "\" />";
            // Only the SSID is logged; the password goes into the request XML but not the log.
            Log.i("saveData", "save config 1101, RouterSSID=" + m_RouterSSID);

            int ret = -1;
            PlayerDevice m_dev = Global.getDeviceById(m_device_id);
            if (m_dev != null) {
                if (m_dev.m_is_lan_device) {
                    ret = LibImpl.getInstance().getFuncLib().LocIoTSystemControl(m_dev.m_lan_login_id,
                            1102L, xml);
                } else {
                    ret = FunclibAgent.getInstance().P2PIoTSystemControl(m_device_id,
                            1102, xml);
                }
            }

            if (ret != 0) {
                toast(R.string.dlg_set_config_info_failed_tip);
            } else {
                // Removes the load callback, which would close the screen, before waiting up to
                // 10000 ms for the save reply.
                mTipDlg.setCallback(null);
                showTipDlg(R.string.dlg_set_config_info_tip, 10000,
                        R.string.dlg_set_config_info_timeout_tip);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRight:
                onBtnFinish();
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
        // For 1102, arg1 carries the device's result code; for 1101, obj carries the XML string.
        int flag = msg.arg1;
        switch (msg.what) {
            case 1101:
                onGetNetworkSetting((String) msg.obj);
                break;

            case 1102:
                onSetNetworkSetting(flag);
                break;

            default:
                break;
        }
    }

    private void onGetNetworkSetting(String xml) {
        mTipDlg.dismiss();
        // A null payload means the configuration could not be read, so the screen is closed rather
        // than left with an empty list.
        if (xml == null) {
            toast(R.string.dlg_get_config_info_failed_tip);
            finish();
        } else {
            Log.i("saveData", "get config 1101, xml=" + xml);
            try {
                // If decoding throws, the undecoded string is parsed as it is.
                xml = URLDecoder.decode(xml, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Log.e("saveData", "URLDecoder.decode error");
            }
            parseWifiList(xml);
        }
    }

    private void onSetNetworkSetting(int flag) {
        mTipDlg.dismiss();
        // Zero means the device accepted the settings; only then is the reboot offered.
        if (flag != 0) {
            toast(R.string.dlg_set_config_info_failed_tip);
        } else {
            toast(R.string.dlg_set_config_info_succeed_tip);
            onRemoteReboot();
        }
    }

    public void parseWifiList(String xml) {
        List<Wifi> lst;
        // Empty XML leaves the list as it was.
        if (!TextUtils.isEmpty(xml)) {
            Wifi wifi = new Wifi();
            // The parser collects entries from the WifiList element; null entries are only skipped
            // for logging and are still passed on.
            lst = (List<Wifi>) wifi.fromXML(xml.getBytes(), "WifiList");
            for (Wifi w : lst) {
                if (w != null) {
                    Log.e("Wifi", w.toString());
                }
            }
            showWifiList(lst);
        }
    }

    public void showWifiList(List<Wifi> lst) {
        // Sorting is done in place before a new adapter is made, so each reply replaces the
        // previous adapter.
        this.sortData(lst);
        mWifiListAdapter = new WifiListAdapter_Setting(this, lst);
        ListView wifiDeviceListView = (ListView) findViewById(R.id.lvDeviceWifiList_setting_network);
        wifiDeviceListView.setAdapter(mWifiListAdapter);
        // The adapter also handles row clicks.
        wifiDeviceListView.setOnItemClickListener(mWifiListAdapter);
        mWifiListAdapter.notifyDataSetChanged();
    }

    public void connectWifi(String ssid, int pos) {
        this.showPasswordInput(ssid);
        // Stored when the dialog opens, because the dialog does not block and the position is read
        // only on confirm.
        this.selectedPos = pos;
    }

    private void showPasswordInput(final String ssid) {

        // EditText 单个编辑框
        final ClearEditText etPwd = new ClearEditText(this);
        etPwd.setHint(R.string.dev_list_hint_input_password);
        etPwd.setPadding(10, 10, 10, 10);
        etPwd.setSingleLine(true);
        etPwd.setBackgroundColor(Color.WHITE);
        etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Limits input to 32 characters.
        etPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        // A password saved earlier under this SSID is prefilled.
        String password = Global.m_spu_ssid_password.loadStringSharedPreference(ssid);
        if (null != password) {
            etPwd.setText(password);
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(5, 5, 5, 5);
        layout.setBackgroundColor(getResources().getColor(R.color.holo_gray_light));
        layout.addView(etPwd);

        AlertDialog dlg = new AlertDialog.Builder(SettingUI_Network.this, R.style.ixletro_dialog)
                .setTitle(R.string.login_password_hint_text).setView(layout).setCancelable(false)
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Reads the dialog's superclass field mShowing; if the field or access
                            // is missing, the trace is printed and the dialog still closes.
                            Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                            field.setAccessible(true);
                            // mShowing=true lets the dialog close normally
                            field.set(dialog, true);
                        } catch (NoSuchFieldException | IllegalAccessException e) {
                            e.printStackTrace();
                        }
                        SettingUI_Network.this.hideInputPanel(etPwd);
                        dialog.dismiss();
                    }
                }).setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String password = etPwd.getText().toString();
                        // Example: the first empty confirm shows the hint and keeps the dialog
                        // open; a second empty confirm takes the else branch and saves an empty
                        // password.
                        if (!nullPasswordHinted && "".equals(password)) {
                            try {
                                Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                                field.setAccessible(true);
                                // mShowing=false keeps the dialog open after the button click
                                field.set(dialog, false);
                            } catch (NoSuchFieldException | IllegalAccessException e) {
                                e.printStackTrace();
                            }
                            nullPasswordHinted = true;
                            SettingUI_Network.this.toast(R.string.tv_network_wifi_null_password);
                        } else {
                            try {
                                Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
                                field.setAccessible(true);
                                // mShowing=true lets the dialog close normally
                                field.set(dialog, true);
                            } catch (NoSuchFieldException | IllegalAccessException e) {
                                e.printStackTrace();
                            }
                            SettingUI_Network.this.hideInputPanel(etPwd);
                            dialog.dismiss();

                            // saveData reads these fields; nothing is sent until Finish is
                            // pressed.
                            m_RouterSSID = ssid;
                            m_RouterPassword = password;

                            // Saved under the SSID, so the next dialog for that network is
                            // prefilled.
                            Global.m_spu_ssid_password.saveSharedPreferences(m_RouterSSID, m_RouterPassword);
                            // Marks the row remembered in connectWifi as the current choice.
                            mWifiListAdapter.setCurrentPos(SettingUI_Network.selectedPos);
                            Log.e("saveData", "m_RouterSSID:" + m_RouterSSID);
                        }
                    }
                }).create();
        dlg.show();
        MyTipDialog.dialogTitleLineColor(dlg, 0);
    }

    private void sortData(List<Wifi> lst) {
        Collections.sort(lst, new WifiComparator());

    }

    public static final class WifiComparator implements Comparator<Wifi> {
        @Override
        public int compare(Wifi object1, Wifi object2) {
            // Both values go through Global.StringToInt before comparing.
            int used1 = Global.StringToInt(object1.getUsed());
            int used2 = Global.StringToInt(object2.getUsed());

            // Sorts by the numeric used value, largest first. Example: values 0 and 1 return 1
            // here, so the entry with 1 comes before the one with 0; equal values compare as 0 and
            // keep their relative order.
            if (used1 < used2)
                return 1;
            else
                return used1 > used2 ? -1 : 0;
        }
    }

    private void onRemoteReboot() {
        // Shown only after a successful save. Confirm sends the reboot and closes the screen;
        // cancel leaves the screen open with the new settings already saved.
        MyTipDialog.popDialog(this, T(R.string.confirm_remote_reboot_tip),
                T(R.string.tv_network_wifi_reboot_hint),
                R.string.sure, R.string.cancel,
                new MyTipDialog.IDialogMethod() {
                    @Override
                    public void sure() {
                        remoteReboot();
                        finish();
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    private void remoteReboot() {
        // Does nothing if the device is no longer known.
        PlayerDevice playerDevice = Global.getDeviceById(m_device_id);
        if (playerDevice != null) {
            if (playerDevice.m_is_lan_device) {
                // LAN devices reboot through LocRebootDVR with their login id; others get P2P
                // system control command 1007 with an empty payload. The return value is ignored.
                LibImpl.getInstance().getFuncLib().LocRebootDVR(playerDevice.m_lan_login_id);
            } else {
                LibImpl.getInstance().getFuncLib().P2PDevSystemControl(m_device_id, 1007, "");
            }
        }
    }
}
