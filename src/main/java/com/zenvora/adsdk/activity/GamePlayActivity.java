/*
 * Hosts a web game in a WebView and plays rewarded video ads when the page asks for one, reporting
 * each ad event back to the page as JSON through the shared WSServer. The page URL carries the
 * server port so the page can connect. Navigations that UrlParser classifies as 1 start a
 * background request for ad parameters. The response reaches the main thread as handler message
 * 1002, where processChannelId chooses a playback path by channel id and first initializes that
 * SDK if the status map does not mark it ready. Callbacks map to numeric statuses: 0 complete, 1
 * shown, 2 closed, 3 clicked, 4 error, 5 loading, 6 skipped, 7 exposed, 8 reward.
 */
package com.zenvora.adsdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.zenvora.adsdk.R;
import com.zenvora.adsdk.YouziSDK;
import com.zenvora.adsdk.beans.ParamBean;
import com.zenvora.adsdk.beans.sdkbean.SdkBean;
import com.zenvora.adsdk.listener.HttpCallbackListener;
import com.zenvora.adsdk.listener.VideoStateListener;
import com.zenvora.adsdk.sdks.SDKUtil;
import com.zenvora.adsdk.sdks.tencent.TencentAdManager;
import com.zenvora.adsdk.server.WSServer;
import com.zenvora.adsdk.utils.UrlParser;

import org.json.JSONObject;

