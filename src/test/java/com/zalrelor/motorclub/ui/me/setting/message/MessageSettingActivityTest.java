/*
 * Checks that the message settings screen keeps its detail container hidden until the show-all
 * switch is on. It also checks that the screen writes every switch into StoreUtil's switch map by
 * the time the activity is torn down, and that a fresh launch restores them. The two activity
 * instances share only that store, so the reopen checks depend on the first instance having been
 * taken through its whole teardown.
 */
package com.zalrelor.motorclub.ui.me.setting.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MessageSettingActivityTest {
    @Test
    public void switchesAreKeptWhenLeavingAndComeBackOnReopen() {
        ActivityController<MessageSettingActivity> c = Robolectric.buildActivity(MessageSettingActivity.class).setup();
        MessageSettingActivity a = c.get();
        // The container starts hidden, so this assumes the stored show-all flag is off when the
        // test begins.
        assertEquals(View.GONE, a.findViewById(R.id.message_setting_container).getVisibility());
        ((CompoundButton) a.findViewById(R.id.message_setting_show_all)).setChecked(true);
        assertEquals(View.VISIBLE, a.findViewById(R.id.message_setting_container).getVisibility());
        ((CompoundButton) a.findViewById(R.id.message_setting_about_you)).setChecked(true);
        ((CompoundButton) a.findViewById(R.id.message_setting_vibration)).setChecked(true);
        // The saved map is read only after the full pause, stop and destroy sequence, so the save
        // may happen at any of these lifecycle steps.
        c.pause().stop().destroy();

        Map<String, Boolean> saved = StoreUtil.getInstance().getSwitchState();
        // Each get is unboxed, so a key that was never written fails here with a
        // NullPointerException rather than a false assertion.
        assertTrue(saved.get("noticShowAll") && saved.get("noticAboutYou") && saved.get("vibrator"));
        // The OS switch was never touched, yet it must be stored as an explicit false; a missing
        // entry would come back null and fail this equality.
        assertEquals(false, saved.get("noticOs"));

        // A new controller gives a separate activity instance, so the checked switch and the
        // visible container can only come from the stored state.
        MessageSettingActivity again = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        assertTrue(((CompoundButton) again.findViewById(R.id.message_setting_about_you)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.message_setting_container).getVisibility());
    }
}
