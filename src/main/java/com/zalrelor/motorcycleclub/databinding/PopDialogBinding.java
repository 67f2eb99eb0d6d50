/*
 * Binds the pop_dialog layout, a LinearLayoutCompat root holding an EditText and a Button, both
 * required. inflate creates the tree from R.layout.pop_dialog and passes its root to bind. bind
 * resolves the EditText first and then the Button, and only builds the binding when both exist.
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

import com.zalrelor.motorcycleclub.R;

public final class PopDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText popDialogContent;

  @NonNull
  public final Button popDialogEnter;

  private PopDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText popDialogContent, @NonNull Button popDialogEnter) {
    this.rootView = rootView;
    this.popDialogContent = popDialogContent;
    this.popDialogEnter = popDialogEnter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false to the inflater, so the root is returned; parent only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.pop_dialog, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If pop_dialog_content is missing, pop_dialog_enter is never looked up and the message names
    // the content id.
    missingId: {
      id = R.id.pop_dialog_content;
      EditText popDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (popDialogContent == null) {
        break missingId;
      }

      id = R.id.pop_dialog_enter;
      Button popDialogEnter = ViewBindings.findChildViewById(rootView, id);
      if (popDialogEnter == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new PopDialogBinding((LinearLayoutCompat) rootView, popDialogContent, popDialogEnter);
    }
    // Reached only by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
