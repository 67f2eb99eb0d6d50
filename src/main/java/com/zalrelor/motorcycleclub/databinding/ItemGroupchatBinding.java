/*
 * Binds the item_groupchat row, a RelativeLayout root with TextViews convId, id and title and a
 * ParamImageButton icon. bind checks those four children in that order. It builds the holder only
 * when all are present; otherwise it throws NullPointerException naming the missing ID.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

/**
 *  对应layout布局: "item_groupchat.xml"
 */
public final class ItemGroupchatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView convId;

  @NonNull
  public final ParamImageButton icon;

  /**
   * This public field named id is a TextView, not the int that bind uses for resource IDs.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final TextView title;

  private ItemGroupchatBinding(@NonNull RelativeLayout rootView, @NonNull TextView convId,
      @NonNull ParamImageButton icon, @NonNull TextView id, @NonNull TextView title) {
    this.rootView = rootView;
    this.convId = convId;
    this.icon = icon;
    this.id = id;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_groupchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupchatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.convId;
      TextView convId = ViewBindings.findChildViewById(rootView, id);
      if (convId == null) {
        break missingId;
      }

      id = R.id.icon;
      ParamImageButton icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.id;
      // The local is named id_ because the local int id already holds the resource ID in this
      // method; it is passed to the constructor as the id field.
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemGroupchatBinding((RelativeLayout) rootView, convId, icon, id_, title);
    }
    // id still holds the last ID tried, for example R.id.title if only the title child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
