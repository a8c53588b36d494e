package com.quanetia.app.zkversions.ui;

/**
 * Intent extra keys shared by the screens.
 */
public class Constant {
	/** boolean: false stops the main screen from searching for camera Wi-Fi when it opens. */
	public static final String AUTO_SEARCH_WIFI_CAMERA = "auto_search_wifi_camera";
	public static final String DEVICE_INFO_KEY = "device_info";
	public static final String DEVICE_LIST_CONTENT_KEY = "device_list_content";
	/** int: how an add-device screen was entered. */
	public static final String ENTER_TYPES = "enter_types";
	/** int: the cloud id of the camera just bound. */
	public static final String EXTRA_BIND_DEVICE_CLOUD_ID = "bind_device_cloud_id";
	/** boolean: the camera was bound through the LAN wizard. */
	public static final String EXTRA_BIND_DEVICE_FROM_LAN = "bind_device_from_lan";
	/** String: the serial of the camera being bound. */
	public static final String EXTRA_BIND_DEVICE_SN = "bind_device_sn";
	/** String: the id of the device a screen works on. */
	public static final String EXTRA_DEVICE_ID = "device_id";
}
