/*
 * Binds the activity_message_setting layout to typed fields. inflate builds the view tree from the
 * layout resource and passes it to bind. bind looks up four Switch views and an inner
 * LinearLayoutCompat among the root's children, and the private constructor stores them with the
 * root. Lookups happen once, so each public field keeps pointing at the view found at bind time.
 * Call bind directly only when the view tree already exists.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivityMessageSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Switch messageSettingAboutYou;

  @NonNull
  public final LinearLayoutCompat messageSettingContainer;

  @NonNull
  public final Switch messageSettingOsMessage;

  @NonNull
  public final Switch messageSettingShowAll;

  @NonNull
  public final Switch messageSettingVibration;

  private ActivityMessageSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Switch messageSettingAboutYou, @NonNull LinearLayoutCompat messageSettingContainer,
      @NonNull Switch messageSettingOsMessage, @NonNull Switch messageSettingShowAll,
      @NonNull Switch messageSettingVibration) {
    this.rootView = rootView;
    this.messageSettingAboutYou = messageSettingAboutYou;
    this.messageSettingContainer = messageSettingContainer;
    this.messageSettingOsMessage = messageSettingOsMessage;
    this.messageSettingShowAll = messageSettingShowAll;
    this.messageSettingVibration = messageSettingVibration;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out past the return with id still set to the view being searched
    // for. For example, if about_you and container are found but os_message is not, the later
    // switches are never searched and the error names message_setting_os_message.
    missingId: {
      id = R.id.message_setting_about_you;
      Switch messageSettingAboutYou = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingAboutYou == null) {
        break missingId;
      }

      id = R.id.message_setting_container;
      LinearLayoutCompat messageSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingContainer == null) {
        break missingId;
      }

      id = R.id.message_setting_os_message;
      Switch messageSettingOsMessage = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingOsMessage == null) {
        break missingId;
      }

      id = R.id.message_setting_show_all;
      Switch messageSettingShowAll = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingShowAll == null) {
        break missingId;
      }

      id = R.id.message_setting_vibration;
      Switch messageSettingVibration = ViewBindings.findChildViewById(rootView, id);
      if (messageSettingVibration == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new ActivityMessageSettingBinding((LinearLayoutCompat) rootView,
          messageSettingAboutYou, messageSettingContainer, messageSettingOsMessage,
          messageSettingShowAll, messageSettingVibration);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
