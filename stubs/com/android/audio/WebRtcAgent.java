/*
 * Stand-in for the native echo canceller and noise filter (a JNI library that cannot be had).
 * It filters nothing: far-end samples go to onPlayer as they came, near-end samples go to
 * onRecord as little-endian 16-bit PCM bytes, both with the branch number given to BeginProcess.
 */
package com.android.audio;

public class WebRtcAgent {

	public static interface WebRtcCallback {
		int onPlayer(int nBranchNO, short[] audioData);

		int onRecord(int nBranchNO, byte[] audioData);
	}

	private static WebRtcAgent mInstance;

	private volatile WebRtcCallback mCallback;
	private volatile int mBranchNO;

	/** One agent per process, as the native library has; the sample rate changes nothing here. */
	public static synchronized WebRtcAgent getInstance(int sampleRate) {
		if (mInstance == null) {
			mInstance = new WebRtcAgent();
		}
		return mInstance;
	}

	public void setCallback(WebRtcCallback cb) {
		mCallback = cb;
	}

	public void EnableAecm(boolean enable) {
	}

	public void EnableNoiseReduction(boolean enable) {
	}

	public void BeginProcess(int nBranchNO) {
		mBranchNO = nBranchNO;
	}

	public void AppendData(short[] farData, short[] nearData) {
		WebRtcCallback cb = mCallback;
		if (cb == null) {
			return;
		}
		if (farData != null) {
			cb.onPlayer(mBranchNO, farData);
		}
		if (nearData != null) {
			byte[] pcm = new byte[nearData.length * 2];
			for (int i = 0; i < nearData.length; i++) {
				pcm[2 * i] = (byte) nearData[i];
				pcm[2 * i + 1] = (byte) (nearData[i] >> 8);
			}
			cb.onRecord(mBranchNO, pcm);
		}
	}
}
