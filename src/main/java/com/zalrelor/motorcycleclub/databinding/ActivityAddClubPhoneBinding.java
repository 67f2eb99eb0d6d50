/*
 * Keeps typed, final references to the views of the add-club-phone layout, so callers can reach
 * them without looking them up one by one. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id in a fixed order and stops at the first one
 * that is absent, throwing a NullPointerException that names it. When every child is found it
 * returns one instance whose fields are all set.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

@SuppressWarnings("ALL")
public final class ActivityAddClubPhoneBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns; the container field refers to this same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView title;

  private ActivityAddClubPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton backBtn, @NonNull Button confirmBtn,
      @NonNull LinearLayoutCompat container, @NonNull EditText phone, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.confirmBtn = confirmBtn;
    this.container = container;
    this.phone = phone;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddClubPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so a non-null parent only supplies layout parameters and
   * the view is then added by hand; passing true therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityAddClubPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_club_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClubPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the id being searched for, so leaving this block through a
    // break reports the child that was not found.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched for; a root of another type
      // fails here with a ClassCastException before the phone and title lookups run.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityAddClubPhoneBinding((LinearLayoutCompat) rootView, backBtn, confirmBtn,
          container, phone, title);
    }
    // Converts the failing integer id into its resource name so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
