/*
 * Binds the frg_msg layout, a RelativeLayout root, to thirteen typed child views: image buttons,
 * text views, relative layouts, a recycler view and a refresh layout. Both inflate overloads
 * funnel into bind, which looks up each child by id in a fixed order and calls the private
 * constructor only after all of them are found. A layout lacking any child yields a
 * NullPointerException naming the first missing id, and a root of another type yields a
 * ClassCastException at the final cast.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FrgMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton atBtn;

  @NonNull
  public final RelativeLayout btns;

  @NonNull
  public final RecyclerView chatListRv;

  @NonNull
  public final ParamImageButton friendsBtn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageButton likeBtn;

  @NonNull
  public final ParamImageButton moreBtn;

  @NonNull
  public final TextView popNum1;

  @NonNull
  public final TextView popNum2;

  @NonNull
  public final TextView popNum3;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageButton replyBtn;

  @NonNull
  public final TextView title;

  /**
   * Private and reached only from bind, so every field is known non-null once an instance exists.
   */
  private FrgMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton atBtn,
      @NonNull RelativeLayout btns, @NonNull RecyclerView chatListRv,
      @NonNull ParamImageButton friendsBtn, @NonNull RelativeLayout header,
      @NonNull ImageButton likeBtn, @NonNull ParamImageButton moreBtn, @NonNull TextView popNum1,
      @NonNull TextView popNum2, @NonNull TextView popNum3,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageButton replyBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.atBtn = atBtn;
    this.btns = btns;
    this.chatListRv = chatListRv;
    this.friendsBtn = friendsBtn;
    this.header = header;
    this.likeBtn = likeBtn;
    this.moreBtn = moreBtn;
    this.popNum1 = popNum1;
    this.popNum2 = popNum2;
    this.popNum3 = popNum3;
    this.refreshLayout = refreshLayout;
    this.replyBtn = replyBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters, and the caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent lets the root's layout attributes resolve; attachment is always
    // done separately so bind receives the layout's own root rather than the parent, which inflate
    // would return if it attached.
    View root = inflater.inflate(R.layout.frg_msg, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, then breaks out on null, so the statements after the block see
    // the id of the first missing view.
    missingId: {
      id = R.id.atBtn;
      // findChildViewById returns null rather than throwing when the id is absent, which is why
      // each result is checked.
      ImageButton atBtn = ViewBindings.findChildViewById(rootView, id);
      if (atBtn == null) {
        break missingId;
      }

      id = R.id.btns;
      RelativeLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.chatListRv;
      RecyclerView chatListRv = ViewBindings.findChildViewById(rootView, id);
      if (chatListRv == null) {
        break missingId;
      }

      id = R.id.friendsBtn;
      ParamImageButton friendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendsBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      ImageButton likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      ParamImageButton moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.popNum1;
      TextView popNum1 = ViewBindings.findChildViewById(rootView, id);
      if (popNum1 == null) {
        break missingId;
      }

      id = R.id.popNum2;
      TextView popNum2 = ViewBindings.findChildViewById(rootView, id);
      if (popNum2 == null) {
        break missingId;
      }

      id = R.id.popNum3;
      TextView popNum3 = ViewBindings.findChildViewById(rootView, id);
      if (popNum3 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.replyBtn;
      ImageButton replyBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a wrongly typed root still passes every
      // child check before failing with ClassCastException.
      return new FrgMsgBinding((RelativeLayout) rootView, atBtn, btns, chatListRv, friendsBtn,
          header, likeBtn, moreBtn, popNum1, popNum2, popNum3, refreshLayout, replyBtn, title);
    }
    // Only reached by a break: if atBtn and btns exist but chatListRv does not, id holds
    // R.id.chatListRv and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
