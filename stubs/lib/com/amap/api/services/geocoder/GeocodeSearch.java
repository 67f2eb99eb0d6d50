// Stand-in for com.amap.api.services.geocoder.GeocodeSearch (AMap search SDK; its geocoding servers can't be reached here): reverse geocoding names a position by the nearest entry of the place table places.csv (city centres: province, city, district, adcode, lat, lng), answered on the main thread with 1000 (success).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private static List<String[]> places;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        // The query's radius and coordinate type are not used, and the search and the first load
        // of places.csv run on the calling thread. Only the answer is posted, whereas the AMap SDK
        // searches off the caller's thread within that radius.
        LatLonPoint p = query.getPoint();
        String[] nearest = null;
        float best = Float.MAX_VALUE;
        float[] d = new float[1];
        for (String[] place : places()) {
            Location.distanceBetween(p.getLatitude(), p.getLongitude(), Double.parseDouble(place[4]), Double.parseDouble(place[5]), d);
            if (d[0] < best) {
                best = d[0];
                nearest = place;
            }
        }
        RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(nearest[0], nearest[1], nearest[2]));
        main.post(() -> listener.onRegeocodeSearched(result, 1000));
    }

    private static synchronized List<String[]> places() {
        if (places == null) {
            places = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(GeocodeSearch.class.getResourceAsStream("places.csv"), StandardCharsets.UTF_8))) {
                in.readLine();
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.trim().isEmpty()) {
                        places.add(line.trim().split(","));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("places.csv", e);
            }
        }
        return places;
    }
}
