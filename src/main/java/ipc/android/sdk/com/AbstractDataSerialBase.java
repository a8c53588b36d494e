package ipc.android.sdk.com;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the device data classes: an XStream for their XML and helpers for their fixed-size
 * binary records. The fields are transient so that XStream and serialization leave them out.
 */
public abstract class AbstractDataSerialBase {
	protected transient String mDefaultEncodeName = "UTF-8";
	protected transient Charset mDefaultCharset = Charset.forName(mDefaultEncodeName);
	protected transient String mDefaultHead = "<?xml version=\"1.0\" encoding=\"" + mDefaultEncodeName + "\"?>";
	protected transient boolean mIsAddHead = true;
	protected transient XStream mXStream;

	public AbstractDataSerialBase() {
		// Only this package's classes, lists and strings may be read.
		mXStream = new XStream(new DomDriver(mDefaultEncodeName));
		mXStream.addPermission(NoTypePermission.NONE);
		mXStream.addPermission(NullPermission.NULL);
		mXStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		mXStream.allowTypeHierarchy(List.class);
		mXStream.allowTypes(new Class[]{String.class});
		mXStream.allowTypesByWildcard(new String[]{"ipc.android.sdk.com.*"});
	}

	public void addHead(boolean isAddHead) {
		mIsAddHead = isAddHead;
	}

	public boolean haveHead(String xml) {
		return xml != null && xml.trim().startsWith("<?xml");
	}

	/** A copy of buf that is len bytes long: cut, or padded with zeros. */
	public byte[] getBufByLen(byte[] buf, int len) {
		return Arrays.copyOf(buf, len);
	}

	public String toXMLString() {
		if (mXStream == null) {
			return null;
		}
		String xml = mXStream.toXML(this);
		if (mIsAddHead && !haveHead(xml)) {
			xml = mDefaultHead + xml;
		}
		return xml;
	}

	public Object byteBufferToObject(ByteBuffer buffer) {
		return this;
	}

	public ByteBuffer objectToByteBuffer(ByteOrder order) {
		return ByteBuffer.allocate(sizeOf()).order(order);
	}

	public int sizeOf() {
		return 0;
	}
}
