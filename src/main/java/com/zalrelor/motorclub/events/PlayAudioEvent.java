/*
 * Event with public code and url fields that the sender sets directly.
 */
package com.zalrelor.motorclub.events;

/**
 * code 0 stops the playback; any other code plays url.
 */
public class PlayAudioEvent {

    public int code;
    public String url;
}
