/*
 * Inflates the add-club form and exposes its name and description inputs, two ParamImageButton
 * controls, the rules and submit buttons, and the root layout. bind looks up each child by id and
 * uses the root itself as container. It throws a NullPointerException naming the first missing id.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

public final class ActivityAddClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The layout must declare agreeBtn and picBtn as ParamImageButton. In bind, the generic result
   * of findChildViewById is cast on assignment, so another view type fails there with
   * ClassCastException.
   */
  @NonNull
  public final ParamImageButton agreeBtn;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final EditText des;

  @NonNull
  public final EditText name;

  @NonNull
  public final ParamImageButton picBtn;

  @NonNull
  public final Button rulesBtn;

  @NonNull
  public final Button subBtn;

  private ActivityAddClubBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ParamImageButton agreeBtn, @NonNull LinearLayoutCompat container,
      @NonNull EditText des, @NonNull EditText name, @NonNull ParamImageButton picBtn,
      @NonNull Button rulesBtn, @NonNull Button subBtn) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.container = container;
    this.des = des;
    this.name = name;
    this.picBtn = picBtn;
    this.rulesBtn = rulesBtn;
    this.subBtn = subBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_club, parent, false);
    // Attaching is done by hand after inflating with attachToParent false, so parent must be
    // non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run in the order agreeBtn, des, name, picBtn, rulesBtn, subBtn. id is reassigned
    // before each check so the error path knows which lookup broke.
    missingId: {
      id = R.id.agreeBtn;
      ParamImageButton agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root itself, so the container that
      // is the root is taken by a direct cast.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.des;
      EditText des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picBtn;
      ParamImageButton picBtn = ViewBindings.findChildViewById(rootView, id);
      if (picBtn == null) {
        break missingId;
      }

      id = R.id.rulesBtn;
      Button rulesBtn = ViewBindings.findChildViewById(rootView, id);
      if (rulesBtn == null) {
        break missingId;
      }

      id = R.id.subBtn;
      Button subBtn = ViewBindings.findChildViewById(rootView, id);
      if (subBtn == null) {
        break missingId;
      }

      // rootView and container are the same object, passed twice to fill both the private root and
      // the public container field.
      return new ActivityAddClubBinding((LinearLayoutCompat) rootView, agreeBtn, container, des,
          name, picBtn, rulesBtn, subBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
