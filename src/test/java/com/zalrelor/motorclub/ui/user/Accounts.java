package com.zalrelor.motorclub.ui.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.ui.me.setting.SettingActivity;
import com.zalrelor.motorclub.utils.WorkUtils;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Test helpers for the account screens: a rider on the stand-in server, waiting, screens opened by the app. */
public final class Accounts {
    private static long seq = System.nanoTime() % 100_000_000L;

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
        String phone = newPhone();
        Store.User u = rider(phone, pwd);
        LoginViewModel model = new LoginViewModel();
        model.doLogin(phone, pwd);
        await(() -> model.getLoginRes().getValue() != null);
        if (!"success".equals(model.getLoginRes().getValue())) {
            throw new AssertionError("login failed: " + model.getLoginRes().getValue());
        }
        return u;
    }

    public static Store.User userByPhone(String phone) {
        Store st = StubServer.shared().store();
        synchronized (st) {
            for (Store.User u : st.users.values()) if (phone.equals(u.phone)) return u;
            return null;
        }
    }

    public static Store.User user(long id) {
        Store st = StubServer.shared().store();
        synchronized (st) {
            return st.users.get(id);
        }
    }

    /** Runs the main looper until cond holds (network replies arrive on OkHttp threads). */
    public static void await(BooleanSupplier cond) {
        for (int i = 0; i < 400 && !cond.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The settings screen as the Me tab opens it. */
    public static SettingActivity settings() {
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("showTab", 4);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tab).setup().get();
        main.findViewById(R.id.fragment_mine_setting).performClick();
        return next(main, SettingActivity.class);
    }

    /** Builds and resumes the activity that the given activity started last (waiting for it), as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        await(() -> {
            Intent last = shadowOf(from).peekNextStartedActivity();
            return last != null && last.getComponent() != null && last.getComponent().getClassName().equals(cls.getName());
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null || !intent.getComponent().getClassName().equals(cls.getName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to be started, got " + intent);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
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

    /** The device's GPS reports a fix at (lat, lng): Android's LocationManager, which the app's location client reads. */
    public static void gps(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }
}
