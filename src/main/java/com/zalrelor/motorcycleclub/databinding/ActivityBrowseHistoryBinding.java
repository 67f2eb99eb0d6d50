/*
 * Binds the activity_browse_history layout to a LinearLayoutCompat root, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the view tree and passes it to bind. bind resolves both
 * children by ID and constructs the binding only when both are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class ActivityBrowseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView fragmentMineHistoryDetail;

  @NonNull
  public final SmartRefreshLayout fragmentMineHistorySmart;

  private ActivityBrowseHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView fragmentMineHistoryDetail,
      @NonNull SmartRefreshLayout fragmentMineHistorySmart) {
    this.rootView = rootView;
    this.fragmentMineHistoryDetail = fragmentMineHistoryDetail;
    this.fragmentMineHistorySmart = fragmentMineHistorySmart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent provide layout parameters, while the
    // explicit addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_browse_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowseHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that on a break it still holds the ID that failed; the
      // detail list is searched before the refresh layout.
      id = R.id.fragment_mine_history_detail;
      RecyclerView fragmentMineHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHistoryDetail == null) {
        break missingId;
      }

      id = R.id.fragment_mine_history_smart;
      SmartRefreshLayout fragmentMineHistorySmart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHistorySmart == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException, not as the missing-view error.
      return new ActivityBrowseHistoryBinding((LinearLayoutCompat) rootView,
          fragmentMineHistoryDetail, fragmentMineHistorySmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
