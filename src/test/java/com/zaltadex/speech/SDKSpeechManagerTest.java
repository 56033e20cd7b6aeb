/*
 * Exercises SDKSpeechManager by logging each callback into a string and comparing the sequence;
 * the replacement service keeps its running flag and callback in static fields. setUp registers
 * this test as the callback and starts the service, so every log begins with "start;". tearDown
 * stops and releases whichever manager is current, so the running flag is reset before the next
 * test.
 */
package com.zaltadex.speech;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;

import com.zaltadex.speech.callback.SpeechEventCallback;
import com.zaltadex.speechsysservice.IvSpeechManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SDKSpeechManagerTest implements SpeechEventCallback {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Callback log in arrival order, with each entry ending in a semicolon.
	 */
	private String events = "";
	private SDKSpeechManager manager;

	public void onStartCompleted() { events += "start;"; }
	public void onExit() { events += "exit;"; }
	public void onWake(String action) { events += "wake " + action + ";"; }
	public void onRecog(String content) { events += "recog " + content + ";"; }

	@Before
	public void setUp() {
		manager = SDKSpeechManager.getSDKSpeechManager(context);
		manager.setSpeechEventCallback(this);
		manager.startSpeechService();
	}

	@After
	public void tearDown() {
		// Fetched again because a test may already have released the field's manager and left
		// another instance in use.
		manager = SDKSpeechManager.getSDKSpeechManager(context);
		manager.stopSpeechService();
		manager.onDestroy();
	}

	@Test
	public void sharesOneManager() {
		assertSame(manager, SDKSpeechManager.getSDKSpeechManager(new ContextWrapper(context)));
	}

	@Test
	public void startsAndStops() {
		assertTrue(manager.isSpeechRunning());
		manager.stopSpeechService();
		assertFalse(manager.isSpeechRunning());
		assertEquals("start;exit;", events);
	}

	@Test
	public void forwardsEventsAndDropsThemWithoutCallback() {
		IvSpeechManager.hear("hello", "open");
		manager.setSpeechEventCallback(null);
		// This call is dropped: with no callback set, only the first hear reaches the log.
		IvSpeechManager.hear("hello", "lost");
		manager.setSpeechEventCallback(this);
		assertEquals("start;wake hello;recog open;", events);
	}

	@Test
	public void releaseUnregistersAndKeepsServiceRunning() {
		manager.onDestroy();
		IvSpeechManager.hear("hello", "lost");
		SDKSpeechManager next = SDKSpeechManager.getSDKSpeechManager(context);
		// onDestroy is expected to clear the shared instance, yet the service it started stays
		// running.
		assertNotSame(manager, next);
		assertTrue(next.isSpeechRunning());
		next.setSpeechEventCallback(this);
		IvSpeechManager.hear("hello", "again");
		assertEquals("start;wake hello;recog again;", events);
	}
}
