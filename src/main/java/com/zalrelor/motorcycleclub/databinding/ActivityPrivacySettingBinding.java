/*
 * Binds the activity_privacy_setting layout: a LinearLayoutCompat root with a TextView and two
 * Switch children. bind looks the three children up in a fixed order and, once all are found,
 * hands them to the private constructor. The inflate methods only produce a root and forward it to
 * bind. A missing child ends in a NullPointerException naming its ID, so the fields are never
 * null.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView settingPrivacyBlacklist;

  /**
   * Uses the platform android.widget.Switch. A view of another class under this ID makes bind
   * throw ClassCastException at the typed local rather than the missing-view exception.
   */
  @NonNull
  public final Switch settingPrivacyFocusNoshow;

  @NonNull
  public final Switch settingPrivacyStrangerMessage;

  private ActivityPrivacySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView settingPrivacyBlacklist, @NonNull Switch settingPrivacyFocusNoshow,
      @NonNull Switch settingPrivacyStrangerMessage) {
    this.rootView = rootView;
    this.settingPrivacyBlacklist = settingPrivacyBlacklist;
    this.settingPrivacyFocusNoshow = settingPrivacyFocusNoshow;
    this.settingPrivacyStrangerMessage = settingPrivacyStrangerMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since the root is added with
   * parent.addView rather than by the inflater.
   */
  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order blacklist, focusNoshow, strangerMessage decides which ID is reported when several
    // are missing, because only the first absent one reaches the message. For example, if the
    // blacklist view exists but both switches are absent, the message names
    // setting_privacy_focusNoshow.
    missingId: {
      id = R.id.setting_privacy_blacklist;
      TextView settingPrivacyBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacyBlacklist == null) {
        break missingId;
      }

      id = R.id.setting_privacy_focusNoshow;
      Switch settingPrivacyFocusNoshow = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacyFocusNoshow == null) {
        break missingId;
      }

      id = R.id.setting_privacy_strangerMessage;
      Switch settingPrivacyStrangerMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacyStrangerMessage == null) {
        break missingId;
      }

      return new ActivityPrivacySettingBinding((LinearLayoutCompat) rootView,
          settingPrivacyBlacklist, settingPrivacyFocusNoshow, settingPrivacyStrangerMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
