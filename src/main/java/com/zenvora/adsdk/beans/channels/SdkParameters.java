/*
 * Mutable per-position channel settings: ids for each platform, app details, status flags, pricing
 * and tracking URLs. Each field has a plain getter and setter, and no value is checked, converted
 * or derived from another field.
 */
package com.zenvora.adsdk.beans.channels;

import java.util.Map;

/**
 * @Description
 * 各渠道所需要的参数bean
 **/
public class SdkParameters {
    /**联盟广告位UUID*/
    private String upAdId;
    /**安卓广告位ID*/
    private String androidPosition;
    /**苹果广告位ID*/
    private String iosPosition;
    /**秘钥ID*/
    private String keyPosition;
    /**应用名称*/
    private String appName;
    /**应用包名*/
    private String packageName;
    /**渠道ID*/
    private int channelId;
    /**广告位信息配置*/
    private String extend;
    /**
     * Kept apart from extend: neither setter touches the other field, so a caller that changes one
     * must update the other itself if both are read.
     */
    private Map<String,String> extendMap;
    /**广告位主键*/
    private int id;
    /**是否删除, 0-否，1-是*/
    private int isDelete;
    /**是否加入监测,0-否，1-是*/
    private int isJoinMiaozhen;
    /**广告位名称*/
    private String positionName;
    /**广告位类型*/
    private int positionType;
    /**广告位尺寸*/
    private int positionFormat;
    /**广告状态, 0-开启,1-暂停,2-关闭,3-止损*/
    private int positionStatus;
    /**付费方式 0-付费，1-激励*/
    private int paymentType;
    /**投放量上限*/
    private int count;
    /**单次展示成本*/
    private float priceIn;
    /**
     * Stored as given, with no format or null check, like clickUrl below.
     */
    private String showUrl;
    private String clickUrl;

    public String getAndroidPosition() {
        return androidPosition;
    }

    public void setAndroidPosition(String androidPosition) {
        this.androidPosition = androidPosition;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    /**
     * Zero when never set, which reads the same as an explicit cap of zero.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    /**
     * Returns the stored reference itself, so changes made through it alter this bean's map.
     */
    public Map<String, String> getExtendMap() {
        return extendMap;
    }

    /**
     * Keeps the caller's map reference rather than a copy, so later edits by the caller show up
     * here.
     */
    public void setExtendMap(Map<String, String> extendMap) {
        this.extendMap = extendMap;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIosPosition() {
        return iosPosition;
    }

    public void setIosPosition(String iosPosition) {
        this.iosPosition = iosPosition;
    }

    /**
     * Primitive int fields default to 0 when unset, so a fresh bean reads as not deleted and not
     * monitored under the 0/1 codes above.
     */
    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsJoinMiaozhen() {
        return isJoinMiaozhen;
    }

    public void setIsJoinMiaozhen(int isJoinMiaozhen) {
        this.isJoinMiaozhen = isJoinMiaozhen;
    }

    public String getKeyPosition() {
        return keyPosition;
    }

    public void setKeyPosition(String keyPosition) {
        this.keyPosition = keyPosition;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Unset also reads as 0, the paid type in the codes above.
     */
    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public int getPositionFormat() {
        return positionFormat;
    }

    public void setPositionFormat(int positionFormat) {
        this.positionFormat = positionFormat;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    /**
     * An unset bean reports 0, the open state in the codes above, so callers cannot tell "never
     * set" from "open".
     */
    public int getPositionStatus() {
        return positionStatus;
    }

    public void setPositionStatus(int positionStatus) {
        this.positionStatus = positionStatus;
    }

    public int getPositionType() {
        return positionType;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    /**
     * Held as a float, so fractional costs are approximate; for example, 0.1f is stored as about
     * 0.100000001.
     */
    public float getPriceIn() {
        return priceIn;
    }

    public void setPriceIn(float priceIn) {
        this.priceIn = priceIn;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public String getUpAdId() {
        return upAdId;
    }

    public void setUpAdId(String upAdId) {
        this.upAdId = upAdId;
    }

}
