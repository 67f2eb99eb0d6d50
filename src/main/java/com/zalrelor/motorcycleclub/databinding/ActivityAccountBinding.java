/*
 * Inflates the account settings layout and exposes two LinearLayoutCompat rows and six TextViews
 * as typed fields. Creation always goes through bind, which fetches each view by id in field
 * order. bind throws a NullPointerException naming the first id that is absent, so a binding never
 * has a null field.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat settingAccountAccountName;

  @NonNull
  public final TextView settingAccountAccountNameDisplay;

  @NonNull
  public final TextView settingAccountBindTel;

  @NonNull
  public final TextView settingAccountBindTelDisplay;

  @NonNull
  public final TextView settingAccountCancelAccount;

  @NonNull
  public final TextView settingAccountChangePsw;

  @NonNull
  public final LinearLayoutCompat settingAccountNickname;

  @NonNull
  public final TextView settingAccountNicknamedisplay;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat settingAccountAccountName,
      @NonNull TextView settingAccountAccountNameDisplay, @NonNull TextView settingAccountBindTel,
      @NonNull TextView settingAccountBindTelDisplay,
      @NonNull TextView settingAccountCancelAccount, @NonNull TextView settingAccountChangePsw,
      @NonNull LinearLayoutCompat settingAccountNickname,
      @NonNull TextView settingAccountNicknamedisplay) {
    this.rootView = rootView;
    this.settingAccountAccountName = settingAccountAccountName;
    this.settingAccountAccountNameDisplay = settingAccountAccountNameDisplay;
    this.settingAccountBindTel = settingAccountBindTel;
    this.settingAccountBindTelDisplay = settingAccountBindTelDisplay;
    this.settingAccountCancelAccount = settingAccountCancelAccount;
    this.settingAccountChangePsw = settingAccountChangePsw;
    this.settingAccountNickname = settingAccountNickname;
    this.settingAccountNicknamedisplay = settingAccountNicknamedisplay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The root is the LinearLayoutCompat the layout inflates to; bind casts the view it receives
    // to that type.
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout params, while false keeps the view
    // unattached. The view is added by hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed.
    missingId: {
      // Lookups run in the same order as the fields. If both the nickname row and its display are
      // absent, the message names setting_account_nickname, the earlier one.
      id = R.id.setting_account_accountName;
      LinearLayoutCompat settingAccountAccountName = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountAccountName == null) {
        break missingId;
      }

      id = R.id.setting_account_accountNameDisplay;
      TextView settingAccountAccountNameDisplay = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountAccountNameDisplay == null) {
        break missingId;
      }

      id = R.id.setting_account_bindTel;
      TextView settingAccountBindTel = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountBindTel == null) {
        break missingId;
      }

      id = R.id.setting_account_bindTelDisplay;
      TextView settingAccountBindTelDisplay = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountBindTelDisplay == null) {
        break missingId;
      }

      id = R.id.setting_account_cancelAccount;
      TextView settingAccountCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountCancelAccount == null) {
        break missingId;
      }

      id = R.id.setting_account_changePsw;
      TextView settingAccountChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountChangePsw == null) {
        break missingId;
      }

      id = R.id.setting_account_nickname;
      LinearLayoutCompat settingAccountNickname = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountNickname == null) {
        break missingId;
      }

      id = R.id.setting_account_nicknamedisplay;
      TextView settingAccountNicknamedisplay = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountNicknamedisplay == null) {
        break missingId;
      }

      // The cast is reached only after all eight lookups succeed, so a root of another type fails
      // with ClassCastException rather than the missing-view error.
      return new ActivityAccountBinding((LinearLayoutCompat) rootView,
          settingAccountAccountName, settingAccountAccountNameDisplay, settingAccountBindTel,
          settingAccountBindTelDisplay, settingAccountCancelAccount, settingAccountChangePsw,
          settingAccountNickname, settingAccountNicknamedisplay);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
