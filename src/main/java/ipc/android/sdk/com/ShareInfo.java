/*
 * Holds one share entry made of three strings: userid, username and addtm. It can also parse a
 * list of such entries from XML bytes. fromXML decodes the bytes with the inherited charset, binds
 * the caller's root name to List and each ls element to ShareInfo. XStream then fills the three
 * fields from child elements of the same names.
 */
package ipc.android.sdk.com;

import android.annotation.SuppressLint;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("Wifi")
public class ShareInfo extends AbstractDataSerialBase implements Serializable {

   private String addtm;
   private String userid;
   private String username;

   @SuppressLint({"NewApi"})
   public Object fromXML(byte[] data, String rootName) {
      Object result = null;
      // Returns null without parsing when there is no XStream or no data.
      if(this.mXStream != null && data != null) {
         String xml = new String(data, this.mDefaultCharset);
         this.mXStream.alias(rootName, List.class);
         // Each list item must be an element named ls to become a ShareInfo.
         this.mXStream.alias("ls", ShareInfo.class);
         result = this.mXStream.fromXML(xml);
      }

      return result;
   }

   public String getAddtm() {
      return this.addtm;
   }

   public String getUserid() {
      return this.userid;
   }

   public String getUsername() {
      return this.username;
   }

   public void setAddtm(String addtm) {
      this.addtm = addtm;
   }

   public void setUserid(String userid) {
      this.userid = userid;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   /**
    * For example, userid "7", username "u1" and an unset addtm print as
    * {ShareInfo:[userid=7,username=u1,addtm=null]}.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("{ShareInfo:[").append("userid=").append(this.userid).append(",").append("username=").append(this.username).append(",").append("addtm=").append(this.addtm).append("]}");
      return buffer.toString();
   }
}
