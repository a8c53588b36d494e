/*
 * Stand-in for the vendor's native decoder (ipc.android.sdk.impl.PlayCtrlAgent), which cannot be
 * had here. The app only keeps the instance (AudioPlayer), so getInstance is all it holds.
 */
package ipc.android.sdk.impl;

public class PlayCtrlAgent {
	private static PlayCtrlAgent sInstance;

	public static synchronized PlayCtrlAgent getInstance() {
		if (sInstance == null) {
			sInstance = new PlayCtrlAgent();
		}
		return sInstance;
	}
}
