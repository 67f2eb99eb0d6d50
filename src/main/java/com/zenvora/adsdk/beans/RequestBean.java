/*
 * Holds the query parameters of one ad request. The constructor copies the slot fields from a
 * ParamBean, ParamsUtil.getBaseParameters then fills the device and app fields through the
 * setters, and ReflectUtil.genAdRequestUrl turns each non-null field into a parameter. The class
 * has no getters, so its fields are read only by reflection: a field's name is its parameter name,
 * and renaming a field changes the request.
 */
package com.zenvora.adsdk.beans;

/**
 * @Description
 * 广告请求参数: 每个字段(非空时)按字段名成为请求地址的一个参数(见ReflectUtil)
 **/
public class RequestBean {
    /**广告位*/
    private String adId;
    private String adType;
    private String width;
    private String height;
    private String ua;
    /**设备与应用信息, 由ParamsUtil填入*/
    private String os;
    private String osVersion;
    private String brand;
    private String model;
    private String deviceId;
    private String oaid;
    private String screenWidth;
    private String screenHeight;
    private String packageName;
    private String appVersion;

    /**
     * Only the slot fields are set here. The device fields stay null, and so stay out of the URL,
     * until getBaseParameters runs on this bean.
     */
    public RequestBean(ParamBean paramBean) {
        this.adId = paramBean.getAdId();
        this.adType = paramBean.getAdType();
        this.width = paramBean.getWidth();
        this.height = paramBean.getHeight();
        this.ua = paramBean.getUa();
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setScreenWidth(String screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(String screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
