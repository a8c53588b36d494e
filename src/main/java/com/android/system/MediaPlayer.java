package com.android.system;

import com.quanetia.app.zkversions.Config;
import com.quanetia.app.zkversions.Global;

import java.sql.Timestamp;

public class MediaPlayer {
    private static android.media.MediaPlayer m_mediaPlayer = null;
    private static Timestamp m_playMinimumInterval = new Timestamp(System
            .currentTimeMillis());

    /**
     * Stops, resets and releases any earlier sound first, so only one plays at a time. create()
     * gives null when the resource cannot be played, so start only when non-null.
     */
    public static void play(int id) {
        if (m_mediaPlayer != null) {
            m_mediaPlayer.stop();
            m_mediaPlayer.reset();
            m_mediaPlayer.release();
        }
		m_mediaPlayer = android.media.MediaPlayer.create(Global.m_ctx, id);
		if (m_mediaPlayer != null) {
			m_mediaPlayer.start();
		}
    }

    public static void play() {
        // A resource id of 0 means no alarm sound is set, so nothing plays.
        if (Config.m_alarm_sound_res_id != 0) {
            play(Config.m_alarm_sound_res_id);
        }
    }

    public static void stop() {
        if (m_mediaPlayer != null) {
            m_mediaPlayer.stop();
            m_mediaPlayer.reset();
        }
    }
}
