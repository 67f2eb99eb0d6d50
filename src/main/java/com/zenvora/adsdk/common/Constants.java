package com.zenvora.adsdk.common;

/**
 * @Description
 * 常量
 **/
public class Constants {
    /**广告请求地址*/
    public static final String MIWANG_HOST = "http://app.mwadx.com/ad/apply";
}
