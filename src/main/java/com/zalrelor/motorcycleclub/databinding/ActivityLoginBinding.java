/*
 * Wraps a layout whose RelativeLayout root holds eight required descendants: an image button, four
 * buttons, an image view and two text fields. inflate builds the tree and hands it to bind, which
 * searches each id in turn and only then constructs the object, so the public fields are never
 * null. The first missing id ends the search with a NullPointerException.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final Button codeLoginBtn;

  /**
   * Same object as the root. bind fills it by casting rootView rather than by an id lookup, so
   * container and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Button forgetBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  @NonNull
  public final Button registerBtn;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull Button codeLoginBtn, @NonNull RelativeLayout container, @NonNull Button forgetBtn,
      @NonNull ImageView icon, @NonNull Button loginBtn, @NonNull EditText phone,
      @NonNull EditText pwd, @NonNull Button registerBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.codeLoginBtn = codeLoginBtn;
    this.container = container;
    this.forgetBtn = forgetBtn;
    this.icon = icon;
    this.loginBtn = loginBtn;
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here and attaching happens in the
    // next step. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.codeLoginBtn;
      Button codeLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeLoginBtn == null) {
        break missingId;
      }

      // This cast runs between lookups. A root that is not a RelativeLayout throws
      // ClassCastException before forgetBtn and the later ids are checked. A missing closeBtn or
      // codeLoginBtn is still reported first.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.forgetBtn;
      Button forgetBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      // phone and pwd are read as EditText, so these ids must resolve to an EditText or a
      // subclass, or this assignment throws ClassCastException.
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

      return new ActivityLoginBinding((RelativeLayout) rootView, closeBtn, codeLoginBtn, container,
          forgetBtn, icon, loginBtn, phone, pwd, registerBtn);
    }
    // Example: with every view present except pwd, id still holds R.id.pwd when the block is left,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
