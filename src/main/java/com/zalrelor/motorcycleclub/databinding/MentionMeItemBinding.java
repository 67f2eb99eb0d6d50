/*
 * Wraps the mention_me_item layout, a LinearLayout root holding six children. Content and time are
 * ParamTextView views, imgBtn is a ParamImageButton, and id, mentionInfo and nickname are plain
 * text views. It has the same shape as the like item binding, but its fourth view is mentionInfo
 * and its nickname is a plain TextView. bind finds all six children or throws on the first missing
 * one.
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

public final class MentionMeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ParamTextView content;

  /**
   * The field id is a view, while bind's local int id keeps the resource id being searched, so the
   * view local there is id_.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ParamImageButton imgBtn;

  @NonNull
  public final TextView mentionInfo;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ParamTextView time;

  private MentionMeItemBinding(@NonNull LinearLayout rootView, @NonNull ParamTextView content,
      @NonNull TextView id, @NonNull ParamImageButton imgBtn, @NonNull TextView mentionInfo,
      @NonNull TextView nickname, @NonNull ParamTextView time) {
    this.rootView = rootView;
    this.content = content;
    this.id = id;
    this.imgBtn = imgBtn;
    this.mentionInfo = mentionInfo;
    this.nickname = nickname;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MentionMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MentionMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding is a separate step and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mention_me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MentionMeItemBinding bind(@NonNull View rootView) {
    // On each null result control breaks past the return. If only time is missing, id is R.id.time
    // and the five views already found are discarded.
    int id;
    missingId: {
      id = R.id.content;
      ParamTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.mentionInfo;
      TextView mentionInfo = ViewBindings.findChildViewById(rootView, id);
      if (mentionInfo == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.time;
      ParamTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new MentionMeItemBinding((LinearLayout) rootView, content, id_, imgBtn, mentionInfo,
          nickname, time);
    }
    // Converts the numeric id to its full resource name, so the message shows a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
