/*
 * Tests the splash screen on a later launch: before each test the ad stub is reset and isFirst is
 * stored as 1. Each test builds WelcomeActivity, waits for the ad reply, then follows one way out.
 * The countdown can run down to the main screen, or a tap can open the landing page and stop the
 * countdown. A download ad can lead to an install intent, or with no ad the main screen opens
 * after three seconds. Impressions, clicks and download events are checked through the stub
 * server's per-kind, per-ad counts.
 */
package com.zalrelor.motorclub.ui.welcome;

import static com.zalrelor.motorclub.ui.user.Accounts.awaitOrFail;
import static com.zalrelor.motorclub.ui.user.Accounts.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.ui.base.BaseWebViewActivity;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.AdApi;
import com.zalrelor.stubserver.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The splash on a later launch: the ad from the ad service stand-in, its countdown, skip and tap. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * The ad name the slot serves when nothing is removed; it appears in the landing URL and in
     * the tracking counts.
     */
    private static final String AD = "ride-gear";
    /**
     * Built once for the class and shared, so each test can reset and inspect the same ad stub.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.useAsProxy();
    }

    @Before
    public void laterLaunch() {
        // Without the reset, tracking counts and removed ads would carry over from the previous
        // test.
        server.ads().reset();
        StoreUtil.getInstance().saveInt("isFirst", 1);
    }

    private static String text(WelcomeActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Checks both that the main screen was started and that the splash finished itself.
     */
    private static void assertStartsMain(WelcomeActivity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void adShowsWithItsCountdownThenMainOpens() throws Exception {
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        awaitOrFail(() -> a.findViewById(R.id.skipBtn).getVisibility() == View.VISIBLE);
        // counts down from 5s, one second a tick (the timer runs on real time)
        int first = Integer.parseInt(text(a, R.id.skipBtn).replace("s", ""));
        assertTrue(first >= 1 && first <= 5);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tip).getVisibility());
        assertEquals("http://" + AdApi.HOST + "/landing/" + AD, ((ParamImageButton) a.findViewById(R.id.adImgBtn)).getAdsBean().getUrl());
        awaitOrFail(() -> server.ads().tracked("imp", AD) == 1);
        // From "1s" the next step is opening the main screen, so there is no tick to watch. From
        // e.g. 4 it waits for "3s" and checks the main screen has not started yet.
        if (first > 1) {
            awaitOrFail(() -> text(a, R.id.skipBtn).equals((first - 1) + "s"));
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        awaitOrFail(() -> a.isFinishing());
        assertStartsMain(a);
        // A countdown that runs out records an impression but no click.
        assertEquals(0, server.ads().tracked("clk", AD));
    }

    @Test
    public void tapOpensTheLandingPageAndSkipThenOpensMain() throws Exception {
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        awaitOrFail(() -> a.findViewById(R.id.skipBtn).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.adImgBtn).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("骑行装备节", web.getStringExtra("title"));
        assertEquals("http://" + AdApi.HOST + "/landing/" + AD, web.getStringExtra("url"));
        // After the tap the label shows the plain skip text instead of seconds.
        assertEquals("跳过", text(a, R.id.skipBtn));
        awaitOrFail(() -> server.ads().tracked("clk", AD) == 1);

        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, web).setup().get();
        assertEquals("骑行装备节", ((TextView) page.findViewById(R.id.title)).getText().toString());

        // the countdown stopped with the tap: the splash stays until skip
        assertNull(field(a, "timer"));
        assertEquals("跳过", text(a, R.id.skipBtn));
        a.findViewById(R.id.skipBtn).performClick();
        assertStartsMain(a);
    }

    @Test
    public void tapOnADownloadAdDownloadsAndInstallsTheApp() throws Exception {
        // With the default ad removed, the slot serves the ad whose events are tracked under
        // club-app.
        server.ads().removeAd("YOUR_AD_SLOT_ID", AD);
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        awaitOrFail(() -> a.findViewById(R.id.skipBtn).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.adImgBtn).performClick();
        // The download runs asynchronously, so both its install start and its finish must be
        // recorded before the install intent is read.
        awaitOrFail(() -> server.ads().tracked("istart", "club-app") == 1 && server.ads().tracked("dfinish", "club-app") == 1);
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("/club-app.apk"));
        // Each of these events is recorded exactly once for the downloaded app.
        for (String kind : new String[]{"imp", "clk", "dstart", "dfinish"}) {
            assertEquals(kind, 1, server.ads().tracked(kind, "club-app"));
        }
    }

    @Test
    public void withoutAnAdMainOpensAfterThreeSeconds() throws Exception {
        server.ads().clearAds("YOUR_AD_SLOT_ID");
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        WelcomeViewModel vm = new ViewModelProvider(a).get(WelcomeViewModel.class);
        // "failed" marks that no ad came back; from here the delay runs on the main looper's
        // clock.
        awaitOrFail(() -> "failed".equals(vm.getAdRes().getValue()));
        // Robolectric's looper clock moves only when told to. 2900 ms is short of the 3 s delay,
        // and 200 ms more (3100 ms in all) passes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(a).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.GONE, a.findViewById(R.id.skipBtn).getVisibility());
        assertStartsMain(a);
    }
}
