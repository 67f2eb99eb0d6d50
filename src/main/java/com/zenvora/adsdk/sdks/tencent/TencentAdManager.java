/*
 * Keeps the last rewarded-video ad it loaded so the ad can be shown later. Each loadAd replaces
 * the previous ad, and showAd does nothing before the first load.
 */
package com.zenvora.adsdk.sdks.tencent;

import android.app.Activity;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;

/**
 * @Description
 * 广点通激励视频: 加载, 缓存好后展示
 **/
public class TencentAdManager {
    private RewardVideoAD rewardVideoAD;

    public void loadAd(Activity activity, String posId, RewardVideoADListener listener) {
        rewardVideoAD = new RewardVideoAD(activity, posId, listener);
        rewardVideoAD.loadAD();
    }

    public void showAd(Activity activity) {
        if (rewardVideoAD != null) {
            rewardVideoAD.showAD();
        }
    }
}
