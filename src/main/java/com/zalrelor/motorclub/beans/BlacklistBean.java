/*
 * Carries an id, a userId and a nickname and avatar string as a mutable bean with no logic; every
 * field is a boxed Long or a String, so each stays null until its setter runs.
 */
package com.zalrelor.motorclub.beans;

public class BlacklistBean {

    private Long id;
    private Long userId;
    private String nickname;
    private String avatar;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
