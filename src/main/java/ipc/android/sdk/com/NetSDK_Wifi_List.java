/*
 * Builds its own XStream with a list of allowed types and turns a byte array of XML into a List of
 * Wifi objects. The constructor sets mXStream, and fromXML does nothing and returns null without
 * it. fromXML binds the caller's root element name to List and each Wifi child element to the Wifi
 * class.
 */
package ipc.android.sdk.com;

import android.annotation.SuppressLint;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.List;

public class NetSDK_Wifi_List extends AbstractDataSerialBase {

   public NetSDK_Wifi_List() {
      mXStream = new XStream(new DomDriver(mDefaultEncodeName));
      // NONE clears every permission first, so only the types added after it (null, primitives,
      // List types, Wifi and String) may be created. Any other type makes fromXML throw.
      mXStream.addPermission(NoTypePermission.NONE);
      mXStream.addPermission(NullPermission.NULL);
      mXStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
      mXStream.allowTypeHierarchy(List.class);
      mXStream.allowTypes(new Class[]{Wifi.class, String.class});
      mXStream.alias(this.getClass().getSimpleName(), this.getClass());
      mXStream.autodetectAnnotations(true);
   }

   @SuppressLint({"NewApi"})
   public Object fromXML(byte[] data, String rootName) {
      Object result = null;
      if(this.mXStream != null && data != null) {
         // The bytes are decoded with the inherited default charset before parsing.
         String xml = new String(data, this.mDefaultCharset);
         // The root name is supplied per call, so the same instance can parse lists wrapped in
         // differently named elements.
         this.mXStream.alias(rootName, List.class);
         this.mXStream.alias("Wifi", Wifi.class);
         result = this.mXStream.fromXML(xml);
      }

      return result;
   }
}
