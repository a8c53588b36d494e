package com.quanetia.app.zkversions.sdk.impl;

import android.os.Handler;

import com.quanetia.app.zkversions.model.LanDeviceInfo;
import com.quanetia.app.zkversions.ui.MainActivity2;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ipc.android.sdk.com.Device;
import ipc.android.sdk.com.NetSDK_IPC_ENTRY;
import ipc.android.sdk.com.NetSDK_LightConfig;
import ipc.android.sdk.com.NetSDK_RecordConfig;
import ipc.android.sdk.com.NetSDK_SmartAudioLightAlarmConfig;
import ipc.android.sdk.com.TPS_NotifyInfo;
import ipc.android.sdk.impl.FunclibAgent;

/**
 * The app's side of the device SDK: turns the SDK's callbacks into Messages for the screens'
 * handlers (each handler gets its own copy; replies to 1020, 1300, 1400 and 1401 go to the
 * media-parameter handler only) and keeps the device list and the LAN search list.
 */
public class LibImpl implements FunclibAgent.Callback {
	private static LibImpl sInstance;

	private final CopyOnWriteArrayList<Handler> mHandlers = new CopyOnWriteArrayList<Handler>();
	private Handler mMediaParamHandler;
	private final List<PlayerDevice> mDeviceList = new CopyOnWriteArrayList<PlayerDevice>();
	private final List<LanDeviceInfo> mLanSearchList = new CopyOnWriteArrayList<LanDeviceInfo>();
	/** The 1020 reply of each device, by device id. */
	private final Map<String, String> mCapacitySets = Collections.synchronizedMap(new HashMap<String, String>());
	private final XStream mDeviceXStream = new XStream(new DomDriver());

	/** The obj of the cloud's messages (8269, 8270, 8271): recvObj is the XML text. */
	public static class MsgObject {
		public Object recvObj;

		public MsgObject(Object recvObj) {
			this.recvObj = recvObj;
		}
	}

	public static synchronized LibImpl getInstance() {
		if (sInstance == null) {
			sInstance = new LibImpl();
			FunclibAgent.getInstance().setCallback(sInstance);
		}
		return sInstance;
	}

	private LibImpl() {
		mDeviceXStream.allowTypes(new Class[]{Device.class});
		mDeviceXStream.processAnnotations(Device.class);
	}

	public FunclibAgent getFuncLib() {
		return FunclibAgent.getInstance();
	}

	public void addHandler(Handler handler) {
		mHandlers.addIfAbsent(handler);
	}

	public void removeHandler(Handler handler) {
		mHandlers.remove(handler);
	}

	public void setMediaParamHandler(Handler handler) {
		mMediaParamHandler = handler;
	}

	/** The live list: cloud devices and the local ones the main screen adds. */
	public List<PlayerDevice> getDeviceList() {
		return mDeviceList;
	}

	public List<LanDeviceInfo> getLanSearchList() {
		return mLanSearchList;
	}

	public void delDeviceStream(String devId) {
		for (PlayerDevice dev : mDeviceList) {
			if (dev.m_devId.equals(devId)) {
				mDeviceList.remove(dev);
			}
		}
		mCapacitySets.remove(devId);
	}

	public String getCapacitySet(PlayerDevice dev) {
		return mCapacitySets.get(dev.m_devId);
	}

	@Override
	public void onMessage(int type, long loginId, String devId, int result, byte[] data) {
		String text = data == null ? null : new String(data, StandardCharsets.UTF_8);
		switch (type) {
			case FunclibAgent.MSG_LAN_SEARCH:
				mLanSearchList.add(new LanDeviceInfo((NetSDK_IPC_ENTRY) NetSDK_IPC_ENTRY
						.createObjectByByteBuffer(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN))));
				break;
			case FunclibAgent.MSG_DEVICE_LIST:
				onDeviceList(text);
				break;
			case 1: // LAN login: connected, connect failed, logged in, login failed
			case 2:
			case 4:
			case 5:
				send(type, (int) loginId, null);
				break;
			case 1100: {
				TPS_NotifyInfo ni = new TPS_NotifyInfo();
				ni.byteBufferToObject(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
				send(1100, (int) loginId, ni);
				break;
			}
			case 8269:
			case 8270:
			case 8271:
				send(type, type, new MsgObject(text));
				break;
			case 1020:
				if (result == 0) {
					mCapacitySets.put(devId, text);
				}
				sendMediaParam(type, result, null);
				break;
			case 1300:
				sendMediaParam(type, result, new NetSDK_LightConfig().fromXML(text));
				break;
			case 1400:
				sendMediaParam(type, result, new NetSDK_SmartAudioLightAlarmConfig().fromXML(text));
				break;
			case 1401:
				sendMediaParam(type, result, null);
				break;
			case 1103:
				send(type, result, new NetSDK_RecordConfig().fromXML(text));
				break;
			default: // the XML text of 1101, 1105, 1107, 1109; nothing for the set commands
				send(type, result, text);
				break;
		}
	}

	/** Rebuilds the cloud's part of the list; the local devices stay. */
	private void onDeviceList(String xml) {
		List<PlayerDevice> devs = new ArrayList<PlayerDevice>();
		Matcher m = Pattern.compile("<Device>.*?</Device>", Pattern.DOTALL).matcher(xml);
		while (m.find()) {
			PlayerDevice dev = new PlayerDevice();
			dev.m_dev = new Device();
			mDeviceXStream.fromXML(m.group(), dev.m_dev);
			dev.m_devId = dev.m_dev.getDevId();
			dev.m_device_owner = dev.m_dev.getIsBinder() == 1;
			devs.add(dev);
		}
		synchronized (mDeviceList) {
			for (PlayerDevice dev : mDeviceList) {
				if (!dev.m_is_lan_device) {
					mDeviceList.remove(dev);
				}
			}
			mDeviceList.addAll(0, devs);
		}
		// the main screen redraws its list (message 109) once the new list is in
		if (MainActivity2.m_this != null) {
			MainActivity2.m_this.sendMessage(109, 0, 0, null);
		}
	}

	private void send(int what, int arg1, Object obj) {
		for (Handler handler : mHandlers) {
			handler.sendMessage(handler.obtainMessage(what, arg1, 0, obj));
		}
	}

	private void sendMediaParam(int what, int arg1, Object obj) {
		Handler handler = mMediaParamHandler;
		if (handler != null) {
			handler.sendMessage(handler.obtainMessage(what, arg1, 0, obj));
		}
	}
}
