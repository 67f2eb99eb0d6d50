/*
 * Binds the activity_cancel layout to typed references: five CheckBoxes numbered 0 to 4, an
 * EditText and a Button under a LinearLayoutCompat root. Both inflate overloads build the layout
 * and hand it to bind, and bind can also be called on a view tree built elsewhere. bind searches
 * the seven children in a fixed order and stops at the first one that is absent. It therefore only
 * returns a binding with all seven fields filled, and those fields never change afterward.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivityCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The five reason checkboxes are separate fields rather than an array, so code that treats them
   * as a group must name each one.
   */
  @NonNull
  public final CheckBox settingAccountCancelAccountReason0;

  @NonNull
  public final CheckBox settingAccountCancelAccountReason1;

  @NonNull
  public final CheckBox settingAccountCancelAccountReason2;

  @NonNull
  public final CheckBox settingAccountCancelAccountReason3;

  @NonNull
  public final CheckBox settingAccountCancelAccountReason4;

  @NonNull
  public final EditText settingAccountCancelAccountReasonEdit;

  @NonNull
  public final Button settingAccountCancelCancel;

  /**
   * Private, so bind, which checks every view first, is the only way to obtain an instance.
   */
  private ActivityCancelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox settingAccountCancelAccountReason0,
      @NonNull CheckBox settingAccountCancelAccountReason1,
      @NonNull CheckBox settingAccountCancelAccountReason2,
      @NonNull CheckBox settingAccountCancelAccountReason3,
      @NonNull CheckBox settingAccountCancelAccountReason4,
      @NonNull EditText settingAccountCancelAccountReasonEdit,
      @NonNull Button settingAccountCancelCancel) {
    this.rootView = rootView;
    this.settingAccountCancelAccountReason0 = settingAccountCancelAccountReason0;
    this.settingAccountCancelAccountReason1 = settingAccountCancelAccountReason1;
    this.settingAccountCancelAccountReason2 = settingAccountCancelAccountReason2;
    this.settingAccountCancelAccountReason3 = settingAccountCancelAccountReason3;
    this.settingAccountCancelAccountReason4 = settingAccountCancelAccountReason4;
    this.settingAccountCancelAccountReasonEdit = settingAccountCancelAccountReasonEdit;
    this.settingAccountCancelCancel = settingAccountCancelCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent layout parameters and
    // the caller must place getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. A given parent only provides layout parameters, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current search, so a break leaves it on the view that was not
    // found. For example, if reason2 is absent, reason0 and reason1 are found and id becomes
    // R.id.setting_account_cancelAccount_reason2. The break then skips the remaining four
    // searches, and that name goes into the message.
    missingId: {
      id = R.id.setting_account_cancelAccount_reason0;
      CheckBox settingAccountCancelAccountReason0 = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountCancelAccountReason0 == null) {
        break missingId;
      }

      id = R.id.setting_account_cancelAccount_reason1;
      CheckBox settingAccountCancelAccountReason1 = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountCancelAccountReason1 == null) {
        break missingId;
      }

      id = R.id.setting_account_cancelAccount_reason2;
      CheckBox settingAccountCancelAccountReason2 = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountCancelAccountReason2 == null) {
        break missingId;
      }

      id = R.id.setting_account_cancelAccount_reason3;
      CheckBox settingAccountCancelAccountReason3 = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountCancelAccountReason3 == null) {
        break missingId;
      }

      id = R.id.setting_account_cancelAccount_reason4;
      CheckBox settingAccountCancelAccountReason4 = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountCancelAccountReason4 == null) {
        break missingId;
      }

      id = R.id.setting_account_cancelAccount_reasonEdit;
      EditText settingAccountCancelAccountReasonEdit = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountCancelAccountReasonEdit == null) {
        break missingId;
      }

      id = R.id.setting_account_cancel_cancel;
      Button settingAccountCancelCancel = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountCancelCancel == null) {
        break missingId;
      }

      // Reached only when all seven searches succeed; the cast here throws ClassCastException if
      // the root is of another type.
      return new ActivityCancelBinding((LinearLayoutCompat) rootView,
          settingAccountCancelAccountReason0, settingAccountCancelAccountReason1,
          settingAccountCancelAccountReason2, settingAccountCancelAccountReason3,
          settingAccountCancelAccountReason4, settingAccountCancelAccountReasonEdit,
          settingAccountCancelCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
