/*
 * Binds the activity_metal layout, a LinearLayoutCompat root holding two GridView children, to
 * typed fields. inflate builds the view tree from the layout resource and hands it to bind. bind
 * finds the bottom grid first, then the top grid, and stores both with the root. A missing grid
 * ends binding with a NullPointerException.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivityMetalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GridView metalGridviewBottom;

  @NonNull
  public final GridView metalGridviewTop;

  private ActivityMetalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GridView metalGridviewBottom, @NonNull GridView metalGridviewTop) {
    this.rootView = rootView;
    this.metalGridviewBottom = metalGridviewBottom;
    this.metalGridviewTop = metalGridviewTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attaching is done separately below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_metal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetalBinding bind(@NonNull View rootView) {
    int id;
    // If the bottom grid is missing, id still holds metal_gridview_bottom, the top grid is never
    // searched and the exception names the bottom one.
    missingId: {
      id = R.id.metal_gridview_bottom;
      GridView metalGridviewBottom = ViewBindings.findChildViewById(rootView, id);
      if (metalGridviewBottom == null) {
        break missingId;
      }

      id = R.id.metal_gridview_top;
      GridView metalGridviewTop = ViewBindings.findChildViewById(rootView, id);
      if (metalGridviewTop == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ActivityMetalBinding((LinearLayoutCompat) rootView, metalGridviewBottom,
          metalGridviewTop);
    }
    // The id left by the last attempted lookup is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
