/*
 * Binds user_nearby_item, a RelativeLayout root with five children: a ParamImageButton avatar, a
 * LinearLayout chat1 and three TextViews (distance, nickname, userId). inflate creates the tree
 * and passes it to bind. bind checks each child in declaration order and returns an instance
 * holding all five, or throws naming the first id it could not find.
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

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

public final class UserNearbyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParamImageButton avatar;

  /**
   * Typed as LinearLayout, so the layout must declare chat1 as a LinearLayout or a subclass of it.
   * Otherwise bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout chat1;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView userId;

  /**
   * The constructor is private and receives only views that bind has already found. Its parameter
   * order is avatar, chat1, distance, nickname, userId.
   */
  private UserNearbyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ParamImageButton avatar, @NonNull LinearLayout chat1, @NonNull TextView distance,
      @NonNull TextView nickname, @NonNull TextView userId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chat1 = chat1;
    this.distance = distance;
    this.nickname = nickname;
    this.userId = userId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNearbyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNearbyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Attaching happens only through addView, which needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.user_nearby_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNearbyItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing child. For
      // example, if avatar and chat1 are found but distance is not, the message names distance.
      id = R.id.avatar;
      ParamImageButton avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chat1;
      LinearLayout chat1 = ViewBindings.findChildViewById(rootView, id);
      if (chat1 == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Reached only when all five children were found. The cast requires a RelativeLayout root.
      return new UserNearbyItemBinding((RelativeLayout) rootView, avatar, chat1, distance,
          nickname, userId);
    }
    // The exception message gives the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
