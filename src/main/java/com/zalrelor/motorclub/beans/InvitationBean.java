/*
 * Mutable bean holding a userId, a title and a list of FriendBean receivers, with no logic.
 */
package com.zalrelor.motorclub.beans;

import java.util.List;

public class InvitationBean {

    private Long userId;
    private String title;
    private List<FriendBean> receivers;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, which may be null, so changes made through it change this
     * bean.
     */
    public List<FriendBean> getReceivers() {
        return receivers;
    }

    public void setReceivers(List<FriendBean> receivers) {
        this.receivers = receivers;
    }
}
