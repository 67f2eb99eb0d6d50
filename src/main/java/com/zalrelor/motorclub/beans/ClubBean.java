/*
 * Mutable, Serializable data holder with an id, name, des, symbol and type strings, a userId, two
 * counts and the isFollowed and friendId values, with no logic beyond getters and setters. Being
 * Serializable lets a whole instance travel through Java serialization, for example as an Intent
 * extra or inside a Bundle.
 */
package com.zalrelor.motorclub.beans;

import java.io.Serializable;

public class ClubBean implements Serializable {

    private Long id;
    private String name;
    private String des;
    private String symbol;
    private String type;
    private Long userId;
    /**
     * memberNum is a primitive int, so an unset count reads as 0, while forumNum and isFollowed
     * are Integer and read as null when unset; code that unboxes those two must check for null
     * first.
     */
    private int memberNum;
    private Integer forumNum;
    private Integer isFollowed;
    private Long friendId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    public Integer getForumNum() {
        return forumNum;
    }

    public void setForumNum(Integer forumNum) {
        this.forumNum = forumNum;
    }

    public Integer getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(Integer isFollowed) {
        this.isFollowed = isFollowed;
    }

    public Long getFriendId() {
        return friendId;
    }

    public void setFriendId(Long friendId) {
        this.friendId = friendId;
    }
}
