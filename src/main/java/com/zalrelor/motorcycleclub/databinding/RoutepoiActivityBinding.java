/*
 * Binds routepoi_activity: a RelativeLayout root holding four TextViews (ATMbtn, Maibtn, Toibtn,
 * gasbtn), an AMap MapView, a LinearLayout named routemapChoose and a RelativeLayout named
 * routemapHeader. inflate builds the tree and passes it to bind. bind resolves the seven children
 * in order and returns an instance with all of them, or throws with the name of the first missing
 * id.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zalrelor.motorcycleclub.R;

public final class RoutepoiActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field names keep the capitalisation of their ids, so ATMbtn, Maibtn and Toibtn start with
   * capitals, while route_map becomes routeMap.
   */
  @NonNull
  public final TextView ATMbtn;

  @NonNull
  public final TextView Maibtn;

  @NonNull
  public final TextView Toibtn;

  @NonNull
  public final TextView gasbtn;

  /**
   * bind only locates this MapView. Nothing here calls its lifecycle methods.
   */
  @NonNull
  public final MapView routeMap;

  @NonNull
  public final LinearLayout routemapChoose;

  @NonNull
  public final RelativeLayout routemapHeader;

  private RoutepoiActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView ATMbtn,
      @NonNull TextView Maibtn, @NonNull TextView Toibtn, @NonNull TextView gasbtn,
      @NonNull MapView routeMap, @NonNull LinearLayout routemapChoose,
      @NonNull RelativeLayout routemapHeader) {
    this.rootView = rootView;
    this.ATMbtn = ATMbtn;
    this.Maibtn = Maibtn;
    this.Toibtn = Toibtn;
    this.gasbtn = gasbtn;
    this.routeMap = routeMap;
    this.routemapChoose = routemapChoose;
    this.routemapHeader = routemapHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutepoiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutepoiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching happens only through addView below. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.routepoi_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a RelativeLayout with all seven ids beneath it. If a child's
   * declared class differs from its variable type, the assignment throws ClassCastException before
   * the null check runs.
   */
  @NonNull
  public static RoutepoiActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // id tracks the lookup in progress. For example, if the four TextViews are found but
      // route_map is absent, the break leaves id at R.id.route_map and the message names it.
      id = R.id.ATMbtn;
      TextView ATMbtn = ViewBindings.findChildViewById(rootView, id);
      if (ATMbtn == null) {
        break missingId;
      }

      id = R.id.Maibtn;
      TextView Maibtn = ViewBindings.findChildViewById(rootView, id);
      if (Maibtn == null) {
        break missingId;
      }

      id = R.id.Toibtn;
      TextView Toibtn = ViewBindings.findChildViewById(rootView, id);
      if (Toibtn == null) {
        break missingId;
      }

      id = R.id.gasbtn;
      TextView gasbtn = ViewBindings.findChildViewById(rootView, id);
      if (gasbtn == null) {
        break missingId;
      }

      id = R.id.route_map;
      MapView routeMap = ViewBindings.findChildViewById(rootView, id);
      if (routeMap == null) {
        break missingId;
      }

      id = R.id.routemap_choose;
      LinearLayout routemapChoose = ViewBindings.findChildViewById(rootView, id);
      if (routemapChoose == null) {
        break missingId;
      }

      id = R.id.routemap_header;
      RelativeLayout routemapHeader = ViewBindings.findChildViewById(rootView, id);
      if (routemapHeader == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new RoutepoiActivityBinding((RelativeLayout) rootView, ATMbtn, Maibtn, Toibtn, gasbtn,
          routeMap, routemapChoose, routemapHeader);
    }
    // Converts the integer id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
