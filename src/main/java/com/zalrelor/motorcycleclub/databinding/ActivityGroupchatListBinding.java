/*
 * Binds the group chat list layout: inflate builds the tree, and bind finds the RecyclerView and
 * the SmartRefreshLayout by id and wraps them with the root, or throws naming the first id not
 * found.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the group chat list screen: a refresh layout and the RecyclerView groupChatRv.
 */
public final class ActivityGroupchatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView groupChatRv;

  /**
   * The refresh container from the SmartRefreshLayout library; nothing is configured on it here.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityGroupchatListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView groupChatRv, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.groupChatRv = groupChatRv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupchatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent, even with attachToParent false, lets the inflater build the root's layout
   * params for that parent's type.
   */
  @NonNull
  public static ActivityGroupchatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_groupchat_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupchatListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view; its id stays in id for the message.
    missingId: {
      // groupChatRv is checked before refreshLayout, so when both are absent the exception names
      // groupChatRv.
      id = R.id.groupChatRv;
      RecyclerView groupChatRv = ViewBindings.findChildViewById(rootView, id);
      if (groupChatRv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The view with this id must be a SmartRefreshLayout or a subclass, or the assignment throws
      // ClassCastException before the null check runs.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's root element must stay that type.
      return new ActivityGroupchatListBinding((LinearLayoutCompat) rootView, groupChatRv,
          refreshLayout);
    }
    // Gives the resource name of the first missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
