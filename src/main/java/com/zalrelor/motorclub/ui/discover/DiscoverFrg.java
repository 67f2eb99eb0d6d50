/*
 * Discover tab fragment combining an AMap map with a list of nearby riders. On view creation it
 * waits for the location fix that MainActivity publishes, centres the map and asks
 * DiscoverViewModel for the riders around it. The observer then refills the shared list and
 * updates the count text and the empty tip. The place buttons open MapSearchActivity for a result,
 * and a returned place is marked and centred on the map, while the MapView's lifecycle is
 * forwarded by hand.
 */
package com.zalrelor.motorclub.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.adapter.NearbyListAdapter;
import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorclub.ui.recruit.RecruitListActivity;
import com.zalrelor.motorcycleclub.databinding.FrgDiscoverBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The Discover tab: a map of where I am, the riders near me, the search for gas stations and
 * repair shops around me (the chosen place is marked on the map) and the entry to the recruits.
 */
public class DiscoverFrg extends BaseFragment {
    /**
     * Request code matched in onActivityResult for places returned by MapSearchActivity.
     */
    private static final int SEARCH_PLACE = 1;

    private FrgDiscoverBinding binding;
    private DiscoverViewModel viewModel;
    private NearbyListAdapter adapter;
    /**
     * Shared with NearbyListAdapter by reference; the observer replaces its contents in place.
     */
    private final List<BikeUserBean> nearby = new ArrayList<>();
    /**
     * Main-thread handler for the once-a-second location retry; destroy clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FrgDiscoverBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(DiscoverViewModel.class);
        // The MapView needs its lifecycle forwarded: onCreate here, and onResume, onPause and
        // onDestroy in the methods below.
        binding.mapView.onCreate(savedInstanceState);

        adapter = new NearbyListAdapter(getContext(), nearby);
        binding.listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listRv.setAdapter(adapter);

        binding.recruitListBtn.setOnClickListener(v -> startActivity(new Intent(getActivity(), RecruitListActivity.class)));
        binding.gasStationBtn.setOnClickListener(v -> searchPlace("加油站"));
        binding.repairBtn.setOnClickListener(v -> searchPlace("维修店"));

        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.nearbyList.observe(getViewLifecycleOwner(), list -> {
            nearby.clear();
            // A null list just clears the rows.
            if (list != null) {
                nearby.addAll(list);
            }
            adapter.notifyDataSetChanged();
            // Example: three riders put 3 in the count text and hide nearTip; with none the count
            // shows 0 and the tip appears.
            binding.totalNearby.setText("附近 " + nearby.size() + " 位骑友");
            binding.nearTip.setVisibility(nearby.isEmpty() ? View.VISIBLE : View.GONE);
        });
        loadNearby();
        return binding.getRoot();
    }

    /**
     * Waits for MainActivity's first location fix (checking once a second), then centres the map
     * on it and loads the riders around it.
     */
    private void loadNearby() {
        // A retry can still be pending after the view is gone; a null binding ends the polling.
        if (binding == null) {
            return;
        }
        LatLng here = MainActivity.currentLatLng;
        if (here == null) {
            // No retry limit: it keeps checking every 1000 ms until a fix appears or destroy
            // removes the callback.
            handler.postDelayed(this::loadNearby, 1000);
            return;
        }
        // Zoom 14 on the fix; a chosen place later uses the closer zoom 15.
        binding.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(here, 14));
        viewModel.getNearbyUsers(here.latitude, here.longitude);
    }

    private void searchPlace(String keyword) {
        Intent intent = new Intent(getActivity(), MapSearchActivity.class);
        intent.putExtra("keyword", keyword);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, SEARCH_PLACE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled searches, missing data and a view that is already destroyed are all ignored.
        if (requestCode == SEARCH_PLACE && resultCode == Activity.RESULT_OK && data != null && binding != null) {
            PoiItem poiItem = data.getParcelableExtra("poiItem");
            if (poiItem != null && poiItem.getLatLonPoint() != null) {
                // The search returns a LatLonPoint, but the map needs a LatLng.
                LatLng place = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
                // Markers add up: each chosen place gets one, and earlier ones remain on the map.
                binding.mapView.getMap().addMarker(new MarkerOptions().position(place).title(poiItem.getTitle()).snippet(poiItem.getSnippet()));
                binding.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(place, 15));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void destroy() {
        // Drops any pending loadNearby before the binding is cleared.
        handler.removeCallbacksAndMessages(null);
        binding.mapView.onDestroy();
        binding = null;
    }
}
