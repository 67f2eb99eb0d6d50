/*
 * Binds the comment_me_item layout, whose root is a LinearLayout, to seven typed child views.
 * inflate builds the tree from R.layout.comment_me_item, attaches it only when asked, and passes
 * it to bind. bind finds content, id, imgBtn, mentionInfo, nickname, time and userId in that order
 * and throws on the first missing one. The resulting holder's fields are final and all non-null.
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

public final class CommentMeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ParamTextView content;

  @NonNull
  public final TextView id;

  @NonNull
  public final ParamImageButton imgBtn;

  @NonNull
  public final TextView mentionInfo;

  @NonNull
  public final TextView nickname;

  /**
   * Typed as ParamTextView here, whereas the time fields in ChatItemBinding and CommentItemBinding
   * are TextView.
   */
  @NonNull
  public final ParamTextView time;

  @NonNull
  public final TextView userId;

  private CommentMeItemBinding(@NonNull LinearLayout rootView, @NonNull ParamTextView content,
      @NonNull TextView id, @NonNull ParamImageButton imgBtn, @NonNull TextView mentionInfo,
      @NonNull TextView nickname, @NonNull ParamTextView time, @NonNull TextView userId) {
    this.rootView = rootView;
    this.content = content;
    this.id = id;
    this.imgBtn = imgBtn;
    this.mentionInfo = mentionInfo;
    this.nickname = nickname;
    this.time = time;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching leaves attachment to the addView below; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.comment_me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentMeItemBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; when a lookup returns null, the labelled block is exited and
    // this value names the missing view in the message.
    int id;
    missingId: {
      id = R.id.content;
      ParamTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The int id is the search cursor, so the TextView found for R.id.id is held as id_ and
      // later stored in the field id.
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

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new CommentMeItemBinding((LinearLayout) rootView, content, id_, imgBtn, mentionInfo,
          nickname, time, userId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
