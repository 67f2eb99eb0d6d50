/*
 * Wraps the item_rank layout and exposes its icon and six text views as fields, once all have been
 * found under a RelativeLayout root. inflate builds the view tree and hands it to bind. bind looks
 * up every child by id in a fixed order, then either builds the binding or throws naming the first
 * id it could not find.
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

import com.zalrelor.motorcycleclub.R;

/**
 * Instances are made only through bind, so every public field is non-null for the life of the
 * binding.
 */
public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemRankIcon;

  @NonNull
  public final TextView itemRankMotor;

  @NonNull
  public final TextView itemRankNickname;

  @NonNull
  public final TextView itemRankRank;

  @NonNull
  public final TextView itemRankRankDisplay;

  @NonNull
  public final TextView itemRankUnit;

  @NonNull
  public final TextView rankRank;

  private ItemRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemRankIcon,
      @NonNull TextView itemRankMotor, @NonNull TextView itemRankNickname,
      @NonNull TextView itemRankRank, @NonNull TextView itemRankRankDisplay,
      @NonNull TextView itemRankUnit, @NonNull TextView rankRank) {
    this.rootView = rootView;
    this.itemRankIcon = itemRankIcon;
    this.itemRankMotor = itemRankMotor;
    this.itemRankNickname = itemRankNickname;
    this.itemRankRank = itemRankRank;
    this.itemRankRankDisplay = itemRankRankDisplay;
    this.itemRankUnit = itemRankUnit;
    this.rankRank = rankRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attach set to false even when attachToParent is true. The parent still
    // supplies layout params, and the view is added by hand, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // Lookups run in field order. If item_rank_rank is absent, for example, id still holds
    // R.id.item_rank_rank at the break, so the exception names it even though item_rank_icon,
    // item_rank_motor and item_rank_nickname were found.
    int id;
    missingId: {
      id = R.id.item_rank_icon;
      ImageView itemRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemRankIcon == null) {
        break missingId;
      }

      id = R.id.item_rank_motor;
      TextView itemRankMotor = ViewBindings.findChildViewById(rootView, id);
      if (itemRankMotor == null) {
        break missingId;
      }

      id = R.id.item_rank_nickname;
      TextView itemRankNickname = ViewBindings.findChildViewById(rootView, id);
      if (itemRankNickname == null) {
        break missingId;
      }

      id = R.id.item_rank_rank;
      TextView itemRankRank = ViewBindings.findChildViewById(rootView, id);
      if (itemRankRank == null) {
        break missingId;
      }

      id = R.id.item_rank_rank_display;
      TextView itemRankRankDisplay = ViewBindings.findChildViewById(rootView, id);
      if (itemRankRankDisplay == null) {
        break missingId;
      }

      id = R.id.item_rank_unit;
      TextView itemRankUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemRankUnit == null) {
        break missingId;
      }

      id = R.id.rank_rank;
      TextView rankRank = ViewBindings.findChildViewById(rootView, id);
      if (rankRank == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemRankBinding((RelativeLayout) rootView, itemRankIcon, itemRankMotor,
          itemRankNickname, itemRankRank, itemRankRankDisplay, itemRankUnit, rankRank);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
