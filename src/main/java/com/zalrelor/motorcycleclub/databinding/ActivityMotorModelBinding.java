/*
 * Binds the activity_motor_model layout to two typed fields, a TextView and an EditText, plus the
 * root LinearLayoutCompat. inflate creates the view tree and passes it to bind. bind looks up the
 * TextView first and the EditText second, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivityMotorModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView motorModelBrandName;

  @NonNull
  public final EditText motorModelModelName;

  private ActivityMotorModelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView motorModelBrandName, @NonNull EditText motorModelModelName) {
    this.rootView = rootView;
    this.motorModelBrandName = motorModelBrandName;
    this.motorModelModelName = motorModelModelName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotorModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotorModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; with attachToParent true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.activity_motor_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotorModelBinding bind(@NonNull View rootView) {
    int id;
    // A missing motor_model_brand_name breaks out before motor_model_model_name is searched, so
    // only the first gap is reported.
    missingId: {
      id = R.id.motor_model_brand_name;
      TextView motorModelBrandName = ViewBindings.findChildViewById(rootView, id);
      if (motorModelBrandName == null) {
        break missingId;
      }

      id = R.id.motor_model_model_name;
      EditText motorModelModelName = ViewBindings.findChildViewById(rootView, id);
      if (motorModelModelName == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root and throws ClassCastException for any other
      // type.
      return new ActivityMotorModelBinding((LinearLayoutCompat) rootView, motorModelBrandName,
          motorModelModelName);
    }
    // Turns the numeric id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
