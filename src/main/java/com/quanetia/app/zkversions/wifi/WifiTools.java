/*
 * Gathers Wi-Fi helpers for camera setup: an HTTP call that sends a network name and password to a
 * fixed URL, a one-shot scan that lists nearby camera networks in MainActivity2, and a reusable
 * broadcast receiver. WifiReceiver registers for scan, supplicant and Wi-Fi state broadcasts and
 * forwards each one to an IWifiRecv callback together with its WifiManager. WifiPlayDeviceUI uses
 * it to watch connection state, while scanWifiCamera pairs it with the inner WifiRecvImpl. The
 * scan path registers the receiver before starting the scan, and the callback unregisters it after
 * the first batch of results.
 */
package com.quanetia.app.zkversions.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.quanetia.app.zkversions.ui.MainActivity2;
import com.quanetia.app.zkversions.ui.aid.WifiListAdapter;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class WifiTools
{
    public final static int WIFI_AUTH_NONE = 0;
    public final static int WIFI_AUTH_WEP_SHARED = 1;
    public final static int WIFI_AUTH_WEP_NONE = 2;
    public final static int WIFI_AUTH_WPA_PSK_TKIP = 3;
    public final static int WIFI_AUTH_WPA_PSK_AES = 4;
    public final static int WIFI_AUTH_WPA2_PSK_TKIP = 5;
    public final static int WIFI_AUTH_WPA2_PSK_AES = 6;

    static WifiManager mWifiManager;
    static AccessPoint mAccessPoint;
    static List<ScanResult> mScanResults;
    WifiReceiver mWifiReceiver;

    static ScanResult mCurScanResult;
    static int mCurNetid;
    public static final String WIFI_URL_GET = "http://192.168.169.1/wireless_sta?";

    WifiAdmin mWifiAdmin;
    WifiRecvImpl mWifiRecvImpl;

    public WifiTools(WifiReceiver wifiReceiver)
    {
        this.mWifiReceiver = wifiReceiver;
    }

    public WifiTools()
    {
    }

    /**
     * Sends the name and password as query parameters of a GET to WIFI_URL_GET, together with a
     * fixed SecurityMode value; the callbacks only log, so callers learn nothing about success or
     * failure.
     */
    public void tellWifi(String ssid, String pwd)
    {
        AjaxParams params = new AjaxParams();
        params.put("SSID", ssid);
        params.put("SecurityMode", "6");
        params.put("passwd", pwd);
        FinalHttp fh = new FinalHttp();
        fh.get(WIFI_URL_GET, params, new AjaxCallBack<Object>()
        {

            @Override
            public void onSuccess(Object t)
            {
                Log.e("MSG", t == null ? "null" : "onSuccess..." + t.toString());
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg)
            {
                super.onFailure(t, errorNo, strMsg);
                Log.e("MSG", "onFailure...errorNO=" + errorNo + ",strMsg=" + strMsg);
            }

            @Override
            public void onStart()
            {
                Log.e("MSG", "onStart...");
            }

            @Override
            public void onLoading(long count, long current)
            {
                Log.e("MSG", "onLoading...count=" + count + ",current=" + current);
            }
        });
    }

    public void scanWifiCamera()
    {
        // Uses MainActivity2.m_this as the context, so MainActivity2 must have set it before a
        // scan is requested.
        mWifiAdmin = new WifiAdmin(MainActivity2.m_this);
        mWifiRecvImpl = new WifiRecvImpl();
        mWifiReceiver = new WifiReceiver(MainActivity2.m_this,
                mWifiRecvImpl, mWifiAdmin.getWifiManager());
        // Registering before startScan keeps the results broadcast from arriving before anyone
        // listens for it.
        mWifiReceiver.registerReceiver();
        mWifiAdmin.startScan();
    }

    /**
     * Returns a new list, empty for null or empty input, holding only results whose SSID
     * WifiListAdapter accepts and whose signal is strong enough.
     */
    public static List<ScanResult> filterWifi(List<ScanResult> scanResults)
    {
        List<ScanResult> result = new ArrayList<ScanResult>();
        if (scanResults != null && scanResults.size() > 0)
        {
            for (ScanResult tmp : scanResults)
            {
                // With 4 levels the result ranges from 0 to 3, so >= 2 keeps the two strongest
                // bands: a result at level 2 passes and one at level 1 is dropped.
                int signalLevel = WifiManager.calculateSignalLevel(tmp.level, 4);
                if (WifiListAdapter.isRightCameraSSID(tmp.SSID) && signalLevel >= 2)
                    result.add(tmp);
            }
        }
        return result;
    }

    class WifiRecvImpl implements IWifiRecv
    {

        @Override
        public void recvBC(WifiManager wifiManager, Intent intent)
        {
            String action = intent.getAction();
            Log.e("WifiEtc", "scanWifiCamera扫描状态...action=" + action);
            if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action))
            {
                // Records whether this batch added any camera, which decides below whether
                // MainActivity2 is sent message 109.
                boolean isAddedLocalDevice = false;

                // 获取扫描结果
                mScanResults = wifiManager.getScanResults();
                List<ScanResult> _result = filterWifi(mScanResults);
                //显示所有正确的wifi到视图上
                if (_result != null && _result.size() > 0)
                {
                    for (ScanResult tmp : _result)
                    {
                        int signalLevel = WifiManager.calculateSignalLevel(tmp.level, 4);
                        if (signalLevel >= 2)
                        {
                            isAddedLocalDevice=true;
                            // 显示所有正确的wifi到视图上
                            MainActivity2.addLocalDevice(tmp.SSID,signalLevel);
                        }
                    }
                }

                // 加载本地设备
                if (MainActivity2.m_is_deleted_local_wifi_device)
                {
                    // MainActivity2 is notified only when a local device was deleted and this scan
                    // added no camera; the deletion flag is cleared either way, so it applies to
                    // one scan.
                    if(!isAddedLocalDevice){
                        if(MainActivity2.m_this!=null){
                            MainActivity2.m_this.sendMessage(109, 0, 0, null);
                        }
                    }
                    MainActivity2.m_is_deleted_local_wifi_device = false;
                }

                // 反注册广播接收器
                if (mWifiReceiver != null)
                {
                    // Unregistering after the first batch makes each scanWifiCamera call a
                    // one-shot scan; the next call builds a fresh receiver.
                    mWifiReceiver.unRegisterReceiver();
                    mWifiReceiver = null;
                }
            }
        }

    }

    /***
     * 设置扫描到的wifi信号的接收者
     */
    public static class WifiReceiver extends BroadcastReceiver
    {
        IWifiRecv mIWifiRecv;
        Context mCtx;
        WifiManager mWifiManager;
        /**
         * Guards both calls below, since Android throws when a receiver that is not registered is
         * unregistered.
         */
        boolean m_registered = false;

        public WifiReceiver(Context ctx, IWifiRecv wifiRecv,
                            WifiManager wifiManager)
        {
            mCtx = ctx;
            mIWifiRecv = wifiRecv;
            mWifiManager = wifiManager;
        }

        /**
         * 注册广播接收器
         */
        public void registerReceiver()
        {
            // A null context turns both registration and unregistration into no-ops.
            if (mCtx != null && !m_registered)
            {
                IntentFilter itf = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
                itf.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
                itf.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                
                mCtx.registerReceiver(this, itf);
                m_registered = true;
            }
        }

        /**
         * 反注册广播接收器
         */
        public void unRegisterReceiver()
        {
            if (mCtx != null && m_registered)
            {
                mCtx.unregisterReceiver(this);
                m_registered = false;
            }
        }

        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (mIWifiRecv != null)
            {
                // Passes the WifiManager given at construction rather than the broadcast's
                // context, so callbacks can read scan results or connection state directly.
                mIWifiRecv.recvBC(mWifiManager, intent);
            }
        }
    }

    /**
     * wifi扫描到附近wifi的接收器
     */
    public interface IWifiRecv
    {
        /**
         * Receives every broadcast matching the registered actions; each implementation picks the
         * actions it cares about and ignores the rest.
         */
        void recvBC(WifiManager wifiManager, Intent intent);
    }


}
