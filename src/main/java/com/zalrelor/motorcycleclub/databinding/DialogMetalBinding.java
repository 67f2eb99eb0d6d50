/*
 * Wraps the dialog_metal layout so callers reach its six named child views through fields instead
 * of repeated lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each child by id in a fixed order, and if one is absent it throws, naming that id,
 * before any binding exists. A successful bind stores the root and the six views in final fields
 * that never change afterwards.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A view binding for the R.layout.dialog_metal layout resource.
 */
public final class DialogMetalBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, returned as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView dialogMetalCard;

  @NonNull
  public final ImageButton dialogMetalClose;

  @NonNull
  public final TextView dialogMetalCom;

  @NonNull
  public final ImageView dialogMetalImage;

  @NonNull
  public final TextView dialogMetalMethod;

  @NonNull
  public final TextView dialogMetalName;

  /**
   * Private, so instances only come from bind once all six lookups succeed.
   */
  private DialogMetalBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView dialogMetalCard, @NonNull ImageButton dialogMetalClose,
      @NonNull TextView dialogMetalCom, @NonNull ImageView dialogMetalImage,
      @NonNull TextView dialogMetalMethod, @NonNull TextView dialogMetalName) {
    this.rootView = rootView;
    this.dialogMetalCard = dialogMetalCard;
    this.dialogMetalClose = dialogMetalClose;
    this.dialogMetalCom = dialogMetalCom;
    this.dialogMetalImage = dialogMetalImage;
    this.dialogMetalMethod = dialogMetalMethod;
    this.dialogMetalName = dialogMetalName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root gets no container layout params and stays detached.
   */
  @NonNull
  public static DialogMetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is used to add the root.
   */
  @NonNull
  public static DialogMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent, which bind
    // needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_metal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMetalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so after a break it holds the one not found: if
    // dialog_metal_com is absent after the card and close were found, the message names
    // dialog_metal_com.
    missingId: {
      id = R.id.dialog_metal_card;
      MaterialCardView dialogMetalCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogMetalCard == null) {
        break missingId;
      }

      id = R.id.dialog_metal_close;
      ImageButton dialogMetalClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogMetalClose == null) {
        break missingId;
      }

      id = R.id.dialog_metal_com;
      TextView dialogMetalCom = ViewBindings.findChildViewById(rootView, id);
      if (dialogMetalCom == null) {
        break missingId;
      }

      id = R.id.dialog_metal_image;
      ImageView dialogMetalImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMetalImage == null) {
        break missingId;
      }

      id = R.id.dialog_metal_method;
      TextView dialogMetalMethod = ViewBindings.findChildViewById(rootView, id);
      if (dialogMetalMethod == null) {
        break missingId;
      }

      id = R.id.dialog_metal_name;
      TextView dialogMetalName = ViewBindings.findChildViewById(rootView, id);
      if (dialogMetalName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new DialogMetalBinding((RelativeLayout) rootView, dialogMetalCard, dialogMetalClose,
          dialogMetalCom, dialogMetalImage, dialogMetalMethod, dialogMetalName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
