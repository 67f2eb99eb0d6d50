package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.zalrelor.motorcycleclub.R;

/** A view binding for the 'activity_qrscaner.xml' layout file. */
@SuppressWarnings("unused")
public final class ActivityQrscanerBinding implements ViewBinding {
  /**
   * Kept separate from the public root-typed field so getRoot() has a fixed return type; both
   * point at the same inflated view.
   */
  @NonNull private final LinearLayoutCompat rootView;

  /**
   * The root view of this binding for a layout file.
   */
  @NonNull public final LinearLayoutCompat container;

  @NonNull public final CodeScannerView scannerView;

  private ActivityQrscanerBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container,
      @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.container = container;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this binding.
   *
   * @param inflater
   *   The layout inflater used to inflate the view.
   *
   * @return An instance of this binding.
   */
  @NonNull
  public static ActivityQrscanerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this binding with root param.
   *
   * @param inflater
   *   The layout inflater used to inflate the view.
   * @param parent
   *   The view group which the layout inflated to be added onto as a child.
   * @param attachToParent
   *   Whether the inflated layout should be added to the parent view group.
   *
   * @return An instance of this binding.
   */
  @NonNull
  public static ActivityQrscanerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the root's layout params come
    // from parent but the binding adds it itself below.
    View root = inflater.inflate(R.layout.activity_qrscaner, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null; callers must
      // pass a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds an instance of this binding for a root view.
   *
   * @param root
   *   The root to locate the binding instance in.
   *
   * @return An instance of this binding located in the root.
   *
   * @throws NullPointerException If this binding's child views are not found in the root view.
   */
  @NonNull
  public static ActivityQrscanerBinding bind(@NonNull View root) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's ID, so
    // the error below can name it.
    missingId: {
      // The root itself is the container, so no lookup is needed; this cast throws
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      LinearLayoutCompat container = (LinearLayoutCompat) root;

      id = R.id.scanner_view;
      // Searches only the root's subtree; a view with this ID outside the layout is never picked
      // up.
      CodeScannerView scannerView = ViewBindings.findChildViewById(root, id);
      if (scannerView == null) {
        break missingId;
      }

      return new ActivityQrscanerBinding((LinearLayoutCompat) root, container, scannerView);
    }
    // Turns the numeric ID into its resource name so the exception says which view is missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
