package com.zalrelor.motorclub.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.me.personal.PersonalHomeActivity;
import com.zalrelor.motorclub.ui.me.setting.SettingActivity;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.WorkUtils;
import com.zalrelor.motorclub.utils.net.BaseOH;
import com.zalrelor.motorclub.utils.net.cookie.CookieManager;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import cn.finalteam.rxgalleryfinal.PickImageActivity;
import okhttp3.Response;

/**
 * The tests' one helper: riders on the stand-in server, signing in, API calls, waiting for the main looper, the screens
 * the app opens and what they show, a picture in the gallery.
 */
public final class Accounts {
    /** The password of the riders the tests add with {@link #rider} and sign in again with {@link #signIn}. */
    public static final String PWD = "secret1";
    private static long seq = System.nanoTime() % 100_000_000L;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private Accounts() {
    }

    /** A fresh 11-digit phone number. */
    public static synchronized String newPhone() {
        return "139" + String.format("%08d", seq++ % 100_000_000L);
    }

    /** Puts a rider on the server as registration leaves one (password hash = MD5(phone + password)). */
    public static Store.User rider(String phone, String pwd) {
        Store st = StubServer.shared().store();
        synchronized (st) {
            Store.User u = new Store.User();
            u.id = st.nextId();
            u.phone = phone;
            u.pwdHash = WorkUtils.MD5(phone + pwd);
            u.nickname = "rider" + u.id;
            u.created = System.currentTimeMillis();
            st.users.put(u.id, u);
            return u;
        }
    }

    /** A rider on the server, signed in on the app the way LoginActivity signs in (store + session cookie). */
    public static Store.User signedIn(String pwd) {
        Store.User u = rider(newPhone(), pwd);
        login(u.phone, pwd);
        return u;
    }

    /** Signs the app in (again) as a rider put on the server with {@link #PWD}. */
    public static void signIn(Store.User u) {
        login(u.phone, PWD);
    }

    /** LoginActivity's call; returns once the whole user is stored (the login result comes last). */
    private static void login(String phone, String pwd) {
        LoginViewModel model = new LoginViewModel();
        model.doLogin(phone, pwd);
        await(() -> model.getLoginRes().getValue() != null);
        if (!"success".equals(model.getLoginRes().getValue())) {
            throw new AssertionError("login failed: " + model.getLoginRes().getValue());
        }
    }

