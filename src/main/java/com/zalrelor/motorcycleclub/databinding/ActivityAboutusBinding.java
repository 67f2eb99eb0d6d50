/*
 * Inflates the about-us layout and holds typed references to its three buttons and its root
 * layout. Both inflate overloads end in bind, as does binding an existing view. bind looks up each
 * required view by id and throws a NullPointerException naming the first one that is absent.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button companyInfoBtn;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final Button contractBtn;

  @NonNull
  public final Button privacyBtn;

  private ActivityAboutusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button companyInfoBtn, @NonNull LinearLayoutCompat container,
      @NonNull Button contractBtn, @NonNull Button privacyBtn) {
    this.rootView = rootView;
    this.companyInfoBtn = companyInfoBtn;
    this.container = container;
    this.contractBtn = contractBtn;
    this.privacyBtn = privacyBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added afterwards, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last looked-up id, so breaking out names the view that failed; for
    // example, a missing contractBtn puts its resource name in the message.
    missingId: {
      id = R.id.companyInfoBtn;
      Button companyInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoBtn == null) {
        break missingId;
      }

      // container is the root itself rather than a child, so it is cast instead of searched for
      // and cannot be missing.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.contractBtn;
      Button contractBtn = ViewBindings.findChildViewById(rootView, id);
      if (contractBtn == null) {
        break missingId;
      }

      id = R.id.privacyBtn;
      Button privacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyBtn == null) {
        break missingId;
      }

      return new ActivityAboutusBinding((LinearLayoutCompat) rootView, companyInfoBtn, container,
          contractBtn, privacyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
