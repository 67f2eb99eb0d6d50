// Stand-in for com.qq.e.ads.rewardvideo.RewardVideoAD (Tencent GDT ad SDK, not served by the registry; no ad service here): what the project's TencentAdManager (a missing project class) loads a
// reward video with; loadAD() reports "no ad" (code 5004) through RewardVideoADListener.onError on the main thread.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        // Never requests an ad, unlike the SDK: every load ends in this fixed onError and never in
        // onADLoad.
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new AdError(5004, "no ad: the ad service is not available")));
    }

    /** Never reached: no ad is ever loaded. */
    public void showAD() {
    }
}
