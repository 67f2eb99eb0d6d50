/*
 * Keeps typed, final references to the two text inputs and the text view of the add-motor-brand
 * layout. Both inflate overloads build the tree and pass it to bind. bind finds the brand-name
 * input, then the inputNum text view, then the suggestion input. The first one that is missing
 * ends the search with a NullPointerException naming its resource. When all three are found it
 * returns an instance whose fields are set and final.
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

@SuppressWarnings("ALL")
public final class ActivityAddMotorBrandBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; it is not exposed as a separate field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText motorBrandAddBrandBrandName;

  @NonNull
  public final TextView motorBrandAddBrandInputNum;

  @NonNull
  public final EditText motorBrandAddBrandSuggestion;

  private ActivityAddMotorBrandBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText motorBrandAddBrandBrandName, @NonNull TextView motorBrandAddBrandInputNum,
      @NonNull EditText motorBrandAddBrandSuggestion) {
    this.rootView = rootView;
    this.motorBrandAddBrandBrandName = motorBrandAddBrandBrandName;
    this.motorBrandAddBrandInputNum = motorBrandAddBrandInputNum;
    this.motorBrandAddBrandSuggestion = motorBrandAddBrandSuggestion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMotorBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, shapes layout parameters during inflation; attaching happens afterwards
   * and only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityAddMotorBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_motor_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMotorBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so on a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.motor_brand_add_brand_brandName;
      EditText motorBrandAddBrandBrandName = ViewBindings.findChildViewById(rootView, id);
      if (motorBrandAddBrandBrandName == null) {
        break missingId;
      }

      id = R.id.motor_brand_add_brand_inputNum;
      TextView motorBrandAddBrandInputNum = ViewBindings.findChildViewById(rootView, id);
      if (motorBrandAddBrandInputNum == null) {
        break missingId;
      }

      id = R.id.motor_brand_add_brand_suggestion;
      EditText motorBrandAddBrandSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (motorBrandAddBrandSuggestion == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a non-LinearLayoutCompat
      // root throws a ClassCastException at this point.
      return new ActivityAddMotorBrandBinding((LinearLayoutCompat) rootView,
          motorBrandAddBrandBrandName, motorBrandAddBrandInputNum, motorBrandAddBrandSuggestion);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
