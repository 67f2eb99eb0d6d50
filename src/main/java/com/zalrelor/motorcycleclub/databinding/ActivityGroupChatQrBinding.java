/*
 * Holds the root of activity_group_chat_qr in a typed wrapper; inflate creates it, and bind only
 * checks it for null and casts it.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zalrelor.motorcycleclub.R;

/**
 * Binds activity_group_chat_qr, which has no view with an id of its own, so only the root is held.
 */
public final class ActivityGroupChatQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Private, so instances come only from bind after its null check.
   */
  private ActivityGroupChatQrBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, and the root is appended as its last
   * child by addView.
   */
  @NonNull
  public static ActivityGroupChatQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_group_chat_qr, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needed even with no ids to look up: casting null succeeds, so without the check a null
   * rootView would be stored and the failure would only surface later, when getRoot's result is
   * used.
   */
  @NonNull
  public static ActivityGroupChatQrBinding bind(@NonNull View rootView) {
    // With no views to look up there is no labeled block; only the root is checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayoutCompat or this cast throws.
    return new ActivityGroupChatQrBinding((LinearLayoutCompat) rootView);
  }
}
