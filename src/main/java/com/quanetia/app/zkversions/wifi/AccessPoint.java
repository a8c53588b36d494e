package com.quanetia.app.zkversions.wifi;

import android.net.wifi.ScanResult;

/**
 * A network found by a Wi-Fi scan, as a list row hands it on.
 */
public class AccessPoint {
	public final ScanResult mScanResult;
	public final String ssid;

	public AccessPoint(ScanResult result) {
		mScanResult = result;
		ssid = result.SSID;
	}
}
