/*
 * Wraps the like_me_item layout, a LinearLayout root holding six children. Content, nickname and
 * time are ParamTextView views, the image button is a ParamImageButton, and id and like are plain
 * text views. bind looks up the six children in a fixed order and either returns all of them
 * together or throws on the first one missing.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorcycleclub.R;

public final class LikeMeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ParamTextView content;

  /**
   * The field named id is a text view, not a numeric id; inside bind the name id is already taken
   * by the int, so the local view is called id_.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ParamImageButton imgBtn;

  @NonNull
  public final TextView like;

  @NonNull
  public final ParamTextView nickname;

  @NonNull
  public final ParamTextView time;

  private LikeMeItemBinding(@NonNull LinearLayout rootView, @NonNull ParamTextView content,
      @NonNull TextView id, @NonNull ParamImageButton imgBtn, @NonNull TextView like,
      @NonNull ParamTextView nickname, @NonNull ParamTextView time) {
    this.rootView = rootView;
    this.content = content;
    this.id = id;
    this.imgBtn = imgBtn;
    this.like = like;
    this.nickname = nickname;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root its layout params without adding it. The
    // addView below does the adding only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.like_me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeMeItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.content;
      ParamTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // If a later view such as like is missing, id is R.id.like at the break, and content, id_
      // and imgBtn, already found, are dropped.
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

      id = R.id.like;
      TextView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.nickname;
      ParamTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.time;
      ParamTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new LikeMeItemBinding((LinearLayout) rootView, content, id_, imgBtn, like, nickname,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
