/*
 * Events reported to the host app for a reward video; SDKUtil calls each method from at least one
 * ad network's callbacks.
 */
package com.zenvora.adsdk.listener;

/**
 * @Description
 * 友子sdk视频监听
 **/
public interface YouziAdVideoListener {

    void onAdLoad();
    void onAdShow();
    void onADExpose();
    void onAdVideoCached();
    void onAdVideoError();
    void onReward();
    void onAdClick();
    void onAdVideoComplete();
    void onAdClose();
    void onAdVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    void onSkippedVideo();
}
