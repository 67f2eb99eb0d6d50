/*
 * Binds the fragment_country_rank layout by country_recycler and country_smart, the same shape as
 * the city rank binding with different ids. Both inflate paths end in bind, which resolves the
 * recycler view and then the refresh layout under the root. It throws with the name of the first
 * id that yields null, and otherwise returns a binding that keeps the FrameLayout root and both
 * views.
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

/**
 * A view binding for the R.layout.fragment_country_rank layout resource.
 */
public final class FragmentCountryRankBinding implements ViewBinding {
  /**
   * Handed back unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView countryRecycler;

  @NonNull
  public final SmartRefreshLayout countrySmart;

  private FragmentCountryRankBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView countryRecycler, @NonNull SmartRefreshLayout countrySmart) {
    this.rootView = rootView;
    this.countryRecycler = countryRecycler;
    this.countrySmart = countrySmart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static FragmentCountryRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountryRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_country_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountryRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup so the exception below names the view that was not
    // found, never one found earlier.
    missingId: {
      id = R.id.country_recycler;
      RecyclerView countryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (countryRecycler == null) {
        break missingId;
      }

      id = R.id.country_smart;
      SmartRefreshLayout countrySmart = ViewBindings.findChildViewById(rootView, id);
      if (countrySmart == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; any other root type throws ClassCastException here.
      return new FragmentCountryRankBinding((FrameLayout) rootView, countryRecycler, countrySmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
