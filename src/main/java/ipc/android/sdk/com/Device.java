/*
 * Holds one device's record as plain fields with getters and setters; XStream maps the class to a
 * "Device" element and skips each field marked XStreamOmitField. Alongside the record it keeps
 * app-side state that stays out of the XML: the video stream state and the latest notice per bind
 * id, which getNotifyStr looks up.
 */
package ipc.android.sdk.com;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 设备信息类
 */
@XStreamAlias("Device")
public class Device extends AbstractDataSerialBase implements Serializable {
	@XStreamOmitField
	private static final long serialVersionUID = 1L;
	/**
	 * Status codes for the OnLine field; nothing in this class checks OnLine against them.
	 */
	@XStreamOmitField
	public static final int OFFLINE = 0; // 离线
	public static final int HEARTBEAT_LOST = 1; // 心跳丢失
	public static final int ONLINE = 2; // 在线

	/**
	 * Field names keep their capitals because XStream uses field names as element names by
	 * default, so renaming one changes the XML this class reads and writes.
	 */
	private String DevId;
	private String DevSN;
	private String DevName;
	private String DevGroupName;
	private int IsBinder;
	private int OnLine;
	private int WithPTZ;
	private int DoubleStream;
	private int RecStatus;
	private int VisitStreamOption;
	private int DevType;
	private int OSS;
	private String LoginName;//云存储登录用户名
	private String LoginPassword;//云存储登录密码
	
	@XStreamOmitField
	private int mVideoLiveState = -1; // 设备视频流状态
	
	/**
	 *当前的通知消息，会覆盖前面的,key为bindID 
	 */
	@XStreamOmitField
	public Map<String, TPS_NotifyInfo> mNotifyInfoMap;
	@XStreamOmitField
	public String mCurKey;		// 当前map中显示那个内容
	
	/**
	 * The notice map and current key are created here, so a Device built through this constructor
	 * has a non-null map for getNotifyStr.
	 */
	public Device() {
		super();
		mNotifyInfoMap = new HashMap<String, TPS_NotifyInfo>();
		mCurKey = "";
	}

	
	
	public String getDevGroupName() {
		return DevGroupName;
	}

	public String getDevId() {
		return DevId;
	}

	public String getDevName() {
		return DevName;
	}

	public String getDevSN() {
		return DevSN;
	}

	public int getDevType() {
		return DevType;
	}

	public int getDoubleStream() {
		return DoubleStream;
	}

	public int getIsBinder() {
		return IsBinder;
	}

	public String getLoginName() {
		return LoginName;
	}

	public String getLoginPassword() {
		return LoginPassword;
	}

    public String getNotifyStr(String bindID) {
    	
    	// A bind id with no entry, or with a null entry, returns the fixed fallback text instead
    	// of throwing.
    	return mNotifyInfoMap.get(bindID) != null ? mNotifyInfoMap.get(bindID).getNotifyStr() : "未知消息";
    }

	public int getOnLine() {
		return OnLine;
	}

	public int getRecStatus() {
		return RecStatus;
	}

	/**
	 * Reads the OSS field. The accessor names differ from the field name, and the field name is
	 * the one that appears in XML.
	 */
	public int getSupportOss() {
		return OSS;
	}

	public int getVideoLiveState() {
		return mVideoLiveState;
	}

	public int getVisitStreamOption() {
		return VisitStreamOption;
	}

	public int getWithPTZ() {
		return WithPTZ;
	}

	public void setDevGroupName(String _DevGroupName) {

		DevGroupName = _DevGroupName;
	}

	public void setDevId(String _DevId) {

		DevId = _DevId;
	}

	public void setDevName(String _DevName) {

		DevName = _DevName;
	}

	public void setDevSN(String _DevSN) {

		DevSN = _DevSN;
	}

	public void setDevType(int devType) {
		DevType = devType;
	}
	
	public void setDoubleStream(int doubleStream) {
		DoubleStream = doubleStream;
	}

	public void setIsBinder(int isBinder) {
		IsBinder = isBinder;
	}

	public void setLoginName(String loginName) {
		LoginName = loginName;
	}

	public void setLoginPassword(String loginPassword) {
		LoginPassword = loginPassword;
	}

	public void setOnLine(int _OnLine) {

		OnLine = _OnLine;
	}

    
	public void setRecStatus(int _RecStatus) {

		RecStatus = _RecStatus;
	}


	public void setSupportOss(int supportOSS) {
		OSS = supportOSS;
	}
	
	public void setVideoLiveState(int state) {

		mVideoLiveState = state;
	}

	public void setVisitStreamOption(int visitStreamOption) {
		VisitStreamOption = visitStreamOption;
	}

	public void setWithPTZ(int _WithPTZ) {

		WithPTZ = _WithPTZ;
	}



	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Lists the serialized fields in declaration order, with a line break after DevGroupName;
		// the omitted fields are left out.
		sb.append("{Device:[DevId=").append(DevId).append(",").
		   append("DevSN=").append(DevSN).append(",").
		   append("DevName=").append(DevName).append(",").
		   append("DevGroupName=").append(DevGroupName).append(",\n").
		   append("IsBinder=").append(IsBinder).append(",").
		   append("OnLine=").append(OnLine).append(",").
		   append("WithPTZ=").append(WithPTZ).append(",").
		   append("DoubleStream=").append(DoubleStream).append(",").
		   append("RecStatus=").append(RecStatus).append(",").
		   append("VisitStreamOption=").append(VisitStreamOption).append(",")
		   .append("DevType=").append(DevType).append(",")
		   .append("OSS=").append(OSS).append(",")
		   .append("LoginName=").append(LoginName).append(",")
		   .append("LoginPassword=").append(LoginPassword).append("]}");

		return sb.toString();
	}

	
}
