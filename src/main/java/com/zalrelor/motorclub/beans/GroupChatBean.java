/*
 * Mutable data holder with an id, a userId, a title, an icon, a convId string and an announcement,
 * with no logic beyond getters and setters.
 */
package com.zalrelor.motorclub.beans;

public class GroupChatBean {

    private Long id;
    private Long userId;
    private String title;
    private String icon;
    /**
     * convId is a String kept apart from the numeric id; the two are never checked against each
     * other here.
     */
    private String convId;
    private String announcement;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getConvId() {
        return convId;
    }

    public void setConvId(String convId) {
        this.convId = convId;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }
}
