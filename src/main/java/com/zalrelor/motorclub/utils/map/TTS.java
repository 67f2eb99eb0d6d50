/*
 * Declares a speech player contract: init, speak text, check or stop playback, release, and a
 * callback.
 */
package com.zalrelor.motorclub.utils.map;

public interface TTS {

	public void init();

	public void playText(String text);

	public boolean isPlaying();

	public void stopSpeak();

	public void destroy();

	public void setCallback(ICallBack callback);

}
