/*
 * Binds the activity_personal_home layout, a CoordinatorLayout root whose descendants include an
 * AppBarLayout, a CollapsingToolbarLayout, text, image and button views, a TabLayout, a Toolbar
 * and a ViewPager, and exposes 23 of those children as final fields. Construction goes only
 * through bind, reached directly or from either inflate method. bind finds each child in turn and
 * calls the private constructor once all 23 are present. If any is absent, the first missing one
 * aborts the whole binding with a NullPointerException, so a partly filled binding is never
 * returned.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrelor.motorcycleclub.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Field types follow the typed locals in bind. If a view's class changes in the layout, the
 * matching field and local type must change too. Otherwise the assignment from findChildViewById
 * fails at runtime with ClassCastException.
 */
public final class ActivityPersonalHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it keeps pointing at the same
   * view for the binding's lifetime.
   */
  @NonNull
  public final AppBarLayout personalHomeAppbar;

  @NonNull
  public final ImageView personalHomeBackground;

  /**
   * Typed as plain View, so only View methods such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final View personalHomeBlack;

  @NonNull
  public final TextView personalHomeClubnum;

  @NonNull
  public final CollapsingToolbarLayout personalHomeColl;

  @NonNull
  public final LinearLayoutCompat personalHomeContainer;

  @NonNull
  public final TextView personalHomeFansnum;

  @NonNull
  public final TextView personalHomeFensi;

  @NonNull
  public final Button personalHomeFocus;

  @NonNull
  public final TextView personalHomeFocusnum;

  @NonNull
  public final ImageView personalHomeGender;

  @NonNull
  public final TextView personalHomeGuanzhu;

  @NonNull
  public final TextView personalHomeGuanzhushe;

  @NonNull
  public final ImageView personalHomeIcon;

  @NonNull
  public final TextView personalHomeLocation;

  @NonNull
  public final Button personalHomeMessage;

  @NonNull
  public final TextView personalHomeMotor;

  @NonNull
  public final TextView personalHomeNickname;

  /**
   * Also a plain View, so bind checks only that a view with this ID exists, whatever its subclass.
   */
  @NonNull
  public final View personalHomePrivacy;

  @NonNull
  public final TextView personalHomeSign;

  @NonNull
  public final TabLayout personalHomeTablayout;

  @NonNull
  public final Toolbar personalHomeToolbar;

  @NonNull
  public final ViewPager personalHomeViewpager;

  /**
   * Takes the root plus the 23 children in the order bind finds them. It only stores references
   * and performs no checks, which is why it stays private with bind as its only caller.
   */
  private ActivityPersonalHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout personalHomeAppbar, @NonNull ImageView personalHomeBackground,
      @NonNull View personalHomeBlack, @NonNull TextView personalHomeClubnum,
      @NonNull CollapsingToolbarLayout personalHomeColl,
      @NonNull LinearLayoutCompat personalHomeContainer, @NonNull TextView personalHomeFansnum,
      @NonNull TextView personalHomeFensi, @NonNull Button personalHomeFocus,
      @NonNull TextView personalHomeFocusnum, @NonNull ImageView personalHomeGender,
      @NonNull TextView personalHomeGuanzhu, @NonNull TextView personalHomeGuanzhushe,
      @NonNull ImageView personalHomeIcon, @NonNull TextView personalHomeLocation,
      @NonNull Button personalHomeMessage, @NonNull TextView personalHomeMotor,
      @NonNull TextView personalHomeNickname, @NonNull View personalHomePrivacy,
      @NonNull TextView personalHomeSign, @NonNull TabLayout personalHomeTablayout,
      @NonNull Toolbar personalHomeToolbar, @NonNull ViewPager personalHomeViewpager) {
    this.rootView = rootView;
    this.personalHomeAppbar = personalHomeAppbar;
    this.personalHomeBackground = personalHomeBackground;
    this.personalHomeBlack = personalHomeBlack;
    this.personalHomeClubnum = personalHomeClubnum;
    this.personalHomeColl = personalHomeColl;
    this.personalHomeContainer = personalHomeContainer;
    this.personalHomeFansnum = personalHomeFansnum;
    this.personalHomeFensi = personalHomeFensi;
    this.personalHomeFocus = personalHomeFocus;
    this.personalHomeFocusnum = personalHomeFocusnum;
    this.personalHomeGender = personalHomeGender;
    this.personalHomeGuanzhu = personalHomeGuanzhu;
    this.personalHomeGuanzhushe = personalHomeGuanzhushe;
    this.personalHomeIcon = personalHomeIcon;
    this.personalHomeLocation = personalHomeLocation;
    this.personalHomeMessage = personalHomeMessage;
    this.personalHomeMotor = personalHomeMotor;
    this.personalHomeNickname = personalHomeNickname;
    this.personalHomePrivacy = personalHomePrivacy;
    this.personalHomeSign = personalHomeSign;
    this.personalHomeTablayout = personalHomeTablayout;
    this.personalHomeToolbar = personalHomeToolbar;
    this.personalHomeViewpager = personalHomeViewpager;
  }

  /**
   * Returns the root passed to bind. The CoordinatorLayout return type narrows the View promised
   * by ViewBinding.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot create layout params for the root, so the root's own
   * layout attributes are dropped.
   */
  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The root is added with addView below
    // instead, and bind then runs on that same root either way.
    View root = inflater.inflate(R.layout.activity_personal_home, parent, false);
    // parent must be non-null on this branch, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup follows the same pattern: store the ID in id, search under rootView, and break
    // out on null. Because id is written before each search, the value left after a break always
    // belongs to the view that was not found.
    missingId: {
      id = R.id.personal_home_appbar;
      AppBarLayout personalHomeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeAppbar == null) {
        break missingId;
      }

      // Example: if the app bar is present but personal_home_background is absent, the break here
      // leaves id at R.id.personal_home_background. The remaining 21 lookups then never run.
      id = R.id.personal_home_background;
      ImageView personalHomeBackground = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeBackground == null) {
        break missingId;
      }

      id = R.id.personal_home_black;
      View personalHomeBlack = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeBlack == null) {
        break missingId;
      }

      id = R.id.personal_home_clubnum;
      TextView personalHomeClubnum = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeClubnum == null) {
        break missingId;
      }

      id = R.id.personal_home_coll;
      CollapsingToolbarLayout personalHomeColl = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeColl == null) {
        break missingId;
      }

      id = R.id.personal_home_container;
      LinearLayoutCompat personalHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeContainer == null) {
        break missingId;
      }

      id = R.id.personal_home_fansnum;
      TextView personalHomeFansnum = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeFansnum == null) {
        break missingId;
      }

      id = R.id.personal_home_fensi;
      TextView personalHomeFensi = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeFensi == null) {
        break missingId;
      }

      id = R.id.personal_home_focus;
      Button personalHomeFocus = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeFocus == null) {
        break missingId;
      }

      id = R.id.personal_home_focusnum;
      TextView personalHomeFocusnum = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeFocusnum == null) {
        break missingId;
      }

      id = R.id.personal_home_gender;
      ImageView personalHomeGender = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeGender == null) {
        break missingId;
      }

      id = R.id.personal_home_guanzhu;
      TextView personalHomeGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeGuanzhu == null) {
        break missingId;
      }

      id = R.id.personal_home_guanzhushe;
      TextView personalHomeGuanzhushe = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeGuanzhushe == null) {
        break missingId;
      }

      id = R.id.personal_home_icon;
      ImageView personalHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeIcon == null) {
        break missingId;
      }

      id = R.id.personal_home_location;
      TextView personalHomeLocation = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeLocation == null) {
        break missingId;
      }

      id = R.id.personal_home_message;
      Button personalHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeMessage == null) {
        break missingId;
      }

      id = R.id.personal_home_motor;
      TextView personalHomeMotor = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeMotor == null) {
        break missingId;
      }

      id = R.id.personal_home_nickname;
      TextView personalHomeNickname = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeNickname == null) {
        break missingId;
      }

      id = R.id.personal_home_privacy;
      View personalHomePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (personalHomePrivacy == null) {
        break missingId;
      }

      id = R.id.personal_home_sign;
      TextView personalHomeSign = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeSign == null) {
        break missingId;
      }

      id = R.id.personal_home_tablayout;
      TabLayout personalHomeTablayout = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeTablayout == null) {
        break missingId;
      }

      id = R.id.personal_home_toolbar;
      Toolbar personalHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeToolbar == null) {
        break missingId;
      }

      // This is the last required lookup. Only after it succeeds is the constructor reached.
      id = R.id.personal_home_viewpager;
      ViewPager personalHomeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (personalHomeViewpager == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many share a type, such as
      // TextView or ImageView, so swapping two of the same type would still compile but store the
      // wrong views in the fields.
      return new ActivityPersonalHomeBinding((CoordinatorLayout) rootView, personalHomeAppbar,
          personalHomeBackground, personalHomeBlack, personalHomeClubnum, personalHomeColl,
          personalHomeContainer, personalHomeFansnum, personalHomeFensi, personalHomeFocus,
          personalHomeFocusnum, personalHomeGender, personalHomeGuanzhu, personalHomeGuanzhushe,
          personalHomeIcon, personalHomeLocation, personalHomeMessage, personalHomeMotor,
          personalHomeNickname, personalHomePrivacy, personalHomeSign, personalHomeTablayout,
          personalHomeToolbar, personalHomeViewpager);
    }
    // Reached only by a break from the block. The numeric id is mapped back to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind before any binding exists, so the views found before the missing one are
    // not stored anywhere.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
