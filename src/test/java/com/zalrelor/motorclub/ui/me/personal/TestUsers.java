package com.zalrelor.motorclub.ui.me.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalrelor.motorclub.beans.request.RegisterRequest;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.user.LoginViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.WorkUtils;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import cn.finalteam.rxgalleryfinal.PickImageActivity;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test users of the people screens: registered and logged in through the app's own API calls. */
public final class TestUsers {
    public static final String PWD = "secret1";
    private static final AtomicLong SEQ = new AtomicLong(System.nanoTime() % 10_000_000L);

    private TestUsers() {
    }

    /** Runs the main looper until cond holds (network replies arrive on OkHttp threads). */
    public static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", cond.getAsBoolean());
    }

    /** One APIUtil call; returns the reply body. */
    public static String call(BiConsumer<APIUtil, NetDataCallback> request) throws InterruptedException {
        AtomicReference<String> body = new AtomicReference<>();
        request.accept(APIUtil.getInstance(), new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    body.set(response.body().string());
                } catch (Exception e) {
                    body.set(e.toString());
                }
            }

            @Override
            public void onFailed(String err) {
                body.set(err);
            }
        });
        waitFor(() -> body.get() != null);
        return body.get();
    }

    /** Registers a new phone (SMS code from the stand-in server); returns its phone number. */
    public static String register() throws InterruptedException {
        String phone = "139" + String.format("%08d", SEQ.incrementAndGet() % 100_000_000L);
        call((api, cb) -> api.sendCaptcha(phone, cb));
        String code = StubServer.shared().smsCode(phone);
        String res = call((api, cb) -> api.register(new RegisterRequest(phone, WorkUtils.MD5(phone + PWD), code), cb));
        assertTrue(res, JSONUtil.getInstance().genResult(res));
        return phone;
    }

    /** Logs in as phone through the login screen's view model (stores the user and the session). */
    public static void login(String phone) throws InterruptedException {
        LoginViewModel vm = new LoginViewModel();
        vm.doLogin(phone, PWD);
        waitFor(() -> vm.getLoginRes().getValue() != null);
        assertTrue(vm.getLoginRes().getValue(), "success".equals(vm.getLoginRes().getValue()));
    }

    /** The next screen the app started (from any of its activities), waiting for it if need be. */
    public static Intent next() throws InterruptedException {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Picks a fresh picture in the album stand-in the app has just opened (as a person taps one of
     * the device's images).
     */
    public static void pickPicture() throws Exception {
        Intent intent = next();
        assertEquals(PickImageActivity.class.getName(), intent.getComponent().getClassName());
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, intent).create().get();
        File png = new File(picker.getCacheDir(), "shot" + SEQ.incrementAndGet() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Method pick = PickImageActivity.class.getDeclaredMethod("pick", Uri.class);
        pick.setAccessible(true);
        pick.invoke(picker, Uri.fromFile(png));
    }

    /** Opens a user's home page the way the list adapters do (extra "userId") and waits for the profile. */
    public static PersonalHomeActivity openHome(long userId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalHomeActivity.class);
        intent.putExtra("userId", Long.valueOf(userId));
        PersonalHomeActivity act = Robolectric.buildActivity(PersonalHomeActivity.class, intent).setup().get();
        TextView nick = act.findViewById(R.id.personal_home_nickname);
        waitFor(() -> !"昵称".equals(nick.getText().toString()));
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

    /** The stand-in server's row of a registered phone. */
    public static Store.User user(String phone) {
        for (Store.User u : StubServer.shared().store().users.values()) {
            if (phone.equals(u.phone)) return u;
        }
        return null;
    }
}
