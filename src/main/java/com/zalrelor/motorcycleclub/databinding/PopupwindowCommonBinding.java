/*
 * Connects the popupwindow_common layout to typed references for its LinearLayoutCompat root and
 * four children: a Button, a plain View, a RecyclerView and a TextView. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id in a fixed order and
 * returns an instance with every field set, or throws. Callers may also call bind on a tree they
 * inflated themselves, as long as its root is a LinearLayoutCompat.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

/**
 * All view fields are final and are set once in the private constructor. That constructor is
 * reached only through bind, after every lookup returned non-null.
 */
public final class PopupwindowCommonBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which returns it with its concrete type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button popupwindowCommonBack;

  /**
   * Typed as plain View, so the lookup accepts any view class the layout uses for this id.
   */
  @NonNull
  public final View popupwindowCommonLine;

  @NonNull
  public final RecyclerView popupwindowCommonRecyclerview;

  @NonNull
  public final TextView popupwindowCommonTitle;

  private PopupwindowCommonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button popupwindowCommonBack, @NonNull View popupwindowCommonLine,
      @NonNull RecyclerView popupwindowCommonRecyclerview, @NonNull TextView popupwindowCommonTitle) {
    this.rootView = rootView;
    this.popupwindowCommonBack = popupwindowCommonBack;
    this.popupwindowCommonLine = popupwindowCommonLine;
    this.popupwindowCommonRecyclerview = popupwindowCommonRecyclerview;
    this.popupwindowCommonTitle = popupwindowCommonTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, so the caller supplies them
    // when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only provides layout params, and the explicit
    // addView below does any attaching. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popupwindow_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayoutCompat with all four ids somewhere beneath it.
   * Otherwise the cast throws ClassCastException or a lookup breaks out to the exception below.
   */
  @NonNull
  public static PopupwindowCommonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still names the child that
      // was not found. For example, if the back button and line are found but the RecyclerView is
      // not, id holds R.id.popupwindow_common_recyclerview when the block exits.
      id = R.id.popupwindow_common_back;
      Button popupwindowCommonBack = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowCommonBack == null) {
        break missingId;
      }

      id = R.id.popupwindow_common_line;
      View popupwindowCommonLine = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowCommonLine == null) {
        break missingId;
      }

      id = R.id.popupwindow_common_recyclerview;
      RecyclerView popupwindowCommonRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowCommonRecyclerview == null) {
        break missingId;
      }

      id = R.id.popupwindow_common_title;
      TextView popupwindowCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupwindowCommonTitle == null) {
        break missingId;
      }

      return new PopupwindowCommonBinding((LinearLayoutCompat) rootView, popupwindowCommonBack,
          popupwindowCommonLine, popupwindowCommonRecyclerview, popupwindowCommonTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
