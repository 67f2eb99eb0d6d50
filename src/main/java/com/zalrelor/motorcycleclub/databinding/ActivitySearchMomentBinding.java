/*
 * Binds the activity_search_moment layout to typed fields. The inflate overloads build the view
 * tree and always pass it to bind. bind looks up the captchaBtn, phone and pwd children by ID and
 * stores them in a new instance. The container field and the root returned by getRoot are the same
 * RelativeLayout. If any required child is missing, binding stops with an exception that names its
 * ID.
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

public final class ActivitySearchMomentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button captchaBtn;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText pwd;

  private ActivitySearchMomentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button captchaBtn, @NonNull RelativeLayout container,
      @NonNull EditText phone,
      @NonNull EditText pwd) {
    this.rootView = rootView;
    this.captchaBtn = captchaBtn;
    this.container = container;
    this.phone = phone;
    this.pwd = pwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params, and attaching is always false here.
    // Attaching is done by hand just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMomentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this labelled block therefore
    // leaves id naming the first view that was not found. When several views are absent, the
    // lookup order decides which one is reported.
    missingId: {
      id = R.id.captchaBtn;
      Button captchaBtn = ViewBindings.findChildViewById(rootView, id);
      if (captchaBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException rather
      // than the missing-view exception.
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

      return new ActivitySearchMomentBinding((RelativeLayout) rootView, captchaBtn, root, phone, pwd);
    }
    // Reached only through a break. getResourceName turns the numeric ID held in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
