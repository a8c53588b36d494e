/*
 * Mirrors a fixed 68-byte binary record: a 64-byte user name followed by a 4-byte int, nIsModify.
 * It converts the record to and from a ByteBuffer. createObjectByByteBuffer and byteBufferToObject
 * read from the buffer's current position in the buffer's own byte order. objectToByteBuffer
 * writes in the order the caller passes.
 */
package ipc.android.sdk.com;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TPS_THIRD_USER_INFO extends AbstractDataSerialBase {

   /**
    * The size is 64 name bytes plus 4 bytes for the int.
    */
   public static final int SIZE = 68;
   private int nIsModify;
   private byte[] szUserName = new byte[64];

   public static Object createObjectByByteBuffer(ByteBuffer buffer)
   {
     TPS_THIRD_USER_INFO localTpsUserInfo = new TPS_THIRD_USER_INFO();
    localTpsUserInfo.byteBufferToObject(buffer);
     return localTpsUserInfo;
    }

   public Object byteBufferToObject(ByteBuffer buffer) {
      // A fresh array is used, so an array handed in earlier through setSzUserName is not
      // overwritten. The buffer needs at least 68 bytes remaining, or get throws
      // BufferUnderflowException.
      this.szUserName = new byte[64];
      buffer.get(this.szUserName);
      this.nIsModify = buffer.getInt();
      return this;
   }

   public byte[] getSzUserName() {
      return this.szUserName;
   }

   public int getnIsModify() {
      return this.nIsModify;
   }

   public ByteBuffer objectToByteBuffer(ByteOrder order) {
      // The buffer is allocated at exactly SIZE, so the name bytes and the int fill it completely.
      ByteBuffer buffer = ByteBuffer.allocate(SIZE);
      buffer.order(order);
      buffer.put(this.getBufByLen(this.szUserName, 64));
      buffer.putInt(this.nIsModify);
      // rewind sets the position back to 0, so the caller can read the 68 bytes from the start.
      buffer.rewind();
      return buffer;
   }

   public void setSzUserName(byte[] szUserName) {
      this.szUserName = szUserName;
   }

   public void setnIsModify(int nIsModify) {
      this.nIsModify = nIsModify;
   }

   public int sizeOf() {
      return SIZE;
   }

   public String toString() {
      StringBuffer buffer = new StringBuffer();
      // trim removes trailing NUL padding from the 64-byte name, because it strips every char at
      // or below a space. The bytes are decoded with the platform default charset.
      buffer.append("{TPS_THIRD_USER_INFO:[").append("szUserName=").append((new String(this.szUserName)).trim()).append(".,").append("bIsModify=").append(this.nIsModify).append("]}");
      return buffer.toString();
   }
}
