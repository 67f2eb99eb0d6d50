/*
 * Takes an inflated layout root and exposes its two required children, a Button and a TextView, as
 * public final fields. bind looks both up by id and constructs the object only when both exist, so
 * a binding never holds a null view. A missing child ends in a NullPointerException that names its
 * resource.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivityIsBindTelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button settingAccountBindTelChange;

  @NonNull
  public final TextView settingAccountBindTelTelDisplay;

  private ActivityIsBindTelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button settingAccountBindTelChange,
      @NonNull TextView settingAccountBindTelTelDisplay) {
    this.rootView = rootView;
    this.settingAccountBindTelChange = settingAccountBindTelChange;
    this.settingAccountBindTelTelDisplay = settingAccountBindTelTelDisplay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIsBindTelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIsBindTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout parameters while the
    // attach decision is made below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_is_bind_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIsBindTelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the button is absent, the text view is never searched and the error names
    // setting_account_bindTel_change. Only when both are found is the root cast to
    // LinearLayoutCompat, which throws ClassCastException for any other root type.
    missingId: {
      id = R.id.setting_account_bindTel_change;
      Button settingAccountBindTelChange = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountBindTelChange == null) {
        break missingId;
      }

      id = R.id.setting_account_bindTel_tel_display;
      TextView settingAccountBindTelTelDisplay = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountBindTelTelDisplay == null) {
        break missingId;
      }

      return new ActivityIsBindTelBinding((LinearLayoutCompat) rootView,
          settingAccountBindTelChange, settingAccountBindTelTelDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
