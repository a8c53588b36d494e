package com.quanetia.app.zkversions.sdk.impl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ipc.android.sdk.com.Device;

/**
 * A device in the list: a cloud device (m_dev from the cloud's Device record, m_devId its id) or a
 * local one that the main screen adds for a camera's own Wi-Fi (m_is_lan_device, m_devId the
 * Wi-Fi name, m_lan_login_id its LAN login).
 */
public class PlayerDevice {
	public Device m_dev;
	public String m_devId;
	public boolean m_device_owner;
	public boolean m_is_lan_device;
	public long m_lan_login_id;
	/** The capacity reply to command 1020, e.g. <CapacitySet LightBoard="2" />. */
	public String m_capacity_set;

	public PlayerDevice() {
	}

	public boolean is_LightBoard_DoublePWM_IPC() {
		return getLightBoard() == 2;
	}

	public boolean is_LightBoard_SinglePWM_IPC() {
		return getLightBoard() == 1;
	}

	/** 0 no light board, 1 single PWM, 2 double PWM. */
	private int getLightBoard() {
		Matcher m = Pattern.compile("LightBoard=\"(\\d+)\"").matcher(m_capacity_set == null ? "" : m_capacity_set);
		return m.find() ? Integer.parseInt(m.group(1)) : 0;
	}
}
