// Stand-in for com.bytedance.sdk.openadsdk.TTAdNative (Pangle/CSJ ad SDK, not served by the registry; no ad service here): every reward-video load reports "no ad" (code 20001) through
// RewardVideoAdListener.onError on the main thread.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "no ad: the ad service is not available"));
    }
}
