package com.zalrelor.motorclub.ui.moment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.beans.request.RegisterRequest;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.user.LoginViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorclub.utils.WorkUtils;
import com.zalrelor.stubserver.StubServer;

import org.json.JSONObject;

import java.time.Duration;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.Response;

/** Test helper: riders registered and signed in through the app's own calls, and small UI waits. */
public final class Rider {
    private static int seq = (int) (System.nanoTime() % 100000);
    public final String phone, pwd = "secret1";
    public final long id;

    private Rider(String phone, long id) {
        this.phone = phone;
        this.id = id;
    }

    /** Registers a new rider (captcha from the stand-in server) and signs them in as the app does. */
    public static Rider signUp() throws Exception {
        String phone = String.format("139%08d", ++seq);
        call(cb -> APIUtil.getInstance().sendCaptcha(phone, cb));
        String code = StubServer.shared().smsCode(phone);
        call(cb -> APIUtil.getInstance().register(new RegisterRequest(phone, WorkUtils.MD5(phone + "secret1"), code), cb));
        Rider r = new Rider(phone, 0);
        return r.signIn();
    }

    /** Signs this rider in through LoginViewModel, which fills the app's store. */
    public Rider signIn() {
        LoginViewModel vm = new LoginViewModel();
        String[] res = new String[1];
        vm.getLoginRes().observeForever(s -> res[0] = s);
        vm.doLogin(phone, pwd);
        waitFor(() -> res[0] != null);
        assertEquals("success", res[0]);
        return new Rider(phone, StoreUtil.getInstance().getLongUserId());
    }

    /** Runs one API call and returns the reply's data (status must be 0). */
    public static String call(Consumer<NetDataCallback> request) throws Exception {
        CompletableFuture<String> f = new CompletableFuture<>();
        request.accept(new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    f.complete(response.body().string());
                } catch (Exception e) {
                    f.completeExceptionally(e);
                }
            }

            @Override
            public void onFailed(String err) {
                f.completeExceptionally(new AssertionError(err));
            }
        });
        JSONObject o = new JSONObject(f.get(10, TimeUnit.SECONDS));
        assertEquals(o.toString(), 0, o.getInt("status"));
        return o.isNull("data") ? null : o.get("data").toString();
    }

    /** Posts a moment as the signed-in rider; returns its id. */
    public static long post(String content, double lat, double lng) throws Exception {
        MomentBean m = new MomentBean();
        m.setContent(content);
        m.setMomentType("moment");
        m.setLat(lat);
        m.setLng(lng);
        return new JSONObject(call(cb -> APIUtil.getInstance().createMoment(m, cb))).getLong("id");
    }

    public static void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 400 && !cond.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", cond.getAsBoolean());
    }

    public static void idle() {
        waitFor(() -> true);
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The first shown view under root whose text is exactly text (null if none). */
    public static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = text(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> started = new java.util.ArrayList<>();

    /** Starts a screen with the intent the app built for it; {@link #cleanUp()} closes it again. */
    public static <T extends android.app.Activity> T start(Class<T> screen, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = org.robolectric.Robolectric.buildActivity(screen, intent).setup();
        started.add(c);
        return c.get();
    }

    /** After a test: closes its screens, signs out and goes back online, so the next test starts clean. */
    public static void cleanUp() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished and destroyed by the app itself
            }
        }
        started.clear();
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        com.zalrelor.motorclub.utils.net.cookie.CookieManager.clearAllCookies();
        com.zalrelor.motorclub.MainActivity.currentLatLng = null;
        offline(false);
    }

    /** MainActivity opened on the community tab, as LoginActivity opens it. */
    public static com.zalrelor.motorclub.MainActivity openCommunity() {
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.zalrelor.motorclub.MainActivity.class).putExtra("showTab", 1);
        return start(com.zalrelor.motorclub.MainActivity.class, intent);
    }

    /** Selects a tab of the community pager and returns the shown page's view. */
    public static View page(android.app.Activity activity, int tab) {
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(com.zalrelor.motorcycleclub.R.id.tab);
        tabs.getTabAt(tab).select();
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(com.zalrelor.motorcycleclub.R.id.pager);
        waitFor(() -> pager.getCurrentItem() == tab);
        androidx.fragment.app.Fragment f = (androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, tab);
        waitFor(() -> f.getView() != null);
        return f.getView();
    }

    /** Cuts the app off the network (the proxy goes to a closed port) or connects it again. */
    public static void offline(boolean off) {
        System.setProperty("http.proxyPort", off ? "1" : String.valueOf(StubServer.shared().port()));
        Net.pool().evictAll();
    }

    private static final class Net extends com.zalrelor.motorclub.utils.net.BaseOH {
        static okhttp3.ConnectionPool pool() {
            return getClient().connectionPool();
        }
    }

    /** Drags a pull-to-refresh layout down (dy > 0: refresh) or up (dy < 0: load more) and lets go. */
    public static void pull(View layout, int dy) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        float[] ys = {y, y + Math.signum(dy) * 40, y + Math.signum(dy) * 40 + dy};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_MOVE};
        for (int i = 0; i < 3; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, actions[i], x, ys[i], 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, x, ys[2], 0));
    }

    /** The list row (a RecyclerView child) that holds view v. */
    public static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The root views of the shown windows (activity, dialogs, pop-ups), newest last. */
    @SuppressWarnings("unchecked")
    public static java.util.List<View> windows() {
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            return new java.util.ArrayList<>((java.util.List<View>) f.get(global));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The shown text in any window (activity, dialog or pop-up), newest window first. */
    public static TextView windowText(String text) {
        waitFor(() -> findInWindows(text) != null);
        return findInWindows(text);
    }

    private static TextView findInWindows(String text) {
        java.util.List<View> w = windows();
        for (int i = w.size() - 1; i >= 0; i--) {
            TextView t = text(w.get(i), text);
            if (t != null) return t;
        }
        return null;
    }

    public static TextView waitText(View root, String text) {
        waitFor(() -> text(root, text) != null);
        TextView t = text(root, text);
        assertNotNull(t);
        return t;
    }
}
