/*
 * Serializable, mutable bean with an id, a userId, a nickname, a title and content, an int
 * recruitNum, a convId, start and end times as Strings, and a list of BikeUserInfoBean entries.
 */
package com.zalrelor.motorclub.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the list together with its elements, so it succeeds only when the list
 * and every BikeUserInfoBean in it are themselves serializable.
 */
public class RecruitBean implements Serializable {

    private Long id;
    private Long userId;
    private String nickname;
    private String title;
    private String content;
    /**
     * recruitNum is a primitive int, so it reads as 0 when never set; nothing here compares it
     * with the size of recruitMemberBeans.
     */
    private int recruitNum;
    private String convId;
    /**
     * startTime and endTime are plain Strings; nothing here parses them or checks that the start
     * comes before the end.
     */
    private String startTime;
    private String endTime;
    private List<BikeUserInfoBean> recruitMemberBeans;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getRecruitNum() {
        return recruitNum;
    }

    public void setRecruitNum(int recruitNum) {
        this.recruitNum = recruitNum;
    }

    public String getConvId() {
        return convId;
    }

    public void setConvId(String convId) {
        this.convId = convId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the stored list itself, which may be null, so changes made through it change this
     * bean.
     */
    public List<BikeUserInfoBean> getRecruitMemberBeans() {
        return recruitMemberBeans;
    }

    public void setRecruitMemberBeans(List<BikeUserInfoBean> recruitMemberBeans) {
        this.recruitMemberBeans = recruitMemberBeans;
    }
}
