/*
 * Mutable data holder with an id, a momentId, a nickname and an avatar, a title, a content and a
 * createTime, all read and written through plain accessors.
 */
package com.zalrelor.motorclub.beans;

public class LikeBean {

    private Long id;
    /**
     * momentId is a separate Long from id, so one bean carries two independent ids, either of
     * which may be null.
     */
    private Long momentId;
    private String nickname;
    private String avatar;
    private String title;
    private String content;
    /**
     * createTime is a String, not a Date, so no parsing or format check happens here.
     */
    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMomentId() {
        return momentId;
    }

    public void setMomentId(Long momentId) {
        this.momentId = momentId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
