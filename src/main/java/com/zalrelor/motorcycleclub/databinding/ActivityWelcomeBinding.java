/*
 * Binds the welcome layout, whose root is a RelativeLayout rather than the LinearLayoutCompat used
 * by the other screens. inflate creates the tree and hands it to bind. bind looks up adImgBtn,
 * bottomImg, skipBtn and tip in that order and either wraps them with the root or throws, naming
 * the first missing id.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

/**
 * Binds the splash screen: the ad image button, the skip label and the views shown with an ad.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and the layout's root element must be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a ParamImageButton in the layout; the binding sets no image or listener on it.
   */
  @NonNull
  public final ParamImageButton adImgBtn;

  /**
   * bottomImg and tip are plain Views, so changing their widget class in the layout does not break
   * bind.
   */
  @NonNull
  public final View bottomImg;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final View tip;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ParamImageButton adImgBtn, @NonNull View bottomImg, @NonNull TextView skipBtn,
      @NonNull View tip) {
    this.rootView = rootView;
    this.adImgBtn = adImgBtn;
    this.bottomImg = bottomImg;
    this.skipBtn = skipBtn;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view; its id stays in id for the message.
    missingId: {
      // adImgBtn is looked up first; with adImgBtn and skipBtn both missing, the exception names
      // adImgBtn.
      id = R.id.adImgBtn;
      ParamImageButton adImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (adImgBtn == null) {
        break missingId;
      }

      id = R.id.bottomImg;
      View bottomImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomImg == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      // skipBtn must be a TextView or a subclass, such as Button, or this assignment throws
      // ClassCastException.
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.tip;
      View tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's root element must stay that type.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, adImgBtn, bottomImg, skipBtn,
          tip);
    }
    // Gives the resource name of the first missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
