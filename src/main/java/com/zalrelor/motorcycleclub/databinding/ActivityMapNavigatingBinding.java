/*
 * Inflates the activity_map_navigating layout, or wraps a view inflated elsewhere, and exposes its
 * RelativeLayout root plus a map view, six text views and a LinearLayoutCompat as final fields.
 * Both inflate overloads funnel into bind, which looks up every child by ID before the private
 * constructor runs, so an instance exists only once all eight children were found. Callers pass
 * getRoot to the activity as its content view and then read the public fields.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.zalrelor.motorcycleclub.R;

public final class ActivityMapNavigatingBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed from View to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every field is final and assigned only in the constructor, so it keeps pointing at the view
     * found in the one tree passed to bind.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView plan1Distance;
    @NonNull
    public final TextView plan1Time;
    @NonNull
    public final TextView plan2Distance;
    @NonNull
    public final TextView plan2Time;
    @NonNull
    public final TextView plan3Distance;
    @NonNull
    public final TextView plan3Time;
    @NonNull
    public final LinearLayoutCompat searchContent;

    private ActivityMapNavigatingBinding(@NonNull RelativeLayout rootView, @NonNull MapView mapView,
            @NonNull TextView plan1Distance, @NonNull TextView plan1Time, @NonNull TextView plan2Distance,
            @NonNull TextView plan2Time, @NonNull TextView plan3Distance, @NonNull TextView plan3Time,
            @NonNull LinearLayoutCompat searchContent) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.plan1Distance = plan1Distance;
        this.plan1Time = plan1Time;
        this.plan2Distance = plan2Distance;
        this.plan2Time = plan2Time;
        this.plan3Distance = plan3Distance;
        this.plan3Time = plan3Time;
        this.searchContent = searchContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapNavigatingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and its layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapNavigatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so inflate returns this layout's own root rather
        // than the parent, and the root is added by hand afterwards; when attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_map_navigating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapNavigatingBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of the labeled block
        // leaves id naming the first view not found; the checks run in a fixed order, so if
        // plan1_time and plan3_time were both absent the message would name plan1_time.
        missingId: {
            id = R.id.mapView;
            // findChildViewById searches below rootView, not rootView itself, and yields null when
            // rootView is not a ViewGroup, which sends control straight to the exception.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.plan1_distance;
            TextView plan1Distance = ViewBindings.findChildViewById(rootView, id);
            if (plan1Distance == null) {
                break missingId;
            }

            id = R.id.plan1_time;
            TextView plan1Time = ViewBindings.findChildViewById(rootView, id);
            if (plan1Time == null) {
                break missingId;
            }

            id = R.id.plan2_distance;
            TextView plan2Distance = ViewBindings.findChildViewById(rootView, id);
            if (plan2Distance == null) {
                break missingId;
            }

            id = R.id.plan2_time;
            TextView plan2Time = ViewBindings.findChildViewById(rootView, id);
            if (plan2Time == null) {
                break missingId;
            }

            id = R.id.plan3_distance;
            TextView plan3Distance = ViewBindings.findChildViewById(rootView, id);
            if (plan3Distance == null) {
                break missingId;
            }

            id = R.id.plan3_time;
            TextView plan3Time = ViewBindings.findChildViewById(rootView, id);
            if (plan3Time == null) {
                break missingId;
            }

            id = R.id.searchContent;
            LinearLayoutCompat searchContent = ViewBindings.findChildViewById(rootView, id);
            if (searchContent == null) {
                break missingId;
            }

            // The cast requires the bound view to be a RelativeLayout; any other root type throws
            // ClassCastException here, after all the lookups have passed.
            return new ActivityMapNavigatingBinding((RelativeLayout) rootView, mapView, plan1Distance,
                    plan1Time, plan2Distance, plan2Time, plan3Distance, plan3Time, searchContent);
        }
        // Turns the numeric ID into its resource name, for example
        // com.zalrelor.motorcycleclub:id/plan3_time, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
