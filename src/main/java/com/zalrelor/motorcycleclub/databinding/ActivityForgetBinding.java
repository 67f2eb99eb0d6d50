/*
 * Binds the layout with phone, password and captcha fields to typed references, including two
 * buttons and a LinearLayoutCompat row. inflate builds the tree and passes it to bind. bind looks
 * up each required child by id and aborts at the first one missing. Unlike the other lookups, the
 * container field is filled from the root itself, so the binding holds the same RelativeLayout
 * twice.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText captcha;

  @NonNull
  public final Button captchaBtn;

  /**
   * Always the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayoutCompat line1;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final Button registerBtn;

  private ActivityForgetBinding(@NonNull RelativeLayout rootView, @NonNull EditText captcha,
      @NonNull Button captchaBtn, @NonNull RelativeLayout container,
      @NonNull LinearLayoutCompat line1, @NonNull EditText phone, @NonNull EditText pwd,
      @NonNull Button registerBtn) {
    this.rootView = rootView;
    this.captcha = captcha;
    this.captchaBtn = captchaBtn;
    this.container = container;
    this.line1 = line1;
    this.phone = phone;
    this.pwd = pwd;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the LayoutParams. Adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // Records the id under lookup, so a break leaves the absent view's id for the message.
    int id;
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

      // The container view is the root layout itself.
      RelativeLayout container = (RelativeLayout) rootView;

      // container needed no lookup, so id still holds R.id.captchaBtn at this point. The container
      // can therefore never be the id named in the error.
      id = R.id.line1;
      LinearLayoutCompat line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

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

      id = R.id.registerBtn;
      Button registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      // Both the first argument and container are the same cast root. A root that is not a
      // RelativeLayout already fails at the earlier cast.
      return new ActivityForgetBinding((RelativeLayout) rootView, captcha, captchaBtn, container,
          line1, phone, pwd, registerBtn);
    }
    // Reached only through a break, after a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
