/*
 * Event reporting a publish outcome through public code and msg fields.
 */
package com.zalrelor.motorclub.events;

/**
 * code 0 means the publish succeeded; msg carries the reason otherwise.
 */
public class PubbResultEvent {

    public int code;
    public String msg;
}
