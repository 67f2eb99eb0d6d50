/*
 * Binds recruit_item, whose LinearLayout root holds nine children: six TextViews, a
 * ParamImageButton, a ParamTextView and a nested RecyclerView. inflate builds the tree and passes
 * it to bind. bind finds each child by id in a fixed order and either fills every field or throws
 * with the name of the first id it could not find. The instance only keeps references. Filling in
 * text, images or the nested list is left to whoever uses it.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorcycleclub.R;

/**
 * Each field is final and non-null once construction succeeds, so callers can use any of them
 * without checks.
 */
public final class RecruitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ParamImageButton flag;

  /**
   * This TextView field is named id. Inside bind the same name is taken by the int lookup
   * variable, so the found view travels through a differently named local.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView num;

  @NonNull
  public final ParamTextView recruitTitle;

  /**
   * bind only locates this nested RecyclerView. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userId;

  private RecruitItemBinding(@NonNull LinearLayout rootView, @NonNull TextView des,
      @NonNull ParamImageButton flag, @NonNull TextView id, @NonNull TextView nickname,
      @NonNull TextView num, @NonNull ParamTextView recruitTitle, @NonNull RecyclerView rv,
      @NonNull TextView time, @NonNull TextView userId) {
    this.rootView = rootView;
    this.des = des;
    this.flag = flag;
    this.id = id;
    this.nickname = nickname;
    this.num = num;
    this.recruitTitle = recruitTitle;
    this.rv = rv;
    this.time = time;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, and attaching is done only by the addView below. That call needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recruit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the missing child. For
      // example, if des, flag and id are found but nickname is not, the message names nickname.
      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.flag;
      ParamImageButton flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.id;
      // The local is id_ because the int id already owns that name for the lookups and the error
      // message. The constructor stores this view in the id field.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.recruitTitle;
      ParamTextView recruitTitle = ViewBindings.findChildViewById(rootView, id);
      if (recruitTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, which is des, flag, id_,
      // nickname, num, recruitTitle, rv, time, userId.
      return new RecruitItemBinding((LinearLayout) rootView, des, flag, id_, nickname, num,
          recruitTitle, rv, time, userId);
    }
    // Reached only through a break. The resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
