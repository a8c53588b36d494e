package ipc.android.sdk.com;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The camera's stream access settings block inside NetSDK_IPC_ENTRY.
 * Nothing reads its fields, so its bytes are kept as they are. NetSDK_UserConfig.SIZE +
 * NetSDK_StreamAccessConfig.SIZE = 2424 (see NetSDK_IPC_ENTRY.SIZE).
 */
public class NetSDK_StreamAccessConfig extends AbstractDataSerialBase {
	public static final int SIZE = 1400;
	private byte[] mData = new byte[SIZE];

	@Override
	public Object byteBufferToObject(ByteBuffer buffer) {
		buffer.get(mData);
		return this;
	}

	@Override
	public ByteBuffer objectToByteBuffer(ByteOrder order) {
		ByteBuffer buffer = ByteBuffer.allocate(SIZE);
		buffer.order(order);
		buffer.put(mData);
		buffer.rewind();
		return buffer;
	}

	@Override
	public int sizeOf() {
		return SIZE;
	}
}
