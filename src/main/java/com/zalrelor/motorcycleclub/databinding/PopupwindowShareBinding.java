/*
 * Connects the popupwindow_share layout to typed fields under a LinearLayoutCompat root: a back
 * Button and five LinearLayoutCompat rows named friends, qq, qqzone, wechat and weibo. inflate
 * creates the tree from the layout and hands it to bind. bind resolves the six children in
 * declaration order. It stops at the first absent one and throws with that child's resource name,
 * or else returns an instance with every field non-null.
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

/**
 * Holds only view references. The layout is inflated or bound once per instance, and nothing here
 * changes afterwards.
 */
public final class PopupwindowShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button popupwindowBackBt;

  @NonNull
  public final LinearLayoutCompat popupwindowFriends;

  @NonNull
  public final LinearLayoutCompat popupwindowQq;

  @NonNull
  public final LinearLayoutCompat popupwindowQqzone;

  @NonNull
  public final LinearLayoutCompat popupwindowWechat;

  @NonNull
  public final LinearLayoutCompat popupwindowWeibo;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind passes only
   * views it has already checked for null.
   */
  private PopupwindowShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button popupwindowBackBt, @NonNull LinearLayoutCompat popupwindowFriends,
      @NonNull LinearLayoutCompat popupwindowQq, @NonNull LinearLayoutCompat popupwindowQqzone,
      @NonNull LinearLayoutCompat popupwindowWechat,
      @NonNull LinearLayoutCompat popupwindowWeibo) {
    this.rootView = rootView;
    this.popupwindowBackBt = popupwindowBackBt;
    this.popupwindowFriends = popupwindowFriends;
    this.popupwindowQq = popupwindowQq;
    this.popupwindowQqzone = popupwindowQqzone;
    this.popupwindowWechat = popupwindowWechat;
    this.popupwindowWeibo = popupwindowWeibo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowShareBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is a shorthand for inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The row lookups assign to LinearLayoutCompat variables, and the generic result is cast at the
   * assignment. A row declared in the layout as some other view class therefore throws
   * ClassCastException here rather than reaching the null check.
   */
  @NonNull
  public static PopupwindowShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. On a break, id holds the first id that was
      // not found. For example, if friends and qq are present but qqzone is not, the message names
      // popupwindow_qqzone.
      id = R.id.popupwindow_backBt;
      Button popupwindowBackBt = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowBackBt == null) {
        break missingId;
      }

      id = R.id.popupwindow_friends;
      LinearLayoutCompat popupwindowFriends = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowFriends == null) {
        break missingId;
      }

      id = R.id.popupwindow_qq;
      LinearLayoutCompat popupwindowQq = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowQq == null) {
        break missingId;
      }

      id = R.id.popupwindow_qqzone;
      LinearLayoutCompat popupwindowQqzone = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowQqzone == null) {
        break missingId;
      }

      id = R.id.popupwindow_wechat;
      LinearLayoutCompat popupwindowWechat = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowWechat == null) {
        break missingId;
      }

      id = R.id.popupwindow_weibo;
      LinearLayoutCompat popupwindowWeibo = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowWeibo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast requires the layout root to be
      // a LinearLayoutCompat.
      return new PopupwindowShareBinding((LinearLayoutCompat) rootView, popupwindowBackBt,
          popupwindowFriends, popupwindowQq, popupwindowQqzone, popupwindowWechat,
          popupwindowWeibo);
    }
    // The message carries the full resource name, such as package:id/name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
