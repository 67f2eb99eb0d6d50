/*
 * Binds the activity_map_riding layout, a RelativeLayout root with three text views and a map view
 * between them. Both inflate overloads inflate the layout and call bind, which finds the four
 * children by ID in alphabetical order and throws a NullPointerException naming the first one
 * missing. The resulting fields stay fixed to those views for the life of the binding.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.zalrelor.motorcycleclub.R;

public final class ActivityMapRidingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView avgSpeed;
    @NonNull
    public final TextView duration;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView rideDistance;

    /**
     * Private, so instances come only from bind, once all four lookups have succeeded.
     */
    private ActivityMapRidingBinding(@NonNull RelativeLayout rootView, @NonNull TextView avgSpeed,
            @NonNull TextView duration, @NonNull MapView mapView, @NonNull TextView rideDistance) {
        this.rootView = rootView;
        this.avgSpeed = avgSpeed;
        this.duration = duration;
        this.mapView = mapView;
        this.rideDistance = rideDistance;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapRidingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated on its own and not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapRidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag keeps the return value as this layout's root; attaching is done next with
        // addView, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_map_riding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapRidingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run avgSpeed, duration, mapView, rideDistance; if only duration and rideDistance
        // were absent, the break after duration leaves id at duration, and that ID is what the
        // message shows.
        missingId: {
            id = R.id.avgSpeed;
            TextView avgSpeed = ViewBindings.findChildViewById(rootView, id);
            if (avgSpeed == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.rideDistance;
            TextView rideDistance = ViewBindings.findChildViewById(rootView, id);
            if (rideDistance == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after
            // every child has been found.
            return new ActivityMapRidingBinding((RelativeLayout) rootView, avgSpeed, duration, mapView,
                    rideDistance);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
