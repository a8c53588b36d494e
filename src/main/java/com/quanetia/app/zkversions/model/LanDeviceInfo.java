package com.quanetia.app.zkversions.model;

import ipc.android.sdk.com.NetSDK_IPC_ENTRY;

/**
 * A camera found by the LAN search.
 */
public class LanDeviceInfo {
	private NetSDK_IPC_ENTRY mEntry;

	public LanDeviceInfo(NetSDK_IPC_ENTRY entry) {
		mEntry = entry;
	}

	public NetSDK_IPC_ENTRY getEntry() {
		return mEntry;
	}
}
