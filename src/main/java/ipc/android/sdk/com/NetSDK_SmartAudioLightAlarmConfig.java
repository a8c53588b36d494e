/*
 * Carries three string settings named LightAlarmEnable, AudioAlarmEnable and AlarmTime, and maps
 * them to the attributes of one SmartAudioLightAlarm XML element. fromXML and toXMLString both
 * register ConfigConverter and the SmartAudioLightAlarm alias on the inherited mXStream just
 * before use, so reading and writing share one element name. toXMLString returns null when there
 * is no XStream. Otherwise it returns the converted text with doubled underscores collapsed and,
 * when the base settings ask for it, a header in front.
 */
package ipc.android.sdk.com;

import android.annotation.TargetApi;

import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

public class NetSDK_SmartAudioLightAlarmConfig extends AbstractDataSerialBase implements Cloneable {
	public String AlarmTime;
	public String AudioAlarmEnable;
	public String LightAlarmEnable;

	/**
	 * Setting all three fields to empty means a freshly built object marshals empty attribute
	 * values instead of nulls.
	 */
	public NetSDK_SmartAudioLightAlarmConfig()
	{
		LightAlarmEnable = "";
		AudioAlarmEnable = "";
		AlarmTime = "";
	}

	/**
	 * This is a shallow copy, and the clone shares the field Strings with the original.
	 */
	public Object clone()
		throws CloneNotSupportedException
	{
		return super.clone();
	}

	@TargetApi(9)
	public Object fromXML(String inXML)
	{
		// Null is returned untouched when mXStream or inXML is missing.
		Object object = null;
		if (mXStream != null && inXML != null)
		{
			mXStream.registerConverter(new ConfigConverter());
			mXStream.alias("SmartAudioLightAlarm", NetSDK_SmartAudioLightAlarmConfig.class);
			// XStream resolves the root through the alias and then calls
			// ConfigConverter.unmarshal, which may itself return null.
			object = mXStream.fromXML(inXML);

		}
		return object;
	}

	public String toXMLString()
	{
		// Without an XStream there is nothing to convert, so the method returns null before any
		// registration happens.
		if (mXStream == null)
			return null;
		mXStream.registerConverter(new ConfigConverter());
		mXStream.alias("SmartAudioLightAlarm", NetSDK_SmartAudioLightAlarmConfig.class);
		// The converter registered above is what turns the three fields into attributes here.
		String xml = mXStream.toXML(this);
		if (xml != null)
		{
			// XStream writes '_' in names as "__"
			xml = xml.replaceAll("__", "_");
			System.out.println(xml);
			// The header is added only if the base flag is set and haveHead finds no header
			// already present.
			if (mIsAddHead && !haveHead(xml))
				xml = mDefaultHead + xml;
		}
		return xml;
	}

	/**
	 * marshal writes LightAlarmEnable, AudioAlarmEnable and AlarmTime in that order. For example,
	 * the values "1", "0" and "30" become LightAlarmEnable="1" AudioAlarmEnable="0" AlarmTime="30"
	 * on one element.
	 */
	class ConfigConverter
		implements Converter
	{

		public boolean canConvert(Class objectClass)
		{
			return objectClass.equals(NetSDK_SmartAudioLightAlarmConfig.class);
		}

		public void marshal(Object object, HierarchicalStreamWriter writer, MarshallingContext context)
		{
			NetSDK_SmartAudioLightAlarmConfig config = (NetSDK_SmartAudioLightAlarmConfig)object;
			writer.addAttribute("LightAlarmEnable", config.LightAlarmEnable);
			writer.addAttribute("AudioAlarmEnable", config.AudioAlarmEnable);
			writer.addAttribute("AlarmTime", config.AlarmTime);
		}

		public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context)
		{
			NetSDK_SmartAudioLightAlarmConfig config = new NetSDK_SmartAudioLightAlarmConfig();
			// Any root name other than SmartAudioLightAlarm makes unmarshal hand back null instead
			// of an object.
			if (!reader.getNodeName().equals("SmartAudioLightAlarm"))
			{
				config = null;
				return config;
			} else
			{
				// getAttribute returns null for an absent attribute, so the field defaults set by
				// the constructor can be replaced with null here.
				config.LightAlarmEnable = reader.getAttribute("LightAlarmEnable");
				config.AudioAlarmEnable = reader.getAttribute("AudioAlarmEnable");
				config.AlarmTime = reader.getAttribute("AlarmTime");
				return config;
			}
		}

	}


	class RecordConfigConverter
		implements Converter
	{

		public boolean canConvert(Class objectClass)
		{
			return objectClass.equals(NetSDK_SmartAudioLightAlarmConfig.class);
		}

		public void marshal(Object object, HierarchicalStreamWriter writer, MarshallingContext context)
		{
			NetSDK_SmartAudioLightAlarmConfig config = (NetSDK_SmartAudioLightAlarmConfig)object;
			writer.addAttribute("LightAlarmEnable", config.LightAlarmEnable);
			writer.addAttribute("AudioAlarmEnable", config.AudioAlarmEnable);
			writer.addAttribute("AlarmTime", config.AlarmTime);
		}

		public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context)
		{
			NetSDK_SmartAudioLightAlarmConfig config = new NetSDK_SmartAudioLightAlarmConfig();
			if (!reader.getNodeName().equals("LightConfig"))
			{
				config = null;
				return config;
			} else
			{
				config.LightAlarmEnable = reader.getAttribute("LightAlarmEnable");
				config.AudioAlarmEnable = reader.getAttribute("AudioAlarmEnable");
				config.AlarmTime = reader.getAttribute("AlarmTime");
				return config;
			}
		}

	}
}
