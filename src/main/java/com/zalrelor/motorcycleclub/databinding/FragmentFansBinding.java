/*
 * Inflates or wraps the fragment_fans layout and keeps typed references to its FrameLayout root, a
 * RecyclerView and a SmartRefreshLayout, so callers skip repeated id lookups. Both inflate
 * overloads end in bind, which finds each child by id and passes the results to the private
 * constructor. bind can also be called directly on a view inflated elsewhere. If a lookup finds
 * nothing, binding stops with a NullPointerException naming that id, so any binding that is
 * returned has every field set.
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

public final class FragmentFansBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentFansRecyclerview;

  @NonNull
  public final SmartRefreshLayout fragmentFansSmart;

  private FragmentFansBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentFansRecyclerview,
      @NonNull SmartRefreshLayout fragmentFansSmart) {
    this.rootView = rootView;
    this.fragmentFansRecyclerview = fragmentFansRecyclerview;
    this.fragmentFansSmart = fragmentFansSmart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params for that
    // parent but leaves attaching to the step below.
    View root = inflater.inflate(R.layout.fragment_fans, parent, false);
    if (attachToParent) {
      // When attachToParent is true a non-null parent is required, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fragment_fans_recyclerview;
      RecyclerView fragmentFansRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFansRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_fans_smart;
      SmartRefreshLayout fragmentFansSmart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFansSmart == null) {
        break missingId;
      }

      // The cast means bind expects the layout's top element to be a FrameLayout; any other root
      // type throws ClassCastException here.
      return new FragmentFansBinding((FrameLayout) rootView, fragmentFansRecyclerview,
          fragmentFansSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
