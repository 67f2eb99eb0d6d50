/*
 * Wraps the item_select_photo layout, which pairs a button with an image under a RelativeLayout
 * root. Binding either finds both children and returns them together or throws, so a partly filled
 * binding is never returned.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ItemSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton itemSelectedBt;

  @NonNull
  public final ImageView itemSelectedImg;

  private ItemSelectPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton itemSelectedBt, @NonNull ImageView itemSelectedImg) {
    this.rootView = rootView;
    this.itemSelectedBt = itemSelectedBt;
    this.itemSelectedImg = itemSelectedImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, then added to parent by hand only when asked;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up first, so if both views are missing the message names
      // item_selected_bt.
      id = R.id.item_selected_bt;
      ImageButton itemSelectedBt = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedBt == null) {
        break missingId;
      }

      id = R.id.item_selected_img;
      ImageView itemSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectedImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ItemSelectPhotoBinding((RelativeLayout) rootView, itemSelectedBt, itemSelectedImg);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
