/*
 * Each test clears the ad server's recorded state and gets the SDK from a fresh bare Activity.
 * initSdk clears isSDKInit and waits until init sets it again, so every test that calls it runs a
 * full init. The tests check what init keeps from the ad service's reply, ad requests by slot and
 * by URL, and the game launch. In the game test, GamePlayActivity's page is given a local
 * WebSocket port, and a test client on that port receives the reward video status.
 */
package com.zenvora.adsdk;

import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.zalrelor.stubserver.AdApi;
import com.zalrelor.stubserver.StubServer;
import com.zenvora.adsdk.activity.GamePlayActivity;
import com.zenvora.adsdk.beans.ParamBean;
import com.zenvora.adsdk.sdks.SDKUtil;
import com.zenvora.adsdk.server.WSServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The ad SDK's public calls against the ad service stand-in (AdApi); the reward video through the game
 * page. The SDK is its own module: it runs under the plain Application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YouziSDKTest {
    private static StubServer server;
    private Activity activity;
    private YouziSDK sdk;

    @BeforeClass
    public static void startServer() {
        server = StubServer.useAsProxy();
    }

    @Before
    public void setUp() {
        // Clearing the ad server's state before each test keeps lastRequest from showing a request
        // made by an earlier test.
        server.ads().reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = YouziSDK.getInstance(activity);
    }

    private void initSdk() {
        // Without clearing the flag first, a value left true by an earlier test would end the wait
        // below at once, before this init has finished.
        sdk.isSDKInit = false;
        sdk.init("YOUR_APP_ID", "YOUR_APP_KEY");
        awaitTicking(() -> sdk.isSDKInit);
    }

    @Test
    public void initTakesTheRewardVideoChannelFromTheAdService() throws Exception {
        initSdk();
        // The app key, not the app id, is what reaches the ad service as adId.
        assertEquals("YOUR_APP_KEY", server.ads().lastRequest().get("adId"));
        assertEquals("945700001", sdk.getCodeId());
        assertEquals("5700001", SDKUtil.getInstance(activity).getSdkBean().getAppId());
        // Init also marks status entry 36 as true in SDKUtil's status map.
        assertEquals(Boolean.TRUE, SDKUtil.getInstance(activity).getSdkStatusMap().get(36));
    }

    @Test
    public void adRequestSendsTheSlotAndGetsItsAds() throws Exception {
        // A user agent with non-ASCII characters checks that the ua value reaches the server
        // unchanged.
        String ua = "Mozilla/5.0 (Linux; Android 15) 摩托";
        // A lambda can only write to an effectively final holder, so the reply goes into an array:
        // index 0 gets the code, index 1 the body.
        String[] reply = new String[2];
        assertTrue(sdk.requestADResource(new ParamBean("YOUR_AD_SLOT_ID", "2", ua, "150", "320"),
                (code, body) -> { reply[1] = body; reply[0] = String.valueOf(code); }, 3000, 3000));
        awaitTicking(() -> reply[0] != null);
        assertEquals("200", reply[0]);
        JSONObject ad = new JSONObject(reply[1]).getJSONArray("ads").getJSONObject(0);
        assertEquals("http://" + AdApi.HOST + "/creative/splash.png", ad.getString("adm"));
        assertEquals(1, ad.getInt("adct"));
        Map<String, String> q = server.ads().lastRequest();
        // The ParamBean fields map by position: ("YOUR_AD_SLOT_ID", "2", ua, "150", "320") gives
        // adType 2, width 150 and height 320 on the server.
        assertEquals("2", q.get("adType"));
        assertEquals("150", q.get("width"));
        assertEquals("320", q.get("height"));
        assertEquals(ua, q.get("ua"));
        assertEquals("android", q.get("os"));

        // an incomplete slot is refused before any request; a request by URL gets the raw reply
        assertFalse(sdk.requestADResource(null, (c, b) -> { }, 3000, 3000));
        assertFalse(sdk.requestADResource(new ParamBean("YOUR_AD_SLOT_ID", null, ua, "150", "320"), (c, b) -> reply[0] = "called", 3000, 3000));
        // reply[0] is still "200" from the first request, which proves the refused call never ran
        // its callback.
        assertEquals("200", reply[0]);
        // The URL form sends the user agent without slot fields. The callback gets the raw status
        // and body, here 400 with the server's adId error. That is already in reply[0] when the
        // call returns, so the assert needs no wait.
        sdk.requestADResource("http://" + AdApi.HOST + "/ad/apply", ua, (code, body) -> reply[0] = code + body, 3000, 3000);
        assertEquals("400{\"error\":\"adId missing\"}", reply[0]);
    }

    @Test
    public void playGameOpensTheGameAndRelaysItsRewardVideoState() throws Exception {
        sdk.isSDKInit = false;
        // Before init, playGameJWF refuses and starts nothing.
        assertFalse(sdk.playGameJWF(activity, "YOUR_MEDIA_ID", "YOUR_POSITION_ID"));
        initSdk();
        assertTrue(sdk.playGameJWF(activity, "YOUR_MEDIA_ID", "YOUR_POSITION_ID"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GamePlayActivity.class.getName(), started.getComponent().getClassName());

        GamePlayActivity game = Robolectric.buildActivity(GamePlayActivity.class, started).setup().get();
        WebView webView = game.findViewById(R.id.webView);
        int port = WSServer.getInstance().getPort();
        String page = shadowOf(webView).getLastLoadedUrl();
        // The page URL carries the WebSocket port, position id and media id. The check is a prefix
        // match, so any parameters after these are allowed.
        assertTrue(page, page.startsWith("https://game.example/web-mobile/?wsPort=" + port + "&positionId=YOUR_POSITION_ID&mediaId=YOUR_MEDIA_ID"));

        // the game page listens on the local WebSocket, then asks for a reward video
        List<String> received = new CopyOnWriteArrayList<>();
        // NO_PROXY makes the test client connect straight to the local port rather than through
        // any configured proxy.
        OkHttpClient client = new OkHttpClient.Builder().proxy(java.net.Proxy.NO_PROXY).build();
        boolean[] open = new boolean[1];
        // OkHttp calls the listener on its own threads while the test thread reads these values,
        // so received is a CopyOnWriteArrayList.
        WebSocket ws = client.newWebSocket(new Request.Builder().url("ws://127.0.0.1:" + port).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, okhttp3.Response response) {
                open[0] = true;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                received.add(text);
            }
        });
        // The client waits for the open, so it is connected before the video request makes the
        // game send its status.
        awaitTicking(() -> open[0]);
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://game.example/web-mobile/next"));
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "youzi://video"));
        awaitTicking(() -> !received.isEmpty());
        // The reward video request uses its own adId and position id, different from the app key
        // sent at init.
        assertEquals("ggubvbey", server.ads().lastRequest().get("adId"));
        assertEquals("8000000000000001", SDKUtil.getInstance(game).getSdkBean().getPosId());
        // The status reaches the socket client as a JSON object with a numeric status and the
        // callback name as msg.
        assertEquals("{\"status\":4,\"msg\":\"onVideoError\"}", received.get(0));
        // 1000 is the WebSocket normal-closure code.
        ws.close(1000, null);
    }
}
