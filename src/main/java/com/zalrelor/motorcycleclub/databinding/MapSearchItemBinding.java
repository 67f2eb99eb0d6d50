/*
 * Wraps the map_search_item layout, a RelativeLayout root holding detail, id and title as
 * ParamTextView views and a go button as a ParamImageButton. bind collects all four by id or
 * throws, naming the first one absent.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorcycleclub.R;

public final class MapSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParamTextView detail;

  @NonNull
  public final ParamImageButton go;

  /**
   * A text view named id; the int id used in bind forces its local to be named id_.
   */
  @NonNull
  public final ParamTextView id;

  @NonNull
  public final ParamTextView title;

  private MapSearchItemBinding(@NonNull RelativeLayout rootView, @NonNull ParamTextView detail,
      @NonNull ParamImageButton go, @NonNull ParamTextView id, @NonNull ParamTextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.go = go;
    this.id = id;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching stays manual, so bind always gets the item
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.map_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out past the return to the throw below, with id still set to the
    // failing resource. For example, it is R.id.go if the button is missing even though detail was
    // found.
    missingId: {
      id = R.id.detail;
      ParamTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.go;
      ParamImageButton go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.id;
      ParamTextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.title;
      ParamTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MapSearchItemBinding((RelativeLayout) rootView, detail, go, id_, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
