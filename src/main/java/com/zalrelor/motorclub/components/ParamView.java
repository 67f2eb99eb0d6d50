/*
 * A plain View that carries data objects and values set on it by other code, so that whoever later
 * holds the view can read them back. Simple getters and setters store and return each value as
 * given, with no copying, validation or redraw. Each value stays null until it is set. It holds
 * the same set of values as ParamTextView, except for the friend and bike user info.
 */
package com.zalrelor.motorclub.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.leancloud.im.v2.LCIMConversation;

import com.amap.api.maps2d.model.Marker;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.beans.LikeBean;
import com.zalrelor.motorclub.beans.MentionBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.beans.RecruitBean;

import java.util.Map;

/**
 * Each public field and its accessors share one value, so a write through either route is seen by
 * both.
 */
public class ParamView extends View {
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
     * userId, marker and momentId are private, so they can be reached only through their
     * accessors.
     */
    private Long userId;
    public String name;
    private Marker marker;
    private Long momentId;
    public ParamView(Context context) {
        super(context);
    }
    /**
     * Layout inflation needs this constructor for XML layouts, and without it the view cannot be
     * declared in layout files.
     */
    public ParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ParamView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public Map<String, Object> getParams() {
        return params;
    }
    /**
     * Stores the caller's map itself, so later changes to that map are visible through getParams.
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

    /**
     * Takes a boxed Long, so null means no moment id has been set, which is distinct from zero.
     */
    public void setMomentId(Long momentId) {
        this.momentId = momentId;
    }
}
