/*
 * Event carrying one list position, set at construction and only readable afterwards.
 */
package com.zalrelor.motorclub.events;

public class DeleteEvent {

    private int position;

    public DeleteEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
