/*
 * Serializable profile data for one user, with getters and setters only. It holds identity,
 * contact and location text, the bike model, and follow, fan and club counts.
 */
package com.zalrelor.motorclub.beans;

import java.io.Serializable;

public class BikeUserInfoBean implements Serializable {

    /**
     * RecruitMemberAdapter shows this as text; a null id shows as the text null.
     */
    private Long userId;
    private String nickname;
    private String avatar;
    private String mobile;
    /**
     * Held as text, not as a number.
     */
    private String index;
    private String signature;
    private String sex;
    private String province;
    private String city;
    private String bikeBrandModel;
    /**
     * Boxed, so a missing count is null rather than 0; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer focusNum;
    private Integer fansNum;
    private Integer clubsNum;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBikeBrandModel() {
        return bikeBrandModel;
    }

    public void setBikeBrandModel(String bikeBrandModel) {
        this.bikeBrandModel = bikeBrandModel;
    }

    public Integer getFocusNum() {
        return focusNum;
    }

    public void setFocusNum(Integer focusNum) {
        this.focusNum = focusNum;
    }

    public Integer getFansNum() {
        return fansNum;
    }

    public void setFansNum(Integer fansNum) {
        this.fansNum = fansNum;
    }

    public Integer getClubsNum() {
        return clubsNum;
    }

    public void setClubsNum(Integer clubsNum) {
        this.clubsNum = clubsNum;
    }
}
