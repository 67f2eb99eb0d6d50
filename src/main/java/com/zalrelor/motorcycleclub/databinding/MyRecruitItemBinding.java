/*
 * Binds the my_recruit_item layout, a LinearLayout root with nine required views. Seven are text
 * views (recruitTitle is a ParamTextView), plus an image button named flag and a RecyclerView
 * named rv. inflate builds the tree from R.layout.my_recruit_item and passes its root to bind, the
 * only caller of the private constructor. bind resolves each id in a fixed order and throws on the
 * first one it cannot find, so any returned instance holds all nine views.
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

public final class MyRecruitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ParamImageButton flag;

  /**
   * A TextView field named id; inside bind the name id belongs to the int resource id instead.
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
   * The RecyclerView is only located here; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userId;

  private MyRecruitItemBinding(@NonNull LinearLayout rootView, @NonNull TextView des,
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
  public static MyRecruitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRecruitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent, if given, only supplies layout
    // params until the manual addView below.
    View root = inflater.inflate(R.layout.my_recruit_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, because addView is called on
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRecruitItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run from des to userId, and a break leaves id at the first missing one; if both num
    // and time are absent, only num is reported.
    missingId: {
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
      // Named id_ because the local int id already holds the resource id being looked up; this
      // view goes to the constructor's id parameter.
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

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all nine lookups pass.
      return new MyRecruitItemBinding((LinearLayout) rootView, des, flag, id_, nickname, num,
          recruitTitle, rv, time, userId);
    }
    // Reached only through a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
