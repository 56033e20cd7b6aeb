/*
 * Wraps an IvSpeechManager in one shared instance and relays its service events to a single
 * app-supplied SpeechEventCallback. The first getSDKSpeechManager call builds the manager and
 * registers the internal relay. Start, stop and status calls pass straight through. Events that
 * arrive while no callback is set are only logged. onDestroy unregisters the relay and drops the
 * shared instance.
 */
package com.zaltadex.speech;

import android.content.Context;
import android.util.Log;

import com.zaltadex.speech.callback.SpeechEventCallback;
import com.zaltadex.speechsysservice.IvSpeechManager;

public class SDKSpeechManager {
	
	private static final String TAG = "SDKSpeechManager";
	/**
	 * Holds the shared instance from its first creation until onDestroy clears it.
	 */
	private static SDKSpeechManager mSDKSpeechManager;
	private SpeechEventCallback mSpeechEventCallback;
	private IvSpeechManager mSpeechManager;
	
	public static SDKSpeechManager getSDKSpeechManager(Context context) {
		// Only the context of the creating call is used; later contexts are ignored until
		// onDestroy resets the instance.
		if(mSDKSpeechManager == null) {
			mSDKSpeechManager = new SDKSpeechManager(context);
		}
		return mSDKSpeechManager;
	}
	
	private SDKSpeechManager(Context context){	
		mSpeechManager = new IvSpeechManager(context);		
		// mSpeechCallback is a field initializer, so Java assigns it before this constructor body
		// runs and registration never passes null.
		mSpeechManager.registerServiceCallback(mSpeechCallback);	
	}
	/**  
	 *Speech事件回调注册
	 */
	public void setSpeechEventCallback(SpeechEventCallback speechEventCallback) { 
		// Replaces any earlier callback; passing null stops forwarding.
		mSpeechEventCallback = speechEventCallback; 
    }
	
	/**  
	 * 判断 Speech 状态
	 *  
	 */
	public boolean isSpeechRunning() {
		return mSpeechManager.isRunning();
	}
	
	/**
	 * 启动Speech
	 * 
	 * */
	public void startSpeechService(){
		mSpeechManager.startService();
	}
	
	/**
	 * 关闭Speech
	 * 
	 * */
	public void stopSpeechService(){
		Log.v(TAG,"stopSpeechService");
		mSpeechManager.stopService();
	}
	
	/**
	 * 回调方法
	 * 
	 * */
	private IvSpeechManager.SpeechCallback mSpeechCallback = new IvSpeechManager.SpeechCallback() {
		
		@Override
		public void onStartCompleted() { 
			//开始启动
        	Log.w(TAG,"onStartCompleted" + " (mSpeechEventCallback!=null) ? " + 
        			(mSpeechEventCallback != null));
        	if(mSpeechEventCallback != null){
            mSpeechEventCallback.onStartCompleted();
        	}
		}
		
		@Override
		public void onExit() {
			//停止
    		Log.w(TAG,"onExit" +" (mSpeechEventCallback!=null) ? " + (mSpeechEventCallback != null));
    		if(mSpeechEventCallback != null){
            mSpeechEventCallback.onExit();
            }
		}
		
		@Override
		public void onWake(String action) {
        	//唤醒词唤醒
        	Log.w(TAG,"onWake " + "s="+ action +" ; (mSpeechEventCallback!=null) ? " + 
            (mSpeechEventCallback != null));
    		if (mSpeechEventCallback!= null){
            mSpeechEventCallback.onWake(action);
        	}
		}
		
		@Override
		public void onRecog(String content) {
			//识别命令
    		Log.w(TAG,"onRecog " + "s=" + content +" ; (mSpeechEventCallback!=null) ? " +(mSpeechEventCallback != null));
            if (mSpeechEventCallback!=null){
        		mSpeechEventCallback.onRecog(content);
            }
		}
		}; 
	
	/**
     * 业务层销毁
     */
	public void onDestroy(){
		// 服务销毁
		mSpeechManager.unregisterServiceCallback();
		// The next getSDKSpeechManager call then builds a fresh IvSpeechManager and registers
		// again.
		mSDKSpeechManager = null;
	}

}
