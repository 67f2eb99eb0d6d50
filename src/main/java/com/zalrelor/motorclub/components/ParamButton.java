/*
 * A button that carries extra data for its click handler: a parameter map, a club, a friend, and
 * show and followed flags. Each value is only stored and returned; nothing here reads them or
 * changes how the button draws.
 */
package com.zalrelor.motorclub.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.FriendBean;

import java.util.Map;

public class ParamButton extends AppCompatButton {
    public ParamButton(@NonNull Context context) {
        super(context);
    }

    public ParamButton(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ParamButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Held by reference; the public field and the setter both point at the same map the caller
     * passed in.
     */
    public Map<String, Object> params;
    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public com.zalrelor.motorclub.beans.ClubBean clubBean;

    public ClubBean getClubBean() {
        return clubBean;
    }

    public void setClubBean(ClubBean clubBean) {
        this.clubBean = clubBean;
    }

    /**
     * Defaults to false, as does followed, until a setter is called.
     */
    private boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    private FriendBean friendBean;

    public FriendBean getFriendBean() {
        return friendBean;
    }

    public void setFriendBean(FriendBean friendBean) {
        this.friendBean = friendBean;
    }

    private boolean followed;

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }




}
