package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrelor.motorcycleclub.R;
import com.google.android.material.tabs.TabLayout;

/** A view binding for the 'activity_rank.xml' layout file. */
@SuppressWarnings("unused")
public final class ActivityRankBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so bind() requires the layout root to be one; any other root
   * fails the cast when the binding is built.
   */
  @NonNull private final LinearLayoutCompat rootView;

  @NonNull public final TextView rankDate;

  @NonNull public final TextView rankGap;

  @NonNull public final ImageView rankIcon;

  @NonNull public final TextView rankMonthMile;

  @NonNull public final TextView rankMotor;

  @NonNull public final TextView rankNickname;

  @NonNull public final TextView rankRank;

  @NonNull public final TextView rankRankDisplay;

  @NonNull public final TextView rankRideUnit;

  @NonNull public final TextView rankSumMile;

  @NonNull public final TabLayout rankTable;

  @NonNull public final TextView rankTime;

  @NonNull public final ViewPager rankViewpager;

  @NonNull public final RelativeLayout rl1;

  private ActivityRankBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull TextView rankDate,
      @NonNull TextView rankGap,
      @NonNull ImageView rankIcon,
      @NonNull TextView rankMonthMile,
      @NonNull TextView rankMotor,
      @NonNull TextView rankNickname,
      @NonNull TextView rankRank,
      @NonNull TextView rankRankDisplay,
      @NonNull TextView rankRideUnit,
      @NonNull TextView rankSumMile,
      @NonNull TabLayout rankTable,
      @NonNull TextView rankTime,
      @NonNull ViewPager rankViewpager,
      @NonNull RelativeLayout rl1) {
    this.rootView = rootView;
    this.rankDate = rankDate;
    this.rankGap = rankGap;
    this.rankIcon = rankIcon;
    this.rankMonthMile = rankMonthMile;
    this.rankMotor = rankMotor;
    this.rankNickname = rankNickname;
    this.rankRank = rankRank;
    this.rankRankDisplay = rankRankDisplay;
    this.rankRideUnit = rankRideUnit;
    this.rankSumMile = rankSumMile;
    this.rankTable = rankTable;
    this.rankTime = rankTime;
    this.rankViewpager = rankViewpager;
    this.rl1 = rl1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this binding.
   *
   * @param inflater
   *   The layout inflater used to inflate the view.
   *
   * @return An instance of this binding.
   */
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this binding with root param.
   *
   * @param inflater
   *   The layout inflater used to inflate the view.
   * @param parent
   *   The view group which the layout inflated to be added onto as a child.
   * @param attachToParent
   *   Whether the inflated layout should be added to the parent view group.
   *
   * @return An instance of this binding.
   */
  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the root from parent's layout
    // params without adding it twice.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      // Null parent with attachToParent true throws NullPointerException here, before any binding
      // is made.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds an instance of this binding for a root view.
   *
   * @param root
   *   The root to locate the binding instance in.
   *
   * @return An instance of this binding located in the root.
   *
   * @throws NullPointerException If this binding's child views are not found in the root view.
   */
  @NonNull
  public static ActivityRankBinding bind(@NonNull View root) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first, rank_date
    // onward, is reported.
    missingId: {
      // id is reassigned before each lookup; it must stay that way so the failure message matches
      // the view that was not found.
      id = R.id.rank_date;
      TextView rankDate = ViewBindings.findChildViewById(root, id);
      if (rankDate == null) {
        break missingId;
      }

      id = R.id.rank_gap;
      TextView rankGap = ViewBindings.findChildViewById(root, id);
      if (rankGap == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(root, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rank_month_mile;
      TextView rankMonthMile = ViewBindings.findChildViewById(root, id);
      if (rankMonthMile == null) {
        break missingId;
      }

      id = R.id.rank_motor;
      TextView rankMotor = ViewBindings.findChildViewById(root, id);
      if (rankMotor == null) {
        break missingId;
      }

      id = R.id.rank_nickname;
      TextView rankNickname = ViewBindings.findChildViewById(root, id);
      if (rankNickname == null) {
        break missingId;
      }

      id = R.id.rank_rank;
      TextView rankRank = ViewBindings.findChildViewById(root, id);
      if (rankRank == null) {
        break missingId;
      }

      id = R.id.rank_rank_display;
      TextView rankRankDisplay = ViewBindings.findChildViewById(root, id);
      if (rankRankDisplay == null) {
        break missingId;
      }

      id = R.id.rank_ride_unit;
      TextView rankRideUnit = ViewBindings.findChildViewById(root, id);
      if (rankRideUnit == null) {
        break missingId;
      }

      id = R.id.rank_sum_mile;
      TextView rankSumMile = ViewBindings.findChildViewById(root, id);
      if (rankSumMile == null) {
        break missingId;
      }

      // rankTable is a TabLayout and rankViewpager a ViewPager; a layout change to either view's
      // type makes the lookup return a mismatched type and throw ClassCastException.
      id = R.id.rank_table;
      TabLayout rankTable = ViewBindings.findChildViewById(root, id);
      if (rankTable == null) {
        break missingId;
      }

      id = R.id.rank_time;
      TextView rankTime = ViewBindings.findChildViewById(root, id);
      if (rankTime == null) {
        break missingId;
      }

      id = R.id.rank_viewpager;
      ViewPager rankViewpager = ViewBindings.findChildViewById(root, id);
      if (rankViewpager == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(root, id);
      if (rl1 == null) {
        break missingId;
      }

      // The root cast happens only after all fourteen children are found, so a missing child is
      // reported before a wrong root type is.
      return new ActivityRankBinding((LinearLayoutCompat) root, rankDate, rankGap, rankIcon,
          rankMonthMile, rankMotor, rankNickname, rankRank, rankRankDisplay, rankRideUnit,
          rankSumMile, rankTable, rankTime, rankViewpager, rl1);
    }
    // Reached only through a break; id then names the failed lookup.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
