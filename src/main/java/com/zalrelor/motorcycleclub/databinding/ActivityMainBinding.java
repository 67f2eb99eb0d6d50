/*
 * Gives typed access to a RelativeLayout root and seven required descendants, including custom
 * button classes, a bottom navigation view, a web view and a plain View. Both inflate overloads
 * reach bind, which looks the descendants up one by one and builds the object only if all are
 * found. The first missing one stops the search with a NullPointerException that names it.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamButton;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tencent.smtt.sdk.WebView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParamImageButton agreeBtn;

  @NonNull
  public final ParamButton cancelBtn;

  @NonNull
  public final ParamButton confirmBtn;

  /**
   * Holds the root itself, not a separate child. bind assigns it by casting rootView, so container
   * and getRoot() refer to one view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayoutCompat contract;

  /**
   * Typed as plain View, so any view class at R.id.maskBg satisfies this field.
   */
  @NonNull
  public final View maskBg;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Declared with the imported SDK WebView class rather than android.webkit.WebView, so the view
   * at R.id.webView must be an instance of that SDK class.
   */
  @NonNull
  public final WebView webView;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ParamImageButton agreeBtn, @NonNull ParamButton cancelBtn,
      @NonNull ParamButton confirmBtn, @NonNull RelativeLayout container,
      @NonNull LinearLayoutCompat contract, @NonNull View maskBg,
      @NonNull BottomNavigationView navView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.container = container;
    this.contract = contract;
    this.maskBg = maskBg;
    this.navView = navView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, and the check below does the attaching.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.agreeBtn;
      ParamImageButton agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ParamButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      ParamButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // This cast comes after three lookups. A non-RelativeLayout root therefore raises
      // ClassCastException here, before contract, maskBg, nav_view and webView are searched.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.contract;
      LinearLayoutCompat contract = ViewBindings.findChildViewById(rootView, id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.maskBg;
      View maskBg = ViewBindings.findChildViewById(rootView, id);
      if (maskBg == null) {
        break missingId;
      }

      // The resource id is nav_view while the field is navView, so an error for this view reports
      // nav_view.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, agreeBtn, cancelBtn, confirmBtn,
          container, contract, maskBg, navView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
