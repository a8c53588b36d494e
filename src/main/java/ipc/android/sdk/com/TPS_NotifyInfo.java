package ipc.android.sdk.com;

import java.nio.ByteBuffer;

/**
 * A notice from the SDK (the LAN bind result): 64 bytes of text, then the result int, laid out
 * like TPS_THIRD_USER_INFO.
 */
public class TPS_NotifyInfo extends AbstractDataSerialBase {

	public static final int SIZE = 68;
	private byte[] szInfo;
	private int nResult;

	@Override
	public Object byteBufferToObject(ByteBuffer buffer) {
		szInfo = new byte[64];
		buffer.get(szInfo);
		nResult = buffer.getInt();
		return this;
	}

	public int getnResult() {
		return nResult;
	}

	public byte[] getSzInfo() {
		return szInfo;
	}

	/** The text without its NUL padding. */
	public String getNotifyStr() {
		return new String(szInfo, mDefaultCharset).trim();
	}

	@Override
	public int sizeOf() {
		return SIZE;
	}
}
