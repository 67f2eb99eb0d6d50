/*
 * Binds the dialog_picture_video layout, which has the same three button ids as the picture dialog
 * plus takeVideoBtn. Either inflate overload passes the inflated root to bind. bind fetches the
 * four buttons in order and stops at the first missing one, throwing a NullPointerException that
 * carries its resource name. Otherwise the root and buttons are kept in final fields and stay
 * fixed for the binding's lifetime.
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
 * A view binding for the R.layout.dialog_picture_video layout resource.
 */
public final class DialogPictureVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ParamButton albumBtn;

  @NonNull
  public final ParamButton cancelBtn;

  @NonNull
  public final ParamButton takePhotoBtn;

  @NonNull
  public final ParamButton takeVideoBtn;

  /**
   * Only bind calls this, after every button has been found, so no field is null.
   */
  private DialogPictureVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ParamButton albumBtn, @NonNull ParamButton cancelBtn,
      @NonNull ParamButton takePhotoBtn, @NonNull ParamButton takeVideoBtn) {
    this.rootView = rootView;
    this.albumBtn = albumBtn;
    this.cancelBtn = cancelBtn;
    this.takePhotoBtn = takePhotoBtn;
    this.takeVideoBtn = takeVideoBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving the root without container layout params.
   */
  @NonNull
  public static DialogPictureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_picture_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so the ids are searched only inside this
    // layout.
    return bind(root);
  }

  @NonNull
  public static DialogPictureVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For a layout missing only takeVideoBtn, three lookups succeed, id ends as R.id.takeVideoBtn,
    // and that name is reported.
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

      id = R.id.takeVideoBtn;
      ParamButton takeVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takeVideoBtn == null) {
        break missingId;
      }

      return new DialogPictureVideoBinding((LinearLayoutCompat) rootView, albumBtn, cancelBtn,
          takePhotoBtn, takeVideoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
