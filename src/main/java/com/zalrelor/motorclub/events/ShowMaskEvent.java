/*
 * Event whose type string is set once in the constructor and has no setter.
 */
package com.zalrelor.motorclub.events;

/**
 * type is "show" or "hide".
 */
public class ShowMaskEvent {

    private String type;

    public ShowMaskEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
