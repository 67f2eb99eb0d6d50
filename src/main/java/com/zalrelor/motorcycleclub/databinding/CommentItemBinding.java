/*
 * Provides typed access to seven child views of the comment_item row under a RelativeLayout root:
 * three ParamImageButton views (avatar, commentBtn, doLikeBtn) and four TextView views. inflate
 * produces the tree from R.layout.comment_item and defers to bind. bind resolves each id in turn
 * and builds the holder only if all are found; otherwise it throws, naming the first missing id.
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

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParamImageButton avatar;

  @NonNull
  public final ParamImageButton commentBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final ParamImageButton doLikeBtn;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  private CommentItemBinding(@NonNull RelativeLayout rootView, @NonNull ParamImageButton avatar,
      @NonNull ParamImageButton commentBtn, @NonNull TextView content,
      @NonNull ParamImageButton doLikeBtn, @NonNull TextView nickname, @NonNull TextView tag,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentBtn = commentBtn;
    this.content = content;
    this.doLikeBtn = doLikeBtn;
    this.nickname = nickname;
    this.tag = tag;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters for parent but is added to it only when attachToParent is
    // true, in the following step.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: for a row lacking tag, the checks for avatar through nickname pass, id becomes
    // R.id.tag and the lookup returns null. Control then jumps past the return straight to the
    // throw, with tag's resource name.
    missingId: {
      id = R.id.avatar;
      ParamImageButton avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.commentBtn;
      ParamImageButton commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.doLikeBtn;
      ParamImageButton doLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (doLikeBtn == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CommentItemBinding((RelativeLayout) rootView, avatar, commentBtn, content,
          doLikeBtn, nickname, tag, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into package:type/name text, so the failure points at a
    // layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
