/*
 * Holds a content string, a momentUserNickname and a createTime as a plain mutable bean.
 */
package com.zalrelor.motorclub.beans;

import java.util.Date;

public class HistoryBean {

    private String content;
    private String momentUserNickname;
    /**
     * Unlike in CommentBean, LikeBean and MentionBean, createTime here is a java.util.Date, a
     * mutable object the getter returns without copying.
     */
    private Date createTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMomentUserNickname() {
        return momentUserNickname;
    }

    public void setMomentUserNickname(String momentUserNickname) {
        this.momentUserNickname = momentUserNickname;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
