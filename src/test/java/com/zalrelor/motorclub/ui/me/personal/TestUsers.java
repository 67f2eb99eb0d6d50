package com.zalrelor.motorclub.ui.me.personal;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalrelor.motorclub.beans.request.RegisterRequest;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.ui.user.LoginViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.WorkUtils;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import okhttp3.Response;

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
            shadowOf(Looper.getMainLooper()).idle();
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

    /** The stand-in server's row of a registered phone. */
    public static Store.User user(String phone) {
        for (Store.User u : StubServer.shared().store().users.values()) {
            if (phone.equals(u.phone)) return u;
        }
        return null;
    }
}
