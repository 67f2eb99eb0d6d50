/*
 * Binds the activity_change_tel layout to typed references: two EditTexts, two Buttons and a
 * TextView under a LinearLayoutCompat root. Callers obtain an instance from an inflate overload,
 * which inflates the layout and then runs bind, or from bind on an existing view tree. bind
 * resolves the five children by ID and throws on the first absent one, so each returned binding
 * has every field set.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivityChangeTelBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which narrows the return type to LinearLayoutCompat so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText settingAccountBindTelCode;

  @NonNull
  public final Button settingAccountBindTelGetCode;

  @NonNull
  public final Button settingAccountBindTelNextBt;

  @NonNull
  public final EditText settingAccountBindTelTel;

  @NonNull
  public final TextView settingAccountBindTelTitle;

  private ActivityChangeTelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText settingAccountBindTelCode,
      @NonNull Button settingAccountBindTelGetCode,
      @NonNull Button settingAccountBindTelNextBt,
      @NonNull EditText settingAccountBindTelTel,
      @NonNull TextView settingAccountBindTelTitle) {
    this.rootView = rootView;
    this.settingAccountBindTelCode = settingAccountBindTelCode;
    this.settingAccountBindTelGetCode = settingAccountBindTelGetCode;
    this.settingAccountBindTelNextBt = settingAccountBindTelNextBt;
    this.settingAccountBindTelTel = settingAccountBindTelTel;
    this.settingAccountBindTelTitle = settingAccountBindTelTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeTelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false regardless. The parent, if any, only supplies layout parameters,
    // and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_change_tel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeTelBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block jumps to the error path with id still holding the ID of the
    // search that failed. For example, a missing getCode button leaves id at
    // R.id.setting_account_bindTel_getCode, and nextBt, tel and title are not searched.
    missingId: {
      id = R.id.setting_account_bindTel_code;
      EditText settingAccountBindTelCode = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountBindTelCode == null) {
        break missingId;
      }

      id = R.id.setting_account_bindTel_getCode;
      Button settingAccountBindTelGetCode = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountBindTelGetCode == null) {
        break missingId;
      }

      id = R.id.setting_account_bindTel_nextBt;
      Button settingAccountBindTelNextBt = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountBindTelNextBt == null) {
        break missingId;
      }

      id = R.id.setting_account_bindTel_tel;
      EditText settingAccountBindTelTel = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountBindTelTel == null) {
        break missingId;
      }

      id = R.id.setting_account_bindTel_title;
      TextView settingAccountBindTelTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountBindTelTitle == null) {
        break missingId;
      }

      // Only reached after all five searches return non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityChangeTelBinding((LinearLayoutCompat) rootView,
          settingAccountBindTelCode, settingAccountBindTelGetCode, settingAccountBindTelNextBt,
          settingAccountBindTelTel, settingAccountBindTelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
