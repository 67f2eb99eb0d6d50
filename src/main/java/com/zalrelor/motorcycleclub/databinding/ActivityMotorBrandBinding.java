/*
 * Binds the activity_motor_brand layout to typed fields. These are three TextView children, an
 * EditText search input, a RecyclerView and a WaveSideBarView from com.nanchen.wavesidebar, all
 * under a root LinearLayoutCompat. inflate builds the view tree from the layout resource and
 * passes it to bind. bind finds the six children in a fixed order and stores them with the root. A
 * missing child stops binding with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;
import com.nanchen.wavesidebar.WaveSideBarView;

public final class ActivityMotorBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView motorBrandAddBrand;

  @NonNull
  public final TextView motorBrandAddCancelSearch;

  @NonNull
  public final TextView motorBrandNoBrand;

  @NonNull
  public final RecyclerView motorBrandRecyclerview;

  @NonNull
  public final EditText motorBrandSearch;

  /**
   * Its type comes from com.nanchen.wavesidebar; a view of another class under motor_brand_wave
   * fails the cast in bind.
   */
  @NonNull
  public final WaveSideBarView motorBrandWave;

  private ActivityMotorBrandBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView motorBrandAddBrand, @NonNull TextView motorBrandAddCancelSearch,
      @NonNull TextView motorBrandNoBrand, @NonNull RecyclerView motorBrandRecyclerview,
      @NonNull EditText motorBrandSearch, @NonNull WaveSideBarView motorBrandWave) {
    this.rootView = rootView;
    this.motorBrandAddBrand = motorBrandAddBrand;
    this.motorBrandAddCancelSearch = motorBrandAddCancelSearch;
    this.motorBrandNoBrand = motorBrandNoBrand;
    this.motorBrandRecyclerview = motorBrandRecyclerview;
    this.motorBrandSearch = motorBrandSearch;
    this.motorBrandWave = motorBrandWave;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotorBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotorBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params without attaching;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_motor_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotorBrandBinding bind(@NonNull View rootView) {
    int id;
    // If motor_brand_search is missing, the four earlier lookups succeed, id stays at
    // motor_brand_search, motor_brand_wave is never searched and the exception names
    // motor_brand_search.
    missingId: {
      id = R.id.motor_brand_add_brand;
      TextView motorBrandAddBrand = ViewBindings.findChildViewById(rootView, id);
      if (motorBrandAddBrand == null) {
        break missingId;
      }

      // The field name is derived from this id, so changing the id in the layout means changing
      // this reference and the field together.
      id = R.id.motor_brand_add_cancelSearch;
      TextView motorBrandAddCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (motorBrandAddCancelSearch == null) {
        break missingId;
      }

      id = R.id.motor_brand_no_brand;
      TextView motorBrandNoBrand = ViewBindings.findChildViewById(rootView, id);
      if (motorBrandNoBrand == null) {
        break missingId;
      }

      id = R.id.motor_brand_recyclerview;
      RecyclerView motorBrandRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (motorBrandRecyclerview == null) {
        break missingId;
      }

      id = R.id.motor_brand_search;
      EditText motorBrandSearch = ViewBindings.findChildViewById(rootView, id);
      if (motorBrandSearch == null) {
        break missingId;
      }

      id = R.id.motor_brand_wave;
      WaveSideBarView motorBrandWave = ViewBindings.findChildViewById(rootView, id);
      if (motorBrandWave == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayoutCompat; otherwise the cast throws
      // ClassCastException.
      return new ActivityMotorBrandBinding((LinearLayoutCompat) rootView, motorBrandAddBrand,
          motorBrandAddCancelSearch, motorBrandNoBrand, motorBrandRecyclerview, motorBrandSearch,
          motorBrandWave);
    }
    // Only reached by a break, so id names the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
