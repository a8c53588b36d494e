/*
 * Drives the app's static MediaPlayer wrapper against ShadowMediaPlayer, using a create listener
 * that collects each shadow player in the order it is made. A second play leaves the first player
 * in END and starts a new one, and stop returns that new one to IDLE. With no sound id set, play
 * creates no player. The id is restored in finally because Config is static and shared with later
 * tests.
 */
package com.android.system;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.quanetia.app.zkversions.Config;
import com.quanetia.app.zkversions.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** Job 21: the alarm sound plays, a second alarm replaces (and releases) the first, stop silences it; no sound set plays nothing. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerTest {

	@Test
	public void alarmPlaysAndStops() {
		Context ctx = RuntimeEnvironment.getApplication();
		// Without registered media info the shadow cannot prepare this source. The arguments are a
		// duration of 3000 ms and a preparation delay of 0.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + ctx.getPackageName() + "/"
				+ R.raw.alarm1), new ShadowMediaPlayer.MediaInfo(3000, 0));
		final List<ShadowMediaPlayer> made = new ArrayList<ShadowMediaPlayer>();
		ShadowMediaPlayer.setCreateListener((mp, shadow) -> made.add(shadow));

		MediaPlayer.play();
		assertEquals(1, made.size());
		assertEquals(R.raw.alarm1, made.get(0).getSourceResId());
		assertEquals(State.STARTED, made.get(0).getState());
		MediaPlayer.play();
		assertEquals(State.END, made.get(0).getState());
		assertEquals(State.STARTED, made.get(1).getState());
		MediaPlayer.stop();
		assertEquals(State.IDLE, made.get(1).getState());

		int id = Config.m_alarm_sound_res_id;
		Config.m_alarm_sound_res_id = 0;
		try {
			MediaPlayer.play();
			assertEquals(2, made.size());
		} finally {
			Config.m_alarm_sound_res_id = id;
		}
	}
}
