/*
 * Gives typed access to the banner and view pager of the activity_my_preview layout. Both inflate
 * methods end in bind, which looks up each required child and only then calls the private
 * constructor, so a returned binding never holds a null view.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;
import com.previewlibrary.wight.BezierBannerView;
import com.previewlibrary.wight.PhotoViewPager;

public final class ActivityMyPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BezierBannerView myPreviewBanner;

  @NonNull
  public final PhotoViewPager myPreviewViewpager;

  private ActivityMyPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BezierBannerView myPreviewBanner, @NonNull PhotoViewPager myPreviewViewpager) {
    this.rootView = rootView;
    this.myPreviewBanner = myPreviewBanner;
    this.myPreviewViewpager = myPreviewViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached and added to parent by hand afterwards. Passing
   * parent still lets the inflater build the root's layout params from it. parent must be non-null
   * when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityMyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. If the
    // banner is found but the pager is not, id stays at R.id.my_preview_viewpager and the message
    // names that ID.
    missingId: {
      id = R.id.my_preview_banner;
      BezierBannerView myPreviewBanner = ViewBindings.findChildViewById(rootView, id);
      if (myPreviewBanner == null) {
        break missingId;
      }

      id = R.id.my_preview_viewpager;
      PhotoViewPager myPreviewViewpager = ViewBindings.findChildViewById(rootView, id);
      if (myPreviewViewpager == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMyPreviewBinding((ConstraintLayout) rootView, myPreviewBanner,
          myPreviewViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
