/*
 * Provides the item_garage row's RelativeLayout root with delete and now Buttons, an image, a name
 * TextView and a now-display TextView. inflate creates the tree and passes the root to bind. bind
 * searches the five children in order. It then either returns a holder whose fields are all
 * non-null or throws NullPointerException naming the first ID not found. Each binding holds the
 * views of its own inflated root.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

/**
 *  对应layout布局: "item_garage.xml"
 */
public final class ItemGarageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button itemGarageDelete;

  @NonNull
  public final ImageView itemGarageImage;

  @NonNull
  public final TextView itemGarageName;

  @NonNull
  public final Button itemGarageNow;

  @NonNull
  public final TextView itemGarageNowDisplay;

  /**
   * The constructor is private, so instances are built only by bind after its five lookups.
   */
  private ItemGarageBinding(@NonNull RelativeLayout rootView, @NonNull Button itemGarageDelete,
      @NonNull ImageView itemGarageImage, @NonNull TextView itemGarageName,
      @NonNull Button itemGarageNow, @NonNull TextView itemGarageNowDisplay) {
    this.rootView = rootView;
    this.itemGarageDelete = itemGarageDelete;
    this.itemGarageImage = itemGarageImage;
    this.itemGarageName = itemGarageName;
    this.itemGarageNow = itemGarageNow;
    this.itemGarageNowDisplay = itemGarageNowDisplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the XML root are not turned into layout params
   * when inflating.
   */
  @NonNull
  public static ItemGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the returned view is the row root that
    // bind expects.
    View root = inflater.inflate(R.layout.item_garage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarageBinding bind(@NonNull View rootView) {
    int id;
    // When several children are missing, only the first in order is reported. For example, if
    // item_garage_delete is absent, the block breaks at once and the other four IDs are never
    // looked up.
    missingId: {
      id = R.id.item_garage_delete;
      Button itemGarageDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemGarageDelete == null) {
        break missingId;
      }

      id = R.id.item_garage_image;
      ImageView itemGarageImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGarageImage == null) {
        break missingId;
      }

      id = R.id.item_garage_name;
      TextView itemGarageName = ViewBindings.findChildViewById(rootView, id);
      if (itemGarageName == null) {
        break missingId;
      }

      id = R.id.item_garage_now;
      Button itemGarageNow = ViewBindings.findChildViewById(rootView, id);
      if (itemGarageNow == null) {
        break missingId;
      }

      id = R.id.item_garage_now_display;
      TextView itemGarageNowDisplay = ViewBindings.findChildViewById(rootView, id);
      if (itemGarageNowDisplay == null) {
        break missingId;
      }

      return new ItemGarageBinding((RelativeLayout) rootView, itemGarageDelete, itemGarageImage,
          itemGarageName, itemGarageNow, itemGarageNowDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
