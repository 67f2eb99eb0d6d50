/*
 * Keeps one shared ad controller that fetches channel parameters from a server, initializes that
 * channel through SDKUtil, and then loads and shows reward videos through TTAdSdk or opens the
 * game screen. init starts a worker thread that builds a request URL with ParamsUtil and
 * ReflectUtil and fetches it through HttpUtil. The response is posted to a Handler, and
 * handleMessage parses sdkParameters into codeId, appId, channelId, an SdkBean and isSDKInit.
 * requestAdVideo, playAdVideo and playGameJWF refuse to run until isSDKInit is true. playAdVideo
 * also needs an earlier requestAdVideo to have stored a loaded videoAd.
 */
package com.zenvora.adsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zenvora.adsdk.activity.GamePlayActivity;
import com.zenvora.adsdk.beans.ParamBean;
import com.zenvora.adsdk.beans.RequestBean;
import com.zenvora.adsdk.beans.sdkbean.SdkBean;
import com.zenvora.adsdk.listener.HttpCallbackListener;
import com.zenvora.adsdk.listener.VideoStateListener;
import com.zenvora.adsdk.listener.YouziAdVideoListener;
import com.zenvora.adsdk.sdks.SDKUtil;
import com.zenvora.adsdk.server.WSServer;
import com.zenvora.adsdk.utils.HttpUtil;
import com.zenvora.adsdk.utils.ParamsUtil;
import com.zenvora.adsdk.utils.ReflectUtil;

import java.net.URLDecoder;

import org.json.JSONObject;

/**
 * Acts as its own Handler.Callback, so HTTP responses that arrive on worker threads are handled in
 * handleMessage on the handler's looper thread.
 */
public class YouziSDK implements Handler.Callback {
    private static String TAG = "YouziSDK";
    /**
     * -1 means no channel has been received yet, and requestVideo does nothing until handleMessage
     * replaces it.
     */
    private int channelId = -1;
    /**
     * Created lazily by getInstance and reused by every later call, including the callbacks inside
     * getIds.
     */
    private static YouziSDK sdk;

    private WSServer wsServer;
    /**
     * Set in handleMessage from the result of SDKUtil.initSDK, and checked by every method that
     * loads or shows an ad or starts the game.
     */
    public boolean isSDKInit = false;
    private String appId;
    private String adId;
    private String mediaId;
    /**
     * The last ad loaded by requestAdVideo. playAdVideo shows it, and a later load replaces it.
     */
    private TTRewardVideoAd videoAd;
    private String positionId;
    private String codeId;
    private Handler handler;
    /**
     * The most recent non-null activity passed to getInstance. It is the context for parameter
     * building, the OAID lookup and SDKUtil.
     */
    private Activity activity;
    private SdkBean sdkBean;

    private YouziSDK() {
    }

    /**
     * On the first call this creates the instance and a Handler tied to the calling thread's
     * looper, so that call must come from a thread with a Looper, normally the main thread. appId
     * and codeId are always null on a fresh instance, so the handler is always created there. A
     * null activity keeps the stored one: after getInstance(a), getInstance(null) still uses a.
     */
    public static YouziSDK getInstance(Activity activity) {

        if (sdk == null) {
            sdk = new YouziSDK();
            if (sdk.appId == null || sdk.codeId == null) {
                sdk.handler = new Handler(sdk);
            }
            sdk.wsServer = WSServer.getInstance();
        }
        if (activity != null) {
            sdk.activity = activity;
        }
        return sdk;
    }


    /**
     * Stores the ids and starts the parameter fetch with 5000 ms connect and read timeouts. It
     * returns at once, and isSDKInit turns true only later, when handleMessage processes the
     * response. It writes through the static sdk, which is this same object when obtained from
     * getInstance.
     */
    public void init(final String mediaId, String adId) {
        sdk.adId = adId;
        sdk.mediaId = mediaId;
        ParamBean paramBean = new ParamBean(adId, null, null, null, null);
        sdk.getIds(activity, paramBean, 5000, 5000);
        ParamsUtil.getOAID(activity);
    }

    /**
     * Does nothing until handleMessage has set both sdkBean and channelId. After that it attaches
     * the listener to the shared SdkBean and lets SDKUtil handle that channel.
     */
    public void requestVideo(YouziAdVideoListener youziAd, boolean isLog) {
        if (sdkBean != null && channelId != -1) {
            sdkBean.setYouziAdVideoListener(youziAd);
            SDKUtil.getInstance(activity).requestVideo(channelId, sdkBean, isLog);
        }

    }


    /**
     * Returns true as soon as the load is requested, not when the ad arrives. The listener gets
     * onVideoLoading once the ad is loaded and its interaction callbacks are attached, and
     * onVideoReady once the video is cached. The slot uses codeId, which comes from handleMessage
     * or setCodeId.
     */
    public boolean requestAdVideo(Context context, VideoStateListener videoStateListener) {
        if (!isSDKInit) {
            Log.v(TAG, "SDK尚未初始化成功");
            return false;
        }
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(new AdSlot.Builder().setCodeId(codeId).setUserID("youzi").setOrientation(1).build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                videoStateListener.onVideoLoadingError(i, s);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                videoAd = ttRewardVideoAd;
                videoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        videoStateListener.onAdShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        videoStateListener.onAdVideoBarClick();
                    }

                    @Override
                    public void onAdClose() {
                        videoStateListener.onAdClose();
                    }

                    @Override
                    public void onVideoComplete() {
                        videoStateListener.onVideoComplete();
                    }

                    @Override
                    public void onVideoError() {
                        videoStateListener.onVideoError();
                    }

                    @Override
                    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                        videoStateListener.onRewardVerify(b, i, s, i1, s1);
                    }

