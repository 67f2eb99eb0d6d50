/*
 * Keeps typed, final references to five buttons and image buttons in the add-motor layout. Both
 * inflate overloads build the view tree and pass it to bind. bind searches for the children in a
 * fixed order and stops at the first absent one, throwing a NullPointerException that names its
 * resource. Unlike some layouts, no container field aliases the root here, so getRoot is the only
 * way to reach the top-level view. An instance exists only after all five lookups succeed, and its
 * fields are never reassigned.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

@SuppressWarnings("ALL")
public final class ActivityAddMotorBinding implements ViewBinding {
  /**
   * The top-level view; it is cast to LinearLayoutCompat only when the instance is built in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button fragmentMineGarageAddAddCar;

  @NonNull
  public final ImageButton fragmentMineGarageAddAddMotorWithPlate;

  @NonNull
  public final ImageButton fragmentMineGarageAddAddRedPaper;

  @NonNull
  public final ImageButton fragmentMineGarageAddAddmotor;

  @NonNull
  public final Button fragmentMineGarageAddSubmit;

  /**
   * Only assigns the fields and checks nothing; it is private, so bind, which has already rejected
   * null children, is the only caller.
   */
  private ActivityAddMotorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button fragmentMineGarageAddAddCar,
      @NonNull ImageButton fragmentMineGarageAddAddMotorWithPlate,
      @NonNull ImageButton fragmentMineGarageAddAddRedPaper,
      @NonNull ImageButton fragmentMineGarageAddAddmotor,
      @NonNull Button fragmentMineGarageAddSubmit) {
    this.rootView = rootView;
    this.fragmentMineGarageAddAddCar = fragmentMineGarageAddAddCar;
    this.fragmentMineGarageAddAddMotorWithPlate = fragmentMineGarageAddAddMotorWithPlate;
    this.fragmentMineGarageAddAddRedPaper = fragmentMineGarageAddAddRedPaper;
    this.fragmentMineGarageAddAddmotor = fragmentMineGarageAddAddmotor;
    this.fragmentMineGarageAddSubmit = fragmentMineGarageAddSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only informs layout parameters during inflation; when attachToParent is
   * true the root is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityAddMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_motor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMotorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the id is stored, so a break out of this block leaves id naming the view
    // that was missing.
    missingId: {
      // Lookups run in field order: addCar, addMotorWithPlate, addRedPaper, addmotor, submit. If
      // several views are absent, only the first in this order is reported.
      id = R.id.fragment_mine_garage_add_addCar;
      Button fragmentMineGarageAddAddCar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineGarageAddAddCar == null) {
        break missingId;
      }

      id = R.id.fragment_mine_garage_add_addMotorWithPlate;
      ImageButton fragmentMineGarageAddAddMotorWithPlate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineGarageAddAddMotorWithPlate == null) {
        break missingId;
      }

      id = R.id.fragment_mine_garage_add_addRedPaper;
      ImageButton fragmentMineGarageAddAddRedPaper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineGarageAddAddRedPaper == null) {
        break missingId;
      }

      id = R.id.fragment_mine_garage_add_addmotor;
      ImageButton fragmentMineGarageAddAddmotor = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineGarageAddAddmotor == null) {
        break missingId;
      }

      id = R.id.fragment_mine_garage_add_submit;
      Button fragmentMineGarageAddSubmit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineGarageAddSubmit == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed, so a root of the wrong type
      // shows up as a ClassCastException, not a missing-view error.
      return new ActivityAddMotorBinding((LinearLayoutCompat) rootView, fragmentMineGarageAddAddCar,
          fragmentMineGarageAddAddMotorWithPlate, fragmentMineGarageAddAddRedPaper,
          fragmentMineGarageAddAddmotor, fragmentMineGarageAddSubmit);
    }
    // Resolves the integer id left by the failed lookup into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
