/*
 * A relative layout that carries data for click handlers: a parameter map, a club, a moment, a
 * chat conversation and a show flag. Every member only stores and returns its value; layout and
 * drawing are inherited unchanged.
 */
package com.zalrelor.motorclub.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cn.leancloud.im.v2.LCIMConversation;

import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.MomentBean;

import java.util.Map;

public class ParamRelativeLayout extends RelativeLayout {
    public ParamRelativeLayout(Context context) {
        super(context);
    }

    public ParamRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ParamRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Map<String, Object> params;
    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public ClubBean clubBean;

    public ClubBean getClubBean() {
        return clubBean;
    }

    public void setClubBean(ClubBean clubBean) {
        this.clubBean = clubBean;
    }

    /**
     * Defaults to false; no code here acts on it, so setting it does not change the view's
     * visibility.
     */
    private boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    private MomentBean momentBean;

    public MomentBean getMomentBean() {
        return momentBean;
    }

    public void setMomentBean(MomentBean momentBean) {
        this.momentBean = momentBean;
    }

    /**
     * Null until setConversation is called; unlike the public fields, it is reached only through
     * its accessors.
     */
    private LCIMConversation conversation;

    public LCIMConversation getConversation() {
        return conversation;
    }

    public void setConversation(LCIMConversation conversation) {
        this.conversation = conversation;
    }
}
