package com.quanetia.app.zkversions.ui.aid;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.ui.WifiEtcUI_STEP0;
import com.quanetia.app.zkversions.ui.WifiEtcUI_STEP2;
import com.quanetia.app.zkversions.wifi.AccessPoint;

import java.util.HashMap;
import java.util.List;

/**
 * Rows of scanned Wi-Fi networks for the Wi-Fi wizard. Built with the step it serves: a tap hands
 * the network to WifiEtcUI_STEP0.connectRouterAp (step 0, the router) or to
 * WifiEtcUI_STEP2.connectCameraAp (step 2, the camera's own Wi-Fi).
 */
public class WifiListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	/** A camera's own Wi-Fi name: this prefix and the camera's serial. */
	public static final String CAMERA_SSID_PREFIX = "IPCAM-";

	/** The connection state last seen for a network. */
	public static class WifiFlagInfo {
		public SupplicantState mSupplicantState;
		public boolean mIsConnected;
		public String mStateText;
	}

	/** Connection state by SSID (without quotes); shown beside that network's name. */
	public HashMap<String, WifiFlagInfo> mWifiHashMap = new HashMap<String, WifiFlagInfo>();

	Context m_ctx;
	List<ScanResult> m_list;
	int m_step;

	public WifiListAdapter(Context ctx, List<ScanResult> list, int step) {
		m_ctx = ctx;
		m_list = list;
		m_step = step;
	}

	/** Empties the list while a new scan runs. */
	public void resetContent() {
		m_list.clear();
		notifyDataSetChanged();
	}

	public static boolean isRightCameraSSID(String ssid) {
		ssid = WifiEtcUI_STEP2.reviseSSID(ssid);
		return ssid != null && ssid.startsWith(CAMERA_SSID_PREFIX)
				&& ssid.length() > CAMERA_SSID_PREFIX.length();
	}

	@Override
	public int getCount() {
		return m_list.size();
	}

	@Override
	public Object getItem(int position) {
		return m_list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(m_ctx).inflate(R.layout.wifi_etc_item_1, parent, false);
		}
		ScanResult sr = m_list.get(position);
		WifiFlagInfo info = mWifiHashMap.get(sr.SSID);
		((TextView) convertView.findViewById(R.id.lab_name)).setText(sr.SSID);
		((TextView) convertView.findViewById(R.id.lab_desc)).setText(
				(info != null && info.mIsConnected && info.mStateText != null) ? info.mStateText : "");
		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ScanResult sr = m_list.get(position);
		AccessPoint ap = new AccessPoint(sr);
		if (m_step == WifiEtcUI_STEP0.STEP_DEVICE_WIFI) {
			((WifiEtcUI_STEP0) m_ctx).connectRouterAp(ap, sr.SSID, "");
		} else {
			((WifiEtcUI_STEP2) m_ctx).connectCameraAp(ap, sr.SSID, "");
		}
	}
}
