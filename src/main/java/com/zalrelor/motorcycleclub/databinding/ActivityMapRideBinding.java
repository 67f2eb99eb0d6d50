/*
 * Binds the activity_map_ride layout, a RelativeLayout holding a ParamImageButton and a map view.
 * Both inflate overloads inflate the layout and pass the result to bind, which resolves the two
 * children by ID and throws a NullPointerException naming the first absent one. getRoot then hands
 * back the RelativeLayout for setContentView or for embedding in another view.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

public final class ActivityMapRideBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ParamImageButton backBtn;
    @NonNull
    public final MapView mapView;

    private ActivityMapRideBinding(@NonNull RelativeLayout rootView, @NonNull ParamImageButton backBtn,
            @NonNull MapView mapView) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapRideBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is inflated detached, with no layout params taken from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapRideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated root as the return value; the attach step is done
        // separately so bind always receives this layout's root and not the parent.
        View root = inflater.inflate(R.layout.activity_map_ride, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapRideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so the code after the block knows which view failed;
            // backBtn is checked first and mapView second.
            id = R.id.backBtn;
            ParamImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // Requires the bound view to be a RelativeLayout; any other root throws
            // ClassCastException here.
            return new ActivityMapRideBinding((RelativeLayout) rootView, backBtn, mapView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
