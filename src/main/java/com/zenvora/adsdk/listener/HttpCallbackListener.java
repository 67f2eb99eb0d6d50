/*
 * Single-method callback that hands back an int and a result string.
 */
package com.zenvora.adsdk.listener;

/**
 * @Description
 * http请求回调
 **/
public interface HttpCallbackListener {
    void response(int first,String result);
}
