/*
 * Wraps the item_nodata layout, whose LinearLayoutCompat root must hold a TextView with ID
 * item_no_data_content, exposed as itemNoDataContent.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

/**
 *  对应layout布局: "item_nodata.xml"
 */
public final class ItemNodataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemNoDataContent;

  /**
   * Only bind calls this, after confirming that the text view exists.
   */
  private ItemNodataBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView itemNoDataContent) {
    this.rootView = rootView;
    this.itemNoDataContent = itemNoDataContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflate(inflater, null, false): no parent layout params and no attaching.
   */
  @NonNull
  public static ItemNodataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nodata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodataBinding bind(@NonNull View rootView) {
    int id;
    // If the text view is absent, the block ends early and getResourceName turns
    // R.id.item_no_data_content into a readable name for the NullPointerException message.
    missingId: {
      id = R.id.item_no_data_content;
      TextView itemNoDataContent = ViewBindings.findChildViewById(rootView, id);
      if (itemNoDataContent == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemNodataBinding((LinearLayoutCompat) rootView, itemNoDataContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
