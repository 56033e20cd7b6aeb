/*
 * Receives the speech service events that SDKSpeechManager relays.
 */
package com.zaltadex.speech.callback;

public interface SpeechEventCallback {
	
	void onStartCompleted();
	
	void onExit();
	
	void onWake(String action);
	
	void onRecog(String content);

}
