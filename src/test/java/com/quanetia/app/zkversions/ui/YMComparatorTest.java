/*
 * Two Robolectric tests. One builds ShowLocalMediaActivity and reads its title as the first view
 * of the layout's first child. The other sorts MediaGridItems, made from time strings, with
 * YMComparator.
 */
package com.quanetia.app.zkversions.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanetia.app.zkversions.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Job 22: the local media screen opens with its title; media items sort newest first. */
@RunWith(RobolectricTestRunner.class)
public class YMComparatorTest {

	@Test
	public void screenOpens() {
		Activity a = Robolectric.buildActivity(ShowLocalMediaActivity.class).setup().get();
		ViewGroup root = a.findViewById(android.R.id.content);
		// The title is found by position, as the first child of the layout's root view, so moving
		// it in the layout breaks this lookup.
		View title = ((ViewGroup) root.getChildAt(0)).getChildAt(0);
		assertEquals(a.getString(R.string.main_media), ((TextView) title).getText().toString());
	}

	/** Newest first, to the second and across years; equal times compare as 0. */
	@Test
	public void newestFirst() {
		List<MediaGridItem> items = new ArrayList<MediaGridItem>();
		// The three times straddle a year boundary and two of them differ by one second, so both
		// the year and the seconds decide the order.
		for (String t : new String[]{"2023-12-31 23:59:59", "2024-01-01 00:00:00", "2023-12-31 23:59:58"})
			items.add(new MediaGridItem(t));
		Collections.sort(items, new YMComparator());
		List<String> times = new ArrayList<String>();
		for (MediaGridItem i : items)
			times.add(i.getTime());
		assertEquals(Arrays.asList("2024-01-01 00:00:00", "2023-12-31 23:59:59", "2023-12-31 23:59:58"), times);
		// Two items with the same time string compare as 0, not as either order.
		assertEquals(0, new YMComparator().compare(items.get(0), new MediaGridItem("2024-01-01 00:00:00")));
	}
}
