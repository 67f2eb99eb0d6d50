package com.zalrelor.motorclub.ui.me.focus;

import static com.zalrelor.motorclub.ui.me.personal.TestUsers.call;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.login;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.register;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.user;
import static com.zalrelor.motorclub.ui.me.personal.TestUsers.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.ui.me.personal.PersonalHomeActivity;
import com.zalrelor.motorclub.ui.moment.ClubMomentActivity;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FocusActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    /** Opens FocusActivity the way the Me tab does (actionBar with the tab and the user id). */
    private static FocusActivity open(int choose, long userId) {
        Application app = RuntimeEnvironment.getApplication();
        FocusActivity.actionBar(app, choose, userId);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(FocusActivity.class, intent).setup().get();
    }

    private static boolean row(RecyclerView rv, int i, String name) {
        return rv.getChildCount() > i
                && name.equals(((TextView) rv.getChildAt(i).findViewById(R.id.item_focus_name)).getText().toString());
    }

    /** A follow shows in my following list (a tap opens their page) and in their fans, who follow back and unfollow. */
    @Test
    public void followingAndFansListsFollowBackAndUnfollow() throws Exception {
        String b = register();
        String a = register();
        login(a);
        Store.User ua = user(a), ub = user(b);
        call((api, cb) -> api.follow(ub.id, MessageCode.FRIEND_TYPE_USER, cb));

        FocusActivity mine = open(0, ua.id);
        RecyclerView following = mine.findViewById(R.id.fragment_mine_focus_focus_recyclerview);
        waitFor(() -> row(following, 0, ub.nickname));
        following.getChildAt(0).performClick();
        Intent home = shadowOf(mine).getNextStartedActivity();
        assertEquals(PersonalHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(ub.id, home.getLongExtra("userId", 0));

        login(b);
        FocusActivity theirs = open(1, ub.id);
        RecyclerView fans = theirs.findViewById(R.id.fragment_fans_recyclerview);
        waitFor(() -> row(fans, 0, ua.nickname));
        TextView button = fans.getChildAt(0).findViewById(R.id.item_focus_bt);
        assertEquals("关注", button.getText().toString());
        button.performClick();
        waitFor(() -> "相互关注".equals(((TextView) fans.getChildAt(0).findViewById(R.id.item_focus_bt)).getText().toString()));
        assertTrue(StubServer.shared().store().follows.stream().anyMatch(f -> f.userId == ub.id && f.friendId == ua.id));
        fans.getChildAt(0).findViewById(R.id.item_focus_bt).performClick();
        waitFor(() -> "关注".equals(((TextView) fans.getChildAt(0).findViewById(R.id.item_focus_bt)).getText().toString()));
        assertTrue(StubServer.shared().store().follows.stream().noneMatch(f -> f.userId == ub.id && f.friendId == ua.id));
    }

    /** A followed club's row opens that club's moments (its id is the row's friendId). */
    @Test
    public void followedClubRowOpensTheClub() throws Exception {
        String a = register();
        login(a);
        Store.Club club = StubServer.shared().store().clubs.values().iterator().next();
        call((api, cb) -> api.follow(club.id, MessageCode.FRIEND_TYPE_CLUB, cb));

        FocusActivity act = open(2, user(a).id);
        RecyclerView clubs = act.findViewById(R.id.fragment_focus_club_recyclerview);
        waitFor(() -> row(clubs, 0, club.name));
        clubs.getChildAt(0).performClick();
        Intent intent = shadowOf(act).getNextStartedActivity();
        assertEquals(ClubMomentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(club.id, intent.getLongExtra("clubId", 0));
    }
}
