/*
 * Inflates the club captcha screen and binds its views as typed fields: a RelativeLayout holding a
 * popup panel, six EditText inputs named num1 to num6, and close, help and resend buttons. All
 * paths end in bind, which resolves the ten child views by id in a fixed order. bind stops at the
 * first absent view with a NullPointerException that names it.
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

public final class ActivityAddClubCaptchaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button helpBtn;

  /**
   * num1 to num6 are bound as separate fields, in the same ascending order as their lookups in
   * bind.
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

  /**
   * The constructor's argument order mirrors the field order; bind passes the root twice, as
   * rootView and as container.
   */
  private ActivityAddClubCaptchaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeBtn, @NonNull RelativeLayout container, @NonNull Button helpBtn,
      @NonNull EditText num1, @NonNull EditText num2, @NonNull EditText num3,
      @NonNull EditText num4, @NonNull EditText num5, @NonNull EditText num6,
      @NonNull LinearLayoutCompat popWin, @NonNull Button resendBtn) {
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
  public static ActivityAddClubCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddClubCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the parent's layout params
    // while deferring attachment. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_add_club_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClubCaptchaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is closeBtn, helpBtn, num1 through num6, popWin, resendBtn. If num3 and
    // resendBtn are both absent, the message names num3, because the block exits on the first
    // failure.
    missingId: {
      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root itself is the container, cast directly because the child search does not test the
      // root.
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

      // popWin is found anywhere under the root, not only as a direct child, since the search
      // calls findViewById on each child.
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

      // The binding is built only after all ten lookups pass. A root that is not a RelativeLayout
      // would already have failed at the container cast with ClassCastException, once closeBtn was
      // found.
      return new ActivityAddClubCaptchaBinding((RelativeLayout) rootView, closeBtn, container,
          helpBtn, num1, num2, num3, num4, num5, num6, popWin, resendBtn);
    }
    // getResourceName gives a name such as package:id/num4 for the failing id, and it is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
