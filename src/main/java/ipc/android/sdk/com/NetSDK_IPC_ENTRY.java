/*
 * Converts one device entry to and from a fixed binary layout. byteBufferToObject reads each field
 * from the buffer's current position and lets the nested user, stream and LAN configs consume
 * their own parts. objectToByteBuffer writes the same fields in the same order into a new
 * SIZE-byte buffer. The two methods must keep the same order and widths, since nothing in the data
 * marks where a field starts.
 */
package ipc.android.sdk.com;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * ipc 设备信息
 *
 */
public class NetSDK_IPC_ENTRY extends AbstractDataSerialBase {
	/**
	 * Total bytes of the layout. This class's own fields take 32+128+4+4+32+256+64 = 520 and the
	 * LAN config takes 1542, so the user and stream configs together must come to 4486 - 2062 =
	 * 2424.
	 */
	public static final int SIZE = 4486;
	
	private String ipc_sn;							// 设备序列号
	private String deviceType;						// 设备类型
	private NetSDK_UserConfig userCfg;				// 用户配置
	private NetSDK_StreamAccessConfig streamCfg;	// 流接入配置
	private NetSDK_LANConfig lanCfg;				// 网络配置
	private int nFlag;								//设置的标识位
	private int nVersion;
	private String cloudId;
	private String szOSD;
	private String szVerInfo;
    
	/**
	 * 通过ByteBuffer创建NetSDK_IPC_ENTRY对象，并对成员初始化
	 * @param buffer
	 * @return
	 */
	public static Object createObjectByByteBuffer(ByteBuffer buffer) {
		// Returns Object, so callers cast the result; the buffer's position advances by the bytes
		// read.
		NetSDK_IPC_ENTRY ipc = new NetSDK_IPC_ENTRY();
		return ipc.byteBufferToObject(buffer);
	}
	
	public NetSDK_IPC_ENTRY() {
		super();
	}
	
	@Override
	public Object byteBufferToObject(ByteBuffer buffer) {
		byte[] _ipc_sn = new byte[32];
		buffer.get(_ipc_sn);
		// Fixed-width text is decoded with the platform charset and trimmed, which strips zero
		// padding: "AB12" followed by 28 zero bytes becomes "AB12".
		ipc_sn = new String(_ipc_sn).trim();
		
		byte[] _deviceType = new byte[128];
		buffer.get(_deviceType);
		deviceType = new String(_deviceType).trim();
		
		userCfg = new NetSDK_UserConfig();
		userCfg.byteBufferToObject(buffer);
		
		streamCfg = new NetSDK_StreamAccessConfig();
		streamCfg.byteBufferToObject(buffer);
		
		lanCfg = new NetSDK_LANConfig();
		lanCfg.byteBufferToObject(buffer);
		
		// Both ints follow the buffer's own byte order, which the caller must set before reading;
		// writing uses the order passed to objectToByteBuffer.
		nFlag = buffer.getInt();
		nVersion = buffer.getInt();
		
		byte[] _cloudId = new byte[32];
		buffer.get(_cloudId);
		cloudId = new String(_cloudId).trim();
		
		byte[] _szOSD = new byte[256];
		buffer.get(_szOSD);
		szOSD = new String(_szOSD).trim();
		
		byte[] _szVerInfo = new byte[64];
		buffer.get(_szVerInfo);
		szVerInfo = new String(_szVerInfo).trim();
        
		return this;
	}
	
	public String getCloudId() {
		return cloudId;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public int getFlag() {
		return nFlag;
	}

	public String getIpc_sn() {
		return ipc_sn;
	}

	public NetSDK_LANConfig getLanCfg() {
		return lanCfg;
	}

	public String getOSD() {
		return szOSD;
	}

	public NetSDK_StreamAccessConfig getStreamCfg() {
		return streamCfg;
	}

	public NetSDK_UserConfig getUserCfg() {
		return userCfg;
	}

	public String getVerInfo() {
		return szVerInfo;
	}

	public int getVersion() {
		return nVersion;
	}

	@Override
	public ByteBuffer objectToByteBuffer(ByteOrder order) {		
		ByteBuffer buffer = ByteBuffer.allocate(SIZE);
		buffer.order(order);
		
		// Every string and nested config must be non-null, because getBytes and objectToByteBuffer
		// are called on them directly. Each string is paired with its field width for getBufByLen.
		buffer.put(getBufByLen(ipc_sn.getBytes(), 32));
		buffer.put(getBufByLen(deviceType.getBytes(), 128));
		buffer.put(userCfg.objectToByteBuffer(order));
		buffer.put(streamCfg.objectToByteBuffer(order));
		buffer.put(lanCfg.objectToByteBuffer(order));
		buffer.putInt(nFlag);
		buffer.putInt(nVersion);
		buffer.put(getBufByLen(cloudId.getBytes(), 32));
		buffer.put(getBufByLen(szOSD.getBytes(), 256));
		buffer.put(getBufByLen(szVerInfo.getBytes(), 64));
		
		// Rewound so that the caller reads the whole entry from position 0.
		buffer.rewind();
		return buffer;
	}

	public void setCloudId(String cloudId) {
		this.cloudId = cloudId;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setFlag(int flag) {
		this.nFlag = flag;
	}

	public void setIpc_sn(String ipc_sn) {
		this.ipc_sn = ipc_sn;
	}

	public void setLanCfg(NetSDK_LANConfig lanCfg) {
		this.lanCfg = lanCfg;
	}

	public void setOSD(String osd) {
		szOSD = osd;
	}

	public void setStreamCfg(NetSDK_StreamAccessConfig streamCfg) {
		this.streamCfg = streamCfg;
	}

	public void setUserCfg(NetSDK_UserConfig userCfg) {
		this.userCfg = userCfg;
	}

	public void setVerInfo(String verInfo) {
		szVerInfo = verInfo;
	}

	public void setVersion(int version) {
		nVersion = version;
	}

	@Override
	public int sizeOf() {
		return SIZE;
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("{NetSDK_IPC_ENTRY:[ipc_sn=").append(ipc_sn).append(",").
		append("deviceType=").append(deviceType.trim()).append(",").
		append("userCfg=").append(userCfg).append(",").
		append("streamCfg=").append(streamCfg).append(",").
		append("lanCfg=").append(lanCfg).append(",").
		append("nFlag=").append(nFlag).append(",").
		append("nVersion=").append(nVersion).append(",").
		append("cloudId=").append(cloudId).append(",").
		append("szOSD=").append(szOSD).append(",").
		append("szVerInfo=").append(szVerInfo).append("]}");
    	return sb.toString();
	}
}
