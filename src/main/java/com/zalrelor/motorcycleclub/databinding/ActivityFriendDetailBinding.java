/*
 * Binds the friend-detail layout, rooted in a LinearLayoutCompat, to typed fields. These are a
 * ParamImageButton avatar, five numbered Buttons and three TextViews. inflate creates the tree and
 * calls bind. bind validates all nine children and only then builds the instance through the
 * private constructor. Callers therefore receive either a binding with every field set or a
 * NullPointerException.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

public final class ActivityFriendDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayoutCompat type, so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Assigned from a generic lookup, so a view with this id of another class fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final ParamImageButton avatar;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final TextView motor;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TextView sts;

  /**
   * Private, so bind's null checks cannot be skipped by constructing directly.
   */
  private ActivityFriendDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ParamImageButton avatar, @NonNull Button btn1, @NonNull Button btn2,
      @NonNull Button btn3, @NonNull Button btn4, @NonNull Button btn5, @NonNull TextView motor,
      @NonNull TextView signature, @NonNull TextView sts) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.motor = motor;
    this.signature = signature;
    this.sts = sts;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_friend_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendDetailBinding bind(@NonNull View rootView) {
    int id;
    // Nine sequential lookups. The first null ends the block. For example, if btn3 is missing,
    // btn4, btn5, motor, signature and sts are never searched and btn3 is reported.
    missingId: {
      id = R.id.avatar;
      ParamImageButton avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.motor;
      TextView motor = ViewBindings.findChildViewById(rootView, id);
      if (motor == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.sts;
      TextView sts = ViewBindings.findChildViewById(rootView, id);
      if (sts == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityFriendDetailBinding((LinearLayoutCompat) rootView, avatar, btn1, btn2,
          btn3, btn4, btn5, motor, signature, sts);
    }
    // id was last set to the view whose lookup returned null, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
