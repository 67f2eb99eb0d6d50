/*
 * Binds the fragment_city_rank layout, holding its RecyclerView and SmartRefreshLayout by the ids
 * city_recycler and city_smart. inflate produces the root, and bind resolves city_recycler, then
 * city_smart, below it. If either lookup returns null the method throws naming that id; otherwise
 * it returns a binding with the FrameLayout root and both views.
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
 * A view binding for the R.layout.fragment_city_rank layout resource.
 */
public final class FragmentCityRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cityRecycler;

  @NonNull
  public final SmartRefreshLayout citySmart;

  /**
   * All three arguments are kept as given; only bind supplies them.
   */
  private FragmentCityRankBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cityRecycler, @NonNull SmartRefreshLayout citySmart) {
    this.rootView = rootView;
    this.cityRecycler = cityRecycler;
    this.citySmart = citySmart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise its addView is called.
   */
  @NonNull
  public static FragmentCityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_city_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If city_recycler resolves but city_smart does not, id ends as R.id.city_smart and that name
    // goes into the exception.
    missingId: {
      id = R.id.city_recycler;
      RecyclerView cityRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cityRecycler == null) {
        break missingId;
      }

      id = R.id.city_smart;
      SmartRefreshLayout citySmart = ViewBindings.findChildViewById(rootView, id);
      if (citySmart == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw.
      return new FragmentCityRankBinding((FrameLayout) rootView, cityRecycler, citySmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
