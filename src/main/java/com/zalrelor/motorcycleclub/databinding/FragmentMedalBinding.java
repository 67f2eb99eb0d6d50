/*
 * Inflates or wraps the fragment_medal layout and keeps typed references to its FrameLayout root,
 * a RecyclerView and a SmartRefreshLayout. The inflate overloads pass their result to bind. bind
 * finds the recycler first and then the refresh layout. If either is absent, it throws a
 * NullPointerException naming the first missing id, so any binding returned has both children set.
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

public final class FragmentMedalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView metalRecyclerView;

  @NonNull
  public final SmartRefreshLayout metalSmart;

  private FragmentMedalBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView metalRecyclerView, @NonNull SmartRefreshLayout metalSmart) {
    this.rootView = rootView;
    this.metalRecyclerView = metalRecyclerView;
    this.metalSmart = metalSmart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater itself never attaches; attaching, if
    // requested, happens once through addView.
    View root = inflater.inflate(R.layout.fragment_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked first, so when both children are missing, the message names metal_recyclerView,
      // not metal_smart.
      id = R.id.metal_recyclerView;
      RecyclerView metalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (metalRecyclerView == null) {
        break missingId;
      }

      id = R.id.metal_smart;
      SmartRefreshLayout metalSmart = ViewBindings.findChildViewById(rootView, id);
      if (metalSmart == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentMedalBinding((FrameLayout) rootView, metalRecyclerView, metalSmart);
    }
    // id holds whichever lookup failed last, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
