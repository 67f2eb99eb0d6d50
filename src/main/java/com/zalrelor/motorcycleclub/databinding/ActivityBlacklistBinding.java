/*
 * Binds the activity_blacklist layout to typed references for a RecyclerView and a
 * SmartRefreshLayout. Its LinearLayoutCompat root also serves as the public container field. Both
 * inflate overloads funnel into bind, which looks both children up by ID and throws if either is
 * absent, so every field of a built instance is non-null.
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

public final class ActivityBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; bind fills it from the root itself rather than from an ID lookup.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView privacyBlacklistRecyclerview;

  @NonNull
  public final SmartRefreshLayout privacyBlacklistSmart;

  private ActivityBlacklistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container,
      @NonNull RecyclerView privacyBlacklistRecyclerview,
      @NonNull SmartRefreshLayout privacyBlacklistSmart) {
    this.rootView = rootView;
    this.container = container;
    this.privacyBlacklistRecyclerview = privacyBlacklistRecyclerview;
    this.privacyBlacklistSmart = privacyBlacklistSmart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, so it cannot trigger the missing-ID exit; a root that is not a
      // LinearLayoutCompat fails here with ClassCastException before any search.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // The recycler view is checked first, so if both children are missing, the message names it
      // and not the refresh layout.
      id = R.id.privacy_blacklist_recyclerview;
      RecyclerView privacyBlacklistRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (privacyBlacklistRecyclerview == null) {
        break missingId;
      }

      id = R.id.privacy_blacklist_smart;
      SmartRefreshLayout privacyBlacklistSmart = ViewBindings.findChildViewById(rootView, id);
      if (privacyBlacklistSmart == null) {
        break missingId;
      }

      return new ActivityBlacklistBinding((LinearLayoutCompat) rootView, container,
          privacyBlacklistRecyclerview, privacyBlacklistSmart);
    }
    // Reports the ID that the failed lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
