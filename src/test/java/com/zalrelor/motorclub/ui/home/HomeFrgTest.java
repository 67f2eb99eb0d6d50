package com.zalrelor.motorclub.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.ui.home.rank.RankActivity;
import com.zalrelor.motorclub.ui.me.Riders;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFrgTest {
    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static MainActivity openHome() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("showTab", 0)).setup().get();
    }

    /** The nickname the rank list's adapter shows in a row. */
    @SuppressWarnings("unchecked")
    private static String nickname(RecyclerView rv, int row) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        return ((TextView) holder.itemView.findViewById(R.id.item_rank_nickname)).getText().toString();
    }

    @Test
    public void showsMyFiguresBadgesAndTheRankList() {
        Store.User me = Riders.add("首页骑士", null, null);
        synchronized (StubServer.shared().store()) {
            me.mileage = 99000;
            me.mileageMonth = 320;
            me.rideTime = 150;
            me.maxSpeed = 230;
        }
        Riders.login(me);
        MainActivity a = openHome();
        assertEquals("320 km", text(a, R.id.home_month_ride_distance));
        assertEquals("2.5 h", text(a, R.id.home_month_ride_time));
        assertEquals("99000 km", text(a, R.id.home_sum_ride_distance));

        RecyclerView badges = a.findViewById(R.id.home_metal);
        // every distance badge, day_10 is not earned, fast and elite
        Riders.waitFor(() -> badges.getAdapter().getItemCount() == 6);
        assertEquals(6, badges.getAdapter().getItemCount());

        RecyclerView rank = a.findViewById(R.id.rankRV);
        Riders.waitFor(() -> rank.getAdapter().getItemCount() > 0);
        // the most mileage ranks first
        assertEquals("首页骑士", ((TextView) Riders.row(rank, 0).findViewById(R.id.item_rank_nickname)).getText().toString());
        assertEquals("1", ((TextView) Riders.row(rank, 0).findViewById(R.id.item_rank_rank_display)).getText().toString());
    }

    @Test
    public void theRankListHoldsMyFriendsNotOtherRiders() {
        Store.User me = Accounts.signedIn("pw123456");
        Store.User friend = Accounts.rider(Accounts.newPhone(), "pw123456");
        Store.User stranger = Accounts.rider(Accounts.newPhone(), "pw123456");
        Store store = StubServer.shared().store();
        synchronized (store) {
            friend.mileage = 800;
            stranger.mileage = 900;
            Store.Follow f = new Store.Follow();
            f.id = store.nextId();
            f.userId = me.id;
            f.friendId = friend.id;
            f.type = Store.FOLLOW_USER;
            store.follows.add(f);
        }
        RecyclerView rank = openHome().findViewById(R.id.rankRV);
        Accounts.await(() -> rank.getAdapter().getItemCount() == 2);
        assertEquals(2, rank.getAdapter().getItemCount());
        assertEquals(friend.nickname, nickname(rank, 0));
        assertEquals(me.nickname, nickname(rank, 1));
    }

    @Test
    public void rankButtonsOpenTheRankWithMyPlaceAndMyCity() {
        Store.User me = Accounts.signedIn("pw123456");
        Store.User near = Accounts.rider(Accounts.newPhone(), "pw123456");
        synchronized (StubServer.shared().store()) {
            me.city = near.city = "排行市" + me.id;
            me.mileage = 50_000_000;
            near.mileage = 700;
        }
        MainActivity a = openHome();
        a.findViewById(R.id.home_rank_more).performClick();
        assertEquals(RankActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.headerRightBtn).performClick();
        RankActivity rank = Accounts.next(a, RankActivity.class);
        RecyclerView city = rank.findViewById(R.id.city_recycler);
        Accounts.await(() -> city.getAdapter().getItemCount() == 2 && text(rank, R.id.rank_rank).equals("1"));
        assertEquals("1", text(rank, R.id.rank_rank));
        assertEquals(me.nickname, nickname(city, 0));
        assertEquals(near.nickname, nickname(city, 1));
    }
}
