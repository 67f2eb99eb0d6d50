/*
 * Binds the activity_my_collection layout to a RecyclerView and a SmartRefreshLayout from
 * com.scwang.smartrefresh.layout, both found as children of a root LinearLayoutCompat. inflate
 * builds the tree and passes it to bind. bind looks up the RecyclerView before the refresh layout
 * and throws a NullPointerException naming whichever one is missing first.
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

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView activityMycollectionRecyclerview;

  /**
   * Its type comes from com.scwang.smartrefresh.layout; a view of another class under
   * activity_mycollection_smart fails the cast in bind.
   */
  @NonNull
  public final SmartRefreshLayout activityMycollectionSmart;

  private ActivityMyCollectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView activityMycollectionRecyclerview,
      @NonNull SmartRefreshLayout activityMycollectionSmart) {
    this.rootView = rootView;
    this.activityMycollectionRecyclerview = activityMycollectionRecyclerview;
    this.activityMycollectionSmart = activityMycollectionSmart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // If the RecyclerView is missing, id stays at activity_mycollection_recyclerview, the refresh
    // layout is never searched and the error names the RecyclerView.
    missingId: {
      id = R.id.activity_mycollection_recyclerview;
      RecyclerView activityMycollectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activityMycollectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.activity_mycollection_smart;
      SmartRefreshLayout activityMycollectionSmart = ViewBindings.findChildViewById(rootView, id);
      if (activityMycollectionSmart == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayoutCompat, or the cast throws
      // ClassCastException.
      return new ActivityMyCollectionBinding((LinearLayoutCompat) rootView,
          activityMycollectionRecyclerview, activityMycollectionSmart);
    }
    // Reached only through a break, so id identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
