/*
 * Plain JUnit checks on the SDK data classes. Configs are written with toXMLString and parsed back
 * with fromXML, and list types parse from UTF-8 bytes into lists whose toString is compared.
 * Fixed-size records are written to a ByteBuffer and read back. The lan helper builds one LAN
 * config that is used both on its own and inside an IPC entry, so both are checked against the
 * same toString.
 */
package ipc.android.sdk.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** Job 23: the device data classes' XML and binary forms, and a device's notify text. */
public class DataClassesTest {

	private static NetSDK_LANConfig lan() {
		NetSDK_LANConfig lan = new NetSDK_LANConfig();
		lan.setMACAddress("00:1A:2B:3C:4D:65");
		lan.setDhcpEnable(1);
		lan.setIPAddress("192.168.0.101");
		lan.setNetMask("255.255.255.0");
		lan.setGateWay("192.168.0.1");
		lan.setDNS1("192.168.0.1");
		lan.setDNS2("8.8.8.8");
		lan.setSetFlag((byte) 3);
		// -1 puts a byte with its top bit set through the round trips.
		lan.setHaveAllNetConnectEnable((byte) -1);
		return lan;
	}

	/** Each written XML reads back the same; Wi-Fi and share lists read as lists (an empty one too). */
	@Test
	public void xmlRoundTrips() {
		NetSDK_LANConfig lan = lan();
		String xml = lan.toXMLString();
		assertTrue(xml, xml.startsWith("<?xml") && xml.contains("<LANConfig MacAddress=\"00:1A:2B:3C:4D:65\" DHCP=\"1\""));
		// Compared by toString against a fresh instance parsed from the written XML.
		assertEquals(lan.toString(), new NetSDK_LANConfig().fromXML(xml).toString());

		NetSDK_LightConfig light = new NetSDK_LightConfig();
		light.LightMode = "2";
		light.LightVal = "75";
		NetSDK_LightConfig light2 = (NetSDK_LightConfig) new NetSDK_LightConfig().fromXML(light.toXMLString());
		assertEquals(Arrays.asList("2", "75"), Arrays.asList(light2.LightMode, light2.LightVal));

		NetSDK_SmartAudioLightAlarmConfig alarm = new NetSDK_SmartAudioLightAlarmConfig();
		alarm.LightAlarmEnable = "1";
		alarm.AudioAlarmEnable = "0";
		alarm.AlarmTime = "30";
		NetSDK_SmartAudioLightAlarmConfig alarm2 = (NetSDK_SmartAudioLightAlarmConfig)
				new NetSDK_SmartAudioLightAlarmConfig().fromXML(alarm.toXMLString());
		assertEquals(Arrays.asList("1", "0", "30"), Arrays.asList(alarm2.LightAlarmEnable, alarm2.AudioAlarmEnable, alarm2.AlarmTime));

		// a record setting is sent as REQUEST_PARAM; the camera answers with RESPONSE_PARAM
		NetSDK_RecordConfig rec = new NetSDK_RecordConfig();
		rec.DevName = "Camera";
		rec.RecordStream = "1";
		rec.RecordMethod = "2";
		rec.StartTime = "22:00";
		rec.EndTime = "06:00";
		String req = rec.toXMLString();
		assertTrue(req, req.contains("<REQUEST_PARAM DevName=\"Camera\""));
		NetSDK_RecordConfig rec2 = (NetSDK_RecordConfig) new NetSDK_RecordConfig()
				.fromXML(req.replace("REQUEST_PARAM", "RESPONSE_PARAM"));
		assertEquals(Arrays.asList("Camera", "1", "2", "22:00", "06:00"),
				Arrays.asList(rec2.DevName, rec2.RecordStream, rec2.RecordMethod, rec2.StartTime, rec2.EndTime));

		// Given the bytes and the root tag name, fromXML returns a list with one item per Wifi
		// element, in document order.
		List<?> wifis = (List<?>) new NetSDK_Wifi_List().fromXML(("<WifiList><Wifi><SSID>HomeNet</SSID><Signal>80"
				+ "</Signal><Used>1</Used></Wifi><Wifi><SSID>Office-5G</SSID><Signal>45</Signal><Used>0</Used></Wifi>"
				+ "</WifiList>").getBytes(StandardCharsets.UTF_8), "WifiList");
		assertEquals("[{Wifi:[SSID=HomeNet,Signal=80,Used=1]}, {Wifi:[SSID=Office-5G,Signal=45,Used=0]}]", wifis.toString());

		List<?> shares = (List<?>) new ShareInfo().fromXML(("<xml><ls><userid>2</userid><username>other</username>"
				+ "<addtm>2024-01-01 10:00:00</addtm></ls></xml>").getBytes(StandardCharsets.UTF_8), "xml");
		assertEquals("[{ShareInfo:[userid=2,username=other,addtm=2024-01-01 10:00:00]}]", shares.toString());
		// A root with no entries gives an empty list, not null.
		assertEquals(0, ((List<?>) new ShareInfo().fromXML("<xml></xml>".getBytes(StandardCharsets.UTF_8), "xml")).size());
	}

