/*
 * Binds the pop_msg_menu layout, a LinearLayoutCompat root holding five required buttons. inflate
 * builds the tree from R.layout.pop_msg_menu and passes its root to bind. bind resolves the
 * buttons in field order and hands them to the private constructor. A returned binding therefore
 * always has all five buttons, while a layout missing any of them causes an exception that names
 * the first missing id.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class PopMsgMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button popCreateClubBtn;

  @NonNull
  public final Button popCreateGroupBtn;

  @NonNull
  public final Button popReccruitBtn;

  @NonNull
  public final Button popScanBtn;

  @NonNull
  public final Button popSearchBtn;

  private PopMsgMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button popCreateClubBtn, @NonNull Button popCreateGroupBtn,
      @NonNull Button popReccruitBtn, @NonNull Button popScanBtn, @NonNull Button popSearchBtn) {
    this.rootView = rootView;
    this.popCreateClubBtn = popCreateClubBtn;
    this.popCreateGroupBtn = popCreateGroupBtn;
    this.popReccruitBtn = popReccruitBtn;
    this.popScanBtn = popScanBtn;
    this.popSearchBtn = popSearchBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMsgMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMsgMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the menu root itself; parent contributes only
    // layout params until it is attached below.
    View root = inflater.inflate(R.layout.pop_msg_menu, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMsgMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order is club, group, reccruit, scan, search; a break leaves id at the first button missing
    // in that order, so with scan and search both absent only scan is reported.
    missingId: {
      id = R.id.pop_create_club_btn;
      Button popCreateClubBtn = ViewBindings.findChildViewById(rootView, id);
      if (popCreateClubBtn == null) {
        break missingId;
      }

      id = R.id.pop_create_group_btn;
      Button popCreateGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (popCreateGroupBtn == null) {
        break missingId;
      }

      id = R.id.pop_reccruit_btn;
      Button popReccruitBtn = ViewBindings.findChildViewById(rootView, id);
      if (popReccruitBtn == null) {
        break missingId;
      }

      id = R.id.pop_scan_btn;
      Button popScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (popScanBtn == null) {
        break missingId;
      }

      id = R.id.pop_search_btn;
      Button popSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (popSearchBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new PopMsgMenuBinding((LinearLayoutCompat) rootView, popCreateClubBtn,
          popCreateGroupBtn, popReccruitBtn, popScanBtn, popSearchBtn);
    }
    // Only reachable through a break; getResourceName converts the failed id into a name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
