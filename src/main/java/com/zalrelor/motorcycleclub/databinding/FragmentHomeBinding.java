/*
 * Inflates or wraps the fragment_home layout and keeps typed references to its LinearLayoutCompat
 * root and eighteen child views found by id. These include two ParamImageButtons, two
 * RelativeLayouts, two Buttons, a MapView, two RecyclerViews, six TextViews, one plain View, an
 * EditText and a nested LinearLayoutCompat. Both inflate overloads end in bind. bind looks the
 * children up in alphabetical order of their ids and stops at the first one that is missing,
 * throwing a NullPointerException that names it. Only when all eighteen are found does the private
 * constructor assign every field. After that, each reference is final and non-null for the life of
 * the binding.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat, not a FrameLayout as in the other bindings, so getRoot
   * returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ParamImageButton adBanner;

  @NonNull
  public final RelativeLayout bannerRl;

  @NonNull
  public final ParamImageButton closeBtn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button headerRightBtn;

  @NonNull
  public final MapView homeMapview;

  @NonNull
  public final RecyclerView homeMetal;

  @NonNull
  public final TextView homeMonthRideDistance;

  @NonNull
  public final TextView homeMonthRideTime;

  /**
   * Declared as plain View, so bind accepts any view class under this id; only its presence is
   * checked, and callers must cast it themselves for anything type-specific.
   */
  @NonNull
  public final View homeMyDrive;

  @NonNull
  public final TextView homeMyMetal;

  @NonNull
  public final TextView homeRankMore;

  @NonNull
  public final EditText homeSearch;

  @NonNull
  public final Button homeStartRide;

  @NonNull
  public final TextView homeSumRideDistance;

  /**
   * A LinearLayoutCompat found by id under the root, distinct from rootView even though both have
   * the same class.
   */
  @NonNull
  public final LinearLayoutCompat mineCenter;

  @NonNull
  public final RecyclerView rankRV;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check succeeds.
   */
  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ParamImageButton adBanner, @NonNull RelativeLayout bannerRl,
      @NonNull ParamImageButton closeBtn, @NonNull RelativeLayout header,
      @NonNull Button headerRightBtn, @NonNull MapView homeMapview, @NonNull RecyclerView homeMetal,
      @NonNull TextView homeMonthRideDistance, @NonNull TextView homeMonthRideTime,
      @NonNull View homeMyDrive, @NonNull TextView homeMyMetal, @NonNull TextView homeRankMore,
      @NonNull EditText homeSearch, @NonNull Button homeStartRide,
      @NonNull TextView homeSumRideDistance, @NonNull LinearLayoutCompat mineCenter,
      @NonNull RecyclerView rankRV, @NonNull TextView title) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.bannerRl = bannerRl;
    this.closeBtn = closeBtn;
    this.header = header;
    this.headerRightBtn = headerRightBtn;
    this.homeMapview = homeMapview;
    this.homeMetal = homeMetal;
    this.homeMonthRideDistance = homeMonthRideDistance;
    this.homeMonthRideTime = homeMonthRideTime;
    this.homeMyDrive = homeMyDrive;
    this.homeMyMetal = homeMyMetal;
    this.homeRankMore = homeRankMore;
    this.homeSearch = homeSearch;
    this.homeStartRide = homeStartRide;
    this.homeSumRideDistance = homeSumRideDistance;
    this.mineCenter = mineCenter;
    this.rankRV = rankRV;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Because lookups stop at the first null, the order sets which id is reported: if adBanner
      // is found but both bannerRl and title are missing, id is R.id.bannerRl when the block is
      // left, and only bannerRl is named.
      id = R.id.adBanner;
      // Each typed assignment casts the found view, so a view whose id matches but whose class
      // does not throws ClassCastException at that line instead of being reported as missing.
      ParamImageButton adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.bannerRl;
      RelativeLayout bannerRl = ViewBindings.findChildViewById(rootView, id);
      if (bannerRl == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ParamImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerRightBtn;
      Button headerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      id = R.id.home_mapview;
      // The map view is only located and stored here; this binding makes no call on it.
      MapView homeMapview = ViewBindings.findChildViewById(rootView, id);
      if (homeMapview == null) {
        break missingId;
      }

      id = R.id.home_metal;
      RecyclerView homeMetal = ViewBindings.findChildViewById(rootView, id);
      if (homeMetal == null) {
        break missingId;
      }

      id = R.id.home_month_ride_distance;
      TextView homeMonthRideDistance = ViewBindings.findChildViewById(rootView, id);
      if (homeMonthRideDistance == null) {
        break missingId;
      }

      id = R.id.home_month_ride_time;
      TextView homeMonthRideTime = ViewBindings.findChildViewById(rootView, id);
      if (homeMonthRideTime == null) {
        break missingId;
      }

      id = R.id.home_my_drive;
      // No cast to a subclass happens here, so this lookup can fail only by the view being absent.
      View homeMyDrive = ViewBindings.findChildViewById(rootView, id);
      if (homeMyDrive == null) {
        break missingId;
      }

      id = R.id.home_my_metal;
      TextView homeMyMetal = ViewBindings.findChildViewById(rootView, id);
      if (homeMyMetal == null) {
        break missingId;
      }

      id = R.id.home_rank_more;
      TextView homeRankMore = ViewBindings.findChildViewById(rootView, id);
      if (homeRankMore == null) {
        break missingId;
      }

      id = R.id.home_search;
      EditText homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.home_start_ride;
      Button homeStartRide = ViewBindings.findChildViewById(rootView, id);
      if (homeStartRide == null) {
        break missingId;
      }

      id = R.id.home_sum_ride_distance;
      TextView homeSumRideDistance = ViewBindings.findChildViewById(rootView, id);
      if (homeSumRideDistance == null) {
        break missingId;
      }

      id = R.id.mine_center;
      LinearLayoutCompat mineCenter = ViewBindings.findChildViewById(rootView, id);
      if (mineCenter == null) {
        break missingId;
      }

      id = R.id.rankRV;
      RecyclerView rankRV = ViewBindings.findChildViewById(rootView, id);
      if (rankRV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached after all eighteen lookups succeed; the root must be a LinearLayoutCompat or this
      // cast throws ClassCastException.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, adBanner, bannerRl, closeBtn,
          header, headerRightBtn, homeMapview, homeMetal, homeMonthRideDistance, homeMonthRideTime,
          homeMyDrive, homeMyMetal, homeRankMore, homeSearch, homeStartRide, homeSumRideDistance,
          mineCenter, rankRV, title);
    }
    // id still holds the last value assigned before the break, so for a missing home_search the
    // message ends in id/home_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
