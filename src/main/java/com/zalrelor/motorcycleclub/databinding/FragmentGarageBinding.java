/*
 * Inflates or wraps the fragment_garage layout and keeps a FrameLayout root plus one RecyclerView
 * found by id. Both inflate overloads pass the new root to bind. bind throws a
 * NullPointerException naming the id when the RecyclerView is absent, so a returned binding always
 * holds a non-null list view.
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

public final class FragmentGarageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentPersonalGarage;

  private FragmentGarageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentPersonalGarage) {
    this.rootView = rootView;
    this.fragmentPersonalGarage = fragmentPersonalGarage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() in a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_garage, parent, false);
    // addView runs only when attaching is requested, and a non-null parent is needed then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With a single required child, this is the only id that can appear in the missing-view
      // message.
      id = R.id.fragment_personal_garage;
      RecyclerView fragmentPersonalGarage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPersonalGarage == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a layout whose top element is another type throws
      // ClassCastException here.
      return new FragmentGarageBinding((FrameLayout) rootView, fragmentPersonalGarage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
