/*
 * Binds the activity_map_repairshop layout, a RelativeLayout root holding a button and a map view.
 * Both inflate overloads inflate the layout and hand the result to bind, which also works on a
 * view inflated elsewhere. bind returns a binding only when both children are present and
 * otherwise throws.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.zalrelor.motorcycleclub.R;

public final class ActivityMapRepairshopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button gotoNearBy;
    @NonNull
    public final MapView mapView;

    /**
     * Private, so bind is the only way to build one and every argument has already been checked
     * for null.
     */
    private ActivityMapRepairshopBinding(@NonNull RelativeLayout rootView, @NonNull Button gotoNearBy,
            @NonNull MapView mapView) {
        this.rootView = rootView;
        this.gotoNearBy = gotoNearBy;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapRepairshopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapRepairshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned View is this layout's root; attaching
        // happens afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_map_repairshop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapRepairshopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The button is looked up first, so when both children are missing the exception
            // reports gotoNearBy.
            id = R.id.gotoNearBy;
            Button gotoNearBy = ViewBindings.findChildViewById(rootView, id);
            if (gotoNearBy == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout or this cast throws ClassCastException.
            return new ActivityMapRepairshopBinding((RelativeLayout) rootView, gotoNearBy, mapView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
