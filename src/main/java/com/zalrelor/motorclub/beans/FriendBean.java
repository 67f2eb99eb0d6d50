/*
 * Mutable bean with no logic that combines three ids (id, userId, friendId) and an Integer status
 * with display strings: nickname, name, remark, avatar, symbol, signature and index.
 */
package com.zalrelor.motorclub.beans;

public class FriendBean {

    private Long id;
    private Long userId;
    private Long friendId;
    private String nickname;
    /**
     * name and nickname are separate fields; the bean never derives one from the other, so each
     * must be set on its own.
     */
    private String name;
    private String remark;
    private String avatar;
    private String symbol;
    private String signature;
    /**
     * index is a String, as in BrandBean, so any grouping or ordering by it works on text, not
     * numbers.
     */
    private String index;
    /**
     * status is a boxed Integer and reads as null until set; compare it with equals, or unbox it
     * only after a null check.
     */
    private Integer status;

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

    public Long getFriendId() {
        return friendId;
    }

    public void setFriendId(Long friendId) {
        this.friendId = friendId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
