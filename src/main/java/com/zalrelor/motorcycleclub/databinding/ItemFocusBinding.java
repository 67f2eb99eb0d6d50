/*
 * Collects the item_focus row's RelativeLayout root with a ParamButton, an icon ImageView, and
 * name and sign TextViews. Callers either inflate the layout or pass an already inflated root to
 * bind. bind looks up the four children in field order and throws NullPointerException naming the
 * first missing ID. The private constructor is reached only after all four lookups succeed.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamButton;
import com.zalrelor.motorcycleclub.R;

/**
 *  对应layout布局: "item_focus.xml"
 */
public final class ItemFocusBinding implements ViewBinding {
  /**
   * This is the row's top view, returned by getRoot; it is the object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParamButton itemFocusBt;

  @NonNull
  public final ImageView itemFocusIcon;

  @NonNull
  public final TextView itemFocusName;

  @NonNull
  public final TextView itemFocusSign;

  private ItemFocusBinding(@NonNull RelativeLayout rootView, @NonNull ParamButton itemFocusBt,
      @NonNull ImageView itemFocusIcon, @NonNull TextView itemFocusName,
      @NonNull TextView itemFocusSign) {
    this.rootView = rootView;
    this.itemFocusBt = itemFocusBt;
    this.itemFocusIcon = itemFocusIcon;
    this.itemFocusName = itemFocusName;
    this.itemFocusSign = itemFocusSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params without attaching; when attachToParent is true, parent must
   * be non-null for addView.
   */
  @NonNull
  public static ItemFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before searching. For example, if item_focus_bt and item_focus_icon
    // exist but item_focus_name does not, id is R.id.item_focus_name at the break and
    // item_focus_sign is never searched.
    missingId: {
      id = R.id.item_focus_bt;
      ParamButton itemFocusBt = ViewBindings.findChildViewById(rootView, id);
      if (itemFocusBt == null) {
        break missingId;
      }

      id = R.id.item_focus_icon;
      ImageView itemFocusIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFocusIcon == null) {
        break missingId;
      }

      id = R.id.item_focus_name;
      TextView itemFocusName = ViewBindings.findChildViewById(rootView, id);
      if (itemFocusName == null) {
        break missingId;
      }

      id = R.id.item_focus_sign;
      TextView itemFocusSign = ViewBindings.findChildViewById(rootView, id);
      if (itemFocusSign == null) {
        break missingId;
      }

      return new ItemFocusBinding((RelativeLayout) rootView, itemFocusBt, itemFocusIcon,
          itemFocusName, itemFocusSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
