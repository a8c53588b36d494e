/*
 * Converts a light setting, two strings named LightMode and LightVal, to and from one LightConfig
 * XML element whose attributes carry the fields. Both fromXML and toXMLString need the inherited
 * mXStream to be set. Each call registers ConfigConverter and the LightConfig alias just before
 * handing off, so the converter's marshal and unmarshal do all the field mapping. toXMLString then
 * collapses doubled underscores and may put the inherited default header in front.
 */
package ipc.android.sdk.com;

import android.annotation.TargetApi;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class NetSDK_LightConfig extends AbstractDataSerialBase implements Cloneable {
   /**
    * Starts empty, but unmarshal overwrites it with null when the attribute is absent, because
    * getAttribute returns null for a missing attribute.
    */
   public String LightMode = "";
   public String LightVal = "";

   /**
    * This is a shallow Object.clone, so the copy shares the same String instances, which cannot
    * change.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   @TargetApi(9)
   public Object fromXML(String xml) {
      // Stays null when either mXStream or xml is null, so the caller gets null instead of an
      // exception in both cases.
      Object result = null;
      if(mXStream != null && xml != null) {
         // Registering the converter before the parse makes XStream read the fields from
         // attributes instead of child elements.
         mXStream.registerConverter(new NetSDK_LightConfig.ConfigConverter());
         mXStream.alias("LightConfig", NetSDK_LightConfig.class);
         result = mXStream.fromXML(xml);
      }

      return result;
   }

   public String toXMLString() {
      String result;
      if(mXStream == null) {
         result = null;
      } else {
         // The converter must be registered before toXML, because marshal is what writes the two
         // fields as attributes.
         mXStream.registerConverter(new NetSDK_LightConfig.ConfigConverter());
         mXStream.alias("LightConfig", NetSDK_LightConfig.class);
         String xml = mXStream.toXML(this);
         result = xml;
         if(xml != null) {
            // XStream writes '_' in names as "__"
            xml = xml.replaceAll("__", "_");
            System.out.println(xml);
            result = xml;
            // The header is added only when the base flag asks for it and haveHead reports none
            // already in xml, so it is not doubled.
            if(mIsAddHead && !this.haveHead(xml)) {
               result = mDefaultHead + xml;
            }
         }
      }

      return result;
   }

   /**
    * marshal writes LightMode, then LightVal. For example, mode "1" and value "50" give an element
    * like <LightConfig LightMode="1" LightVal="50"/>.
    */
   class ConfigConverter implements Converter {
      public boolean canConvert(Class objectClass) {
         return objectClass.equals(NetSDK_LightConfig.class);
      }

      public void marshal(Object object, HierarchicalStreamWriter writer, MarshallingContext context) {
         NetSDK_LightConfig config = (NetSDK_LightConfig)object;
         writer.addAttribute("LightMode", config.LightMode);
         writer.addAttribute("LightVal", config.LightVal);
      }

      public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
         NetSDK_LightConfig config = new NetSDK_LightConfig();
         // Any root other than LightConfig yields null, and fromXML passes that null straight back
         // to its caller.
         if(!reader.getNodeName().equals("LightConfig")) {
            config = null;
         } else {
            config.LightMode = reader.getAttribute("LightMode");
            config.LightVal = reader.getAttribute("LightVal");
         }

         return config;
      }
   }

   class RecordConfigConverter implements Converter {
      public boolean canConvert(Class objectClass) {
         return objectClass.equals(NetSDK_LightConfig.class);
      }

      public void marshal(Object object, HierarchicalStreamWriter writer, MarshallingContext context) {
         NetSDK_LightConfig config = (NetSDK_LightConfig)object;
         writer.addAttribute("LightMode", config.LightMode);
         writer.addAttribute("LightVal", config.LightVal);
      }

      public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
         NetSDK_LightConfig config = new NetSDK_LightConfig();
         if(!reader.getNodeName().equals("LightConfig")) {
            config = null;
         } else {
            config.LightMode = reader.getAttribute("LightMode");
            config.LightVal = reader.getAttribute("LightVal");
         }

         return config;
      }
   }
}
