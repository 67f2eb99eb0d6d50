/*
 * Gives typed access to the item_blacklist row: a RelativeLayout root with an icon ImageView, a
 * name TextView and a remove Button. Both inflate overloads go through bind. bind checks the three
 * children in that order and constructs the holder only if every one is found, so the public
 * fields are never null.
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
 *  对应layout布局: "item_blacklist.xml"
 */
public final class ItemBlacklistBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a root of another type fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemBlacklistIcon;

  @NonNull
  public final TextView itemBlacklistName;

  @NonNull
  public final Button itemBlacklistRemoveBt;

  private ItemBlacklistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemBlacklistIcon, @NonNull TextView itemBlacklistName,
      @NonNull Button itemBlacklistRemoveBt) {
    this.rootView = rootView;
    this.itemBlacklistIcon = itemBlacklistIcon;
    this.itemBlacklistName = itemBlacklistName;
    this.itemBlacklistRemoveBt = itemBlacklistRemoveBt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView is called on
   * null.
   */
  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacklistBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the child that was
    // missing.
    int id;
    missingId: {
      id = R.id.item_blacklist_icon;
      ImageView itemBlacklistIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemBlacklistIcon == null) {
        break missingId;
      }

      id = R.id.item_blacklist_name;
      TextView itemBlacklistName = ViewBindings.findChildViewById(rootView, id);
      if (itemBlacklistName == null) {
        break missingId;
      }

      id = R.id.item_blacklist_removeBt;
      Button itemBlacklistRemoveBt = ViewBindings.findChildViewById(rootView, id);
      if (itemBlacklistRemoveBt == null) {
        break missingId;
      }

      return new ItemBlacklistBinding((RelativeLayout) rootView, itemBlacklistIcon,
          itemBlacklistName, itemBlacklistRemoveBt);
    }
    // For example, if the icon and name exist but the remove button does not, id here is
    // R.id.item_blacklist_removeBt and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
