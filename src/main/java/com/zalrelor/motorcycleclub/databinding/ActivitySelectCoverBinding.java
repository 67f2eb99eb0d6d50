/*
 * Binds the activity_select_cover layout, whose root is a LinearLayoutCompat, to typed fields.
 * inflate builds the tree and always finishes in bind. bind finds bottom2, closeBtn,
 * clubSelectBtn, coverBtn and showAddressBtn by ID and exposes the root again as container. Three
 * of the fields use the ParamImageButton and ParamButton types from the components package. The
 * lookup therefore also fixes the class each view must have. A missing ID stops binding with an
 * exception naming it.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamButton;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

public final class ActivitySelectCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout bottom2;

  @NonNull
  public final ParamImageButton closeBtn;

  @NonNull
  public final TextView clubSelectBtn;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ParamImageButton coverBtn;

  @NonNull
  public final ParamButton showAddressBtn;

  /**
   * Only bind calls this private constructor, so every field is known to be non-null. rootView and
   * container are the same object.
   */
  private ActivitySelectCoverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout bottom2, @NonNull ParamImageButton closeBtn,
      @NonNull TextView clubSelectBtn, @NonNull LinearLayoutCompat container,
      @NonNull ParamImageButton coverBtn, @NonNull ParamButton showAddressBtn) {
    this.rootView = rootView;
    this.bottom2 = bottom2;
    this.closeBtn = closeBtn;
    this.clubSelectBtn = clubSelectBtn;
    this.container = container;
    this.coverBtn = coverBtn;
    this.showAddressBtn = showAddressBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; layout params on the root stay unset by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater. The view is added manually when
    // requested, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCoverBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labelled block with id set to the ID whose lookup returned null. Earlier
    // successful lookups are simply discarded.
    missingId: {
      id = R.id.bottom2;
      RelativeLayout bottom2 = ViewBindings.findChildViewById(rootView, id);
      if (bottom2 == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      // The lookup is generic, so its result is cast to ParamImageButton on assignment. A view of
      // another class under this ID throws ClassCastException rather than the missing-view
      // exception.
      ParamImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.clubSelectBtn;
      TextView clubSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectBtn == null) {
        break missingId;
      }

      // The root needs no lookup and is cast to LinearLayoutCompat. It later fills both rootView
      // and container.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.coverBtn;
      ParamImageButton coverBtn = ViewBindings.findChildViewById(rootView, id);
      if (coverBtn == null) {
        break missingId;
      }

      id = R.id.showAddressBtn;
      ParamButton showAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAddressBtn == null) {
        break missingId;
      }

      // Argument order must match the constructor. closeBtn and coverBtn share a type, so swapping
      // them would compile but bind the wrong views.
      return new ActivitySelectCoverBinding((LinearLayoutCompat) rootView, bottom2, closeBtn,
          clubSelectBtn, root, coverBtn, showAddressBtn);
    }
    // Builds the message from the resource name of the last ID tried, which is the one that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
