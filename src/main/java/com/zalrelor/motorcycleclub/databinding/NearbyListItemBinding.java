/*
 * Binds the nearby_list_item layout, whose RelativeLayout root holds six required views. These are
 * an avatar image button, a ParamTextView nickname, and text views for distance, id, model and
 * userId. inflate builds the tree and passes its root to bind. bind checks every id in field order
 * before calling the private constructor, so no field of a returned instance is null.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorcycleclub.R;

public final class NearbyListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParamImageButton avatar;

  @NonNull
  public final TextView distance;

  /**
   * A TextView field named id, distinct from the int id used for lookups in bind.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView model;

  @NonNull
  public final ParamTextView nickname;

  @NonNull
  public final TextView userId;

  private NearbyListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ParamImageButton avatar, @NonNull TextView distance, @NonNull TextView id,
      @NonNull TextView model, @NonNull ParamTextView nickname, @NonNull TextView userId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.distance = distance;
    this.id = id;
    this.model = model;
    this.nickname = nickname;
    this.userId = userId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root view itself is returned; any attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.nearby_list_item, parent, false);
    // attachToParent set to true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing view breaks out with id left at that view's resource id; lookups after it are
    // never attempted.
    missingId: {
      id = R.id.avatar;
      ParamImageButton avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.id;
      // Named id_ since the int id is in use as the lookup key; it is passed as the constructor's
      // id argument.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.model;
      TextView model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.nickname;
      ParamTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new NearbyListItemBinding((RelativeLayout) rootView, avatar, distance, id_, model,
          nickname, userId);
    }
    // Only reachable through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
