/*
 * Binds the activity_modify_pwd layout to typed fields. These are a Button with the captchaBtn id,
 * three EditText inputs for the old, new and check values, and the root RelativeLayout. inflate
 * creates the view tree and passes it to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button captchaBtn;

  /**
   * Same object as rootView: bind assigns it from the root rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText modifyPwdCheck;

  @NonNull
  public final EditText modifyPwdNew;

  @NonNull
  public final EditText modifyPwdOld;

  private ActivityModifyPwdBinding(@NonNull RelativeLayout rootView, @NonNull Button captchaBtn,
      @NonNull RelativeLayout container, @NonNull EditText modifyPwdCheck,
      @NonNull EditText modifyPwdNew, @NonNull EditText modifyPwdOld) {
    this.rootView = rootView;
    this.captchaBtn = captchaBtn;
    this.container = container;
    this.modifyPwdCheck = modifyPwdCheck;
    this.modifyPwdNew = modifyPwdNew;
    this.modifyPwdOld = modifyPwdOld;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the view that was missing, so the error reports the first gap in lookup
    // order: captchaBtn, then check, new and old.
    missingId: {
      id = R.id.captchaBtn;
      Button captchaBtn = ViewBindings.findChildViewById(rootView, id);
      if (captchaBtn == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched for, so it has no null check
      // and cannot cause the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.modify_pwd_check;
      EditText modifyPwdCheck = ViewBindings.findChildViewById(rootView, id);
      if (modifyPwdCheck == null) {
        break missingId;
      }

      id = R.id.modify_pwd_new;
      EditText modifyPwdNew = ViewBindings.findChildViewById(rootView, id);
      if (modifyPwdNew == null) {
        break missingId;
      }

      id = R.id.modify_pwd_old;
      EditText modifyPwdOld = ViewBindings.findChildViewById(rootView, id);
      if (modifyPwdOld == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityModifyPwdBinding((RelativeLayout) rootView, captchaBtn, container,
          modifyPwdCheck, modifyPwdNew, modifyPwdOld);
    }
    // Reached only through a break, so id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
