/*
 * Holds a recording request of five strings: device name, stream, method, start time and end time.
 * It maps them to the attributes of a single XML element. Writing uses the element name
 * REQUEST_PARAM and reading expects RESPONSE_PARAM. Both paths register RecordConfigConverter and
 * set their alias on the inherited mXStream right before use, and both return null when mXStream
 * is unset.
 */
package ipc.android.sdk.com;

import android.annotation.TargetApi;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class NetSDK_RecordConfig extends AbstractDataSerialBase implements Cloneable {
   public String DevName = "";
   public String EndTime = "";
   public String RecordMethod = "";
   public String RecordStream = "";
   public String StartTime = "";

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   @TargetApi(9)
   public Object fromXML(String xml) {
      Object result = null;
      // Returns null without parsing if there is no XStream or no input.
      if(mXStream != null && xml != null) {
         mXStream.registerConverter(new NetSDK_RecordConfig.RecordConfigConverter());
         // Maps the reply's root element to this class so that the converter is chosen. unmarshal
         // still rejects any other root name with null.
         mXStream.alias("RESPONSE_PARAM", NetSDK_RecordConfig.class);
         result = mXStream.fromXML(xml);
      }

      return result;
   }

   public String toXMLString() {
      String result;
      if(mXStream == null) {
         result = null;
      } else {
         mXStream.registerConverter(new NetSDK_RecordConfig.RecordConfigConverter());
         // Requests go out under REQUEST_PARAM, not the RESPONSE_PARAM that unmarshal accepts, so
         // feeding this output back to fromXML does not return a populated object.
         mXStream.alias("REQUEST_PARAM", NetSDK_RecordConfig.class);
         String xml = mXStream.toXML(this);
         result = xml;
         if(xml != null) {
            // XStream writes '_' in names as "__"
            xml = xml.replaceAll("__", "_");
            System.out.println(xml);
            result = xml;
            // The header is prepended only when mIsAddHead is set and haveHead finds none in the
            // text.
            if(mIsAddHead && !this.haveHead(xml)) {
               result = mDefaultHead + xml;
            }
         }
      }

      return result;
   }

   class RecordConfigConverter implements Converter {
      public boolean canConvert(Class objectClass) {
         return objectClass.equals(NetSDK_RecordConfig.class);
      }

      /**
       * Attributes are written in the order DevName, RecordStream, RecordMethod, StartTime,
       * EndTime, which differs from the order the fields are declared.
       */
      public void marshal(Object object, HierarchicalStreamWriter writer, MarshallingContext context) {
         NetSDK_RecordConfig config = (NetSDK_RecordConfig)object;
         writer.addAttribute("DevName", config.DevName);
         writer.addAttribute("RecordStream", config.RecordStream);
         writer.addAttribute("RecordMethod", config.RecordMethod);
         writer.addAttribute("StartTime", config.StartTime);
         writer.addAttribute("EndTime", config.EndTime);
      }

      public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
         NetSDK_RecordConfig config = new NetSDK_RecordConfig();
         // A root with any other name, including REQUEST_PARAM, makes this return null.
         if(!reader.getNodeName().equals("RESPONSE_PARAM")) {
            config = null;
         } else {
            // Each missing attribute comes back as null, replacing the empty-string default from
            // the field initializer.
            config.DevName = reader.getAttribute("DevName");
            config.RecordStream = reader.getAttribute("RecordStream");
            config.RecordMethod = reader.getAttribute("RecordMethod");
            config.StartTime = reader.getAttribute("StartTime");
            config.EndTime = reader.getAttribute("EndTime");
         }

         return config;
      }
   }
}
