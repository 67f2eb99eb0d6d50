/*
 * Maps the group chat detail layout to a holder with final references to its root and eleven child
 * views. inflate builds the tree and hands it to bind. bind checks the ids in a fixed order, from
 * announcement to topConvId, and stops at the first absent one to throw with its resource name.
 * Nothing is read or written on the views here; setting text, images and listeners is left to
 * callers.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

/**
 * Binds the group chat detail screen; btn3 to btn6 are bound as plain views, muteToggleBtn as a
 * ParamImageButton.
 */
public final class ActivityGroupChatDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike the btn fields, this and the other TextView fields take setText directly, because the
   * assignment in bind already enforced their class.
   */
  @NonNull
  public final TextView announcement;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View btn3;

  @NonNull
  public final View btn4;

  @NonNull
  public final View btn5;

  @NonNull
  public final View btn6;

  @NonNull
  public final TextView convId;

  @NonNull
  public final TextView groupChatTitle;

  /**
   * The layout element with id muteToggleBtn must be a ParamImageButton or a subclass of it, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ParamImageButton muteToggleBtn;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView topConvId;

  /**
   * Takes the views in the same order bind finds them; all are required, so a layout variant
   * lacking any one of them cannot be bound.
   */
  private ActivityGroupChatDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView announcement, @NonNull ImageView avatar, @NonNull View btn3,
      @NonNull View btn4, @NonNull View btn5, @NonNull View btn6, @NonNull TextView convId,
      @NonNull TextView groupChatTitle, @NonNull ParamImageButton muteToggleBtn,
      @NonNull TextView name, @NonNull TextView topConvId) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.avatar = avatar;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.convId = convId;
    this.groupChatTitle = groupChatTitle;
    this.muteToggleBtn = muteToggleBtn;
    this.name = name;
    this.topConvId = topConvId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityGroupChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_group_chat_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view; its id stays in id for the message.
    missingId: {
      // Lookups run in the order of the fields; with announcement and name both missing, the break
      // happens at announcement and the message names only it.
      id = R.id.announcement;
      TextView announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn3;
      View btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      View btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      View btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      View btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.convId;
      TextView convId = ViewBindings.findChildViewById(rootView, id);
      if (convId == null) {
        break missingId;
      }

      id = R.id.groupChatTitle;
      TextView groupChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupChatTitle == null) {
        break missingId;
      }

      id = R.id.muteToggleBtn;
      ParamImageButton muteToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteToggleBtn == null) {
        break missingId;
      }

      // findChildViewById returns the first match it meets under rootView, so if a generic id like
      // name were reused deeper in the tree, the view found first would be bound.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.topConvId;
      TextView topConvId = ViewBindings.findChildViewById(rootView, id);
      if (topConvId == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's root element must stay that type.
      return new ActivityGroupChatDetailBinding((LinearLayoutCompat) rootView, announcement, avatar,
          btn3, btn4, btn5, btn6, convId, groupChatTitle, muteToggleBtn, name, topConvId);
    }
    // Gives the resource name of the first missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
