/*
 * Binds the item_badge layout, a LinearLayoutCompat root holding one ImageView with ID item_badge,
 * which is reached through the itemBadge field.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

/**
 *  对应layout布局: "item_badge.xml"
 */
public final class ItemBadgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView itemBadge;

  /**
   * Only bind calls this, after it has confirmed that itemBadge is present.
   */
  private ItemBadgeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView itemBadge) {
    this.rootView = rootView;
    this.itemBadge = itemBadge;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * This form uses no parent and does not attach, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the block. The code after it turns id into its resource name
    // and throws NullPointerException, so a partly filled binding is never returned.
    missingId: {
      id = R.id.item_badge;
      ImageView itemBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemBadge == null) {
        break missingId;
      }

      return new ItemBadgeBinding((LinearLayoutCompat) rootView, itemBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
