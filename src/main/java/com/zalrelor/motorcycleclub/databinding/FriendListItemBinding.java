/*
 * Binds the friend_list_item layout, whose root is the custom ParamLinearLayout, to an avatar
 * button, an index label and a name label. The inflate overloads inflate the layout and pass its
 * root to bind, which finds each child by id in the order avatar, index, name and constructs the
 * binding only when all three are present. The first absent id is reported through a
 * NullPointerException carrying its resource name.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamLinearLayout;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorcycleclub.R;

public final class FriendListItemBinding implements ViewBinding {
  @NonNull
  private final ParamLinearLayout rootView;

  /**
   * Looked up under R.id.iv_avatar; the underscored id maps to this camelCase field name, as do
   * tv_index and tv_name below.
   */
  @NonNull
  public final ParamImageButton ivAvatar;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ParamTextView tvName;

  /**
   * Private; bind supplies every argument after its lookup succeeds.
   */
  private FriendListItemBinding(@NonNull ParamLinearLayout rootView,
      @NonNull ParamImageButton ivAvatar, @NonNull TextView tvIndex,
      @NonNull ParamTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ParamLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the returned view; with attachToParent true the
    // caller must pass a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.friend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves id at the failed lookup; if iv_avatar exists but tv_index does not,
    // tv_name is never searched and the error names tv_index.
    missingId: {
      id = R.id.iv_avatar;
      ParamImageButton ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ParamTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ParamLinearLayout; any other root type throws ClassCastException here
      // after all three children are found.
      return new FriendListItemBinding((ParamLinearLayout) rootView, ivAvatar, tvIndex, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
