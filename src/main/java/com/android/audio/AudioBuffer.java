package com.android.audio;

/**
 * One chunk of PCM bytes for AudioPlayer; mDataLen is the count of valid bytes in mAudioBuf.
 */
public class AudioBuffer {
	public byte[] mAudioBuf;
	public int mDataLen;

	public AudioBuffer(byte[] audioBuf, int dataLen) {
		mAudioBuf = audioBuf;
		mDataLen = dataLen;
	}
}
