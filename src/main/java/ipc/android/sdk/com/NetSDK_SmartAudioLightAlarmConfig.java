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

	public NetSDK_SmartAudioLightAlarmConfig()
	{
		LightAlarmEnable = "";
		AudioAlarmEnable = "";
		AlarmTime = "";
	}

	public Object clone()
		throws CloneNotSupportedException
	{
		return super.clone();
	}

	@TargetApi(9)
	public Object fromXML(String inXML)
	{
		Object object = null;
		if (mXStream != null && inXML != null)
		{
			mXStream.registerConverter(new ConfigConverter());
			mXStream.alias("SmartAudioLightAlarm", NetSDK_SmartAudioLightAlarmConfig.class);
			object = mXStream.fromXML(inXML);

		}
		return object;
	}

	public String toXMLString()
	{
		String tempString = null;
		if (mXStream == null)
			return null;
		mXStream.registerConverter(new ConfigConverter());
		mXStream.alias("SmartAudioLightAlarm", NetSDK_SmartAudioLightAlarmConfig.class);
		tempString = mXStream.toXML(this);
		if (tempString != null)
		{
			// XStream writes '_' in names as "__"
			tempString = tempString.replaceAll("__", "_");
			System.out.println(tempString);
			if (mIsAddHead && !haveHead(tempString))
				tempString = mDefaultHead + tempString;
		}
		return tempString;
	}

	class ConfigConverter
		implements Converter
	{

		public boolean canConvert(Class objectClass)
		{
			return objectClass.equals(NetSDK_SmartAudioLightAlarmConfig.class);
		}

		public void marshal(Object object, HierarchicalStreamWriter writer, MarshallingContext context)
		{
			NetSDK_SmartAudioLightAlarmConfig myClass = (NetSDK_SmartAudioLightAlarmConfig)object;
			writer.addAttribute("LightAlarmEnable", myClass.LightAlarmEnable);
			writer.addAttribute("AudioAlarmEnable", myClass.AudioAlarmEnable);
			writer.addAttribute("AlarmTime", myClass.AlarmTime);
		}

		public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context)
		{
			NetSDK_SmartAudioLightAlarmConfig myClass = new NetSDK_SmartAudioLightAlarmConfig();
			if (!reader.getNodeName().equals("SmartAudioLightAlarm"))
			{
				myClass = null;
				return myClass;
			} else
			{
				myClass.LightAlarmEnable = reader.getAttribute("LightAlarmEnable");
				myClass.AudioAlarmEnable = reader.getAttribute("AudioAlarmEnable");
				myClass.AlarmTime = reader.getAttribute("AlarmTime");
				return myClass;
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
			NetSDK_SmartAudioLightAlarmConfig myClass = (NetSDK_SmartAudioLightAlarmConfig)object;
			writer.addAttribute("LightAlarmEnable", myClass.LightAlarmEnable);
			writer.addAttribute("AudioAlarmEnable", myClass.AudioAlarmEnable);
			writer.addAttribute("AlarmTime", myClass.AlarmTime);
		}

		public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context)
		{
			NetSDK_SmartAudioLightAlarmConfig myClass = new NetSDK_SmartAudioLightAlarmConfig();
			if (!reader.getNodeName().equals("LightConfig"))
			{
				myClass = null;
				return myClass;
			} else
			{
				myClass.LightAlarmEnable = reader.getAttribute("LightAlarmEnable");
				myClass.AudioAlarmEnable = reader.getAttribute("AudioAlarmEnable");
				myClass.AlarmTime = reader.getAttribute("AlarmTime");
				return myClass;
			}
		}

	}
}
