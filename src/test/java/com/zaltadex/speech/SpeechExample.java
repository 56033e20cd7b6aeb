/*
 * Runs one start, hear and stop cycle and prints each callback; it shows how the manager is used
 * rather than asserting anything.
 */
package com.zaltadex.speech;

import com.zaltadex.speech.callback.SpeechEventCallback;
import com.zaltadex.speechsysservice.IvSpeechManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SpeechExample implements SpeechEventCallback {

	public void onStartCompleted() { System.out.println("started"); }
	public void onExit() { System.out.println("exited"); }
	public void onWake(String action) { System.out.println("woken by " + action); }
	public void onRecog(String content) { System.out.println("heard " + content); }

	@Test
	public void run() {
		// Sends Robolectric's log output to standard output alongside the printed events.
		ShadowLog.stream = System.out;
		SDKSpeechManager manager = SDKSpeechManager.getSDKSpeechManager(RuntimeEnvironment.getApplication());
		manager.setSpeechEventCallback(this);
		manager.startSpeechService();
		// Prints "woken by hello car" then "heard open the window", because the service is running
		// and this callback is set.
		IvSpeechManager.hear("hello car", "open the window");
		System.out.println("running " + manager.isSpeechRunning());
		manager.stopSpeechService();
		manager.onDestroy();
	}
}
