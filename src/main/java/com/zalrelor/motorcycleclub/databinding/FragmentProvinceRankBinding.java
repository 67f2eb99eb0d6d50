/*
 * Wraps an inflated fragment_province_rank layout, whose root must be a FrameLayout, and holds
 * typed references to its RecyclerView and SmartRefreshLayout children. Both inflate overloads
 * funnel into bind, which looks up each child by id once and then either builds the holder or
 * throws, so a caller never receives a binding with a null field. Callers then reach the tree
 * through getRoot and the two public final fields.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentProvinceRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView provinceRecycler;

  @NonNull
  public final SmartRefreshLayout provinceSmart;

  private FragmentProvinceRankBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView provinceRecycler, @NonNull SmartRefreshLayout provinceSmart) {
    this.rootView = rootView;
    this.provinceRecycler = provinceRecycler;
    this.provinceSmart = provinceSmart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProvinceRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProvinceRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attachment happens below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_province_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProvinceRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.province_recycler;
      RecyclerView provinceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (provinceRecycler == null) {
        break missingId;
      }

      id = R.id.province_smart;
      SmartRefreshLayout provinceSmart = ViewBindings.findChildViewById(rootView, id);
      if (provinceSmart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, even after
      // both children were found.
      return new FragmentProvinceRankBinding((FrameLayout) rootView, provinceRecycler,
          provinceSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
