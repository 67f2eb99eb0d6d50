/*
 * Binds view_trafficbar, a FrameLayout root with three children: an ImageView, a TmcBarView and a
 * container typed as plain View. inflate builds the tree and passes it to bind. bind finds the
 * three children by id in order and returns an instance with all of them, or throws with the name
 * of the first missing id. The same lookup in bind also works on a tree the caller inflated some
 * other way, as long as its root is a FrameLayout.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.map.TmcBarView;
import com.zalrelor.motorcycleclub.R;

public final class ViewTrafficbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView naviSdkApiTmcBarCar;

  @NonNull
  public final TmcBarView naviSdkApiTmcBarView;

  /**
   * Typed as plain View, so this lookup accepts whatever view class the layout declares for the
   * container id.
   */
  @NonNull
  public final View naviSdkTmcBarContainer;

  /**
   * The constructor is private, so bind is the only path to an instance, and each argument has
   * already passed its null check.
   */
  private ViewTrafficbarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView naviSdkApiTmcBarCar, @NonNull TmcBarView naviSdkApiTmcBarView,
      @NonNull View naviSdkTmcBarContainer) {
    this.rootView = rootView;
    this.naviSdkApiTmcBarCar = naviSdkApiTmcBarCar;
    this.naviSdkApiTmcBarView = naviSdkApiTmcBarView;
    this.naviSdkTmcBarContainer = naviSdkTmcBarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrafficbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrafficbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. When attachToParent is true, addView does the attaching and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_trafficbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a FrameLayout and contains all three ids somewhere beneath it.
   */
  @NonNull
  public static ViewTrafficbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // id follows the lookup order. For example, if the ImageView is found but the TmcBarView is
      // not, the break leaves id at R.id.navi_sdk_apiTmcBarView.
      id = R.id.navi_sdk_apiTmcBarCar;
      ImageView naviSdkApiTmcBarCar = ViewBindings.findChildViewById(rootView, id);
      if (naviSdkApiTmcBarCar == null) {
        break missingId;
      }

      id = R.id.navi_sdk_apiTmcBarView;
      TmcBarView naviSdkApiTmcBarView = ViewBindings.findChildViewById(rootView, id);
      if (naviSdkApiTmcBarView == null) {
        break missingId;
      }

      id = R.id.navi_sdk_tmc_bar_container;
      View naviSdkTmcBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (naviSdkTmcBarContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new ViewTrafficbarBinding((FrameLayout) rootView, naviSdkApiTmcBarCar,
          naviSdkApiTmcBarView, naviSdkTmcBarContainer);
    }
    // getResourceName makes the exception message name the missing id in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
