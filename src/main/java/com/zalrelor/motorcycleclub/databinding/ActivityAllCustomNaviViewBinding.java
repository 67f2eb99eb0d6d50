/*
 * Keeps typed, final references to the twelve child views of the custom navigation layout, whose
 * root is a RelativeLayout. Besides plain buttons and text views, these children include a map
 * view from the com.amap.api.maps package and several component classes from the project's map
 * package. Both inflate overloads build the tree and pass it to bind. bind walks the twelve ids in
 * a fixed order and stops at the first that has no matching child, throwing a NullPointerException
 * with that resource name. Only when every view is present does it build an instance, and its
 * fields are never reassigned afterwards.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.TextureMapView;
import com.zalrelor.motorclub.components.map.DriveWayLinear;
import com.zalrelor.motorclub.components.map.NextTurnTipView;
import com.zalrelor.motorclub.components.map.TrafficProgressBar;
import com.zalrelor.motorclub.components.map.ZoomInIntersectionView;
import com.zalrelor.motorcycleclub.R;

@SuppressWarnings("ALL")
public final class ActivityAllCustomNaviViewBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout that getRoot returns; it is not also stored under another field
   * name.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton exitBtn;

  /**
   * The five fields from iconNextTurnTip through naviSdkAutonaviPortLeftwidget are typed as
   * project components or layouts, so the matching views in the layout must be of these classes,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final NextTurnTipView iconNextTurnTip;

  @NonNull
  public final DriveWayLinear myDriveWayView;

  @NonNull
  public final TrafficProgressBar myTrafficBar;

  @NonNull
  public final ZoomInIntersectionView myZoomInIntersectionView;

  @NonNull
  public final LinearLayout naviSdkAutonaviPortLeftwidget;

  /**
   * Typed as the TextureMapView class from com.amap.api.maps; the view with id navi_view must be
   * that class or a subclass.
   */
  @NonNull
  public final TextureMapView naviView;

  @NonNull
  public final AppCompatButton previewBtn;

  @NonNull
  public final TextView remain;

  @NonNull
  public final TextView textNextRoadDistance;

  @NonNull
  public final TextView textNextRoadName;

  @NonNull
  public final TextView tip;

  /**
   * Only stores the twelve views and the root, with no checks; it is private, so bind, which has
   * already ruled out null children, is the only caller.
   */
  private ActivityAllCustomNaviViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton exitBtn, @NonNull NextTurnTipView iconNextTurnTip,
      @NonNull DriveWayLinear myDriveWayView, @NonNull TrafficProgressBar myTrafficBar,
      @NonNull ZoomInIntersectionView myZoomInIntersectionView,
      @NonNull LinearLayout naviSdkAutonaviPortLeftwidget, @NonNull TextureMapView naviView,
      @NonNull AppCompatButton previewBtn, @NonNull TextView remain,
      @NonNull TextView textNextRoadDistance, @NonNull TextView textNextRoadName,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.iconNextTurnTip = iconNextTurnTip;
    this.myDriveWayView = myDriveWayView;
    this.myTrafficBar = myTrafficBar;
    this.myZoomInIntersectionView = myZoomInIntersectionView;
    this.naviSdkAutonaviPortLeftwidget = naviSdkAutonaviPortLeftwidget;
    this.naviView = naviView;
    this.previewBtn = previewBtn;
    this.remain = remain;
    this.textNextRoadDistance = textNextRoadDistance;
    this.textNextRoadName = textNextRoadName;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCustomNaviViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; the root is added afterwards, and
   * only when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ActivityAllCustomNaviViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_custom_navi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCustomNaviViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search sets id first, so after a break, id names the view that was missing and not an
    // earlier one.
    missingId: {
      // The search order matches the field order, so when several views are absent the exception
      // names the earliest of them, for example exitBtn before tip.
      id = R.id.exitBtn;
      AppCompatButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.icon_next_turn_tip;
      NextTurnTipView iconNextTurnTip = ViewBindings.findChildViewById(rootView, id);
      if (iconNextTurnTip == null) {
        break missingId;
      }

      id = R.id.myDriveWayView;
      DriveWayLinear myDriveWayView = ViewBindings.findChildViewById(rootView, id);
      if (myDriveWayView == null) {
        break missingId;
      }

      id = R.id.myTrafficBar;
      TrafficProgressBar myTrafficBar = ViewBindings.findChildViewById(rootView, id);
      if (myTrafficBar == null) {
        break missingId;
      }

      id = R.id.myZoomInIntersectionView;
      ZoomInIntersectionView myZoomInIntersectionView = ViewBindings.findChildViewById(rootView, id);
      if (myZoomInIntersectionView == null) {
        break missingId;
      }

      id = R.id.navi_sdk_autonavi_port_leftwidget;
      LinearLayout naviSdkAutonaviPortLeftwidget = ViewBindings.findChildViewById(rootView, id);
      if (naviSdkAutonaviPortLeftwidget == null) {
        break missingId;
      }

      // The found view is cast to TextureMapView on assignment, so a view of another class with
      // this id throws a ClassCastException rather than taking the null branch.
      id = R.id.navi_view;
      TextureMapView naviView = ViewBindings.findChildViewById(rootView, id);
      if (naviView == null) {
        break missingId;
      }

      id = R.id.previewBtn;
      AppCompatButton previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.remain;
      TextView remain = ViewBindings.findChildViewById(rootView, id);
      if (remain == null) {
        break missingId;
      }

      id = R.id.text_next_road_distance;
      TextView textNextRoadDistance = ViewBindings.findChildViewById(rootView, id);
      if (textNextRoadDistance == null) {
        break missingId;
      }

      id = R.id.text_next_road_name;
      TextView textNextRoadName = ViewBindings.findChildViewById(rootView, id);
      if (textNextRoadName == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twelve lookups succeed, so a root of
      // another type is reported here and not as a missing view.
      return new ActivityAllCustomNaviViewBinding((RelativeLayout) rootView, exitBtn,
          iconNextTurnTip, myDriveWayView, myTrafficBar, myZoomInIntersectionView,
          naviSdkAutonaviPortLeftwidget, naviView, previewBtn, remain, textNextRoadDistance,
          textNextRoadName, tip);
    }
    // Resolves the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
