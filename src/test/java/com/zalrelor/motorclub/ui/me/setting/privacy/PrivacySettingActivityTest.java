/*
 * Exercises the privacy settings against the StubServer proxy, using the Accounts helpers to
 * register riders and sign them in. The first test has one rider follow another, then the followed
 * rider blocks the follower from the follower's home page. It then checks the server's records,
 * the refused re-follow, the blacklist screen and unblocking. The second test toggles the two
 * privacy switches and checks that each pause pushes them to the server and into StoreUtil. The
 * stored helper reads the stub server's Store directly, so assertions see what the backend kept
 * rather than only what the UI shows.
 */
package com.zalrelor.motorclub.ui.me.setting.privacy;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.call;
import static com.zalrelor.motorclub.ui.user.Accounts.menu;
import static com.zalrelor.motorclub.ui.user.Accounts.newPhone;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.openHome;
import static com.zalrelor.motorclub.ui.user.Accounts.rider;
import static com.zalrelor.motorclub.ui.user.Accounts.signIn;
import static com.zalrelor.motorclub.ui.user.Accounts.signedIn;
import static com.zalrelor.motorclub.ui.user.Accounts.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.ui.me.personal.PersonalHomeActivity;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {

    @BeforeClass
    public static void server() {
        // Runs once per class so that every API call made by the app and by the call helper goes
        // to the stub server.
        StubServer.useAsProxy();
    }

    /** Opens the privacy screen as the settings screen's privacy row does. */
    private static ActivityController<PrivacySettingActivity> openFromSettings() {
        // setup() takes the activity through create, start and resume, so the switches and rows
        // are ready to be clicked.
        return Robolectric.buildActivity(PrivacySettingActivity.class).setup();
    }

    /** Block from a home page (follows end, following again is refused), see them in the blacklist, unblock. */
    @Test
    public void blockFromHomePageThenUnblockInBlacklist() throws Exception {
        // ua is only registered while ub is also signed in, so the follow call below runs with
        // ub's session and makes ub a follower of ua.
        Store.User ua = rider(newPhone(), PWD), ub = signedIn(PWD);
        call((api, cb) -> api.follow(ua.id, MessageCode.FRIEND_TYPE_USER, cb));
        // From here the app acts as ua, who opens ub's home page and blocks ub.
        signIn(ua);
        PersonalHomeActivity home = openHome(ub.id);
        menu(home, "拉黑");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // String.valueOf turns a missing toast into the text "null", so polling never throws
        // before the toast appears.
        awaitTicking(() -> "拉黑成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(stored(st -> st.blocks.stream().anyMatch(x -> x.userId == ua.id && x.blockedId == ub.id)));
        // Blocking also removes ub's existing follow of ua, not only a follow in the other
        // direction.
        assertTrue(stored(st -> st.follows.stream().noneMatch(f -> f.userId == ub.id && f.friendId == ua.id)));
        home.findViewById(R.id.personal_home_focus).performClick();
        // Following a rider on your own blacklist is refused with a toast, and the button keeps
        // its unfollowed label.
        awaitTicking(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("请先将对方移出黑名单"));
        assertEquals("关注", ((TextView) home.findViewById(R.id.personal_home_focus)).getText().toString());

        PrivacySettingActivity privacy = openFromSettings().get();
        privacy.findViewById(R.id.setting_privacy_blacklist).performClick();
        // next picks up the activity the blacklist row started, so the list is reached through the
        // same click path a rider uses.
        BlacklistActivity list = next(privacy, BlacklistActivity.class);
        RecyclerView rv = list.findViewById(R.id.privacy_blacklist_recyclerview);
        // The list loads asynchronously from the server, so the test waits until exactly one row
        // exists and its name view is bound before reading it.
        awaitTicking(() -> rv.getChildCount() == 1 && rv.getChildAt(0).findViewById(R.id.item_blacklist_name) != null);
        assertEquals(ub.nickname, ((TextView) rv.getChildAt(0).findViewById(R.id.item_blacklist_name)).getText().toString());
        rv.getChildAt(0).findViewById(R.id.item_blacklist_removeBt).performClick();
        // The server record is checked first; the adapter count is read only after the removal has
        // reached the store.
        awaitTicking(() -> stored(st -> st.blocks.stream().noneMatch(x -> x.userId == ua.id)));
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /** The two switches are sent when the screen is left and stored once the server accepts them. */
    @Test
    public void privacySwitchesAreSentOnLeaving() throws Exception {
        // ua is read directly in the waits below, so the stub server must update this same
        // Store.User instance when the settings arrive.
        Store.User ua = signedIn(PWD);
        ActivityController<PrivacySettingActivity> c = openFromSettings();
        PrivacySettingActivity act = c.get();
        ((Switch) act.findViewById(R.id.setting_privacy_focusNoshow)).setChecked(true);
        ((Switch) act.findViewById(R.id.setting_privacy_strangerMessage)).setChecked(true);
        // Leaving the screen is what sends the switches; the wait covers both the server field and
        // the two local StoreUtil flags.
        c.pause();
        awaitTicking(() -> ua.isPrivacy == 1 && StoreUtil.getInstance().getBoolean("isShowFocus")
                && StoreUtil.getInstance().getBoolean("isStrangeMsg"));
        // Resuming and pausing again sends a second update with only the stranger-message switch
        // changed.
        c.resume();
        ((Switch) act.findViewById(R.id.setting_privacy_strangerMessage)).setChecked(false);
        c.pause();
        awaitTicking(() -> ua.canChat == 0 && !StoreUtil.getInstance().getBoolean("isStrangeMsg"));
        // isPrivacy still being 1 shows that the second send did not clear the switch that was
        // left on.
        assertEquals(1, ua.isPrivacy);
    }
}
