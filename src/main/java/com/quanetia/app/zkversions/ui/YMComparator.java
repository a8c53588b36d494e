/*
 * Orders media grid items newest first by parsing each item's time string as yyyy-MM-dd HH:mm:ss.
 */
package com.quanetia.app.zkversions.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

public class YMComparator implements Comparator<MediaGridItem> {

	@Override
	public int compare(MediaGridItem o1, MediaGridItem o2) {
		long item1Time = 0, item2Time = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		// If parsing o1 throws, both times stay 0 and the pair compares equal; if only o2 fails,
		// o2 sorts after o1.
		try {
			item1Time = sdf.parse(o1.getTime()).getTime();
                        item2Time = sdf.parse(o2.getTime()).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
                //Compare the time
		return item1Time > item2Time ? -1 : (item1Time < item2Time ? 1 : 0);
	}

}
