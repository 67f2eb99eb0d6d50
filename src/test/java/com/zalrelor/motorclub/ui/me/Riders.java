package com.zalrelor.motorclub.ui.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.ui.user.LoginViewModel;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorclub.utils.WorkUtils;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test support for issue 11's screens: riders seeded in the stand-in server, signing in the app's way. */
public final class Riders {
    private Riders() {
    }

    /** A rider in the server's store, password "pw123456", at the given place (lat null = never located). */
    public static Store.User add(String nickname, Double lat, Double lng) {
        Store store = StubServer.useAsProxy().store();
        synchronized (store) {
            Store.User u = new Store.User();
            u.id = store.nextId();
            u.phone = "139" + String.format("%08d", u.id);
            u.pwdHash = WorkUtils.MD5(u.phone + "pw123456");
            u.nickname = nickname;
            u.sex = "男";
            u.lat = lat;
            u.lng = lng;
            u.created = System.currentTimeMillis();
            store.users.put(u.id, u);
            return u;
        }
    }

    /** Signs in through the app's LoginViewModel, which stores the user and keeps the session cookie. */
    public static void login(Store.User u) {
        StoreUtil.getInstance().saveString("userId", "");
        new LoginViewModel().doLogin(u.phone, "pw123456");
        waitFor(() -> String.valueOf(u.id).equals(StoreUtil.getInstance().getUserId()));
    }

    /** Clicks v and tells which screen that started (class name), or null. */
    public static String opens(Activity a, View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The row at position of a list, laid out on a phone-sized area. */
    public static View row(RecyclerView rv, int position) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2400);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main looper until cond holds (replies arrive on OkHttp threads), at most 20 s. */
    public static void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 400 && !cond.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // 16 ms of the main looper's clock, so posted frames (layout) run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
}
