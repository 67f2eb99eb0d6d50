/*
 * Binds top_pager_item, a RelativeLayout root with a single ParamImageButton, imgBtn. inflate
 * builds the tree and passes it to bind. With only one child, bind uses a single null check
 * instead of a labeled block and throws straight away if imgBtn is absent.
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
import com.zalrelor.motorcycleclub.R;

/**
 * Holds only the root and imgBtn, both final and non-null once bind succeeds.
 */
public final class TopPagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParamImageButton imgBtn;

  private TopPagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ParamImageButton imgBtn) {
    this.rootView = rootView;
    this.imgBtn = imgBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. When attachToParent is true, the addView below does the attaching and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.top_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPagerItemBinding bind(@NonNull View rootView) {
    // The lookup searches the whole tree under rootView, not only its direct children.
    int id = R.id.imgBtn;
    ParamImageButton imgBtn = ViewBindings.findChildViewById(rootView, id);
    if (imgBtn == null) {
      // getResourceName gives the readable package:id/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a RelativeLayout.
    return new TopPagerItemBinding((RelativeLayout) rootView, imgBtn);
  }
}
