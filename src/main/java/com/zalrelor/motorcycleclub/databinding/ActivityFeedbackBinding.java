/*
 * Gives typed access to the feedback layout's views: two EditTexts, six numbered recommend
 * buttons, a submit button and a TextView. Either inflate overload builds the view tree and passes
 * its root to bind. bind can also be called directly on a root that is already inflated. bind
 * checks every required child and only then calls the private constructor, so a returned binding
 * never holds a null field. All fields are final, so an instance stays tied to the one tree it was
 * built from.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final Button recommend1;

  @NonNull
  public final Button recommend2;

  @NonNull
  public final Button recommend3;

  @NonNull
  public final Button recommend4;

  @NonNull
  public final Button recommend5;

  @NonNull
  public final Button recommend6;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView tvLength;

  /**
   * Private so that instances come only from bind, after each child has passed its null check.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText contact,
      @NonNull EditText etContent, @NonNull Button recommend1, @NonNull Button recommend2,
      @NonNull Button recommend3, @NonNull Button recommend4, @NonNull Button recommend5,
      @NonNull Button recommend6, @NonNull Button submitBtn, @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.contact = contact;
    this.etContent = etContent;
    this.recommend1 = recommend1;
    this.recommend2 = recommend2;
    this.recommend3 = recommend3;
    this.recommend4 = recommend4;
    this.recommend5 = recommend5;
    this.recommend6 = recommend6;
    this.submitBtn = submitBtn;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's own layout_ attributes without a parent to
    // turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that match it. Attaching is
    // always false here and is done by addView below instead. With attachToParent true, the parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    // Lookups run in the order written and the block is left at the first null. For example, a
    // layout lacking et_content stops right after contact and reports et_content, so the buttons
    // after it are never checked.
    missingId: {
      id = R.id.contact;
      EditText contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recommend1;
      Button recommend1 = ViewBindings.findChildViewById(rootView, id);
      if (recommend1 == null) {
        break missingId;
      }

      id = R.id.recommend2;
      Button recommend2 = ViewBindings.findChildViewById(rootView, id);
      if (recommend2 == null) {
        break missingId;
      }

      id = R.id.recommend3;
      Button recommend3 = ViewBindings.findChildViewById(rootView, id);
      if (recommend3 == null) {
        break missingId;
      }

      id = R.id.recommend4;
      Button recommend4 = ViewBindings.findChildViewById(rootView, id);
      if (recommend4 == null) {
        break missingId;
      }

      id = R.id.recommend5;
      Button recommend5 = ViewBindings.findChildViewById(rootView, id);
      if (recommend5 == null) {
        break missingId;
      }

      id = R.id.recommend6;
      Button recommend6 = ViewBindings.findChildViewById(rootView, id);
      if (recommend6 == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // Reached only when all ten children were found.
      return new ActivityFeedbackBinding((LinearLayout) rootView, contact, etContent, recommend1,
          recommend2, recommend3, recommend4, recommend5, recommend6, submitBtn, tvLength);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
