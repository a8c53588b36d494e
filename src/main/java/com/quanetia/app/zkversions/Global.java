/*
 * Fills the static fields on app start, before any screen runs: context, resources, package info
 * and two preference stores. It also creates the LibImpl singleton, which registers itself as the
 * SDK's callback. The static helpers read those fields or LibImpl's live device list, so they work
 * only after onCreate has run. Device lookups walk that list in order and return the first match
 * or null.
 */
package com.quanetia.app.zkversions;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;

import com.quanetia.app.zkversions.model.LanDeviceInfo;
import com.quanetia.app.zkversions.sdk.impl.LibImpl;
import com.quanetia.app.zkversions.sdk.impl.PlayerDevice;
import com.quanetia.app.zkversions.ui.WifiEtcUI_STEP2;
import com.quanetia.app.zkversions.ui.aid.WifiListAdapter;

import java.util.List;

/**
 * The Application: sets the app-wide fields when the app starts, and looks up LibImpl's devices.
 */
public class Global extends Application {
	public static Context m_ctx;
	public static Resources m_res;
	public static PackageInfo m_pkg_info;
	/** The account: "user_name", "user_password". */
	public static SharedPreferencesUtil m_spu_login;
	/** Router passwords by SSID. */
	public static SharedPreferencesUtil m_spu_ssid_password;

	@Override
	public void onCreate() {
		super.onCreate();
		m_ctx = getApplicationContext();
		m_res = getResources();
		try {
			m_pkg_info = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("Global", "no package info", e);
		}
		m_spu_login = new SharedPreferencesUtil(this, "login");
		m_spu_ssid_password = new SharedPreferencesUtil(this, "ssid_password");
		// Creating the singleton here hooks it to FunclibAgent, so SDK messages such as device
		// lists and LAN search results are kept from app start.
		LibImpl.getInstance();
	}

	public static class SharedPreferencesUtil {
		private final SharedPreferences mPrefs;

		public SharedPreferencesUtil(Context ctx, String name) {
			// One private preferences file per name; two utils made with the same name share the
			// file.
			mPrefs = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
		}

		public void saveSharedPreferences(String key, String value) {
			// commit writes on the calling thread, so the value is stored before this returns.
			mPrefs.edit().putString(key, value).commit();
		}

		/** null when absent. */
		public String loadStringSharedPreference(String key) {
			return mPrefs.getString(key, null);
		}
	}

	/** 0 when not a number. */
	public static int StringToInt(String s) {
		try {
			// Integer.parseInt also throws NumberFormatException for null, so null gives 0 here
			// and -1 in StringToInt2.
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** -1 when not a number. */
	public static int StringToInt2(String s) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public static PlayerDevice getDeviceById(String devId) {
		for (PlayerDevice dev : LibImpl.getInstance().getDeviceList()) {
			// Local and cloud devices share this list; entries with a null id are skipped.
			if (dev.m_devId != null && dev.m_devId.equals(devId)) {
				return dev;
			}
		}
		return null;
	}

	public static PlayerDevice getDeviceIDBySN(String sn) {
		for (PlayerDevice dev : LibImpl.getInstance().getDeviceList()) {
			// Only cloud devices carry m_dev, so the local Wi-Fi entries never match a serial.
			if (dev.m_dev != null && dev.m_dev.getDevSN() != null && dev.m_dev.getDevSN().equals(sn)) {
				return dev;
			}
		}
		return null;
	}

	/** The listed device of the camera whose own Wi-Fi this is ("IPCAM-<serial>", quotes or not). */
	public static PlayerDevice getDeviceIDBySSID(String ssid) {
		if (!WifiListAdapter.isRightCameraSSID(ssid)) {
			return null;
		}
		// The prefix length is cut from the unquoted name, and the rest is compared with each
		// cloud device's getDevSN.
		return getDeviceIDBySN(WifiEtcUI_STEP2.reviseSSID(ssid).substring(WifiListAdapter.CAMERA_SSID_PREFIX.length()));
	}

	public static List<LanDeviceInfo> getLanSearchList() {
		return LibImpl.getInstance().getLanSearchList();
	}

	public static void clearLanSearchList() {
		// Empties LibImpl's own list, which the getter returns directly.
		LibImpl.getInstance().getLanSearchList().clear();
	}

	/** "and" and the versionName cut at its first "_": "2.1.5_beta" gives "and2.1.5". */
	public static String getAppVersion() {
		String versionName = m_pkg_info.versionName;
		// The test is > 0, so a name starting with "_" is kept whole: "_x" gives "and_x".
		if (versionName.indexOf("_") > 0) {
			return "and" + versionName.substring(0, versionName.indexOf("_"));
		}
		return "and" + versionName;
	}
}
