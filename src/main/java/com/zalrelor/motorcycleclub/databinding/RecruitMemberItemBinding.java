/*
 * Binds recruit_member_item, a RelativeLayout root with two children: a ParamImageButton avatar
 * and a TextView userId. inflate turns the layout into a view tree and passes it to bind. bind
 * finds both children by id and returns an instance holding them, or throws naming the first id it
 * could not find.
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
import com.zalrelor.motorcycleclub.R;

public final class RecruitMemberItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParamImageButton avatar;

  @NonNull
  public final TextView userId;

  /**
   * The constructor is private, so only bind creates instances, and it passes only views it has
   * already checked for null.
   */
  private RecruitMemberItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ParamImageButton avatar, @NonNull TextView userId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.userId = userId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching. The caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and addView below does any attaching. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.recruit_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitMemberItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // If avatar is missing, the block exits with id still set to R.id.avatar, and userId is
      // never looked up.
      id = R.id.avatar;
      ParamImageButton avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new RecruitMemberItemBinding((RelativeLayout) rootView, avatar, userId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
