/*
 * Mutable holder for one ad request's id, type, width, height and user-agent, all kept as strings.
 * Callers either pass all five to the constructor or fill them in through the setters.
 */
package com.zenvora.adsdk.beans;

/**
 * @Description
 * 参数bean
 **/
public class ParamBean {
    private String adId;
    private String adType;
    private String width;
    private String height;
    private String ua;

    public ParamBean(){

    }

    /**
     * Arguments run adId, adType, ua, width, height, so ua comes third here although it is the
     * last field; all five are strings, so a swapped call still compiles.
     */
    public ParamBean(String adId,String adType,String ua,String width,String height) {
        this.adId=adId;
        this.adType=adType;
        this.width=width;
        this.height=height;
        this.ua=ua;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }
}
