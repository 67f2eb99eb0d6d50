/*
 * Holds the item_browse_history row's LinearLayoutCompat root and its three TextViews for owner,
 * time and title. inflate produces the view tree. bind checks the children in the order owner,
 * time, title and throws NullPointerException for the first one that is absent. Only a complete
 * set reaches the private constructor.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

/**
 *  对应layout布局: "item_browse_history.xml"
 */
public final class ItemBrowseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemBrowseHistoryOwner;

  @NonNull
  public final TextView itemBrowseHistoryTime;

  @NonNull
  public final TextView itemBrowseHistoryTitle;

  /**
   * The non-null checks live in bind, so every instance has all three text views set.
   */
  private ItemBrowseHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemBrowseHistoryOwner, @NonNull TextView itemBrowseHistoryTime,
      @NonNull TextView itemBrowseHistoryTitle) {
    this.rootView = rootView;
    this.itemBrowseHistoryOwner = itemBrowseHistoryOwner;
    this.itemBrowseHistoryTime = itemBrowseHistoryTime;
    this.itemBrowseHistoryTitle = itemBrowseHistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflate(inflater, null, false): the root is returned unattached and
   * without parent layout params.
   */
  @NonNull
  public static ItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would make LayoutInflater return parent instead of the row, so
    // attaching is done separately after inflation.
    View root = inflater.inflate(R.layout.item_browse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowseHistoryBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById looks only below rootView. A child with the right ID but a
    // different class fails the generic assignment with ClassCastException rather than returning
    // null.
    missingId: {
      id = R.id.item_browse_history_owner;
      TextView itemBrowseHistoryOwner = ViewBindings.findChildViewById(rootView, id);
      if (itemBrowseHistoryOwner == null) {
        break missingId;
      }

      id = R.id.item_browse_history_time;
      TextView itemBrowseHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBrowseHistoryTime == null) {
        break missingId;
      }

      id = R.id.item_browse_history_title;
      TextView itemBrowseHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBrowseHistoryTitle == null) {
        break missingId;
      }

      return new ItemBrowseHistoryBinding((LinearLayoutCompat) rootView, itemBrowseHistoryOwner,
          itemBrowseHistoryTime, itemBrowseHistoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
