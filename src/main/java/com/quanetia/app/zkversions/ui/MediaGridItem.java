package com.quanetia.app.zkversions.ui;

/**
 * A local media file shown in the media grid; its time is "yyyy-MM-dd HH:mm:ss".
 */
public class MediaGridItem {
	private String time;

	public MediaGridItem(String time) {
		this.time = time;
	}

	public String getTime() {
		return time;
	}
}
