package com.zalrelor.motorclub.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.ui.me.Riders;
import com.zalrelor.motorclub.ui.recruit.RecruitListActivity;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiscoverFrgTest {
    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    @Test
    public void showsRidersNearMeAndOpensRecruitsAndPlaceSearch() {
        // the riders near (31.2304, 121.4737): one 1.1 km away, one 5.6 km away
        Riders.add("近邻A", 31.2404, 121.4737);
        Riders.add("近邻B", 31.2304, 121.5327);
        Riders.add("远方C", 39.9042, 116.4074);
        StoreUtil.getInstance().saveInt("isFirst", 1); // consent given: the main screen locates the device
        Accounts.gps(31.2304, 121.4737);
        MainActivity a = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("showTab", 2)).setup().get();
        RecyclerView list = a.findViewById(R.id.listRv);
        Riders.waitFor(() -> list.getAdapter().getItemCount() >= 3);
        TextView total = a.findViewById(R.id.totalNearby);
        assertEquals(View.GONE, a.findViewById(R.id.nearTip).getVisibility());
        assertEquals("附近 " + list.getAdapter().getItemCount() + " 位骑友", total.getText().toString());
        View first = Riders.row(list, 0);
        assertEquals("近邻A", ((TextView) first.findViewById(R.id.nickname)).getText().toString());
        assertEquals("1112.0m", ((TextView) first.findViewById(R.id.distance)).getText().toString());

        assertEquals(RecruitListActivity.class.getName(), Riders.opens(a, a.findViewById(R.id.recruitListBtn)));
        a.findViewById(R.id.repairBtn).performClick();
        Intent search = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MapSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("维修店", search.getStringExtra("keyword"));
    }
}
