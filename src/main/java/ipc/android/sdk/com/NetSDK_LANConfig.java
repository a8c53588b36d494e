/*
 * Carries a device's LAN settings in two forms. One is a fixed binary layout of six 256-byte text
 * fields, one int and two flag bytes. The other is an XML element named "LANConfig" whose values
 * are all attributes, handled by InnerConverter. byteBufferToObject and objectToByteBuffer use the
 * same field order. fromXML and toXMLString each register the converter and the alias on the
 * inherited mXStream before converting, and both return null when mXStream is null.
 */
package ipc.android.sdk.com;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NetSDK_LANConfig extends AbstractDataSerialBase {
	/**
	 * 6 × 256 text bytes + 4 for the DHCP int + 2 flag bytes = 1542, the width objectToByteBuffer
	 * allocates and byteBufferToObject consumes.
	 */
	public static final int SIZE = 256 + 4 + 256 + 256 + 256 + 256 + 256 + 1 + 1;
	private String MACAddress;
	private int dhcpEnable;
	private String IPAddress;
	private String netMask;
	private String gateWay;
	private String DNS1;
	private String DNS2;
	private byte SetFlag;
	private byte HaveAllNetConnectEnable;
	
	/**
	 * 通过ByteBuffer创建NetSDK_LANConfig对象，并对成员初始化
	 * @param buffer
	 * @return
	 */
	public static Object createObjectByByteBuffer(ByteBuffer buffer) {
		NetSDK_LANConfig netSDK_LANConfig = new NetSDK_LANConfig();
		return netSDK_LANConfig.byteBufferToObject(buffer);
	}
	
	@Override
	public Object byteBufferToObject(ByteBuffer buffer) {
		// Read order is MAC, DHCP int, IP, mask, gateway, DNS1, DNS2, then the two flag bytes;
		// objectToByteBuffer writes in the same order.
		byte[] _MACAddress = new byte[256];
		buffer.get(_MACAddress);
		MACAddress = new String(_MACAddress).trim();
		
		dhcpEnable = buffer.getInt();
		
		byte[] _IPAddress = new byte[256];
		buffer.get(_IPAddress);
		IPAddress = new String(_IPAddress).trim();
		
		byte[] _netMask = new byte[256];
		buffer.get(_netMask);
		netMask = new String(_netMask).trim();
		
		byte[] _gateWay = new byte[256];
		buffer.get(_gateWay);
		gateWay = new String(_gateWay).trim();
		
		byte[] _DNS1 = new byte[256];
		buffer.get(_DNS1);
		DNS1 = new String(_DNS1).trim();
		
		byte[] _DNS2 = new byte[256];
		buffer.get(_DNS2);
		DNS2 = new String(_DNS2).trim();
		
		// Single bytes, so byte order does not affect them, whereas dhcpEnable follows the
		// buffer's order.
		SetFlag = buffer.get();
		HaveAllNetConnectEnable = buffer.get();
		
		return this;
	}

	public Object fromXML(String XMLBuf) {
		Object object = null;
		// A null string or a null mXStream returns null without parsing.
		if(mXStream != null && XMLBuf != null) {
			mXStream.registerConverter(new InnerConverter());
			mXStream.alias("LANConfig", NetSDK_LANConfig.class);
			
			// The parsed object is a fresh instance built by InnerConverter.unmarshal, not this
			// one, so callers must use the return value.
			object = mXStream.fromXML(XMLBuf);
		}
		return object;
	}

	public String getDNS1() {
		return DNS1;
	}

	public String getDNS2() {
		return DNS2;
	}

	public int getDhcpEnable() {
		return dhcpEnable;
	}

	public String getGateWay() {
		return gateWay;
	}

	public byte getHaveAllNetConnectEnable() {
		return HaveAllNetConnectEnable;
	}

	public String getIPAddress() {
		return IPAddress;
	}

	public String getMACAddress() {
		return MACAddress;
	}

	public String getNetMask() {
		return netMask;
	}

	public byte getSetFlag() {
		return SetFlag;
	}

	@Override
	public ByteBuffer objectToByteBuffer(ByteOrder order) {
		ByteBuffer buffer = ByteBuffer.allocate(SIZE);
		buffer.order(order);
		
		// Text fields must be non-null here. A config read from XML holds null for any absent
		// attribute, and getBytes on that field throws.
		buffer.put(getBufByLen(MACAddress.getBytes(), 256));
		buffer.putInt(dhcpEnable);
		buffer.put(getBufByLen(IPAddress.getBytes(), 256));
		buffer.put(getBufByLen(netMask.getBytes(), 256));
		buffer.put(getBufByLen(gateWay.getBytes(), 256));
		buffer.put(getBufByLen(DNS1.getBytes(), 256));
		buffer.put(getBufByLen(DNS2.getBytes(), 256));
		buffer.put(SetFlag);
		buffer.put(HaveAllNetConnectEnable);
		
		buffer.rewind();
		return buffer;
	}

	public void setDNS1(String dns1) {
		DNS1 = dns1;
	}

	public void setDNS2(String dns2) {
		DNS2 = dns2;
	}

	public void setDhcpEnable(int dhcpEnable) {
		this.dhcpEnable = dhcpEnable;
	}

	public void setGateWay(String gateWay) {
		this.gateWay = gateWay;
	}

	public void setHaveAllNetConnectEnable(byte haveAllNetConnectEnable) {
		HaveAllNetConnectEnable = haveAllNetConnectEnable;
	}

	public void setIPAddress(String address) {
		IPAddress = address;
	}

	public void setMACAddress(String address) {
		MACAddress = address;
	}

	public void setNetMask(String netMask) {
		this.netMask = netMask;
	}

	public void setSetFlag(byte setFlag) {
		SetFlag = setFlag;
	}

	@Override
	public int sizeOf() {
		return SIZE;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("{NetSDK_LANConfig:[")
		.append("MACAddress=").append(MACAddress).append(",")
		.append("dhcpEnable=").append(dhcpEnable).append(",")
		.append("IPAddress=").append(IPAddress).append(",")
		.append("netMask=").append(netMask).append(",")
		.append("gateWay=").append(gateWay).append(",")
		.append("DNS1=").append(DNS1).append(",")
		.append("DNS2=").append(DNS2).append(",")
		.append("SetFlag=").append(SetFlag).append(",")
		.append("HaveAllNetConnectEnable=").append(HaveAllNetConnectEnable)
				.append("]}");
    	return sb.toString();
	}

	@Override
	public String toXMLString() {
		String xmlBuf = null;
		if(mXStream != null) {
			mXStream.registerConverter(new InnerConverter());
			mXStream.alias("LANConfig", NetSDK_LANConfig.class);
			
			xmlBuf = mXStream.toXML(this);	
			// The head is added only when mIsAddHead is set and haveHead finds none, so it is
			// never doubled.
			if(xmlBuf != null && mIsAddHead) {
				//问题：xstream生成的xml无头部编码描述
				if(!haveHead(xmlBuf)) {
					xmlBuf = mDefaultHead + xmlBuf;
				}
			}
		}
		return xmlBuf;
	}
	
	/**
	 * 自定义转换器
	 *
	 */
	class InnerConverter implements Converter {

		@Override
		public boolean canConvert(Class clazz) {
			// Matches this exact class only; a subclass is not handled by this converter.
			return clazz.equals(NetSDK_LANConfig.class);
		}

		@Override
		public void marshal(Object value, HierarchicalStreamWriter writer,
				MarshallingContext context) {
			NetSDK_LANConfig lanConfig = (NetSDK_LANConfig) value;
			 
			// Attribute names differ from field names ("MacAddress", "DHCP", "Netmask"), and
			// unmarshal must read back the same strings.
			writer.addAttribute("MacAddress", lanConfig.MACAddress);
			writer.addAttribute("DHCP", String.valueOf(lanConfig.dhcpEnable));
			writer.addAttribute("IPAddress", lanConfig.IPAddress);
			writer.addAttribute("Netmask", lanConfig.netMask);
			writer.addAttribute("Gateway", lanConfig.gateWay);
			writer.addAttribute("DNS1", lanConfig.DNS1);
			writer.addAttribute("DNS2", lanConfig.DNS2);
			// Bytes are written as signed decimal, so 0xFF becomes "-1", which Byte.parseByte
			// turns back into the same byte.
			writer.addAttribute("SetFlag", String.valueOf(lanConfig.SetFlag));
			writer.addAttribute("HaveAllNetConnectEnable", String.valueOf(lanConfig.HaveAllNetConnectEnable));
		}

		@Override
		public Object unmarshal(HierarchicalStreamReader reader,
				UnmarshallingContext context) {
			// A new instance is filled, so the object that fromXML was called on is left
			// unchanged.
			NetSDK_LANConfig lanConfig = new NetSDK_LANConfig();
			 
			lanConfig.MACAddress = reader.getAttribute("MacAddress");
			// A missing or non-numeric DHCP attribute makes Integer.parseInt throw
			// NumberFormatException. The two flags likewise fail outside -128 to 127, so "200"
			// throws.
			lanConfig.dhcpEnable = Integer.parseInt(reader.getAttribute("DHCP"));
			lanConfig.IPAddress = reader.getAttribute("IPAddress");
			lanConfig.netMask = reader.getAttribute("Netmask");
			lanConfig.gateWay = reader.getAttribute("Gateway");
			lanConfig.DNS1 = reader.getAttribute("DNS1");
			lanConfig.DNS2 = reader.getAttribute("DNS2");
			lanConfig.SetFlag = Byte.parseByte(reader.getAttribute("SetFlag"));
			lanConfig.HaveAllNetConnectEnable = Byte.parseByte(reader.getAttribute("HaveAllNetConnectEnable"));
			
			return lanConfig;
		}
	}
}
