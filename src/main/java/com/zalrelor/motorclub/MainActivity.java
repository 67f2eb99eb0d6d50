/*
 * Keeps the five tab fragments in one container and switches between them by hiding the current
 * tab and showing the chosen one, adding it on first use; the bottom navigation bar's selection
 * drives every switch. The tab that opens first comes from the "showTab" intent extra, both at
 * creation and when the activity is reused. Sticky EventBus events start location, clear cookies
 * on logout and show or hide the mask, so events posted before this screen registered are still
 * handled. Location runs at most once per activity instance and keeps its result in the static
 * currentLatLng.
 */
package com.zalrelor.motorclub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.maps2d.model.LatLng;
import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.events.InitEvent;
import com.zalrelor.motorclub.events.LogoutEvent;
import com.zalrelor.motorclub.events.MaskClickEvent;
import com.zalrelor.motorclub.events.ShowMaskEvent;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.ui.community.CommunityFrg;
import com.zalrelor.motorclub.ui.discover.DiscoverFrg;
import com.zalrelor.motorclub.ui.home.HomeFrg;
import com.zalrelor.motorclub.ui.me.MeFrg;
import com.zalrelor.motorclub.ui.me.setting.EditPersonInfoActivity;
import com.zalrelor.motorclub.ui.msg.MsgFrg;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.MapLocationManager;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorclub.utils.net.cookie.CookieManager;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityMainBinding;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: five tabs (home, community, discover, messages, me) under a bottom navigation
 * bar, and the mask that dims the screen while a pop-up of a tab is open.
 */
public class MainActivity extends BaseActivity {
    /** the device's last known position, null until the location client reports one */
    public static LatLng currentLatLng;

    /**
     * Menu item ids in tab order. An index into this array is also the index into tabs, the
     * "tab"+index fragment tag and the "showTab" extra, which must be 0 to 4.
     */
    private static final int[] TAB_IDS = {R.id.navigation_home, R.id.navigation_community,
            R.id.navigation_discover, R.id.navigation_msg, R.id.navigation_me};

