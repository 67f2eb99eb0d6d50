/*
 * Immutable event that pairs a MomentBean with an int position, both fixed by the constructor.
 */
package com.zalrelor.motorclub.events;

import com.zalrelor.motorclub.beans.MomentBean;

public class DeleteEvent {

    private MomentBean momentBean;
    /**
     * Stored as given; nothing here checks its range.
     */
    private int position;

    public DeleteEvent(MomentBean momentBean, int position) {
        this.momentBean = momentBean;
        this.position = position;
    }

    public MomentBean getMomentBean() {
        return momentBean;
    }

    public int getPosition() {
        return position;
    }
}
