/*
 * Binds the activity_start_drive layout, a RelativeLayout root, to thirteen typed child views.
 * Several children use the Circle, ParamImageButton and ParamTextView classes from the components
 * package. The inflate overloads create the tree and always end in bind. bind looks up each child
 * in a fixed order and checks it for null before the next lookup. An instance is returned only
 * when every lookup succeeds. Otherwise a NullPointerException naming the first missing ID is
 * thrown. No child is reused as a container here, so getRoot is the only handle on the root.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.Circle;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorcycleclub.R;

public final class ActivityStartDriveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView avgSpeed;

  @NonNull
  public final Circle btn;

  @NonNull
  public final AppCompatImageView colorfulDashboard;

  @NonNull
  public final ParamTextView currentSpeed;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView driveDuration;

  @NonNull
  public final AppCompatImageView grayDashboard;

  @NonNull
  public final ParamImageButton mapBtn;

  @NonNull
  public final TextView maxAcceleration;

  @NonNull
  public final TextView maxSpeed;

  @NonNull
  public final ParamImageButton pointer;

  @NonNull
  public final ParamTextView tip;

  @NonNull
  public final TextView totalDuration;

  /**
   * The private constructor takes the root plus thirteen children in declaration order. It is
   * reachable only from bind, which has already checked each argument for null.
   */
  private ActivityStartDriveBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView avgSpeed, @NonNull Circle btn,
      @NonNull AppCompatImageView colorfulDashboard, @NonNull ParamTextView currentSpeed,
      @NonNull TextView distance, @NonNull TextView driveDuration,
      @NonNull AppCompatImageView grayDashboard, @NonNull ParamImageButton mapBtn,
      @NonNull TextView maxAcceleration, @NonNull TextView maxSpeed,
      @NonNull ParamImageButton pointer, @NonNull ParamTextView tip,
      @NonNull TextView totalDuration) {
    this.rootView = rootView;
    this.avgSpeed = avgSpeed;
    this.btn = btn;
    this.colorfulDashboard = colorfulDashboard;
    this.currentSpeed = currentSpeed;
    this.distance = distance;
    this.driveDuration = driveDuration;
    this.grayDashboard = grayDashboard;
    this.mapBtn = mapBtn;
    this.maxAcceleration = maxAcceleration;
    this.maxSpeed = maxSpeed;
    this.pointer = pointer;
    this.tip = tip;
    this.totalDuration = totalDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The caller must add getRoot() to its hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params because attaching is always false in this call. When
    // attachToParent is true, the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartDriveBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it names the lookup that returned
    // null. For example, a layout lacking mapBtn and tip reports mapBtn, since mapBtn is searched
    // first.
    missingId: {
      id = R.id.avgSpeed;
      TextView avgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (avgSpeed == null) {
        break missingId;
      }

      id = R.id.btn;
      // The lookup's generic result is cast to Circle on assignment. A view of a different class
      // under this ID throws ClassCastException instead of reaching the missing-view message.
      Circle btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.colorfulDashboard;
      AppCompatImageView colorfulDashboard = ViewBindings.findChildViewById(rootView, id);
      if (colorfulDashboard == null) {
        break missingId;
      }

      id = R.id.currentSpeed;
      // Same typed cast, to ParamTextView. The declared class of each field is therefore checked
      // as well as its presence.
      ParamTextView currentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeed == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.driveDuration;
      TextView driveDuration = ViewBindings.findChildViewById(rootView, id);
      if (driveDuration == null) {
        break missingId;
      }

      id = R.id.grayDashboard;
      AppCompatImageView grayDashboard = ViewBindings.findChildViewById(rootView, id);
      if (grayDashboard == null) {
        break missingId;
      }

      id = R.id.mapBtn;
      // mapBtn and pointer are both ParamImageButton, and their order here and in the constructor
      // call must stay aligned.
      ParamImageButton mapBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapBtn == null) {
        break missingId;
      }

      id = R.id.maxAcceleration;
      TextView maxAcceleration = ViewBindings.findChildViewById(rootView, id);
      if (maxAcceleration == null) {
        break missingId;
      }

      id = R.id.maxSpeed;
      TextView maxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeed == null) {
        break missingId;
      }

      id = R.id.pointer;
      ParamImageButton pointer = ViewBindings.findChildViewById(rootView, id);
      if (pointer == null) {
        break missingId;
      }

      id = R.id.tip;
      ParamTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.totalDuration;
      // The final lookup. Only once it is non-null does control leave the block through the
      // return, not the label.
      TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here. A root of another type throws
      // ClassCastException after all lookups have succeeded. Most arguments are TextView, so the
      // compiler would not catch two of them being swapped.
      return new ActivityStartDriveBinding((RelativeLayout) rootView, avgSpeed, btn,
          colorfulDashboard, currentSpeed, distance, driveDuration, grayDashboard, mapBtn,
          maxAcceleration, maxSpeed, pointer, tip, totalDuration);
    }
    // The id left by the failed step is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
