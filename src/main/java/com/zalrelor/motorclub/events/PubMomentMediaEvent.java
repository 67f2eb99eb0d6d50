/*
 * Event carrying a media file path and an int type code.
 */
package com.zalrelor.motorclub.events;

public class PubMomentMediaEvent {

    public String path;
    public int type;
}
