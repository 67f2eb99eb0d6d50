/*
 * Robolectric tests of MainActivity's home tab that put riders straight into the stub server's
 * store, sign the app in and read what the tab's views and lists show. Lists fill from network
 * replies, so each list check first polls with awaitTicking until the adapter reaches the expected
 * count, then asserts. Every rider gets a fresh phone, so riders from earlier tests stay in the
 * shared store; the city rank test shuts them out with a city name built from my id.
 */
package com.zalrelor.motorclub.ui.home;

import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.ui.home.rank.RankActivity;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFrgTest {
    @BeforeClass
    public static void server() {
        // Routes the app's HTTP through the stub server once for the whole class, before any test
        // signs in.
        StubServer.useAsProxy();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The nickname a row of a rank list shows. */
    private static String nickname(RecyclerView rv, int position) {
        // row() waits until the adapter holds the position and lays the list out at 1080×2400, so
        // the view holder exists before its nickname is read.
        return ((TextView) row(rv, position).findViewById(R.id.item_rank_nickname)).getText().toString();
    }

    @Test
    public void showsMyFiguresAndBadges() {
        Store.User me = Accounts.rider(Accounts.newPhone(), Accounts.PWD);
        // The store is written under its own lock because the server's threads read it while
        // requests run.
        synchronized (StubServer.shared().store()) {
            me.nickname = "首页骑士";
            me.mileage = 99000;
            me.mileageMonth = 320;
            me.rideTime = 150;
            me.maxSpeed = 230;
        }
        // Sign-in comes after the figures are set, so the first home load already sees them.
        Accounts.signIn(me);
        MainActivity a = Accounts.main(0);
        assertEquals("320 km", text(a, R.id.home_month_ride_distance));
        // A rideTime of 150 shows as 2.5 h, so the tab counts this value in minutes.
        assertEquals("2.5 h", text(a, R.id.home_month_ride_time));
        assertEquals("99000 km", text(a, R.id.home_sum_ride_distance));

        RecyclerView badges = a.findViewById(R.id.home_metal);
        // every distance badge, day_10 is not earned, fast and elite
        awaitTicking(() -> badges.getAdapter().getItemCount() == 6);
        assertEquals(6, badges.getAdapter().getItemCount());
    }

    @Test
    public void theRankListHoldsMyFriendsNotOtherRiders() throws Exception {
        Store.User me = Accounts.signedIn("pw123456");
        Store.User friend = Accounts.rider(Accounts.newPhone(), "pw123456");
        Store.User stranger = Accounts.rider(Accounts.newPhone(), "pw123456");
        synchronized (StubServer.shared().store()) {
            friend.mileage = 800;
            friend.bikeBrandModel = "本田 CB400";
            stranger.mileage = 900;
        }
        // Only the friend is followed, through the API as the signed-in me; the stranger's higher
        // mileage (900) must not bring them into the list.
        Accounts.call((api, cb) -> api.follow(friend.id, MessageCode.FRIEND_TYPE_USER, cb));
        RecyclerView rank = Accounts.main(0).findViewById(R.id.rankRV);
        awaitTicking(() -> rank.getAdapter().getItemCount() == 2);
        assertEquals(2, rank.getAdapter().getItemCount());
        // The friend (800) comes before me, whose mileage is left as rider() made it, so the list
        // is ordered by mileage, highest first, and includes me.
        assertEquals(friend.nickname, nickname(rank, 0));
        assertEquals(me.nickname, nickname(rank, 1));
        assertEquals("本田 CB400", ((TextView) row(rank, 0).findViewById(R.id.item_rank_motor)).getText().toString());
    }

    @Test
    public void rankButtonsOpenTheRankWithMyPlaceAndMyCity() {
        Store.User me = Accounts.signedIn("pw123456");
        Store.User near = Accounts.rider(Accounts.newPhone(), "pw123456");
        Store.User above = Accounts.rider(Accounts.newPhone(), "pw123456");
        synchronized (StubServer.shared().store()) {
            // Sharing a city name built from my id keeps other tests' riders out of this city
            // list; above keeps its own city.
            me.city = near.city = "排行市" + me.id;
            // The gap is above's 50,000,250 minus my 50,000,000, which gives 250 km; rank 2 means
            // above is the one rider counted ahead of me.
            me.mileage = 50_000_000;
            near.mileage = 700;
            above.mileage = 50_000_250;
        }
        MainActivity a = Accounts.main(0);
        // The first button's intent is consumed by getNextStartedActivity here, so the
        // RankActivity that gets built is the one headerRightBtn starts.
        a.findViewById(R.id.home_rank_more).performClick();
        assertEquals(RankActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.headerRightBtn).performClick();
        RankActivity rank = Accounts.next(a, RankActivity.class);
        RecyclerView city = rank.findViewById(R.id.city_recycler);
        // The wait covers both the city list and my rank text before either is asserted.
        awaitTicking(() -> city.getAdapter().getItemCount() == 2 && text(rank, R.id.rank_rank).equals("2"));
        assertEquals("2", text(rank, R.id.rank_rank));
        assertEquals("差距 250 km", text(rank, R.id.rank_gap));
        assertEquals(me.nickname, nickname(city, 0));
        assertEquals(near.nickname, nickname(city, 1));
    }
}
