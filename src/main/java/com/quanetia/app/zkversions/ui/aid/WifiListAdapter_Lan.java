package com.quanetia.app.zkversions.ui.aid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.model.LanDeviceInfo;
import com.quanetia.app.zkversions.ui.WifiEtcUI_STEP2_Lan;

import ipc.android.sdk.com.NetSDK_IPC_ENTRY;

import java.util.List;

/**
 * Rows of the cameras found by the LAN search (serial and address). The list is the screen's own,
 * which it refills; a tap hands the camera's address and serial to
 * WifiEtcUI_STEP2_Lan.connectCameraAp.
 */
public class WifiListAdapter_Lan extends BaseAdapter implements AdapterView.OnItemClickListener {
	Context m_ctx;
	List<LanDeviceInfo> m_list;

	public WifiListAdapter_Lan(Context ctx, List<LanDeviceInfo> list) {
		m_ctx = ctx;
		m_list = list;
	}

	/** Empties the list while a new search runs. */
	public void resetContent() {
		m_list.clear();
		notifyDataSetChanged();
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
			convertView = LayoutInflater.from(m_ctx).inflate(R.layout.wifi_etc_item_1_lan, parent, false);
		}
		NetSDK_IPC_ENTRY entry = m_list.get(position).getEntry();
		((TextView) convertView.findViewById(R.id.dev_id)).setText(entry.getIpc_sn());
		((TextView) convertView.findViewById(R.id.dev_ip)).setText(entry.getLanCfg().getIPAddress());
		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NetSDK_IPC_ENTRY entry = m_list.get(position).getEntry();
		((WifiEtcUI_STEP2_Lan) m_ctx).connectCameraAp(entry.getLanCfg().getIPAddress(), entry.getIpc_sn());
	}
}
