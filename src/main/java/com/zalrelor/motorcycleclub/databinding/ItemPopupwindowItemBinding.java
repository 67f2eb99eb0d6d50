/*
 * Wraps the item_popupwindow_item layout so callers get its root and its single content text view
 * as typed fields. Callers either inflate a fresh copy, which is then bound, or pass an already
 * inflated root straight to bind.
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

public final class ItemPopupwindowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView itemPopupwindowContent;

  private ItemPopupwindowItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView itemPopupwindowContent) {
    this.rootView = rootView;
    this.itemPopupwindowContent = itemPopupwindowContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_popupwindow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupwindowItemBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so that, when the block is left by break, it still names
    // the view that was not found, for the message below.
    int id;
    missingId: {
      id = R.id.item_popupwindow_content;
      TextView itemPopupwindowContent = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupwindowContent == null) {
        break missingId;
      }

      return new ItemPopupwindowItemBinding((LinearLayoutCompat) rootView, itemPopupwindowContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
