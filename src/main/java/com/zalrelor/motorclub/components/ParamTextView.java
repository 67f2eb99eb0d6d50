/*
 * A text view that carries, alongside its displayed text, a set of data objects and values
 * attached to it, so that code holding the view later can read them back. Each value is a plain
 * field paired with a getter and a setter. These store and return the reference as given, with no
 * copying or null checks, and they have no effect on what is drawn. The class never sets these
 * fields itself, so each getter returns null until its setter has been called.
 */
package com.zalrelor.motorclub.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.leancloud.im.v2.LCIMConversation;

import com.amap.api.maps2d.model.Marker;
import com.zalrelor.motorclub.beans.BikeUserInfoBean;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.beans.FriendBean;
import com.zalrelor.motorclub.beans.LikeBean;
import com.zalrelor.motorclub.beans.MentionBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.beans.RecruitBean;

import java.util.Map;

/**
 * Each public field and its accessors are two routes to the same value, so a write through either
 * one is seen by the other.
 */
public class ParamTextView extends AppCompatTextView {
    public Map<String, Object> params;
    public MomentBean momentBean;
    public ClubBean clubBean;
    public MentionBean mentionBean;
    public LikeBean likeBean;
    public CommentBean commentBean;
    public LCIMConversation conversation;
    public String url;
    public RecruitBean recruitBean;
    /**
     * userId, marker, momentId, friendBean and bikeUserInfoBean are private, so outside code can
     * reach them only through their getters and setters.
     */
    private Long userId;
    public String name;
    private Marker marker;
    private Long momentId;
    private FriendBean friendBean;
    private BikeUserInfoBean bikeUserInfoBean;
    /**
     * Used when the view is built in code, where attributes and style come from the theme
     * defaults.
     */
    public ParamTextView(Context context) {
        super(context);
    }
    /**
     * Layout inflation calls this constructor when the view is declared in XML, so it must stay
     * for the view to work in layout files.
     */
    public ParamTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * Passes defStyleAttr through so a theme attribute can supply the default styling.
     */
    public ParamTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public Map<String, Object> getParams() {
        return params;
    }
    /**
     * Keeps the caller's map itself, so later changes the caller makes to that map show through
     * getParams.
     */
    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public MomentBean getMomentBean() {
        return momentBean;
    }

    public void setMomentBean(MomentBean momentBean) {
        this.momentBean = momentBean;
    }

    public ClubBean getClubBean() {
        return clubBean;
    }

    public void setClubBean(ClubBean clubBean) {
        this.clubBean = clubBean;
    }

    public MentionBean getMentionBean() {
        return mentionBean;
    }

    public void setMentionBean(MentionBean mentionBean) {
        this.mentionBean = mentionBean;
    }

    public LikeBean getLikeBean() {
        return likeBean;
    }

    public void setLikeBean(LikeBean likeBean) {
        this.likeBean = likeBean;
    }

    public CommentBean getCommentBean() {
        return commentBean;
    }

    public void setCommentBean(CommentBean commentBean) {
        this.commentBean = commentBean;
    }

    public LCIMConversation getConversation() {
        return conversation;
    }

    public void setConversation(LCIMConversation conversation) {
        this.conversation = conversation;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public RecruitBean getRecruitBean() {
        return recruitBean;
    }

    public void setRecruitBean(RecruitBean recruitBean) {
        this.recruitBean = recruitBean;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    /**
     * Sets only the name field and does not change the shown text, which still comes from setText.
     */
    public void setName(String name) {
        this.name = name;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public Long getMomentId() {
        return momentId;
    }

    public void setMomentId(Long momentId) {
        this.momentId = momentId;
    }

    public FriendBean getFriendBean() {
        return friendBean;
    }

    public void setFriendBean(FriendBean friendBean) {
        this.friendBean = friendBean;
    }

    public BikeUserInfoBean getBikeUserInfoBean() {
        return bikeUserInfoBean;
    }

    public void setBikeUserInfoBean(BikeUserInfoBean bikeUserInfoBean) {
        this.bikeUserInfoBean = bikeUserInfoBean;
    }
}
