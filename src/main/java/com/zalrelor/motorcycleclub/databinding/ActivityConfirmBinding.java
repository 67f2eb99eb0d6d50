/*
 * View binding for activity_confirm. inflate builds the tree and bind finds the agree, cancel and
 * confirm controls, the contract row and the web view, then returns an immutable holder or throws
 * at the first missing id. Callers use getRoot with setContentView and then work with the public
 * fields.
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

import com.tencent.smtt.sdk.WebView;

/**
 * Binds the consent screen: the same consent panel as the main screen, with webView being the
 * Tencent SDK WebView, not the platform one.
 */
public final class ActivityConfirmBinding implements ViewBinding {
  /**
   * The root of the inflated tree. Here it is a RelativeLayout, unlike the other screens.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An image button, not a checkbox, so any checked state is kept by the screen that uses it.
   */
  @NonNull
  public final ParamImageButton agreeBtn;

  @NonNull
  public final ParamButton cancelBtn;

  @NonNull
  public final ParamButton confirmBtn;

  /**
   * The contract row as a LinearLayoutCompat. bind fails if the layout changes its type.
   */
  @NonNull
  public final LinearLayoutCompat contract;

  /**
   * This holder's type for the web view. A layout that used the platform WebView here would fail
   * in bind.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so every instance comes from bind with all five views checked for null.
   */
  private ActivityConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull ParamImageButton agreeBtn, @NonNull ParamButton cancelBtn,
      @NonNull ParamButton confirmBtn, @NonNull LinearLayoutCompat contract,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.contract = contract;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when present, supplies the root's layout params, and the tree is added to it only
   * when attachToParent is true.
   */
  @NonNull
  public static ActivityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_confirm, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws.
      parent.addView(root);
    }
    // bind does all the checking, so a broken layout throws here.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view; its id stays in id for the message.
    missingId: {
      id = R.id.agreeBtn;
      // The assignment casts the found view, so agreeBtn must be a ParamImageButton in the layout.
      ParamImageButton agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      // Both cancelBtn and confirmBtn must be ParamButton, not ParamImageButton like agreeBtn.
      ParamButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      ParamButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.contract;
      LinearLayoutCompat contract = ViewBindings.findChildViewById(rootView, id);
      if (contract == null) {
        break missingId;
      }

      id = R.id.webView;
      // The layout must declare the Tencent SDK WebView class at this id, because the cast on
      // assignment accepts only that type.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root element must stay that type.
      return new ActivityConfirmBinding((RelativeLayout) rootView, agreeBtn, cancelBtn, confirmBtn,
          contract, webView);
    }
    // Gives the resource name of the first missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first view that was not found, in the order agreeBtn, cancelBtn,
    // confirmBtn, contract, webView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
