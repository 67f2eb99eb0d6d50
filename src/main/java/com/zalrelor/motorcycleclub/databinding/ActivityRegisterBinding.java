package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

/** A view binding for the 'activity_register.xml' layout file. */
@SuppressWarnings("unused")
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Also exposed as container; both fields refer to the same root view.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final EditText captcha;

  @NonNull public final Button captchaBtn;

  @NonNull public final RelativeLayout container;

  @NonNull public final LinearLayoutCompat line1;

  @NonNull public final ImageView logo;

  @NonNull public final EditText phone;

  @NonNull public final EditText pwd;

  @NonNull public final Button registerBtn;

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText captcha,
                                 @NonNull Button captchaBtn, @NonNull RelativeLayout container,
                                 @NonNull LinearLayoutCompat line1, @NonNull ImageView logo,
                                 @NonNull EditText phone, @NonNull EditText pwd,
                                 @NonNull Button registerBtn) {
    this.rootView = rootView;
    this.captcha = captcha;
    this.captchaBtn = captchaBtn;
    this.container = container;
    this.line1 = line1;
    this.logo = logo;
    this.phone = phone;
    this.pwd = pwd;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this binding.
   *
   * @param inflater
   *   The layout inflater used to inflate the view.
   *
   * @return An instance of this binding.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this binding with root param.
   *
   * @param inflater
   *   The layout inflater used to inflate the view.
   * @param parent
   *   The view group which the layout inflated to be added onto as a child.
   * @param attachToParent
   *   Whether the inflated layout should be added to the parent view group.
   *
   * @return An instance of this binding.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching is handled by the branch
    // below.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds an instance of this binding for a root view.
   *
   * @param root
   *   The root to locate the binding instance in.
   *
   * @return An instance of this binding located in the root.
   *
   * @throws NullPointerException If this binding's child views are not found in the root view.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View root) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Missing views exit this block via break, leaving id set to the one not found for the message
    // below.
    missingId: {
      id = R.id.captcha;
      EditText captcha = ViewBindings.findChildViewById(root, id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.captchaBtn;
      Button captchaBtn = ViewBindings.findChildViewById(root, id);
      if (captchaBtn == null) {
        break missingId;
      }

      // The container cast sits between two lookups, so with both a wrong root type and a missing
      // captcha view the captcha error wins; with only a wrong root type, ClassCastException is
      // thrown here.
      RelativeLayout container = (RelativeLayout) root;

      id = R.id.line1;
      // line1 is a LinearLayoutCompat inside a RelativeLayout root; its declared type must match
      // the layout element.
      LinearLayoutCompat line1 = ViewBindings.findChildViewById(root, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(root, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(root, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.pwd;
      // pwd is bound only as an EditText; any input type set in the layout is unchanged by
      // binding.
      EditText pwd = ViewBindings.findChildViewById(root, id);
      if (pwd == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      Button registerBtn = ViewBindings.findChildViewById(root, id);
      if (registerBtn == null) {
        break missingId;
      }

      // Root and container receive the same view.
      return new ActivityRegisterBinding((RelativeLayout) root, captcha, captchaBtn, container,
          line1, logo, phone, pwd, registerBtn);
    }
    // id still holds the last assigned value, which is the lookup that returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
