/*
 * Abstract base holding, per ad, the listeners and the loaded reward video for each network. The
 * fields are public and also have setters, so either route assigns them. This class sets none of
 * them, so each stays null until a caller assigns it.
 */
package com.zenvora.adsdk.beans.sdkbean;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.zenvora.adsdk.listener.VideoStateListener;
import com.zenvora.adsdk.listener.YouziAdVideoListener;

/**
 * @Description
 * 基本信息
 **/
public abstract class BaseSdkBean {

    /**穿山甲视频监听*/
    public VideoStateListener chuanshanjiaVideoListener;
    /**穿山甲视频广告*/
    public TTRewardVideoAd chuanshanjiaVideo;
    /**广点通视频监听*/
    public RewardVideoADListener gdtVideoListener;
    /**友子sdk视频监听*/
    public YouziAdVideoListener youziAdVideoListener;

    public VideoStateListener getChuanshanjiaVideoListener() {
        return chuanshanjiaVideoListener;
    }

    public void setChuanshanjiaVideoListener(VideoStateListener chuanshanjiaVideoListener) {
        this.chuanshanjiaVideoListener = chuanshanjiaVideoListener;
    }

    /**
     * Null until setChuanshanjiaVideo is called, which SDKUtil does only once a load succeeds, so
     * check it before showing.
     */
    public TTRewardVideoAd getChuanshanjiaVideo() {
        return chuanshanjiaVideo;
    }

    /**
     * Replaces any earlier ad, so each bean holds only the most recent loaded video.
     */
    public void setChuanshanjiaVideo(TTRewardVideoAd chuanshanjiaVideo) {
        this.chuanshanjiaVideo = chuanshanjiaVideo;
    }

    public RewardVideoADListener getGdtVideoListener() {
        return gdtVideoListener;
    }

    public void setGdtVideoListener(RewardVideoADListener gdtVideoListener) {
        this.gdtVideoListener = gdtVideoListener;
    }

    public YouziAdVideoListener getYouziAdVideoListener() {
        return youziAdVideoListener;
    }

    public void setYouziAdVideoListener(YouziAdVideoListener youziAdVideoListener) {
        this.youziAdVideoListener = youziAdVideoListener;
    }
}
