/*
 * Inflates or wraps the fragment_focus layout and keeps typed references to its FrameLayout root,
 * a SmartRefreshLayout and a RecyclerView. Both inflate overloads pass the inflated root to bind.
 * bind looks up the two children in a fixed order and builds the binding only if both are found.
 * Otherwise it throws a NullPointerException that names the id that failed, so callers get either
 * a fully populated binding or an exception.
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

public final class FragmentFocusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout fragmentFocusSmart;

  @NonNull
  public final RecyclerView fragmentMineFocusFocusRecyclerview;

  private FragmentFocusBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout fragmentFocusSmart,
      @NonNull RecyclerView fragmentMineFocusFocusRecyclerview) {
    this.rootView = rootView;
    this.fragmentFocusSmart = fragmentFocusSmart;
    this.fragmentMineFocusFocusRecyclerview = fragmentMineFocusFocusRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing, the reported id is
      // fragment_focus_smart, not the recycler's id.
      id = R.id.fragment_focus_smart;
      // The result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException instead of being reported as missing.
      SmartRefreshLayout fragmentFocusSmart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFocusSmart == null) {
        break missingId;
      }

      id = R.id.fragment_mine_focus_focus_recyclerview;
      RecyclerView fragmentMineFocusFocusRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineFocusFocusRecyclerview == null) {
        break missingId;
      }

      return new FragmentFocusBinding((FrameLayout) rootView, fragmentFocusSmart,
          fragmentMineFocusFocusRecyclerview);
    }
    // getResourceName turns the int id into its full resource name, so the message ends in
    // something like id/fragment_mine_focus_focus_recyclerview instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
