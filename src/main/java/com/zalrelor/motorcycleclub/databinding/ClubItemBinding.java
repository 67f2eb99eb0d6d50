/*
 * Binds the club_item row, whose root is a ParamRelativeLayout, to six typed child views. inflate
 * creates the tree from R.layout.club_item, adds it to the parent only on request, and hands the
 * root to bind, which finds each child by id and throws on the first one missing. All fields are
 * final, so the set of views is fixed once bind returns.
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

import com.zalrelor.motorclub.components.ParamButton;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamRelativeLayout;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorcycleclub.R;

public final class ClubItemBinding implements ViewBinding {
  @NonNull
  private final ParamRelativeLayout rootView;

  @NonNull
  public final ParamButton followBtn;

  @NonNull
  public final TextView forumNum;

  @NonNull
  public final TextView id;

  @NonNull
  public final ParamImageButton imgBtn;

  @NonNull
  public final TextView memberNum;

  @NonNull
  public final ParamTextView name;

  private ClubItemBinding(@NonNull ParamRelativeLayout rootView, @NonNull ParamButton followBtn,
      @NonNull TextView forumNum, @NonNull TextView id, @NonNull ParamImageButton imgBtn,
      @NonNull TextView memberNum, @NonNull ParamTextView name) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.forumNum = forumNum;
    this.id = id;
    this.imgBtn = imgBtn;
    this.memberNum = memberNum;
    this.name = name;
  }

  @Override
  @NonNull
  public ParamRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching the root; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.club_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubItemBinding bind(@NonNull View rootView) {
    // Always holds the id last searched for, so the throw below reports the view that ended the
    // chain.
    int id;
    missingId: {
      id = R.id.followBtn;
      ParamButton followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.forumNum;
      TextView forumNum = ViewBindings.findChildViewById(rootView, id);
      if (forumNum == null) {
        break missingId;
      }

      // The local int is already named id, so the view with R.id.id is held in id_ and reaches the
      // field id through the constructor.
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.imgBtn;
      ParamImageButton imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.memberNum;
      TextView memberNum = ViewBindings.findChildViewById(rootView, id);
      if (memberNum == null) {
        break missingId;
      }

      id = R.id.name;
      ParamTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root of another class throws ClassCastException
      // here, after all six children were found.
      return new ClubItemBinding((ParamRelativeLayout) rootView, followBtn, forumNum, id_, imgBtn,
          memberNum, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
