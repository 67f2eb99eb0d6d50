/*
 * Callbacks for a reward video's life: loading and its errors, ready, shown, bar click,
 * completion, skip, close and reward verification.
 */
package com.zenvora.adsdk.listener;

/**
 * @Description
 * 视频状态回调
 **/
public interface VideoStateListener {
    void onVideoLoading();
    void onVideoLoadingError(int code,String msg);
    void onVideoReady();
    void onVideoComplete();
    void onAdShow();
    void onAdVideoBarClick();
    void onVideoError();
    void onAdClose();
    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    void onSkippedVideo();
}
