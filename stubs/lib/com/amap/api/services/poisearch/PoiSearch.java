// Stand-in for com.amap.api.services.poisearch.PoiSearch (AMap search SDK; its POI servers can't be reached here): searches the POI table pois.csv (id, name, kind, address, lat, lng) for the places whose name or kind holds the query's keyword; with a search bound only those within its radius of its centre, nearest first, each with its compass direction from the centre. Answers the query's page (numbered from 1) on the main thread with 1000 (success). The query's category and city are not used (the app passes none).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
    private static List<String[]> pois;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
        }

        public String getQueryString() {
            return keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        /** radius in metres */
        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike AMap, which searches off the calling thread, this stub does the work on the caller's
     * thread. That work is reading pois.csv on first use and scanning every row. Only the listener
     * call is posted to the main thread.
     */
    public void searchPOIAsyn() {
        List<PoiItem> found = new ArrayList<>();
        Map<PoiItem, Float> distance = new HashMap<>();
        float[] d = new float[2];
        for (String[] row : pois()) {
            if (!row[1].contains(query.keyword) && !row[2].contains(query.keyword)) {
                continue;
            }
            PoiItem item = new PoiItem(row[0], new LatLonPoint(Double.parseDouble(row[4]), Double.parseDouble(row[5])), row[1], row[3]);
            if (bound != null) {
                Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                        item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude(), d);
                if (d[0] > bound.radius) {
                    continue;
                }
                item.setDirection(DIRECTIONS[Math.round((d[1] + 360) % 360 / 45) % 8]);
                distance.put(item, d[0]);
            }
            found.add(item);
        }
        if (bound != null) {
            found.sort(Comparator.comparing(distance::get));
        }
        int from = Math.min((query.pageNum - 1) * query.pageSize, found.size());
        PoiResult result = new PoiResult(query, new ArrayList<>(found.subList(from, Math.min(from + query.pageSize, found.size()))));
        main.post(() -> listener.onPoiSearched(result, 1000));
    }

    private static synchronized List<String[]> pois() {
        if (pois == null) {
            pois = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(PoiSearch.class.getResourceAsStream("pois.csv"), StandardCharsets.UTF_8))) {
                in.readLine();
                for (String line; (line = in.readLine()) != null; ) {
                    if (!line.trim().isEmpty()) {
                        pois.add(line.trim().split(","));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("pois.csv", e);
            }
        }
        return pois;
    }
}
