/*
 * Holds one Wifi entry as three strings, SSID, Signal and Used, and can parse a list of them from
 * XML bytes. fromXML makes the caller's root element a List and each Wifi child a Wifi object.
 * XStream fills the three fields from child elements of the same names.
 */
package ipc.android.sdk.com;

import android.annotation.SuppressLint;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("Wifi")
public class Wifi extends AbstractDataSerialBase implements Serializable {

   private String SSID;
   private String Signal;
   private String Used;

   @SuppressLint({"NewApi"})
   public Object fromXML(byte[] data, String rootName) {
      Object result = null;
      // Returns null without parsing when mXStream or data is null.
      if(this.mXStream != null && data != null) {
         String xml = new String(data, this.mDefaultCharset);
         this.mXStream.alias(rootName, List.class);
         // Each child element must be named Wifi for XStream to build a Wifi object from it.
         this.mXStream.alias("Wifi", Wifi.class);
         result = this.mXStream.fromXML(xml);
      }

      return result;
   }

   public String getSSID() {
      return this.SSID;
   }

   public String getSignal() {
      return this.Signal;
   }

   public String getUsed() {
      return this.Used;
   }

   public void setSSID(String ssid) {
      this.SSID = ssid;
   }

   public void setSignal(String signal) {
      this.Signal = signal;
   }

   public void setUsed(String used) {
      this.Used = used;
   }

   /**
    * For example, SSID "net1", Signal "80" and Used "1" print as
    * {Wifi:[SSID=net1,Signal=80,Used=1]}, and unset fields print as null.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("{Wifi:[").append("SSID=").append(this.SSID).append(",").append("Signal=").append(this.Signal).append(",").append("Used=").append(this.Used).append("]}");
      return buffer.toString();
   }
}
