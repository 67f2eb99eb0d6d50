/*
 * Checks the Me tab in both states. Signed out, it shows the login prompt, routes account-only
 * entries to LoginActivity, and still opens help and feedback. Signed in, it shows the profile,
 * ride figures, follow and fan counts and badge count, and each entry starts its screen. A third
 * case plants a favourite moment straight into the stub store, opens the favourites screen and
 * follows its row to the moment's detail.
 */
package com.zalrelor.motorclub.ui.me;

import static com.zalrelor.motorclub.ui.user.Accounts.PWD;
import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.main;
import static com.zalrelor.motorclub.ui.user.Accounts.newPhone;
import static com.zalrelor.motorclub.ui.user.Accounts.next;
import static com.zalrelor.motorclub.ui.user.Accounts.rider;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.ui.me.collection.MyCollectionActivity;
import com.zalrelor.motorclub.ui.me.focus.FocusActivity;
import com.zalrelor.motorclub.ui.me.garage.GarageActivity;
import com.zalrelor.motorclub.ui.me.history.BrowseHistoryActivity;
import com.zalrelor.motorclub.ui.me.metal.MetalActivity;
import com.zalrelor.motorclub.ui.me.setting.SettingActivity;
import com.zalrelor.motorclub.ui.me.setting.help.HelpAndFeedbackActivity;
import com.zalrelor.motorclub.ui.moment.MomentDetailActivity;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorclub.ui.user.LoginActivity;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeFrgTest {
    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns the class name of the activity that the given entry opens, as reported by
     * Accounts.opens.
     */
    private static String opens(MainActivity a, int id) {
        return Accounts.opens(a.findViewById(id));
    }

    @Test
    public void signedOutEntriesAskForLogin() {
        // Nothing is signed in here, which is why the name reads as a login prompt and the garage
        // entry leads to LoginActivity.
        MainActivity a = main(4);
        assertEquals("点击登录", text(a, R.id.fragment_mine_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.fragment_mine_login).getVisibility());
        assertEquals(LoginActivity.class.getName(), opens(a, R.id.fragment_mine_garage));
        assertEquals(LoginActivity.class.getName(), opens(a, R.id.fragment_mine_login));
        assertEquals(HelpAndFeedbackActivity.class.getName(), opens(a, R.id.fragment_mine_feedback));
    }

    @Test
    public void showsMeAndMyCountsAndOpensMyScreens() {
        Store.User me = rider(newPhone(), PWD);
        Store.User fan = rider(newPhone(), PWD);
        Store store = StubServer.shared().store();
        // The fan's follow is written straight into the store, under the same lock as the profile
        // edits. The fan follows me, so my fan count becomes 1 and my following count stays 0.
        synchronized (store) {
            me.nickname = "老王";
            me.signature = "风一样的骑手";
            me.mileage = 620;
            me.maxSpeed = 185;
            me.rideTime = 90;
            Store.Follow f = new Store.Follow();
            f.id = store.nextId();
            f.userId = fan.id;
            f.friendId = me.id;
            f.type = Store.FOLLOW_USER;
            store.follows.add(f);
        }
        // Signing in after the edits means the tab's first fetch sees them.
        Accounts.signIn(me);

        MainActivity a = main(4);
        // the counts and the badges come in separate replies
        awaitTicking(() -> text(a, R.id.fragment_mine_fans_num).equals("1") && text(a, R.id.mine_metalnum).equals("3"));
        assertEquals("老王", text(a, R.id.fragment_mine_name));
        assertEquals("风一样的骑手", text(a, R.id.fragment_mine_sign));
        assertEquals(View.GONE, a.findViewById(R.id.fragment_mine_login).getVisibility());
        assertEquals("620 km", text(a, R.id.fragment_mine_ridemile));
        assertEquals("185 km/h", text(a, R.id.fragment_mine_ridespeed));
        // rideTime is in minutes: 90 / 60 gives "1.5 h".
        assertEquals("1.5 h", text(a, R.id.fragment_mine_ridetime));
        assertEquals("0", text(a, R.id.fragment_mine_focus_num));
        assertEquals("1", text(a, R.id.fragment_mine_fans_num));
        // distance_100, distance_500 and fast are earned
        assertEquals("3", text(a, R.id.mine_metalnum));

        a.findViewById(R.id.fragment_mine_fans).performClick();
        Intent fans = next();
        assertEquals(FocusActivity.class.getName(), fans.getComponent().getClassName());
        // choose 1 picks the fans list. The -1 default fails the check if the extra is missing.
        assertEquals(1, fans.getIntExtra("choose", -1));
        // userId travels as a Serializable Long and is unboxed for the comparison with me.id.
        assertTrue(me.id == (Long) fans.getSerializableExtra("userId"));
        // Signed in, the garage entry leads to GarageActivity instead of the login screen.
        assertEquals(GarageActivity.class.getName(), opens(a, R.id.fragment_mine_garage));
        assertEquals(BrowseHistoryActivity.class.getName(), opens(a, R.id.fragment_mine_history));
        assertEquals(MetalActivity.class.getName(), opens(a, R.id.fragment_mine_metal));
        assertEquals(SettingActivity.class.getName(), opens(a, R.id.fragment_mine_setting));
    }

    @Test
    public void favouritesListMyFavouriteMomentsAndOpenOne() {
        Store.User me = Accounts.signedIn(PWD);
        Store store = StubServer.shared().store();
        Store.Moment m = new Store.Moment();
        synchronized (store) {
            // The moment and its favourite mark are added in one locked block, so the store never
            // holds a mark without its moment. The content embeds the moment id to make it unique.
            m.id = store.nextId();
            m.userId = me.id;
            m.momentType = "moment";
            m.content = "收藏的山路 " + m.id;
            store.moments.put(m.id, m);
            Store.Mark fav = new Store.Mark();
            fav.id = store.nextId();
            fav.userId = me.id;
            fav.momentId = m.id;
            store.favs.add(fav);
        }
        MainActivity a = main(4);
        a.findViewById(R.id.fragment_mine_collection).performClick();
        MyCollectionActivity favs = next(a, MyCollectionActivity.class);
        RecyclerView rv = favs.findViewById(R.id.activity_mycollection_recyclerview);
        // The favourites list loads asynchronously; exactly one row is expected for this new
        // account.
        awaitTicking(() -> rv.getChildCount() == 1);
        // The content view's id comes from another module's R class, not the app's own.
        TextView content = rv.getChildAt(0).findViewById(com.zenvora.adsdk.R.id.content);
        assertEquals(m.content, content.getText().toString());

        content.performClick();
        Intent detail = next();
        assertEquals(MomentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the whole MomentBean, whose id must match the stored moment.
        assertEquals(m.id, (long) ((MomentBean) detail.getSerializableExtra("momentBean")).getId());
    }
}
