/*
 * Mutable data holder for one comment: ids tying it to a userId, a momentId and a parentId, plus a
 * nickname, an avatar, the content text, a createTime and a momentType, with no logic.
 */
package com.zalrelor.motorclub.beans;

public class CommentBean {

    private Long id;
    private Long userId;
    private Long momentId;
    /**
     * parentId is a boxed Long, so it can be null as well as hold another comment's id; any code
     * walking from a comment to its parent must handle the null case.
     */
    private Long parentId;
    private String nickname;
    private String avatar;
    private String content;
    /**
     * createTime is kept as a String rather than a Date, so nothing here parses or checks its
     * format, and ordering by it is plain text order.
     */
    private String createTime;
    private String momentType;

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

    public Long getMomentId() {
        return momentId;
    }

    public void setMomentId(Long momentId) {
        this.momentId = momentId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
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

    public String getMomentType() {
        return momentType;
    }

    public void setMomentType(String momentType) {
        this.momentType = momentType;
    }
}