    public static Store.User userByPhone(String phone) {
        return stored(st -> st.users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null));
    }

    public static Store.User user(long id) {
        return stored(st -> st.users.get(id));
    }

    /** Reads the stand-in server's data under its lock (its threads change it while the app's requests run). */
    public static <T> T stored(Function<Store, T> read) {
        Store st = StubServer.shared().store();
        synchronized (st) {
            return read.apply(st);
        }
    }

    /** One APIUtil call as the signed-in rider; returns the reply's data (its status must be 0). */
    public static String call(BiConsumer<APIUtil, NetDataCallback> request) throws Exception {
        CompletableFuture<String> f = new CompletableFuture<>();
        request.accept(APIUtil.getInstance(), new NetDataCallback() {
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
        return new JSONObject(call((api, cb) -> api.createMoment(m, cb))).getLong("id");
    }

    /** Runs the main looper until cond holds (network replies arrive on OkHttp threads), at most 20 s; the clock stands still. */
    public static void await(BooleanSupplier cond) {
        until(cond, Duration.ZERO);
    }

    /** As {@link #await}, and fails if cond never held (for screens that count real time themselves). */
    public static void awaitOrFail(BooleanSupplier cond) {
        assertTrue("timed out", until(cond, Duration.ZERO));
    }

    /** As {@link #awaitOrFail}, moving the main looper's clock 50 ms a round, so frames, animations and delayed posts run too. */
    public static void awaitTicking(BooleanSupplier cond) {
        assertTrue("timed out", until(cond, Duration.ofMillis(50)));
    }

    private static boolean until(BooleanSupplier cond, Duration tick) {
        boolean held = cond.getAsBoolean();
        for (int i = 0; i < 400 && !held; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(tick);
            held = cond.getAsBoolean();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return held;
    }

    /** MainActivity opened on a tab (0 home, 1 community, 2 discover, 3 messages, 4 me), as the app opens it. */
    public static MainActivity main(int tab) {
        return start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("showTab", tab));
    }

    /** The settings screen as the Me tab opens it. */
    public static SettingActivity settings() {
        MainActivity main = main(4);
        main.findViewById(R.id.fragment_mine_setting).performClick();
        return next(main, SettingActivity.class);
    }

    /** Starts a screen with the intent the app built for it; {@link #cleanUp()} closes it again. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        started.removeIf(c -> c.get().getApplication() != RuntimeEnvironment.getApplication()); // an earlier test's
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Builds and resumes the activity that the given activity started last (waiting for it), as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        await(() -> {
            Intent last = shadowOf(from).peekNextStartedActivity();
            return last != null && last.getComponent() != null && last.getComponent().getClassName().equals(cls.getName());
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null || !intent.getComponent().getClassName().equals(cls.getName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to be started, got " + intent);
        }
        return start(cls, intent);
    }

    /** Brings an open screen to the front again (pause, then resume), as going back to it does. */
    public static void back(Activity screen) {
        started.stream().filter(c -> c.get() == screen).forEach(c -> c.pause().resume());
    }

    /** The next screen the app started (from any of its activities), waiting for it. */
    public static Intent next() {
        awaitOrFail(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps v and tells which screen that started (class name). */
    public static String opens(View v) {
        v.performClick();
        return next().getComponent().getClassName();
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
        EventBus.getDefault().removeAllStickyEvents();
        CookieManager.clearAllCookies();
        offline(false);
    }

    /** Cuts the app off the network (the proxy goes to a closed port) or connects it again. */
    public static void offline(boolean off) {
        System.setProperty("http.proxyPort", off ? "1" : String.valueOf(StubServer.shared().port()));
        Net.pool().evictAll();
    }

    private static final class Net extends BaseOH {
        static okhttp3.ConnectionPool pool() {
            return getClient().connectionPool();
        }
    }

    /** Selects a tab of the community pager and returns the shown page's view. */
    public static View page(Activity activity, int tab) {
        ((TabLayout) activity.findViewById(R.id.tab)).getTabAt(tab).select();
        ViewPager pager = activity.findViewById(R.id.pager);
        awaitTicking(() -> pager.getCurrentItem() == tab);
        Fragment f = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
        awaitTicking(() -> f.getView() != null);
        return f.getView();
    }

    /** Drags a pull-to-refresh layout down (dy > 0: refresh) or up (dy < 0: load more) and lets go. */
    public static void pull(View layout, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        float[] ys = {y, y + Math.signum(dy) * 40, y + Math.signum(dy) * 40 + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int i = 0; i < 3; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, actions[i], x, ys[i], 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, ys[2], 0));
    }

    /** Offline, pulls a list's layout up for more: the failed request takes the loading footer away again. */
    public static void loadMoreOffline(View layout) {
        View content = ((ViewGroup) layout).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // earlier replies' delayed finishes run first
        offline(true);
        pull(layout, -400);
        assertTrue("not loading", content.getTranslationY() < 0);
        awaitTicking(() -> content.getTranslationY() == 0);
        offline(false);
    }

    /** The row at position of a list, laid out on a phone-sized area. */
    public static View row(RecyclerView rv, int position) {
        awaitTicking(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2400);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list row (a RecyclerView child) that holds view v. */
    public static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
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

    /** The shown text under root, waiting for it. */
    public static TextView waitText(View root, String text) {
        awaitTicking(() -> text(root, text) != null);
        return text(root, text);
    }

    /** The shown text in any window (activity, dialog or pop-up), newest window first, waiting for it. */
    public static TextView windowText(String text) {
        awaitTicking(() -> inWindows(text) != null);
        return inWindows(text);
    }

    @SuppressWarnings("unchecked")
    private static TextView inWindows(String text) {
        List<View> w = new ArrayList<>((List<View>) field(WindowManagerGlobal.getInstance(), "mViews"));
        for (int i = w.size() - 1; i >= 0; i--) {
            TextView t = text(w.get(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** Text of the message in the dialog shown last, or null. */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        TextView tv = d.findViewById(android.R.id.message);
        return tv == null ? null : tv.getText().toString();
    }

    /** Content text of the app's CustomDialog shown last, or null. */
    public static String customDialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        TextView tv = d.findViewById(R.id.dialog_iscancel_content);
        return tv == null ? null : tv.getText().toString();
    }

    /** Taps the confirm button of the app's CustomDialog shown last. */
    public static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_iscancel_yes).performClick();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens a rider's home page the way the list adapters do (extra "userId") and waits for the profile. */
    public static PersonalHomeActivity openHome(long userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomeActivity.class).putExtra("userId", Long.valueOf(userId));
        PersonalHomeActivity act = start(PersonalHomeActivity.class, intent);
        TextView nick = act.findViewById(R.id.personal_home_nickname);
        awaitTicking(() -> !"昵称".equals(nick.getText().toString()));
        return act;
    }

    /** Taps the home page's toolbar menu item with this title. */
    public static void menu(PersonalHomeActivity act, String title) {
        Menu menu = ((Toolbar) act.findViewById(R.id.personal_home_toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** A state a screen keeps to itself (a private field of the app's object). */
    public static Object field(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small picture (name.jpg) in the app's cache. */
    public static File picture(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /** Puts a picture into the device's gallery and taps it in the album picker the app has just opened. */
    public static void pickPicture() throws IOException {
        Gallery.file = picture("gallery");
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Intent intent = next();
        assertEquals(PickImageActivity.class.getName(), intent.getComponent().getClassName());
        ViewGroup root = start(PickImageActivity.class, intent).findViewById(android.R.id.content);
        ((GridView) ((ViewGroup) root.getChildAt(0)).getChildAt(0)).performItemClick(null, 0, 0);
    }

    /** The device's gallery (MediaStore): one picture. */
    public static class Gallery extends ContentProvider {
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media._ID});
            c.addRow(new Object[]{1L});
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The device's GPS reports a fix at (lat, lng): Android's LocationManager, which the app's location client reads. */
    public static void gps(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }
}
