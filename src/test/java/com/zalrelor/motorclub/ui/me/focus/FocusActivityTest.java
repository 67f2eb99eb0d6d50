package com.zalrelor.motorclub.ui.me.focus;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.call;
import static com.zalrelor.motorclub.ui.user.Accounts.main;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.signIn;
import static com.zalrelor.motorclub.ui.user.Accounts.signedIn;
import static com.zalrelor.motorclub.ui.user.Accounts.start;
import static com.zalrelor.motorclub.ui.user.Accounts.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.ui.me.personal.PersonalHomeActivity;
import com.zalrelor.motorclub.ui.moment.ClubMomentActivity;
import com.zalrelor.motorclub.ui.moment.MomentDetailActivity;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FocusActivityTest {

    @BeforeClass
    public static void server() {
        // Points the app's HTTP at the stub server once, before any test of the class.
        StubServer.useAsProxy();
    }

    /** Opens FocusActivity from the Me tab's following / fans / followed-clubs entry. */
    private static FocusActivity open(int entry) {
        // Each call builds a new MainActivity; the entry's click must start FocusActivity, or
        // next() fails with an AssertionError.
        MainActivity main = main(4);
        main.findViewById(entry).performClick();
        return next(main, FocusActivity.class);
    }

    private static boolean row(RecyclerView rv, int i, String name) {
        // The child count is checked first, so the condition can be polled while the list is still
        // empty without reading a missing child.
        return rv.getChildCount() > i
                && name.equals(((TextView) rv.getChildAt(i).findViewById(R.id.item_focus_name)).getText().toString());
    }

    /** A follow from a moment shows in my following list (a tap opens their page) and in their fans, who follow back and unfollow. */
    @Test
    public void followingAndFansListsFollowBackAndUnfollow() throws Exception {
        Store.User ub = signedIn(PWD);
        MomentBean moment = new MomentBean();
        moment.setContent("sunday ride");
        moment.setMomentType("moment");
        // The moment is posted while ub is signed in, so it belongs to ub.
        call((api, cb) -> api.createMoment(moment, cb));
        // Signing in a second rider replaces the session, so the later calls and taps act as ua.
        Store.User ua = signedIn(PWD);
        String res = call((api, cb) -> api.getUserMoments(ub.id, "moment", 1, 10, cb));
        // ub has posted only this one moment, so the first item of page 1 is that moment.
        MomentBean posted = JSONUtil.getInstance().genMomentBeanList(res).get(0);
        // actionBar starts the detail screen from the application context; next() picks up that
        // intent and start() builds the activity.
        MomentDetailActivity.actionBar(RuntimeEnvironment.getApplication(), posted, 0);
        MomentDetailActivity detail = start(MomentDetailActivity.class, next());
        detail.findViewById(R.id.common_userhead_follow).performClick();
        // The follow is checked in the store: the ua → ub follow must exist before the following
        // list can show ub.
        awaitTicking(() -> stored(st -> st.follows.stream().anyMatch(f -> f.userId == ua.id && f.friendId == ub.id)));

        FocusActivity mine = open(R.id.fragment_mine_focus_);
        RecyclerView following = mine.findViewById(R.id.fragment_mine_focus_focus_recyclerview);
        awaitTicking(() -> row(following, 0, ub.nickname));
        // Tapping the row must open PersonalHomeActivity with ub's id in the long extra "userId";
        // 0 is what the read returns if the extra is missing.
        following.getChildAt(0).performClick();
        Intent home = next();
        assertEquals(PersonalHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(ub.id, home.getLongExtra("userId", 0));
        // The test ends by pulling the list up while offline, and the failed load-more must take
        // the loading footer away again.
        Accounts.loadMoreOffline(mine.findViewById(R.id.fragment_focus_smart));

        // ub signs in with PWD, the password ub was created with.
        signIn(ub);
        FocusActivity theirs = open(R.id.fragment_mine_fans);
        RecyclerView fans = theirs.findViewById(R.id.fragment_fans_recyclerview);
        awaitTicking(() -> row(fans, 0, ua.nickname));
        TextView button = fans.getChildAt(0).findViewById(R.id.item_focus_bt);
        assertEquals("关注", button.getText().toString());
        button.performClick();
        awaitTicking(() -> "相互关注".equals(((TextView) fans.getChildAt(0).findViewById(R.id.item_focus_bt)).getText().toString()));
        // Each button state is checked against the store: following back adds ub → ua, and
        // unfollowing removes it.
        assertTrue(stored(st -> st.follows.stream().anyMatch(f -> f.userId == ub.id && f.friendId == ua.id)));
        fans.getChildAt(0).findViewById(R.id.item_focus_bt).performClick();
        awaitTicking(() -> "关注".equals(((TextView) fans.getChildAt(0).findViewById(R.id.item_focus_bt)).getText().toString()));
        assertTrue(stored(st -> st.follows.stream().noneMatch(f -> f.userId == ub.id && f.friendId == ua.id)));
    }

    /** A followed club's row opens that club's moments (the club id travels in the row's userId). */
    @Test
    public void followedClubRowOpensTheClub() throws Exception {
        signedIn(PWD);
        // Any stored club will do; if the store held none, next() would throw
        // NoSuchElementException.
        Store.Club club = stored(st -> st.clubs.values().iterator().next());
        // FRIEND_TYPE_CLUB makes the same follow call store a club follow instead of a rider
        // follow.
        call((api, cb) -> api.follow(club.id, MessageCode.FRIEND_TYPE_CLUB, cb));

        FocusActivity act = open(R.id.fragment_mine_focusclub);
        RecyclerView clubs = act.findViewById(R.id.fragment_focus_club_recyclerview);
        awaitTicking(() -> row(clubs, 0, club.name));
        clubs.getChildAt(0).performClick();
        Intent intent = next();
        assertEquals(ClubMomentActivity.class.getName(), intent.getComponent().getClassName());
        // The club's id reaches ClubMomentActivity in the long extra "clubId".
        assertEquals(club.id, intent.getLongExtra("clubId", 0));
    }
}
