/*
 * View binding for activity_complaint_type. inflate builds the tree and bind finds the six options
 * by id, then returns an immutable holder or throws at the first one missing. Callers reach the
 * options through the public fields, usually to attach click handling.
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

import com.zalrelor.motorcycleclub.R;

/**
 * Binds the complaint-type screen; the six options type1 to type6 are bound as plain views.
 */
public final class ActivityComplaintTypeBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so the layout may use any widget class here without breaking the binding.
   */
  @NonNull
  public final View type1;

  @NonNull
  public final View type2;

  @NonNull
  public final View type3;

  @NonNull
  public final View type4;

  @NonNull
  public final View type5;

  @NonNull
  public final View type6;

  /**
   * Private, so every instance comes from bind with all six options found.
   */
  private ActivityComplaintTypeBinding(@NonNull LinearLayoutCompat rootView, @NonNull View type1,
      @NonNull View type2, @NonNull View type3, @NonNull View type4, @NonNull View type5,
      @NonNull View type6) {
    this.rootView = rootView;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
    this.type5 = type5;
    this.type6 = type6;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is passed, LayoutInflater uses it for the root's layout params. The tree joins
   * the parent only through the addView below.
   */
  @NonNull
  public static ActivityComplaintTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_complaint_type, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws.
      parent.addView(root);
    }
    // A missing option id surfaces here as the exception from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view; its id stays in id for the message.
    missingId: {
      id = R.id.type1;
      // No subclass cast is involved, so only the absence of the id can fail.
      View type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      // Every lookup searches from the same root, and the options may sit at any depth below it.
      View type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      View type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type4;
      View type4 = ViewBindings.findChildViewById(rootView, id);
      if (type4 == null) {
        break missingId;
      }

      id = R.id.type5;
      View type5 = ViewBindings.findChildViewById(rootView, id);
      if (type5 == null) {
        break missingId;
      }

      id = R.id.type6;
      // The last option. Reaching the return below means all six were found.
      View type6 = ViewBindings.findChildViewById(rootView, id);
      if (type6 == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's root element must stay that type.
      return new ActivityComplaintTypeBinding((LinearLayoutCompat) rootView, type1, type2, type3,
          type4, type5, type6);
    }
    // Gives the resource name of the first missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first option, counted from type1, that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
