/*
 * Binds the activity_map_ride_result layout, whose RelativeLayout root holds eighteen children: a
 * ParamImageButton, a Button, a map view, a LinearLayoutCompat and fourteen text views. Five of
 * the text views have a counterpart whose ID adds the suffix Lab, and each of the pair is looked
 * up and required on its own. Both inflate overloads delegate to bind, which resolves all eighteen
 * children in one pass and either builds the binding or throws for the first missing ID. After
 * that the caller reads the public fields directly and never searches the tree again.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

public final class ActivityMapRideResultBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Fields follow the alphabetical order of their IDs, from avatar to totalLenth, and bind looks
     * them up in that same order.
     */
    @NonNull
    public final ParamImageButton avatar;
    @NonNull
    public final TextView avgSpeed;
    @NonNull
    public final TextView avgSpeedLab;
    @NonNull
    public final TextView des;
    @NonNull
    public final TextView duration;
    @NonNull
    public final TextView durationLab;
    @NonNull
    public final TextView endTime;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView maxAcceleration;
    @NonNull
    public final TextView maxAccelerationLab;
    @NonNull
    public final TextView maxSpeed;
    @NonNull
    public final TextView maxSpeedLab;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final Button pubBtn;
    @NonNull
    public final TextView rideDuration;
    @NonNull
    public final TextView rideDurationLab;
    @NonNull
    public final LinearLayoutCompat searchContent;
    @NonNull
    public final TextView totalLenth;

    /**
     * Private, so only bind creates instances, after every argument has passed its null check.
     */
    private ActivityMapRideResultBinding(@NonNull RelativeLayout rootView, @NonNull ParamImageButton avatar,
            @NonNull TextView avgSpeed, @NonNull TextView avgSpeedLab, @NonNull TextView des,
            @NonNull TextView duration, @NonNull TextView durationLab, @NonNull TextView endTime,
            @NonNull MapView mapView, @NonNull TextView maxAcceleration, @NonNull TextView maxAccelerationLab,
            @NonNull TextView maxSpeed, @NonNull TextView maxSpeedLab, @NonNull TextView nickname,
            @NonNull Button pubBtn, @NonNull TextView rideDuration, @NonNull TextView rideDurationLab,
            @NonNull LinearLayoutCompat searchContent, @NonNull TextView totalLenth) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avgSpeed = avgSpeed;
        this.avgSpeedLab = avgSpeedLab;
        this.des = des;
        this.duration = duration;
        this.durationLab = durationLab;
        this.endTime = endTime;
        this.mapView = mapView;
        this.maxAcceleration = maxAcceleration;
        this.maxAccelerationLab = maxAccelerationLab;
        this.maxSpeed = maxSpeed;
        this.maxSpeedLab = maxSpeedLab;
        this.nickname = nickname;
        this.pubBtn = pubBtn;
        this.rideDuration = rideDuration;
        this.rideDurationLab = rideDurationLab;
        this.searchContent = searchContent;
        this.totalLenth = totalLenth;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapRideResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapRideResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns this layout's root; addView attaches it
        // afterwards, and that step throws a NullPointerException if attachToParent is true while
        // parent is null.
        View root = inflater.inflate(R.layout.activity_map_ride_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapRideResultBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to one shared error path; id always holds
        // the ID currently being searched, so the message names the first child missing in the
        // order below.
        missingId: {
            id = R.id.avatar;
            ParamImageButton avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avgSpeed;
            // avgSpeed and avgSpeedLab are separate views; if either one is missing, the whole
            // bind fails.
            TextView avgSpeed = ViewBindings.findChildViewById(rootView, id);
            if (avgSpeed == null) {
                break missingId;
            }

            id = R.id.avgSpeedLab;
            TextView avgSpeedLab = ViewBindings.findChildViewById(rootView, id);
            if (avgSpeedLab == null) {
                break missingId;
            }

            id = R.id.des;
            TextView des = ViewBindings.findChildViewById(rootView, id);
            if (des == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.durationLab;
            TextView durationLab = ViewBindings.findChildViewById(rootView, id);
            if (durationLab == null) {
                break missingId;
            }

            id = R.id.endTime;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.mapView;
            // findChildViewById searches only beneath rootView and returns null when rootView is
            // not a ViewGroup, in which case the very first lookup, avatar, is the one reported.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.maxAcceleration;
            TextView maxAcceleration = ViewBindings.findChildViewById(rootView, id);
            if (maxAcceleration == null) {
                break missingId;
            }

            id = R.id.maxAccelerationLab;
            TextView maxAccelerationLab = ViewBindings.findChildViewById(rootView, id);
            if (maxAccelerationLab == null) {
                break missingId;
            }

            id = R.id.maxSpeed;
            TextView maxSpeed = ViewBindings.findChildViewById(rootView, id);
            if (maxSpeed == null) {
                break missingId;
            }

            id = R.id.maxSpeedLab;
            TextView maxSpeedLab = ViewBindings.findChildViewById(rootView, id);
            if (maxSpeedLab == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.pubBtn;
            // pubBtn is typed as Button, so a view with this ID that is not a Button fails with
            // ClassCastException rather than the missing-view exception.
            Button pubBtn = ViewBindings.findChildViewById(rootView, id);
            if (pubBtn == null) {
                break missingId;
            }

            id = R.id.rideDuration;
            TextView rideDuration = ViewBindings.findChildViewById(rootView, id);
            if (rideDuration == null) {
                break missingId;
            }

            id = R.id.rideDurationLab;
            TextView rideDurationLab = ViewBindings.findChildViewById(rootView, id);
            if (rideDurationLab == null) {
                break missingId;
            }

            id = R.id.searchContent;
            LinearLayoutCompat searchContent = ViewBindings.findChildViewById(rootView, id);
            if (searchContent == null) {
                break missingId;
            }

            id = R.id.totalLenth;
            TextView totalLenth = ViewBindings.findChildViewById(rootView, id);
            if (totalLenth == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order; most are TextView, so
            // swapping two of them would still compile but would wire the wrong views to the
            // fields.
            return new ActivityMapRideResultBinding((RelativeLayout) rootView, avatar, avgSpeed,
                    avgSpeedLab, des, duration, durationLab, endTime, mapView, maxAcceleration,
                    maxAccelerationLab, maxSpeed, maxSpeedLab, nickname, pubBtn, rideDuration,
                    rideDurationLab, searchContent, totalLenth);
        }
        // The message uses the full resource name, for example
        // com.zalrelor.motorcycleclub:id/totalLenth, not the numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never holds a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
