/*
 * Exercises the Discover tab against the stub server. Riders are planted at fixed coordinates in
 * the shared store, and the fake GPS puts the device among them. The test then checks the nearby
 * list, its header count and the nearest row's distance, and that the recruit and repair buttons
 * start the right screens. Coordinates are written under the store's lock because the stub server
 * shares those objects.
 */
package com.zalrelor.motorclub.ui.discover;

import static com.zalrelor.motorclub.ui.user.Accounts.awaitTicking;
import static com.zalrelor.motorclub.ui.user.Accounts.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.ui.recruit.RecruitListActivity;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.Store;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoverFrgTest {
    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    /**
     * Creates a fresh rider through Accounts, then moves them to the given spot. The nickname and
     * position are written while holding the store's monitor, the same lock every stub-store edit
     * in these tests takes.
     */
    private static void near(String nickname, double lat, double lng) {
        Store.User u = Accounts.rider(Accounts.newPhone(), Accounts.PWD);
        synchronized (StubServer.shared().store()) {
            u.nickname = nickname;
            u.lat = lat;
            u.lng = lng;
        }
    }

    @Test
    public void showsRidersNearMeAndOpensRecruitsAndPlaceSearch() {
        // the riders near (31.2304, 121.4737): one 1.1 km away, one 5.6 km away
        near("近邻A", 31.2404, 121.4737);
        near("近邻B", 31.2304, 121.5327);
        // A rider several hundred km from the device position (over 900 km by latitude alone).
        near("远方C", 39.9042, 116.4074);
        StoreUtil.getInstance().saveInt("isFirst", 1); // consent given: the main screen locates the device
        Accounts.gps(31.2304, 121.4737);
        MainActivity a = Accounts.main(2);
        RecyclerView list = a.findViewById(R.id.listRv);
        // Waits for at least three rows, not an exact count. The header check below reuses the
        // adapter's own count, so the text assertion holds whatever number of riders the list ends
        // up with.
        awaitTicking(() -> list.getAdapter().getItemCount() >= 3);
        TextView total = a.findViewById(R.id.totalNearby);
        assertEquals(View.GONE, a.findViewById(R.id.nearTip).getVisibility());
        assertEquals("附近 " + list.getAdapter().getItemCount() + " 位骑友", total.getText().toString());
        // Row 0 is the nearest rider. A 0.01° latitude step (31.2404 against 31.2304) is about
        // 1112 m, hence "1112.0m" below.
        View first = row(list, 0);
        assertEquals("近邻A", ((TextView) first.findViewById(R.id.nickname)).getText().toString());
        assertEquals("1112.0m", ((TextView) first.findViewById(R.id.distance)).getText().toString());

        assertEquals(RecruitListActivity.class.getName(), Accounts.opens(a.findViewById(R.id.recruitListBtn)));
        // The repair button starts its screen for a result, so the intent comes from the
        // for-result queue rather than the plain started-activity queue. It must carry the keyword
        // the search screen fills in.
        a.findViewById(R.id.repairBtn).performClick();
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MapSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("维修店", search.getStringExtra("keyword"));
    }
}
