/*
 * Event pairing a MomentBean with a list position. Both are set once in the constructor and only
 * read afterwards, since there are no setters.
 */
package com.zalrelor.motorclub.events;

import com.zalrelor.motorclub.beans.MomentBean;

public class ReloadMomentEvent {

    private MomentBean momentBean;
    private int position;

    public ReloadMomentEvent(MomentBean momentBean, int position) {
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
