/*
 * Checks AudioPlayer's playback and talk paths under Robolectric. The PlayedTrack shadow takes the
 * place of AudioTrack's native short write, so each chunk the player writes is stored in a shared
 * list. receivedAudioIsPlayed queues one AudioBuffer and compares the stored chunks with the input
 * bytes paired little-endian. talkHandsRecordedData installs a microphone source through
 * ShadowAudioRecord and takes the first record callback from a queue, first with audio parameters
 * set and then without. Each player is stopped after its check.
 */
package com.android.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.media.AudioTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** Job 20: received audio is split, passed through the filter and played; talk hands the microphone on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioPlayerTest.PlayedTrack.class)
public class AudioPlayerTest {

	/** The speaker: keeps what is written to the track. */
	@Implements(AudioTrack.class)
	public static class PlayedTrack extends ShadowAudioTrack {
		/**
		 * Static, so it is shared by every AudioTrack in the run. Synchronized, because the player
		 * writes from its own thread while the test thread reads the size and the chunks.
		 */
		static final List<short[]> played = Collections.synchronizedList(new ArrayList<short[]>());

		@Implementation
		protected int native_write_short(short[] d, int off, int size, int fmt, boolean blocking) {
			// Copies only the written range, counted in shorts, because the caller may reuse its
			// array for the next chunk.
			played.add(java.util.Arrays.copyOfRange(d, off, off + size));
			// Returning size reports the whole write as done, so the player never sees a short
			// write.
			return size;
		}
	}

	/** 2500 bytes arrive: played as 512 + 512 + 226 little-endian samples, in order. */
	@Test
	public void receivedAudioIsPlayed() throws Exception {
		// The constructor argument is the branch number, which the talk test shows coming back in
		// the record callback. It is not checked here.
		AudioPlayer p = new AudioPlayer(3);
		p.initAudioParameter(new AudioPlayer.MyAudioParameter(8000, 1, 16));
		p.startOutAudio();
		// A fixed pause before any data is queued, so output has started when the buffer arrives.
		Thread.sleep(100);
		byte[] pcm = new byte[2500];
		for (int i = 0; i < pcm.length; i++)
			pcm[i] = (byte) (i * 7);
		p.addToBuf(new AudioBuffer(pcm, pcm.length));
		// Polls in 20 ms steps for at most about 5 s (250 × 20) and stops as soon as three chunks
		// are stored.
		for (int i = 0; i < 250 && PlayedTrack.played.size() < 3; i++)
			Thread.sleep(20);
		p.stopOutAudio();

		assertEquals(3, PlayedTrack.played.size());
		// 2500 bytes are 1250 samples. Two full chunks of 512 take 1024 of them, which leaves 226.
		int[] sizes = {512, 512, 226};
		int b = 0;
		for (int k = 0; k < 3; k++) {
			short[] chunk = PlayedTrack.played.get(k);
			assertEquals(sizes[k], chunk.length);
			for (short s : chunk) {
				// Byte b is the low half and byte b+1 the high half. Masking with 0xff keeps a
				// negative low byte from filling the high bits: bytes 0x8C, 0x01 give 0x018C.
				assertEquals((short) ((pcm[b + 1] << 8) | (pcm[b] & 0xff)), s);
				b += 2;
			}
		}
	}

	/** Talk: microphone samples reach the record callback as little-endian bytes with the branch number, with or without audio parameters set. */
	@Test
	public void talkHandsRecordedData() throws Exception {
		// Every read fills the buffer with the same ramp starting at i = 0, so the callback bytes
		// can be predicted. The 10 ms sleep paces the reads.
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInShortArray(short[] buf, int off, int size, boolean blocking) {
				for (int i = 0; i < size; i++)
					buf[off + i] = (short) (i * 61 - 30000);
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					// Restores the interrupt flag so the recording loop can still see that it was
					// asked to stop.
					Thread.currentThread().interrupt();
				}
				return size;
			}
		});
		// offer on a bounded queue drops callbacks once 1000 are waiting, so the recording thread
		// is never blocked.
		final BlockingQueue<Object[]> got = new ArrayBlockingQueue<Object[]>(1000);
		AudioPlayer p = new AudioPlayer(5);
		p.initAudioParameter(new AudioPlayer.MyAudioParameter(8000, 1, 16));
		// The data is cloned because the player may reuse its buffer for the next read before the
		// test looks at it.
		p.addRecordCallback((data, len, branch) -> got.offer(new Object[]{data.clone(), len, branch}));
		p.startTalk();
		Object[] first = got.poll(5, TimeUnit.SECONDS);
		p.stopTalk();

		assertNotNull(first);
		// 2048 bytes are 1024 samples of 2 bytes each, so each read here is 1024 shorts.
		assertEquals(2048, first[1]);
		assertEquals(5, first[2]);
		byte[] expected = new byte[2048];
		for (int i = 0; i < 1024; i++) {
			short s = (short) (i * 61 - 30000);
			// Low byte first, then the arithmetic shift gives the high byte. This is the same
			// little-endian pairing as on playback.
			expected[2 * i] = (byte) s;
			expected[2 * i + 1] = (byte) (s >> 8);
		}
		assertArrayEquals(expected, (byte[]) first[0]);

		// talk with no audio parameters set: the default ones serve
		final BlockingQueue<Integer> branches = new ArrayBlockingQueue<Integer>(1000);
		AudioPlayer q = new AudioPlayer(6);
		q.addRecordCallback((data, len, branch) -> branches.offer(branch));
		// No initAudioParameter call comes before this, yet startTalk still returns 1.
		assertEquals(1, q.startTalk());
		Integer fromDefault = branches.poll(5, TimeUnit.SECONDS);
		q.stopTalk();
		assertEquals(Integer.valueOf(6), fromDefault);
	}
}
