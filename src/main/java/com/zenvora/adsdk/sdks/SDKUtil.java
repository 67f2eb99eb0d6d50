/*
 * Singleton that sets up one of two ad networks by channel id, 39 through GDTADManager or 36
 * through TTAdManagerHolder, and requests a reward video from that network. Call getInstance
 * first; the Activity it stores is the one later init and request calls use. Requests succeed only
 * after YouziSDK reports isSDKInit. Each network callback is relayed to the bean's
 * YouziAdVideoListener, and the isAutoPlay value from the latest requestVideo decides whether the
 * video plays as soon as it is ready.
 */
package com.zenvora.adsdk.sdks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.zenvora.adsdk.YouziSDK;
import com.zenvora.adsdk.beans.sdkbean.SdkBean;
import com.zenvora.adsdk.sdks.chuanshanjia.TTAdManagerHolder;
import com.zenvora.adsdk.sdks.tencent.TencentAdManager;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description
 * 获取sdk信息
 **/
public class SDKUtil {
    private SDKUtil(){}
    private static SDKUtil sdkUtil;
    public Map<Integer,Boolean> sdkStatusMap;
    private final String TAG="SDKUtil";
    public SdkBean sdkBean;
    /**
     * The instance and its status map are built once, on the first call; every call replaces the
     * stored Activity, so the most recent caller's Activity is used.
     */
    public static SDKUtil getInstance(Activity activity){
        if(sdkUtil == null){
            sdkUtil=new SDKUtil();
            sdkUtil.sdkStatusMap = new HashMap<>();
        }
        sdkUtil.activity = activity;
        return sdkUtil;
    }
    private Activity activity;
    private boolean isAutoPlay;

    /**
     * 初始化sdk
     * @param channelId 渠道id 39广点通 36穿山甲
     * @param sdkBean jar包参数
     */
    public boolean initSDK(int channelId, SdkBean sdkBean){
        // Starts true, so only an unknown channel yields false; the init helpers report no
        // failure. For example, 36 runs initChuanshanjia and returns true, while 40 returns false.
        boolean isSuccess = true;
        // sdkBean is dereferenced here first, so a null bean throws a NullPointerException before
        // any channel is chosen.
        System.out.println("channelId:" + channelId + " ~~~appid:" + sdkBean.getAppId());
        // Stored even when the channel turns out to be unknown.
        this.sdkBean = sdkBean;

        switch (channelId){
            case 39:
                initGDT(activity,sdkBean.getAppId());
                break;
            case 36:
                initChuanshanjia(activity,sdkBean.getAppId());
                break;
            default:
                isSuccess = false;
                break;
        }
        return isSuccess;
    }

    /**
     * 请求视频广告
     * @param isAutoPlay 是否自动播放
     */
    public boolean requestVideo(int channelId, SdkBean sdkBean, boolean isAutoPlay){
        // Set before dispatch and read later inside the asynchronous load callbacks, so a later
        // call changes what an earlier pending request does.
        this.isAutoPlay = isAutoPlay;
        // An unknown channel leaves this false and issues no request.
        boolean isSuccess = false;
        switch (channelId){
            case 39:
                isSuccess = requestGDTVideo(activity,sdkBean);
                break;
            case 36:
                isSuccess = requestChuanshanjiaVideo(activity,sdkBean);
                break;
            default:
                break;
        }
        return isSuccess;
    }

    /**
     * 初始化穿山甲sdk
     */
    private void initChuanshanjia(Activity context,String appId){
        TTAdManagerHolder.init(context,appId);
        // Only set to true here; this class never clears or reads the entry except through
        // getSdkStatusMap.
        this.sdkStatusMap.put(36,true);
    }

    /**
     * 初始化广点通sdk
     */
    private void initGDT(Activity context,String appId){
        // Initialized with the application context rather than the Activity itself.
        GDTADManager.getInstance().initWith(context.getApplicationContext(), appId);
        this.sdkStatusMap.put(39,true);
    }

