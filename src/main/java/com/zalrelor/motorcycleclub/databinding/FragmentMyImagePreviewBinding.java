/*
 * Inflates or wraps the fragment_my_image_preview layout and keeps a SmoothImageView found by id,
 * plus the FrameLayout root. The root is stored twice: as the private rootView behind getRoot, and
 * as the public fragmentMyPreviewRootview field. Both inflate overloads end in bind. There, only
 * the image view is looked up; a missing image view throws a NullPointerException naming its id.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;
import com.previewlibrary.wight.SmoothImageView;

public final class FragmentMyImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the root by id; a view with this id of another class throws ClassCastException in
   * bind.
   */
  @NonNull
  public final SmoothImageView fragmentMyPreviewImage;

  /**
   * Holds the same object as rootView, because bind passes the root cast to FrameLayout for both
   * constructor arguments.
   */
  @NonNull
  public final FrameLayout fragmentMyPreviewRootview;

  private FragmentMyImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull SmoothImageView fragmentMyPreviewImage,
      @NonNull FrameLayout fragmentMyPreviewRootview) {
    this.rootView = rootView;
    this.fragmentMyPreviewImage = fragmentMyPreviewImage;
    this.fragmentMyPreviewRootview = fragmentMyPreviewRootview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller is expected to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_image_preview, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyImagePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fragment_my_preview_image;
      SmoothImageView fragmentMyPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyPreviewImage == null) {
        break missingId;
      }

      // No lookup is needed for this field, since the layout's root itself carries it; the cast
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout fragmentMyPreviewRootview = (FrameLayout) rootView;

      return new FragmentMyImagePreviewBinding((FrameLayout) rootView, fragmentMyPreviewImage,
          fragmentMyPreviewRootview);
    }
    // Only the image view can fail a lookup, so this message can name only
    // fragment_my_preview_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
