/*
 * Binds the map-selection layout, whose RelativeLayout root holds a map view and one button, and
 * exposes both as fields. inflate builds the tree from R.layout.activity_chat_map_select and
 * passes it to bind. bind looks up gotoNearBy and then mapView, and builds the instance only when
 * both are found. Otherwise it throws with the name of the missing id.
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

public final class ActivityChatMapSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ParamImageButton gotoNearBy;

    @NonNull
    public final MapView mapView;

    /**
     * Reached only from bind, after both views have passed their null checks.
     */
    private ActivityChatMapSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull ParamImageButton gotoNearBy, @NonNull MapView mapView) {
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
    public static ActivityChatMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatMapSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams here; attaching is done by hand below, and a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_chat_map_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatMapSelectBinding bind(@NonNull View rootView) {
        int id;
        // gotoNearBy is checked first, so if both views are missing the error names gotoNearBy.
        missingId: {
            id = R.id.gotoNearBy;
            ParamImageButton gotoNearBy = ViewBindings.findChildViewById(rootView, id);
            if (gotoNearBy == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a RelativeLayout, even
            // though both children were found.
            return new ActivityChatMapSelectBinding((RelativeLayout) rootView, gotoNearBy, mapView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
