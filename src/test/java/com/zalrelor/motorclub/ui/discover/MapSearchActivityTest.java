package com.zalrelor.motorclub.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zalrelor.motorclub.ui.user.Accounts;
import com.zalrelor.motorcycleclub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MapSearchActivityTest {
    @Test
    public void searchesTheKeywordAndHandsBackTheChosenPlace() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapSearchActivity.class).putExtra("keyword", "维修店");
        MapSearchActivity a = Robolectric.buildActivity(MapSearchActivity.class, intent).setup().get();
        assertEquals("维修店", ((EditText) a.findViewById(R.id.searchInput)).getText().toString());
        // the AMap POI service can't be reached from here: the SDK reports an error code
        Accounts.awaitTicking(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("搜索失败"));

        // the places the service would report for the query
        ArrayList<PoiItem> pois = new ArrayList<>();
        pois.add(new PoiItem("B001", new LatLonPoint(31.231, 121.475), "老张摩托维修", "人民路12号"));
        pois.add(new PoiItem("B002", new LatLonPoint(31.240, 121.480), "风驰机车服务", "南京东路8号"));
        a.onPoiSearched(PoiResult.createPagedResult(new PoiSearch.Query("维修店", "", ""), null, null, null, 1, 1, pois), 1000);
        RecyclerView rv = a.findViewById(R.id.rv);
        View second = Accounts.row(rv, 1);
        assertEquals("风驰机车服务", ((TextView) second.findViewById(R.id.title)).getText().toString());

        second.findViewById(R.id.go).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        PoiItem chosen = shadowOf(a).getResultIntent().getParcelableExtra("poiItem");
        assertEquals("风驰机车服务", chosen.getTitle());
        assertEquals(31.240, chosen.getLatLonPoint().getLatitude(), 1e-9);
    }
}
