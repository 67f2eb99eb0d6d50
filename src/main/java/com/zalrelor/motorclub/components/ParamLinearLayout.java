/*
 * A linear layout that carries data for click handlers: a parameter map, club, moment and user
 * info objects, a user id and a show flag. Each member only stores and returns its value; layout
 * behaviour is inherited unchanged.
 */
package com.zalrelor.motorclub.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zalrelor.motorclub.beans.BikeUserInfoBean;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.MomentBean;

import java.util.Map;

public class ParamLinearLayout extends LinearLayoutCompat {
    public ParamLinearLayout(@NonNull Context context) {
        super(context);
    }

    public ParamLinearLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParamLinearLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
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
     * False until setShow is called; nothing here reads it, so toggling it does not change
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

    private BikeUserInfoBean bikeUserInfoBean;

    public BikeUserInfoBean getBikeUserInfoBean() {
        return bikeUserInfoBean;
    }

    public void setBikeUserInfoBean(BikeUserInfoBean bikeUserInfoBean) {
        this.bikeUserInfoBean = bikeUserInfoBean;
    }

    /**
     * Boxed Long; getUserId returns null when no id was set.
     */
    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
