/*
 * Binds the club_search_item row to five typed views under a RelativeLayout root. Callers either
 * inflate it, which builds the tree and then calls bind, or call bind on a tree they already hold.
 * Either way, bind checks avatar, detail, followBtn, id and title in that order and throws on the
 * first one absent.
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

import com.zalrelor.motorclub.components.ParamButton;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorcycleclub.R;

public final class ClubSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParamImageButton avatar;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ParamButton followBtn;

  @NonNull
  public final TextView id;

  @NonNull
  public final ParamTextView title;

  private ClubSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ParamImageButton avatar, @NonNull TextView detail,
      @NonNull ParamButton followBtn, @NonNull TextView id, @NonNull ParamTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.detail = detail;
    this.followBtn = followBtn;
    this.id = id;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment; the returned root stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.club_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubSearchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because each failure breaks out at once, only one missing view is reported even when
      // several are absent.
      id = R.id.avatar;
      ParamImageButton avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.followBtn;
      ParamButton followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      // R.id.id names the view while the local id is the search cursor, so the found TextView is
      // kept in id_.
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.title;
      ParamTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five checks have passed; the RelativeLayout cast is the last step that can fail.
      return new ClubSearchItemBinding((RelativeLayout) rootView, avatar, detail, followBtn, id_,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a holder with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
