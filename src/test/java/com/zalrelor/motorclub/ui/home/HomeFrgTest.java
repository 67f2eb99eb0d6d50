package com.zalrelor.motorclub.ui.home;

import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.row;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.MainActivity;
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
        StubServer.useAsProxy();
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsMyFiguresBadgesAndTheRankList() {
        Store.User me = Accounts.rider(Accounts.newPhone(), Accounts.PWD);
        synchronized (StubServer.shared().store()) {
            me.nickname = "首页骑士";
            me.mileage = 99000;
            me.mileageMonth = 320;
            me.rideTime = 150;
            me.maxSpeed = 230;
        }
        Accounts.signIn(me);
        MainActivity a = Accounts.main(0);
        assertEquals("320 km", text(a, R.id.home_month_ride_distance));
        assertEquals("2.5 h", text(a, R.id.home_month_ride_time));
        assertEquals("99000 km", text(a, R.id.home_sum_ride_distance));

        RecyclerView badges = a.findViewById(R.id.home_metal);
        // every distance badge, day_10 is not earned, fast and elite
        awaitTicking(() -> badges.getAdapter().getItemCount() == 6);
        assertEquals(6, badges.getAdapter().getItemCount());

        RecyclerView rank = a.findViewById(R.id.rankRV);
        awaitTicking(() -> rank.getAdapter().getItemCount() > 0);
        // the most mileage ranks first
        assertEquals("首页骑士", ((TextView) row(rank, 0).findViewById(R.id.item_rank_nickname)).getText().toString());
        assertEquals("1", ((TextView) row(rank, 0).findViewById(R.id.item_rank_rank_display)).getText().toString());
    }
}
