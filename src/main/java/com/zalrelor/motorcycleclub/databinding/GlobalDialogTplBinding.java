/*
 * Holds direct references to the root and six child views of the global_dialog_tpl layout, so
 * callers reach them without repeated lookups. Either inflate overload builds the layout and hands
 * its root to bind. bind finds each child by ID and calls the private constructor only after all
 * six are found, so every public field is non-null once an instance exists. If any child is
 * missing, bind throws a NullPointerException that names it.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

/**
 *  对应layout布局: "global_dialog_tpl.xml"
 */
public final class GlobalDialogTplBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout; a root of another type throws
   * ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView SCROLLERID;

  @NonNull
  public final TextView globalDialogTitle;

  @NonNull
  public final View lineHoriCenter;

  @NonNull
  public final Button settingAccountBindCancel;

  @NonNull
  public final Button settingAccountBindConfirm;

  @NonNull
  public final TextView settingAccountBindText;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked non-null.
   */
  private GlobalDialogTplBinding(@NonNull LinearLayout rootView, @NonNull ScrollView SCROLLERID,
      @NonNull TextView globalDialogTitle, @NonNull View lineHoriCenter,
      @NonNull Button settingAccountBindCancel, @NonNull Button settingAccountBindConfirm,
      @NonNull TextView settingAccountBindText) {
    this.rootView = rootView;
    this.SCROLLERID = SCROLLERID;
    this.globalDialogTitle = globalDialogTitle;
    this.lineHoriCenter = lineHoriCenter;
    this.settingAccountBindCancel = settingAccountBindCancel;
    this.settingAccountBindConfirm = settingAccountBindConfirm;
    this.settingAccountBindText = settingAccountBindText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params for the root, so its layout_
   * attributes are not applied.
   */
  @NonNull
  public static GlobalDialogTplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalDialogTplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params. Attaching is done by
    // hand below because inflating with attach true would return the parent, not the dialog root
    // that bind needs.
    View root = inflater.inflate(R.layout.global_dialog_tpl, parent, false);
    // Passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalDialogTplBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id holding the first missing view. For
    // example, if SCROLLER_ID exists but global_dialog_title does not, id is
    // R.id.global_dialog_title and the message below names that resource.
    missingId: {
      id = R.id.SCROLLER_ID;
      ScrollView SCROLLERID = ViewBindings.findChildViewById(rootView, id);
      if (SCROLLERID == null) {
        break missingId;
      }

      id = R.id.global_dialog_title;
      TextView globalDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (globalDialogTitle == null) {
        break missingId;
      }

      id = R.id.line_hori_center;
      View lineHoriCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineHoriCenter == null) {
        break missingId;
      }

      id = R.id.setting_account_bind_cancel;
      Button settingAccountBindCancel = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountBindCancel == null) {
        break missingId;
      }

      id = R.id.setting_account_bind_confirm;
      Button settingAccountBindConfirm = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountBindConfirm == null) {
        break missingId;
      }

      id = R.id.setting_account_bind_text;
      TextView settingAccountBindText = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountBindText == null) {
        break missingId;
      }

      return new GlobalDialogTplBinding((LinearLayout) rootView, SCROLLERID, globalDialogTitle,
          lineHoriCenter, settingAccountBindCancel, settingAccountBindConfirm,
          settingAccountBindText);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
