/*
 * Gives typed access to the three buttons of the dialog_picture layout. inflate builds the layout
 * and passes its root to bind, which finds albumBtn, cancelBtn and takePhotoBtn under the root in
 * that order. If any is absent it throws with that id's resource name; otherwise it returns a
 * binding holding the root and the three buttons.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamButton;
import com.zalrelor.motorcycleclub.R;

/**
 * A view binding for the R.layout.dialog_picture layout resource.
 */
public final class DialogPictureBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayoutCompat there and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ParamButton albumBtn;

  @NonNull
  public final ParamButton cancelBtn;

  @NonNull
  public final ParamButton takePhotoBtn;

  private DialogPictureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ParamButton albumBtn, @NonNull ParamButton cancelBtn,
      @NonNull ParamButton takePhotoBtn) {
    this.rootView = rootView;
    this.albumBtn = albumBtn;
    this.cancelBtn = cancelBtn;
    this.takePhotoBtn = takePhotoBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails when addView is called on it.
   */
  @NonNull
  public static DialogPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; it joins parent only through the
    // addView call below.
    View root = inflater.inflate(R.layout.dialog_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing cancelBtn breaks out with id still set to R.id.cancelBtn, so takePhotoBtn is never
    // looked up.
    missingId: {
      id = R.id.albumBtn;
      ParamButton albumBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ParamButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.takePhotoBtn;
      ParamButton takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn == null) {
        break missingId;
      }

      return new DialogPictureBinding((LinearLayoutCompat) rootView, albumBtn, cancelBtn,
          takePhotoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
