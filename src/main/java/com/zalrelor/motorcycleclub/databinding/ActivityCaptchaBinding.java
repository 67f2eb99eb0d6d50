/*
 * Binds the activity_captcha layout: a RelativeLayout root, also exposed as container, holding
 * close, help and resend Buttons, six EditTexts named num1 to num6 and a LinearLayoutCompat named
 * popWin. The inflate overloads build the layout and pass it to bind. bind looks up the ten
 * children in declaration order and returns a binding only when all are found.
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

public final class ActivityCaptchaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeBtn;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button helpBtn;

  /**
   * The six entry fields are separate fields rather than an array, so code that walks them in
   * order has to list num1 through num6 itself.
   */
  @NonNull
  public final EditText num1;

  @NonNull
  public final EditText num2;

  @NonNull
  public final EditText num3;

  @NonNull
  public final EditText num4;

  @NonNull
  public final EditText num5;

  @NonNull
  public final EditText num6;

  @NonNull
  public final LinearLayoutCompat popWin;

  @NonNull
  public final Button resendBtn;

  private ActivityCaptchaBinding(@NonNull RelativeLayout rootView, @NonNull Button closeBtn,
      @NonNull RelativeLayout container, @NonNull Button helpBtn, @NonNull EditText num1,
      @NonNull EditText num2, @NonNull EditText num3, @NonNull EditText num4,
      @NonNull EditText num5, @NonNull EditText num6, @NonNull LinearLayoutCompat popWin,
      @NonNull Button resendBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.container = container;
    this.helpBtn = helpBtn;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.popWin = popWin;
    this.resendBtn = resendBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so a parent only lends layout parameters. Attachment happens below only
    // when asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptchaBinding bind(@NonNull View rootView) {
    int id;
    // Each search first writes its ID to id, so on a break id names the first missing child. If
    // num4 is absent, the message names num4 even when num5 and later children are also missing.
    missingId: {
      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a search, so it has no ID check. It runs only
      // after closeBtn is found, and a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.helpBtn;
      Button helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.num1;
      EditText num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      EditText num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      EditText num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      EditText num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      EditText num5 = ViewBindings.findChildViewById(rootView, id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      EditText num6 = ViewBindings.findChildViewById(rootView, id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.popWin;
      LinearLayoutCompat popWin = ViewBindings.findChildViewById(rootView, id);
      if (popWin == null) {
        break missingId;
      }

      id = R.id.resendBtn;
      Button resendBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendBtn == null) {
        break missingId;
      }

      return new ActivityCaptchaBinding((RelativeLayout) rootView, closeBtn, container, helpBtn,
          num1, num2, num3, num4, num5, num6, popWin, resendBtn);
    }
    // getResourceName gives the resource name of the failing ID, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
