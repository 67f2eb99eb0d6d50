/*
 * Checks the first-launch path under Robolectric. The welcome screen must start ConfirmActivity
 * after three seconds, and confirming must require the agree box. A confirmed consent must record
 * isFirst as 1 and open MainActivity, which has five bottom tabs and opens on the tab the intent
 * asks for.
 */
package com.zalrelor.motorclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrelor.motorclub.ui.community.CommunityFrg;
import com.zalrelor.motorclub.ui.welcome.ConfirmActivity;
import com.zalrelor.motorclub.ui.welcome.WelcomeActivity;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The start: launcher, consent on the first launch, then the main screen with its five tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchGoesThroughConsentToTheMainScreen() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Advances the main looper three seconds so the welcome screen's pending start has run
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(ConfirmActivity.class.getName(), next.getComponent().getClassName());

        ConfirmActivity confirm = Robolectric.buildActivity(ConfirmActivity.class, next).setup().get();
        confirm.findViewById(R.id.confirmBtn).performClick();
        assertEquals("consent needs the box ticked", null, shadowOf(confirm).getNextStartedActivity());
        confirm.findViewById(R.id.agreeBtn).performClick();
        confirm.findViewById(R.id.confirmBtn).performClick();
        next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Consent is recorded in StoreUtil by the time MainActivity is started.
        assertEquals(1, StoreUtil.getInstance().getInt("isFirst"));

        // showTab 1 asks for the second bottom tab. The assertions that follow show it is the
        // community tab and that its fragment is the first one added.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next.putExtra("showTab", 1)).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(5, nav.getMenu().size());
        assertEquals(R.id.navigation_community, nav.getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof CommunityFrg);
        // Switching to Me adds a second fragment, whose view must exist and be visible.
        nav.setSelectedItemId(R.id.navigation_me);
        assertNotNull(main.getSupportFragmentManager().getFragments().get(1).getView());
        assertEquals(View.VISIBLE, main.getSupportFragmentManager().getFragments().get(1).getView().getVisibility());
    }
}
