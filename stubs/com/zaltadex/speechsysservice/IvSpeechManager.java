/*
 * Keeps the running flag and one callback in static fields, so all instances share them.
 */
package com.zaltadex.speechsysservice;

import android.content.Context;

/** Stand-in for the device's speech system service, which these machines lack. */
public class IvSpeechManager {

	public interface SpeechCallback {
		void onStartCompleted();
		void onExit();
		void onWake(String action);
		void onRecog(String content);
	}

	private static boolean sRunning;
	private static SpeechCallback sCallback;

	public IvSpeechManager(Context context) {
	}

	public void registerServiceCallback(SpeechCallback callback) {
		sCallback = callback;
	}

	public void unregisterServiceCallback() {
		sCallback = null;
	}

	public boolean isRunning() {
		return sRunning;
	}

	public void startService() {
		sRunning = true;
		if (sCallback != null) sCallback.onStartCompleted();
	}

	public void stopService() {
		sRunning = false;
		if (sCallback != null) sCallback.onExit();
	}

	/** Plays a wake action, then a recognised command, while the service runs. */
	public static void hear(String action, String command) {
		if (sRunning && sCallback != null) {
			sCallback.onWake(action);
			sCallback.onRecog(command);
		}
	}
}
