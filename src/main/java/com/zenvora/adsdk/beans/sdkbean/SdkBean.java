/*
 * A plain holder for a channel SDK's app id, position id and upAdId, added on top of BaseSdkBean.
 * Nothing here checks or converts the values.
 */
package com.zenvora.adsdk.beans.sdkbean;

/**
 * @Description
 * 渠道sdk参数: 应用id、广告位id、联盟广告位id
 **/
public class SdkBean extends BaseSdkBean {
    private String appId;
    private String posId;
    private String upAdId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getUpAdId() {
        return upAdId;
    }

    public void setUpAdId(String upAdId) {
        this.upAdId = upAdId;
    }
}
