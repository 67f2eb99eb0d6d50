/*
 * Base class for the app's screens that ties two duties to the activity lifecycle. Subclasses free
 * their views in destroy(), which runs after the platform's onDestroy. A per-activity
 * LoginSubscriber is registered on the default EventBus only between onResume and onPause.
 */
package com.zalrelor.motorclub.ui.base;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelor.motorclub.events.LoginEvent;
import com.zalrelor.motorclub.ui.user.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens: calls destroy() from onDestroy, and while a screen is in front it
 * answers the sticky LoginEvent (posted when the server says the user is not signed in) by opening
 * the login screen.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Simple name of the concrete subclass, e.g. MapSearchActivity, which is used as its log tag.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * One subscriber per activity instance, created with it and never replaced.
     */
    private final LoginSubscriber loginSubscriber = new LoginSubscriber(this);

    public abstract void destroy();

    @Override
    protected void onResume() {
        super.onResume();
        // Registering delivers a pending sticky LoginEvent at once, so an event posted while no
        // screen was resumed is handled by the next screen to resume. The onPause unregister keeps
        // the calls paired, since EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(loginSubscriber);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(loginSubscriber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroy();
    }

    /**
     * A separate subscriber, because subclasses register the activity itself with EventBus.
     */
    public static class LoginSubscriber {
        private final Activity activity;

        LoginSubscriber(Activity activity) {
            this.activity = activity;
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void onLoginEvent(LoginEvent event) {
            // Removed before acting so the event is handled only once. Left sticky, every later
            // onResume would open the login screen again.
            EventBus.getDefault().removeStickyEvent(event);
            // When the login screen itself is in front, it does not open a second copy.
            if (!(activity instanceof LoginActivity)) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        }
    }
}
