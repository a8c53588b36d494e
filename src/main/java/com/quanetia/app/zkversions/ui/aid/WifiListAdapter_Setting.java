/*
 * Turns a list of the camera's networks into rows that show the SSID, the signal text and a check
 * box. One index, m_currentPos, decides which box is ticked: the constructor sets it first,
 * setCurrentPos changes it, and getView reads it.
 */
package com.quanetia.app.zkversions.ui.aid;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quanetia.app.zkversions.R;
import com.quanetia.app.zkversions.ui.SettingUI_Network;

import ipc.android.sdk.com.Wifi;

import java.util.List;

/**
 * Rows of the networks a camera sees (name and signal). The checked row is the camera's router:
 * at first the one it uses, after setCurrentPos the one picked. A tap hands the network to
 * SettingUI_Network.connectWifi.
 */
public class WifiListAdapter_Setting extends BaseAdapter implements AdapterView.OnItemClickListener {
	Context m_ctx;
	List<Wifi> m_list;
	/**
	 * -1 means no row is ticked, because it never equals a list position.
	 */
	int m_currentPos = -1;

	public WifiListAdapter_Setting(Context ctx, List<Wifi> list) {
		m_ctx = ctx;
		m_list = list;
		// The loop stops at the first entry whose getUsed is "1", so if two entries are marked,
		// the earlier one wins; if none is marked, the index stays -1.
		for (int i = 0; i < list.size() && m_currentPos < 0; i++) {
			if ("1".equals(list.get(i).getUsed())) {
				m_currentPos = i;
			}
		}
	}

	/**
	 * The position is not range-checked. notifyDataSetChanged redraws the rows so the old tick
	 * clears and the new one shows.
	 */
	public void setCurrentPos(int pos) {
		m_currentPos = pos;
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
			convertView = LayoutInflater.from(m_ctx).inflate(R.layout.wifi_etc_item_1_setting, parent, false);
		}
		// Every field, the check box included, is set on each call, because a recycled row still
		// holds the values of the last network it showed.
		Wifi wifi = m_list.get(position);
		((TextView) convertView.findViewById(R.id.lab_name)).setText(wifi.getSSID());
		((TextView) convertView.findViewById(R.id.lab_desc)).setText(wifi.getSignal());
		((CheckBox) convertView.findViewById(R.id.choosen_item)).setChecked(position == m_currentPos);
		return convertView;
	}

	/**
	 * m_ctx must be a SettingUI_Network or the cast throws. The tap does not move the tick itself;
	 * that waits for a setCurrentPos call.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		((SettingUI_Network) m_ctx).connectWifi(m_list.get(position).getSSID(), position);
	}
}
