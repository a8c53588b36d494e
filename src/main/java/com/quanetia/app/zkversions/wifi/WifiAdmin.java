package com.quanetia.app.zkversions.wifi;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.quanetia.app.zkversions.ui.WifiEtcUI_STEP2;

import java.util.List;

/**
 * The phone's Wi-Fi: scans, joins a network by name and returns to the network the phone was on
 * when this WifiAdmin was made.
 */
@SuppressWarnings("deprecation")
public class WifiAdmin {
	private final WifiManager mWifiManager;
	private final int mOldNetId;

	public WifiAdmin(Context ctx) {
		mWifiManager = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = mWifiManager.getConnectionInfo();
		mOldNetId = (info == null) ? -1 : info.getNetworkId();
	}

	public WifiManager getWifiManager() {
		return mWifiManager;
	}

	public void startScan() {
		mWifiManager.startScan();
	}

	public void openWifi() {
		if (!mWifiManager.isWifiEnabled()) {
			mWifiManager.setWifiEnabled(true);
		}
	}

	public WifiInfo getConnectionInfo() {
		return mWifiManager.getConnectionInfo();
	}

	/** True when the phone's current Wi-Fi is the network named ssid. */
	public boolean isCorrectDeviceWifi(String ssid) {
		WifiInfo info = mWifiManager.getConnectionInfo();
		return info != null && ssid != null && ssid.equals(WifiEtcUI_STEP2.reviseSSID(info.getSSID()));
	}

	/** Joins the network named ssid: open when pwd is empty, WPA otherwise. */
	public void connectAp(String ssid, String pwd, Context ctx) {
		String quoted = "\"" + ssid + "\"";
		int netId = -1;
		List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
		if (configs != null) {
			for (WifiConfiguration c : configs) {
				if (quoted.equals(c.SSID)) {
					netId = c.networkId;
				}
			}
		}
		if (netId == -1) {
			WifiConfiguration cfg = new WifiConfiguration();
			cfg.SSID = quoted;
			if (pwd == null || pwd.isEmpty()) {
				cfg.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			} else {
				cfg.preSharedKey = "\"" + pwd + "\"";
				cfg.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
			}
			netId = mWifiManager.addNetwork(cfg);
		}
		boolean ok = mWifiManager.enableNetwork(netId, true);
		mWifiManager.reconnect();
		Log.i("WifiEtc", "connectAp ssid:" + ssid + " netId:" + netId + " enabled:" + ok);
	}

	/** Goes back to the network the phone was on when this WifiAdmin was made, if any. */
	public void switchOldWifi() {
		if (mOldNetId != -1) {
			mWifiManager.enableNetwork(mOldNetId, true);
			mWifiManager.reconnect();
		}
	}
}
