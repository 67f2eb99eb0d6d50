/*
 * Collects typed references to a RelativeLayout root and twelve required descendants. These are a
 * back button, two custom text fields, a map view, three numbered pairs of distance and time text
 * views, a search container and a start button. inflate builds the tree and passes it to bind,
 * which checks the ids one by one and constructs the object only when all twelve are present, so
 * no field is ever null. A missing view ends the search with a NullPointerException carrying its
 * resource name.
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
import com.zalrelor.motorclub.components.ParamEditText;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

public final class ActivityMapNavigateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParamImageButton backBtn;

  @NonNull
  public final ParamEditText departure;

  @NonNull
  public final ParamEditText dest;

  /**
   * Typed as the imported map library's MapView, so the view at R.id.mapView must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final MapView mapView;

  /**
   * The plan fields come in pairs, one distance and one time TextView for each number from 1 to 3.
   * bind looks them up in that pair order.
   */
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

  @NonNull
  public final Button startBtn;

  private ActivityMapNavigateBinding(@NonNull RelativeLayout rootView,
      @NonNull ParamImageButton backBtn, @NonNull ParamEditText departure,
      @NonNull ParamEditText dest, @NonNull MapView mapView, @NonNull TextView plan1Distance,
      @NonNull TextView plan1Time, @NonNull TextView plan2Distance, @NonNull TextView plan2Time,
      @NonNull TextView plan3Distance, @NonNull TextView plan3Time,
      @NonNull LinearLayoutCompat searchContent, @NonNull Button startBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.departure = departure;
    this.dest = dest;
    this.mapView = mapView;
    this.plan1Distance = plan1Distance;
    this.plan1Time = plan1Time;
    this.plan2Distance = plan2Distance;
    this.plan2Time = plan2Time;
    this.plan3Distance = plan3Distance;
    this.plan3Time = plan3Time;
    this.searchContent = searchContent;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapNavigateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapNavigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root takes that parent's layout parameters but is attached only
    // by addView below. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_map_navigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapNavigateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in field order, so the message names the earliest missing view. The root is
    // cast only in the return below, so a wrong root type surfaces only after all twelve lookups
    // pass.
    missingId: {
      id = R.id.backBtn;
      ParamImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.departure;
      ParamEditText departure = ViewBindings.findChildViewById(rootView, id);
      if (departure == null) {
        break missingId;
      }

      id = R.id.dest;
      ParamEditText dest = ViewBindings.findChildViewById(rootView, id);
      if (dest == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Resource ids here use underscores, as in plan1_distance, while fields are camel case. A
      // missing view is therefore reported as plan1_distance rather than plan1Distance.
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

      id = R.id.startBtn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      return new ActivityMapNavigateBinding((RelativeLayout) rootView, backBtn, departure, dest,
          mapView, plan1Distance, plan1Time, plan2Distance, plan2Time, plan3Distance, plan3Time,
          searchContent, startBtn);
    }
    // Example: if plan2_time is missing, the first seven lookups pass and id holds
    // R.id.plan2_time. getResourceName turns it into the package:id/plan2_time form appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
