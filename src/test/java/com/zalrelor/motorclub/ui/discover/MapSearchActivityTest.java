/*
 * Follows the gas-station search from start to finish. The main screen gets a fake fix, and its
 * gas station button starts MapSearchActivity for a result with a keyword. The search screen lists
 * stations within 5 km of the device, nearest first. Tapping a row's go button finishes the screen
 * with RESULT_OK and hands the chosen PoiItem back as a parcelable extra.
 */
package com.zalrelor.motorclub.ui.discover;

import static com.zalrelor.motorclub.ui.user.Accounts.await;
import static com.zalrelor.motorclub.ui.user.Accounts.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapSearchActivityTest {
    @BeforeClass
    public static void server() {
        StubServer.useAsProxy();
    }

    @Test
    public void findsTheGasStationsAroundMeNearestFirstAndHandsBackTheChosenOne() {
        StoreUtil.getInstance().saveInt("isFirst", 1); // consent given: the main screen locates the device
        Accounts.gps(31.2304, 121.4737);
        MainActivity main = Accounts.main(2);
        // Waits for the static MainActivity.currentLatLng to be filled from the fake fix before
        // pressing the button, since the search is around the device position.
        await(() -> MainActivity.currentLatLng != null);
        main.findViewById(R.id.gasStationBtn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        // Relaunches the captured intent, so the search screen receives exactly the extras the
        // button put in, including the keyword checked next.
        MapSearchActivity search = Accounts.start(MapSearchActivity.class, intent);
        assertEquals("加油站", ((EditText) search.findViewById(R.id.searchInput)).getText().toString());

        // the stations within 5 km, nearest first; 漕溪北路 (5.3 km) and those of other cities are left out
        RecyclerView rv = search.findViewById(R.id.rv);
        // The list is filled asynchronously, so the exact size and order are checked only after
        // the first rows arrive.
        await(() -> rv.getAdapter().getItemCount() > 0);
        String[] names = {"人民广场加油站", "陆家嘴加油站", "延安西路加油站"};
        assertEquals(names.length, rv.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) row(rv, i).findViewById(R.id.title)).getText().toString());
        }
        View second = row(rv, 1);
        // The detail line holds a compass direction from the device. This station's latitude of
        // 31.2397 against the device's 31.2304 places it to the north.
        assertEquals("东北", ((TextView) second.findViewById(R.id.detail)).getText().toString());

        second.findViewById(R.id.go).performClick();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        PoiItem chosen = shadowOf(search).getResultIntent().getParcelableExtra("poiItem");
        assertEquals("陆家嘴加油站", chosen.getTitle());
        // The 1e-9 tolerance means the latitude must come through the parcel round trip unchanged.
        assertEquals(31.2397, chosen.getLatLonPoint().getLatitude(), 1e-9);
    }
}