                    @Override
                    public void onSkippedVideo() {
                        videoStateListener.onSkippedVideo();
                    }
                });
                // Sent only after the interaction listener has been attached to the loaded ad.
                videoStateListener.onVideoLoading();

            }

            @Override
            public void onRewardVideoCached() {
                videoStateListener.onVideoReady();
            }
        });
        return true;
    }

    /**
     * Shows the ad kept by the last successful load. It returns false without showing anything if
     * the SDK is not initialized or no ad has loaded yet.
     */
    public boolean playAdVideo(Activity activity) {
        if (!isSDKInit) {
            Log.v(TAG, "SDK尚未初始化成功");
            return false;
        }
        if (videoAd == null) {
            Log.v(TAG, "videoAd is null");
            return false;
        }
        videoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "youziSDK");
        return true;
    }

    /**
     * Runs a plain GET on a URL that is already built. It always returns true, and the result
     * arrives only through the listener.
     */
    public boolean requestADResource(String url, String userAgent, HttpCallbackListener httpCallbackListener, int connectTime, int readTime) {

        HttpUtil.doGet(url, userAgent, httpCallbackListener, connectTime, readTime);
        return true;
    }

    /**
     * Returns false if param is null or if any of adId, adType, width, height or ua is null; in
     * that case the listener is never called. Otherwise it builds the base parameters from the
     * stored activity, turns them into a URL, URL-decodes it as UTF-8 and sends the GET with the
     * param's user agent. An exception in these steps is printed, and the method still returns
     * true.
     */
    public boolean requestADResource(ParamBean param, HttpCallbackListener httpCallbackListener, int connectTime, int readTime) {
        if (param == null) return false;
        try {
            if (param.getAdId() == null) return false;
            if (param.getAdType() == null) return false;
            if (param.getWidth() == null) return false;
            if (param.getHeight() == null) return false;
            if (param.getUa() == null) return false;
            RequestBean requestBean = new RequestBean(param);
            String s = ReflectUtil.genAdRequestUrl(ParamsUtil.getBaseParameters(activity, requestBean));
            String url = URLDecoder.decode(s, "UTF-8");

            HttpUtil.doGet(url, param.getUa(), httpCallbackListener, connectTime, readTime);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return true;
    }

    /**
     * Starts GamePlayActivity with mediaId and positionId as extras. That activity reads them to
     * build the game page URL.
     */
    public boolean playGameJWF(Context context, String mediaId, String positionId) {
        if (!isSDKInit) {
            Log.v(TAG, "SDK尚未初始化成功");
            return false;
        }
        Intent intent = new Intent(context, GamePlayActivity.class);
        intent.putExtra("mediaId", mediaId);
        intent.putExtra("positionId", positionId);
        context.startActivity(intent);
        return true;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /**
     * Builds the URL and runs the GET on a new thread. The response text is wrapped in a message
     * with what 1001 and sent to handler, so parsing happens in handleMessage on the handler's
     * thread. The activity parameter shadows the field of the same name.
     */
    private void getIds(Activity activity, final ParamBean paramBean, final int connectTimeout, final int readTimeout) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                RequestBean requestBean = new RequestBean(paramBean);
                String s = ReflectUtil.genAdRequestUrl(ParamsUtil.getBaseParameters(activity, requestBean));
                System.out.println("~~~~" + s);
                sdk.requestADResource(s, paramBean.getUa(), new HttpCallbackListener() {
                    @Override
                    public void response(int requestType, String parameter) {
                        try {
                            Message message = new Message();
                            message.obj = parameter;
                            message.what = 1001;
                            handler.sendMessage(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, connectTimeout, readTimeout);
            }
        };
        thread.start();
    }

    /**
     * Handles only what 1001. The sdkParameters object must hold channelId, upAdId and extend,
     * where extend is a string that is parsed again as JSON holding appid. For example, upAdId x
     * and an extend of {"appid":"y"} set codeId and posId to x and appId to y. If a key is
     * missing, the exception is caught and printed. codeId is assigned before appid is read, so it
     * may already be overwritten when that read fails.
     */
    @Override
    public boolean handleMessage(Message message) {
        try {
            if (message.what == 1001) {
                String s = message.obj + "";
                System.out.println("received:" + s);
                JSONObject jsonObject = new JSONObject(s);
                if (!jsonObject.isNull("sdkParameters")) {
                    JSONObject sdkParametersObject = jsonObject.getJSONObject("sdkParameters");
                    int cid = sdkParametersObject.getInt("channelId");
                    String extend = sdkParametersObject.getString("extend");
                    JSONObject extendObject = new JSONObject(extend);
                    SdkBean sdkBean = new SdkBean();
                    codeId = sdkParametersObject.getString("upAdId");
                    appId = extendObject.getString("appid");
                    channelId = cid;
                    sdkBean.setPosId(sdkParametersObject.getString("upAdId"));
                    sdkBean.setAppId(appId);
                    sdkBean.setUpAdId(sdkParametersObject.getString("upAdId"));
                    // isSDKInit takes whatever initSDK reports, so a failed init keeps the gated
                    // methods refusing. sdkBean is stored only after that call returns.
                    isSDKInit = SDKUtil.getInstance(activity).initSDK(cid, sdkBean);
                    this.sdkBean = sdkBean;
                } else {
                    Log.v(TAG, "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~no sdk parameters:");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getCodeId() {
        return codeId;
    }

    /**
     * Overrides the slot id that requestAdVideo uses. GamePlayActivity sets it from each new
     * sdkParameters response.
     */
    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

}