	/** The IPC entry (with its LAN config) and the third-user record survive their fixed-size binary form. */
	@Test
	public void binaryRoundTrips() {
		NetSDK_IPC_ENTRY e = new NetSDK_IPC_ENTRY();
		e.setIpc_sn("QN1000001");
		e.setDeviceType("NVS-IOT-CAMERA");
		e.setUserCfg(new NetSDK_UserConfig());
		e.setStreamCfg(new NetSDK_StreamAccessConfig());
		e.setLanCfg(lan());
		e.setFlag(0x01020304);
		e.setVersion(7);
		e.setCloudId("100001");
		e.setOSD("Front door");
		e.setVerInfo("1.0");
		// Written little-endian; the buffer holds exactly SIZE bytes from its position.
		ByteBuffer buf = e.objectToByteBuffer(ByteOrder.LITTLE_ENDIAN);
		assertEquals(NetSDK_IPC_ENTRY.SIZE, buf.remaining());
		NetSDK_IPC_ENTRY e2 = (NetSDK_IPC_ENTRY) NetSDK_IPC_ENTRY.createObjectByByteBuffer(buf);
		// Reading consumes the whole buffer, so it can't be read again without rewinding.
		assertEquals(0, buf.remaining());
		// Writing both entries again and comparing the buffers checks every byte, including fields
		// not read back one by one.
		assertEquals(e.objectToByteBuffer(ByteOrder.LITTLE_ENDIAN), e2.objectToByteBuffer(ByteOrder.LITTLE_ENDIAN));
		assertEquals(Arrays.asList("QN1000001", "NVS-IOT-CAMERA", 0x01020304, 7, "100001", "Front door", "1.0"),
				Arrays.asList(e2.getIpc_sn(), e2.getDeviceType(), e2.getFlag(), e2.getVersion(), e2.getCloudId(),
						e2.getOSD(), e2.getVerInfo()));
		assertEquals(lan().toString(), e2.getLanCfg().toString());

		TPS_THIRD_USER_INFO u = new TPS_THIRD_USER_INFO();
		u.setSzUserName("wx_user".getBytes(StandardCharsets.UTF_8));
		u.setnIsModify(1);
		TPS_THIRD_USER_INFO u2 = (TPS_THIRD_USER_INFO) TPS_THIRD_USER_INFO
				.createObjectByByteBuffer(u.objectToByteBuffer(ByteOrder.BIG_ENDIAN).order(ByteOrder.BIG_ENDIAN));
		assertEquals(u.toString(), u2.toString());
	}

	/** A device shows the notice kept for a bind id, and a fallback text for an unknown one. */
	@Test
	public void deviceNotifyText() {
		TPS_NotifyInfo ni = new TPS_NotifyInfo();
		// The buffer holds the serial padded with zeros to 64 bytes, then the int -1; flip limits
		// reading to those 68 bytes.
		ni.byteBufferToObject(ByteBuffer.allocate(TPS_NotifyInfo.SIZE).order(ByteOrder.LITTLE_ENDIAN)
				.put(Arrays.copyOf("QN1000001".getBytes(StandardCharsets.UTF_8), 64)).putInt(-1).flip());
		Device d = new Device();
		d.mNotifyInfoMap.put("b1", ni);
		// For b1 the text is the serial written into the stored notice.
		assertEquals("QN1000001", d.getNotifyStr("b1"));
		assertEquals(-1, ni.getnResult());
		// An id with no entry gives a fixed fallback string rather than null.
		assertEquals("未知消息", d.getNotifyStr("b2"));
	}
}