    /**
     * 穿山甲
     */
    public boolean requestChuanshanjiaVideo(final Context context, final SdkBean sdkBean){
        // Gated on YouziSDK's isSDKInit flag, not on sdkStatusMap.
        if(!YouziSDK.getInstance(activity).isSDKInit){
            Log.v(TAG,"SDK尚未初始化成功");
            return false;
        }
        // The load runs asynchronously; the true returned below means only that the request was
        // issued. The code id comes from getUpAdId and the user id is the fixed "youzi". Each
        // callback calls getYouziAdVideoListener directly, so that listener must be set before the
        // request.
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(sdkBean.getUpAdId())
                .setUserID("youzi")
                .setOrientation(1).build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // The error code and message are dropped; the listener hears only onAdVideoError.
                sdkBean.getYouziAdVideoListener().onAdVideoError();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // The ad is saved and its interaction listener attached before onAdLoad fires, so
                // a listener that shows the ad right away finds it ready.
                sdkBean.setChuanshanjiaVideo(ttRewardVideoAd);
                sdkBean.getChuanshanjiaVideo().setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    //视频展示
                    @Override
                    public void onAdShow() {
                        Log.v(TAG,"onAdShow");
                        sdkBean.getYouziAdVideoListener().onAdShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        sdkBean.getYouziAdVideoListener().onAdClick();
                    }

                    //视频关闭
                    @Override
                    public void onAdClose() {
                        Log.v(TAG,"onAdClose");
                        sdkBean.getYouziAdVideoListener().onAdClose();
                    }

                    //视频播放完成
                    @Override
                    public void onVideoComplete() {
                        Log.v(TAG,"onVideoComplete");
                        sdkBean.getYouziAdVideoListener().onAdVideoComplete();
                    }

                    @Override
                    public void onVideoError() {
                        sdkBean.getYouziAdVideoListener().onAdVideoError();
                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // All five reward values are passed through unchanged.
                        sdkBean.getYouziAdVideoListener().onAdVerify(rewardVerify,rewardAmount,rewardName,errorCode,errorMsg);

                    }

                    @Override
                    public void onSkippedVideo() {
                        sdkBean.getYouziAdVideoListener().onSkippedVideo();
                    }
                });
                sdkBean.getYouziAdVideoListener().onAdLoad();

                // This path auto-plays at load time through YouziSDK.playAdVideo, while the GDT
                // path waits for onVideoCached.
                if(isAutoPlay){
                    YouziSDK.getInstance(activity).playAdVideo(activity);
                }
            }

            @Override
            public void onRewardVideoCached() {
                sdkBean.getYouziAdVideoListener().onAdVideoCached();
            }
        });
        return true;
    }

    private boolean requestGDTVideo(Context context, final SdkBean sdkBean){
        if(!YouziSDK.getInstance(activity).isSDKInit){
            Log.e(TAG,"SDK尚未初始化成功");
            return false;
        }
        // Unlike the other request path, this one also returns false when the bean or its posId is
        // null.
        if(sdkBean == null || sdkBean.getPosId() == null){
            Log.e(TAG,"未获取到posid");
            return false;
        }
        // A new manager is made for each request and held final, so the cached callback shows the
        // ad through the same instance that loaded it.
        final TencentAdManager tam = new TencentAdManager();
        tam.loadAd(activity,sdkBean.getPosId(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                sdkBean.getYouziAdVideoListener().onAdLoad();
            }

            @Override
            public void onVideoCached() {
                sdkBean.getYouziAdVideoListener().onAdVideoCached();
                // Auto-play waits until the video is cached, then shows it through tam.
                if(isAutoPlay){
                    tam.showAd(activity);
                }
            }

            @Override
            public void onADShow() {
                sdkBean.getYouziAdVideoListener().onAdShow();
            }

            @Override
            public void onADExpose() {
                // Only this path reports exposure; the other network's callbacks never call
                // onADExpose.
                sdkBean.getYouziAdVideoListener().onADExpose();
            }

            @Override
            public void onReward() {
                sdkBean.getYouziAdVideoListener().onReward();
            }

            @Override
            public void onADClick() {
                sdkBean.getYouziAdVideoListener().onAdClick();
            }

            @Override
            public void onVideoComplete() {
                sdkBean.getYouziAdVideoListener().onAdVideoComplete();
            }

            @Override
            public void onADClose() {
                sdkBean.getYouziAdVideoListener().onAdClose();
            }

            @Override
            public void onError(AdError adError) {
                // The AdError details are discarded; only onAdVideoError reaches the listener.
                sdkBean.getYouziAdVideoListener().onAdVideoError();
            }
        });
        return true;
    }

    /**
     * Returns the live map, so callers see later init updates and can change the entries.
     */
    public Map<Integer, Boolean> getSdkStatusMap() {
        return sdkStatusMap;
    }

    /**
     * A null map here makes the next init call throw when it stores its status.
     */
    public void setSdkStatusMap(Map<Integer, Boolean> sdkStatusMap) {
        this.sdkStatusMap = sdkStatusMap;
    }
    public SdkBean getSdkBean() {
        return sdkBean;
    }

    public void setSdkBean(SdkBean sdkBean) {
        this.sdkBean = sdkBean;
    }
}
