/*
 * Keeps at most one pin on the map: each selection removes the previous marker before adding the
 * new one, and selected always holds the pinned position. The MapView receives the activity's
 * create, resume, pause, save and destroy calls in turn. The result leaves through EventBus's
 * default bus, so the screen that wants the place must be registered there when the button is
 * pressed.
 */
package com.zalrelor.motorclub.ui.map;

import android.os.Bundle;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.zalrelor.motorclub.MainActivity;
import com.zalrelor.motorclub.events.MapSelectEvent;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorcycleclub.databinding.ActivityChatMapSelectBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks a place to send in a chat: the map starts at the device's last known position, a tap on
 * the map moves the pin there, and the location button posts the pinned place as a MapSelectEvent
 * and closes the screen.
 */
public class ChatMapSelectActivity extends BaseActivity {
    private ActivityChatMapSelectBinding binding;
    private Marker marker;
    /**
     * Null until a position is pinned; with no known current position, that means until the first
     * tap.
     */
    private LatLng selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatMapSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.mapView.onCreate(savedInstanceState);

        AMap map = binding.mapView.getMap();
        // Pins the starting position and centres on it at zoom 15; with no known position the map
        // opens at its default view with no pin.
        if (MainActivity.currentLatLng != null) {
            select(map, MainActivity.currentLatLng);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(MainActivity.currentLatLng, 15));
        }
        map.setOnMapClickListener(latLng -> select(map, latLng));

        binding.gotoNearBy.setOnClickListener(v -> {
            // With no pin yet, the tap is ignored and the screen stays open.
            if (selected == null) {
                return;
            }
            MapSelectEvent event = new MapSelectEvent();
            event.latLng = selected;
            EventBus.getDefault().post(event);
            finish();
        });
    }

    private void select(AMap map, LatLng latLng) {
        selected = latLng;
        if (marker != null) {
            marker.remove();
        }
        marker = map.addMarker(new MarkerOptions().position(latLng));
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void destroy() {
        // The map is destroyed before the binding is dropped, because the map is reachable only
        // through the binding.
        binding.mapView.onDestroy();
        binding = null;
    }
}
