/*
 * Gives typed access to the friend-list layout: a RecyclerView, a SmartRefreshLayout, a
 * RelativeLayout named maskBg and five menu Buttons. Both inflate overloads end in bind. bind
 * checks the eight required ids in order and either returns a fully populated binding or throws
 * NullPointerException naming the first absent id. The fields are final and public, so callers
 * read the views directly and never reassign them.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityFriendBinding implements ViewBinding {
  /**
   * Root of the tree, cast from the View given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView friendRv;

  @NonNull
  public final RelativeLayout maskBg;

  @NonNull
  public final Button menuAddBtn;

  @NonNull
  public final Button menuCreateClubBtn;

  @NonNull
  public final Button menuCreateGroupBtn;

  @NonNull
  public final Button menuRecruitBtn;

  @NonNull
  public final Button menuScanBtn;

  /**
   * Typed to the com.scwang.smartrefresh layout class. A view under this id that is not a
   * SmartRefreshLayout makes bind throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityFriendBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView friendRv,
      @NonNull RelativeLayout maskBg, @NonNull Button menuAddBtn,
      @NonNull Button menuCreateClubBtn, @NonNull Button menuCreateGroupBtn,
      @NonNull Button menuRecruitBtn, @NonNull Button menuScanBtn,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.friendRv = friendRv;
    this.maskBg = maskBg;
    this.menuAddBtn = menuAddBtn;
    this.menuCreateClubBtn = menuCreateClubBtn;
    this.menuCreateGroupBtn = menuCreateGroupBtn;
    this.menuRecruitBtn = menuRecruitBtn;
    this.menuScanBtn = menuScanBtn;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater size the root for that parent. addView then
    // attaches it only on request, so a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. For example, if menuRecruitBtn is absent,
    // the check stops there and menuScanBtn and refreshLayout are never searched.
    missingId: {
      id = R.id.friendRv;
      RecyclerView friendRv = ViewBindings.findChildViewById(rootView, id);
      if (friendRv == null) {
        break missingId;
      }

      id = R.id.maskBg;
      RelativeLayout maskBg = ViewBindings.findChildViewById(rootView, id);
      if (maskBg == null) {
        break missingId;
      }

      id = R.id.menuAddBtn;
      Button menuAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuAddBtn == null) {
        break missingId;
      }

      id = R.id.menuCreateClubBtn;
      Button menuCreateClubBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuCreateClubBtn == null) {
        break missingId;
      }

      id = R.id.menuCreateGroupBtn;
      Button menuCreateGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuCreateGroupBtn == null) {
        break missingId;
      }

      id = R.id.menuRecruitBtn;
      Button menuRecruitBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuRecruitBtn == null) {
        break missingId;
      }

      id = R.id.menuScanBtn;
      Button menuScanBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuScanBtn == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups returned null.
      return new ActivityFriendBinding((RelativeLayout) rootView, friendRv, maskBg, menuAddBtn,
          menuCreateClubBtn, menuCreateGroupBtn, menuRecruitBtn, menuScanBtn, refreshLayout);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