public class GamePlayActivity extends Activity implements Handler.Callback {
    private static final String TAG = "GamePlayActivity";
    private WSServer wsServer;
    private Handler handler;
    /**
     * Used only by the Tencent path: reset when a video is cached, set on completion, and read on
     * close to choose status 0 over 2.
     */
    private boolean isComplete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_pannel);
        getActionBar().hide();
        wsServer = WSServer.getInstance();
        // Bound to the looper of the thread running onCreate, the main thread, so messages sent
        // from the ad-request thread are handled on the UI thread.
        handler = new Handler(this);

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Captured once here and passed in the ParamBean of every ad request this page triggers.
        final String ua = webView.getSettings().getUserAgentString();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Code 1 starts the ad flow and code 2 opens an external viewer. Any other value
                // returns false, so the WebView loads the URL itself.
                int i = UrlParser.parseGameUrl(url);

                if (i == 1) {
                    // The ad-parameter request runs off the UI thread. Its result comes back only
                    // through the handler message.
                    Thread playAdVideoThread = new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            ParamBean paramBean = new ParamBean("ggubvbey", "9", ua, "111", "111");
                            YouziSDK.getInstance(GamePlayActivity.this).requestADResource(paramBean, new HttpCallbackListener() {
                                @Override
                                public void response(int i, String s) {

                                    try {
                                        Log.v(TAG, s);
                                        JSONObject jsonObject = new JSONObject(s);
                                        // Only the sdkParameters object is forwarded. A malformed
                                        // body or a missing key lands in the catch, which sends
                                        // status 4 so the page still hears an outcome.
                                        jsonObject = jsonObject.getJSONObject("sdkParameters");
                                        Message msg = new Message();
                                        msg.what = 1002;
                                        msg.obj = jsonObject;
                                        handler.sendMessage(msg);
                                    } catch (Exception e) {
                                        Log.e(TAG, "解析json错误");
                                        wsServer.sendMsg("{\"status\":4,\"msg\":\"onVideoError\"}");
                                    }


                                }
                            }, 5000, 5000);
                        }
                    };
                    playAdVideoThread.start();

                    // Returning true cancels the WebView's own navigation, as the code 2 branch
                    // also does.
                    return true;

                } else if (i == 2) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://feedback.com"));
                    GamePlayActivity.this.startActivity(intent2);
                    return true;
                }


                return false;
            }


        });

        Intent intent = getIntent();
        String positionId = intent.getStringExtra("positionId");
        String mediaId = intent.getStringExtra("mediaId");

        String androidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The port lets the page open the socket that carries every status message. Extras missing
        // from the intent are concatenated as the text "null".
        webView.loadUrl("https://game.example/web-mobile/?wsPort=" + wsServer.getPort() + "&positionId=" + positionId + "&mediaId=" + mediaId + "&deviceId=" + androidID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only message 1002 is handled. Returning false lets the Handler fall through to its
        // default handling, which does nothing for a plain Handler.
        if (message.what == 1002) {
            JSONObject jsonObject = (JSONObject) message.obj;
            processChannelId(jsonObject);
        }
        return false;
    }

    private void playAdVideo() {
        // On this path onVideoReady starts playback, and every other callback except reward
        // verification is forwarded as a status message.
        YouziSDK.getInstance(this).requestAdVideo(this, new VideoStateListener() {
            @Override
            public void onVideoReady() {
                YouziSDK.getInstance(GamePlayActivity.this).playAdVideo(GamePlayActivity.this);
            }

            @Override
            public void onVideoLoading() {
                wsServer.sendMsg("{\"status\":5,\"msg\":\"onVideoLoading\"}");
            }

            @Override
            public void onVideoLoadingError(int i, String s) {
                // The SDK's error code and text are spliced directly into the msg string.
                wsServer.sendMsg("{\"status\":4,\"msg\":\"onVideoLoadingError:" + i + " " + s + "\"}");
                Log.e(TAG, "onVideoLoadingError:" + i + "~~~~~~~~~~" + s);
            }

            @Override
            public void onAdShow() {
                wsServer.sendMsg("{\"status\":1,\"msg\":\"onAdShow\"}");
            }

            @Override
            public void onAdVideoBarClick() {
                wsServer.sendMsg("{\"status\":3,\"msg\":\"onAdVideoBarClick\"}");
            }

            @Override
            public void onAdClose() {
                wsServer.sendMsg("{\"status\":2,\"msg\":\"onAdClose\"}");
            }

            @Override
            public void onVideoComplete() {
                wsServer.sendMsg("{\"status\":0,\"msg\":\"onVideoComplete\"}");
            }

            @Override
            public void onVideoError() {
                wsServer.sendMsg("{\"status\":4,\"msg\":\"onVideoError\"}");
            }

            // Reward verification is not forwarded, so the page receives no status for it on this
            // path.
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onSkippedVideo() {
                wsServer.sendMsg("{\"status\":6,\"msg\":\"onSkippedVideo\"}");
            }
        });
    }

    private void playGDTVideo() {
        // Requires SDKUtil to hold an SdkBean with a position id. Otherwise it logs and returns
        // without sending any status to the page.
        if (SDKUtil.getInstance(this).getSdkBean() == null || SDKUtil.getInstance(this).getSdkBean().getPosId() == null) {
            Log.e(TAG, "参数不完整请检查");
            return;
        }
        TencentAdManager tam=new TencentAdManager();
        tam.loadAd(this, SDKUtil.getInstance(this).getSdkBean().getPosId(), new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                wsServer.sendMsg("{\"status\":5,\"msg\":\"onVideoLoading\"}");
            }

            @Override
            public void onVideoCached() {
                isComplete = false;
                // Playback starts only once the video is cached. Clearing isComplete first keeps a
                // previous ad's completion from counting for this one.
                tam.showAd(GamePlayActivity.this);

            }

            @Override
            public void onADShow() {
                wsServer.sendMsg("{\"status\":1,\"msg\":\"onAdShow\"}");
            }

            @Override
            public void onADExpose() {
                wsServer.sendMsg("{\"status\":7,\"msg\":\"onADExpose\"}");

            }

            @Override
            public void onReward() {
                wsServer.sendMsg("{\"status\":8,\"msg\":\"onReward\"}");

            }

            @Override
            public void onADClick() {
                wsServer.sendMsg("{\"status\":3,\"msg\":\"onAdVideoBarClick\"}");

            }

            @Override
            public void onVideoComplete() {
                isComplete = true;
            }

            @Override
            public void onADClose() {
                // A completed video closes as status 0. For example, if the user closes it
                // halfway, onVideoComplete never fired and status 2 is sent instead.
                if (isComplete) {
                    wsServer.sendMsg("{\"status\":0,\"msg\":\"onVideoComplete\"}");
                } else {
                    wsServer.sendMsg("{\"status\":2,\"msg\":\"onAdClose\"}");
                }
            }

            @Override
            public void onError(AdError adError) {
                wsServer.sendMsg("{\"status\":4,\"msg\":\"onVideoError\"}");
                Log.e(TAG, "onError~~" + adError.getErrorCode() + ":" + adError.getErrorMsg());
            }
        });
    }

    /**
     * Builds an SdkBean from the parameters and dispatches on channelId. An already-initialized
     * SDK plays immediately; otherwise the SDK is initialized and playback follows after a delay.
     */
    private void processChannelId(JSONObject jsonObject) {
        try {
            int cid = jsonObject.getInt("channelId");
            JSONObject extendObject = jsonObject.getJSONObject("extendMap");
            String appId = extendObject.getString("appid");
            SdkBean sdkBean = new SdkBean();
            sdkBean.setAppId(appId);
            // The same upAdId serves as the Tencent position id and as the YouziSDK code id.
            sdkBean.setPosId(jsonObject.getString("upAdId"));
            YouziSDK.getInstance(this).setCodeId(jsonObject.getString("upAdId"));
            switch (cid) {
                case 36:
                    // The map holds Boolean values. The null check avoids an unboxing exception,
                    // and both null and false take the initialization branch.
                    if (SDKUtil.getInstance(this).getSdkStatusMap().get(cid) != null && SDKUtil.getInstance(this).getSdkStatusMap().get(cid)) {
                        playAdVideo();
                    } else {
                        SDKUtil.getInstance(this).initSDK(cid, sdkBean);

                        // Runs on the main looper, because this method is reached through the
                        // handler. It plays after a fixed 500 ms whatever the status map says by
                        // then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playAdVideo();
                            }
                        }, 500);
                    }
                    break;
                // Channel 39 uses the Tencent path. Any channel id other than 36 or 39 matches no
                // case, so nothing plays and no status is sent.
                case 39:
                    if (SDKUtil.getInstance(this).getSdkStatusMap().get(cid) != null && SDKUtil.getInstance(this).getSdkStatusMap().get(cid)) {
                        playGDTVideo();
                    } else {
                        SDKUtil.getInstance(this).initSDK(cid, sdkBean);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playGDTVideo();
                            }
                        }, 500);

                    }
                    break;


            }
        } catch (Exception e) {
            // A missing channelId, extendMap, appid or upAdId ends here. It is only logged, so the
            // page receives no status.
            Log.e(TAG, "sdkparameter参数错误");
        }


    }
}
