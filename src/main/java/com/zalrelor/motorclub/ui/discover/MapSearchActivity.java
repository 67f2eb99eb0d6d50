/*
 * Place search screen on the AMap POI service. Every non-empty trimmed edit of the search box
 * sends an asynchronous query, bounded to RADIUS metres around MainActivity's last location when
 * one exists. onPoiSearched shows a reply only if it still matches the box. Opening the screen
 * with a "keyword" extra fills the box and so starts the first search at once. finishInput closes
 * the keyboard and returns the chosen place as a Parcelable result.
 */
package com.zalrelor.motorclub.ui.discover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.adapter.MapSearchAdapter;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityMapSearchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches places on the AMap POI service around the current position (the Discover tab opens it
 * with a keyword such as "加油站" or "维修店"); a row's go button hands the chosen place back to the
 * caller as the "poiItem" result.
 */
public class MapSearchActivity extends BaseActivity implements View.OnClickListener, PoiSearch.OnPoiSearchListener {
    /** search radius around the current position, in metres */
    private static final int RADIUS = 5000;

    private ActivityMapSearchBinding binding;
    private MapSearchAdapter adapter;
    /**
     * Shared with MapSearchAdapter by reference; it is changed in place and the adapter is then
     * notified.
     */
    private List<PoiItem> dataList = new ArrayList<>();

    /**
     * Opens this screen for a result with the keyword extra, the same way DiscoverFrg does. The
     * chosen place reaches the caller's onActivityResult under requestCode.
     */
    public static void actionBar(android.app.Activity activity, String keyword, int requestCode) {
        Intent intent = new Intent(activity, MapSearchActivity.class);
        intent.putExtra("keyword", keyword);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(this);
        binding.clearBtn.setOnClickListener(this);
        adapter = new MapSearchAdapter(this, dataList);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        // The watcher must be attached before the keyword is set, or setting the keyword would not
        // start a search.
        binding.searchInput.addTextChangedListener(textWatcher);
        String keyword = getIntent().getStringExtra("keyword");
        if (keyword != null) {
            binding.searchInput.setText(keyword);
        }
    }

    /**
     * A field initializer, so it already exists when onCreate attaches it.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Trimmed so that padding spaces neither start a search on their own nor change the
            // query; blank input keeps the old rows.
            String key = s.toString().trim();
            if (!key.isEmpty()) {
                search(key);
            }
        }
    };

    private void search(String key) {
        // Empty category and city strings, so the keyword alone drives the query.
        PoiSearch.Query query = new PoiSearch.Query(key, "", "");
        // One page of 30, so results beyond the first 30 are never shown.
        query.setPageSize(30);
        query.setPageNum(1);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            // Without a location fix the search is not bounded to RADIUS.
            if (MainActivity.currentLatLng != null) {
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(MainActivity.currentLatLng.latitude,
                        MainActivity.currentLatLng.longitude), RADIUS));
            }
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            // A failure to build or send the search is only logged, and the list keeps its rows.
            LogUtils.e(TAG, "poi search: " + e.getMessage());
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // A reply can arrive after destroy has cleared the binding; it is then ignored.
        if (binding == null) {
            return;
        }
        // 1000 is the AMap search SDK's success code
        if (code != 1000 || poiResult == null) {
            // The code is shown to the user, and the current rows stay.
            AlertUtil.showToast(this, "搜索失败：" + code);
            return;
        }
        // a reply to an older query is dropped
        if (!poiResult.getQuery().getQueryString().equals(binding.searchInput.getText().toString().trim())) {
            return;
        }
        dataList.clear();
        // Null pois leave the list empty.
        if (poiResult.getPois() != null) {
            dataList.addAll(poiResult.getPois());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
    }

    /**
     * Hides the keyboard and returns the chosen place to the screen that opened the search.
     */
    public void finishInput(PoiItem poiItem) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
        }
        Intent data = new Intent();
        // PoiItem is Parcelable; DiscoverFrg reads it back with getParcelableExtra under the same
        // "poiItem" key.
        data.putExtra("poiItem", poiItem);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.backBtn) {
            finish();
        } else if (id == R.id.clearBtn) {
            // setText("") runs the watcher with an empty key, which sends no search, so the rows
            // are cleared here.
            binding.searchInput.setText("");
            dataList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void destroy() {
        // Drops the binding; onPoiSearched checks for null before touching the views.
        binding = null;
    }
}
