/*
 * Serializable data holder for one rider, with a getter and a setter per field and no logic.
 * MainActivity fills only id, lat and lng when it reports a position, so in such an update every
 * other field stays null or 0.
 */
package com.zalrelor.motorclub.beans;

import com.zalrelor.motorclub.beans.ad.BaseAdBean;

import java.io.Serializable;

/**
 * Java serialization writes every field, so a non-null adsBean must itself be Serializable or
 * writing this object fails.
 */
public class BikeUserBean implements Serializable {

    /**
     * When reporting a position, MainActivity puts the stored user id here, not in userId.
     */
    private Long id;
    private Long userId;
    private String nickname;
    private String avatar;
    private String tel;
    private String signature;
    private String sex;
    private String province;
    private String city;
    private String areaCode;
    private String model;
    /**
     * Boxed, so null means no distance, unlike the int fields below, which default to 0.
     */
    private Double distance;
    /**
     * Latitude and longitude in degrees, taken from the location result; null when not set.
     */
    private Double lat;
    private Double lng;
    /**
     * These plain ints read as 0 when absent, so a real 0 cannot be told apart from an unset
     * value.
     */
    private int mileageMonth;
    private int rideTime;
    private int mileageDay;
    private int mileage;
    private int maxSpeed;
    private String bikeBrandModel;
    /**
     * Boxed Long, so null when unset.
     */
    private Long createTimestamp;
    /**
     * Carried along with the rider; the serialization rule for this class applies whenever it is
     * non-null.
     */
    private BaseAdBean.AdsBean adsBean;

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

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public int getMileageMonth() {
        return mileageMonth;
    }

    public void setMileageMonth(int mileageMonth) {
        this.mileageMonth = mileageMonth;
    }

    public int getRideTime() {
        return rideTime;
    }

    public void setRideTime(int rideTime) {
        this.rideTime = rideTime;
    }

    public int getMileageDay() {
        return mileageDay;
    }

    public void setMileageDay(int mileageDay) {
        this.mileageDay = mileageDay;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(int maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getBikeBrandModel() {
        return bikeBrandModel;
    }

    public void setBikeBrandModel(String bikeBrandModel) {
        this.bikeBrandModel = bikeBrandModel;
    }

    public Long getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(Long createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public BaseAdBean.AdsBean getAdsBean() {
        return adsBean;
    }

    public void setAdsBean(BaseAdBean.AdsBean adsBean) {
        this.adsBean = adsBean;
    }
}
