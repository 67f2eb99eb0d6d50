/*
 * Gives typed access to the activity_security layout. inflate creates the tree and hands it to
 * bind. bind finds captcha, captchaBtn, confirmBtn, phone, pwd and pwdconfirm under the root, in
 * that order, and reuses the root itself as container. Each public field is final and set once by
 * the private constructor, so an instance always reflects the tree it was bound to. The first
 * absent ID ends binding with a NullPointerException built from that ID's resource name.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText captcha;

  @NonNull
  public final Button captchaBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final EditText pwdconfirm;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * non-null. rootView and container receive the same object.
   */
  private ActivitySecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText captcha, @NonNull Button captchaBtn,
      @NonNull Button confirmBtn, @NonNull RelativeLayout container,
      @NonNull EditText phone, @NonNull EditText pwd, @NonNull EditText pwdconfirm) {
    this.rootView = rootView;
    this.captcha = captcha;
    this.captchaBtn = captchaBtn;
    this.confirmBtn = confirmBtn;
    this.container = container;
    this.phone = phone;
    this.pwd = pwd;
    this.pwdconfirm = pwdconfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added right after, so
    // a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one. For example, if both
    // confirmBtn and pwd are absent, the break happens at confirmBtn and the message names
    // confirmBtn.
    missingId: {
      id = R.id.captcha;
      EditText captcha = ViewBindings.findChildViewById(rootView, id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.captchaBtn;
      Button captchaBtn = ViewBindings.findChildViewById(rootView, id);
      if (captchaBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The cast sits between the lookups but cannot jump to the label. A wrong root type
      // therefore surfaces as ClassCastException, and only after captcha, captchaBtn and
      // confirmBtn have been found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pwd;
      EditText pwd = ViewBindings.findChildViewById(rootView, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.pwdconfirm;
      EditText pwdconfirm = ViewBindings.findChildViewById(rootView, id);
      if (pwdconfirm == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and root is passed as container, so both
      // refer to one view. The constructor argument order must match its parameters; swapping
      // phone, pwd or pwdconfirm would still compile because all three are EditText.
      return new ActivitySecurityBinding((RelativeLayout) rootView, captcha, captchaBtn, confirmBtn,
          root, phone, pwd, pwdconfirm);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