    private ActivityMainBinding binding;
    /**
     * One fragment per tab, filled in onCreate; after a restore, some entries are the restored
     * fragments rather than new ones.
     */
    private final Fragment[] tabs = new Fragment[TAB_IDS.length];
    /**
     * Index of the tab now shown. It is -1 before the first showTab, so that first call hides
     * nothing.
     */
    private int currentTab = -1;
    /**
     * Set by the first startLocation call and never cleared, so later InitEvents do not start a
     * second location request.
     */
    private boolean locating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The tabs' views go into the root layout, above the navigation bar.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
                // only the tabs: pages of a tab's pager live in this manager too
                if (!Arrays.asList(tabs).contains(f)) {
                    return;
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.ABOVE, R.id.nav_view);
                v.setLayoutParams(params);
            }
        }, false);
        // Fresh instances are always made; the loop below swaps in any fragment the manager
        // restored, and the new instances for those slots go unused.
        tabs[0] = new HomeFrg();
        tabs[1] = new CommunityFrg();
        tabs[2] = new DiscoverFrg();
        tabs[3] = new MsgFrg();
        tabs[4] = new MeFrg();
        // after a restore, reuse the tabs the fragment manager brought back instead of adding new ones
        FragmentTransaction restore = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // This is the same tag that showTab gives a tab when it first adds it.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                tabs[i] = restored;
                // Hidden so that no restored tab is visible until showTab shows the selected one;
                // currentTab is still -1, so showTab does not hide it a second time.
                restore.hide(restored);
            }
        }
        // Committed synchronously so the restored tabs are hidden and isAdded() is accurate before
        // setSelectedItemId below calls showTab.
        restore.commitNow();

        // Maps the selected item to its index in TAB_IDS. An id missing from the array shows
        // nothing, and returning true still marks the item as selected.
        binding.navView.setOnItemSelectedListener(item -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == item.getItemId()) {
                    showTab(i);
                }
            }
            return true;
        });
        // The mask itself does nothing on a tap; it only posts MaskClickEvent for subscribers
        // elsewhere, since this activity does not subscribe to that event.
        binding.maskBg.setOnClickListener(v -> EventBus.getDefault().post(new MaskClickEvent()));
        // Selecting the item fires the listener above, which shows the tab; with no extra, the
        // home tab at index 0 opens.
        binding.navView.setSelectedItemId(TAB_IDS[getIntent().getIntExtra("showTab", 0)]);

        // Registering delivers any sticky InitEvent, LogoutEvent or ShowMaskEvent already posted,
        // so their handlers may run right here.
        EventBus.getDefault().register(this);
        // A stored isFirst of 1 starts locating at once; otherwise location waits for an
        // InitEvent.
        if (StoreUtil.getInstance().getInt("isFirst") == 1) {
            startLocation();
        }
        // a login without an area code (LoginViewModel) opens the profile editor once
        if (StoreUtil.getInstance().getInt("needEdit") == 1) {
            // Reset before the editor opens, so the editor is shown only once even if this
            // activity is created again.
            StoreUtil.getInstance().saveInt("needEdit", 0);
            EditPersonInfoActivity.actionBar(this, 1);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without the extra leaves the current tab as it is.
        if (intent.hasExtra("showTab")) {
            binding.navView.setSelectedItemId(TAB_IDS[intent.getIntExtra("showTab", 0)]);
        }
    }

    private void showTab(int index) {
        // Re-selecting the current tab skips the transaction and keeps the tab's state.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(tabs[currentTab]);
        }
        // A tab is added, with its tag, only the first time it is shown. After that it is only
        // hidden and shown, so its view and state survive tab switches.
        if (tabs[index].isAdded()) {
            transaction.show(tabs[index]);
        } else {
            transaction.add(R.id.container, tabs[index], "tab" + index);
        }
        // Synchronous, so a quick second selection sees this tab as added and does not add it
        // again.
        transaction.commitNow();
        currentTab = index;
        // Moves the bar above the container in drawing order so the tab's views never cover it.
        binding.navView.bringToFront();
    }

    /**
     * Locates the device once consent is given, keeps the position for the nearby lists and, for a
     * signed-in user, reports it to the server.
     */
    private void startLocation() {
        if (locating) {
            return;
        }
        locating = true;
        try {
            MapLocationManager.getInstance(this).getAddress(location -> {
                // A null location or any non-zero error code counts as failure. Nothing is stored
                // or sent, and because locating stays true, it is not retried.
                if (location == null || location.getErrorCode() != 0) {
                    LogUtils.e(TAG, "location failed: " + (location == null ? "" : location.getErrorInfo()));
                    return;
                }
                // Static so other screens can read it without this activity; it holds the last
                // successful fix.
                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                StoreUtil.getInstance().updateLocation(location.getCity());
                // Only a stored user id greater than zero counts as signed in; with a null or zero
                // id, the position stays on the device.
                Long userId = StoreUtil.getInstance().getLongUserId();
                if (userId != null && userId > 0) {
                    BikeUserBean user = new BikeUserBean();
                    user.setId(userId);
                    user.setLat(location.getLatitude());
                    user.setLng(location.getLongitude());
                    // Passes a null callback, so the server's answer is not handled here.
                    APIUtil.getInstance().updateLocation(user, null);
                }
            });
        } catch (Exception e) {
            // An exception from the location client is only logged, and locating stays true.
            LogUtils.e(TAG, "location client: " + e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onInitEvent(InitEvent event) {
        // Removed first so the sticky event is not delivered again on a later registration.
        EventBus.getDefault().removeStickyEvent(event);
        startLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLogoutEvent(LogoutEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Drops every stored cookie, so requests made after logout carry nothing from the old
        // session.
        CookieManager.clearAllCookies();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onShowMaskEvent(ShowMaskEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Any type other than "show", including null, hides the mask.
        if ("show".equals(event.getType())) {
            binding.maskBg.setVisibility(View.VISIBLE);
            // Brought to the front so it covers both the tab and the navigation bar, which showTab
            // raised last.
            binding.maskBg.bringToFront();
        } else {
            binding.maskBg.setVisibility(View.GONE);
        }
    }

    @Override
    public void destroy() {
        // Undoes the registration made in onCreate; binding is cleared only after that, so no
        // handler runs against a null binding.
        EventBus.getDefault().unregister(this);
        binding = null;
    }
}
