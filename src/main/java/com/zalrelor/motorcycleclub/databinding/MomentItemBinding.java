/*
 * Wraps an inflated moment_item layout and exposes seventeen of its descendant views as typed
 * final fields, so callers never search the view tree themselves. These are three
 * LinearLayoutCompat containers, two ParamTextViews, eleven ParamImageButtons and one
 * ParamTextureView. Instances come only from the static factories. inflate builds the tree from
 * R.layout.moment_item and hands its root to bind, which resolves every child id before calling
 * the private constructor. After construction the binding only holds references it never
 * reassigns, and getRoot returns the same root view that bind received.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamLinearLayout;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorclub.components.ParamTextureView;
import com.zalrelor.motorcycleclub.R;

public final class MomentItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind casts the view it is given to ParamLinearLayout
   * before storing it here.
   */
  @NonNull
  private final ParamLinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat articleContent;

  @NonNull
  public final ParamTextView content;

  @NonNull
  public final LinearLayoutCompat imgContent;

  @NonNull
  public final ParamImageButton itemArticleImage;

  @NonNull
  public final ParamTextView itemArticleTitle;

  @NonNull
  public final LinearLayoutCompat momentContent;

  /**
   * pic and pic1 through pic9 are ten separate image buttons, each resolved from its own id in
   * bind rather than collected in an array, so adding or removing one means changing the field,
   * constructor and lookup together.
   */
  @NonNull
  public final ParamImageButton pic;

  @NonNull
  public final ParamImageButton pic1;

  @NonNull
  public final ParamImageButton pic2;

  @NonNull
  public final ParamImageButton pic3;

  @NonNull
  public final ParamImageButton pic4;

  @NonNull
  public final ParamImageButton pic5;

  @NonNull
  public final ParamImageButton pic6;

  @NonNull
  public final ParamImageButton pic7;

  @NonNull
  public final ParamImageButton pic8;

  @NonNull
  public final ParamImageButton pic9;

  @NonNull
  public final ParamTextureView textureView;

  /**
   * Private so every instance passes through bind, which has already proved each argument
   * non-null.
   */
  private MomentItemBinding(@NonNull ParamLinearLayout rootView,
      @NonNull LinearLayoutCompat articleContent, @NonNull ParamTextView content,
      @NonNull LinearLayoutCompat imgContent, @NonNull ParamImageButton itemArticleImage,
      @NonNull ParamTextView itemArticleTitle, @NonNull LinearLayoutCompat momentContent,
      @NonNull ParamImageButton pic, @NonNull ParamImageButton pic1, @NonNull ParamImageButton pic2,
      @NonNull ParamImageButton pic3, @NonNull ParamImageButton pic4,
      @NonNull ParamImageButton pic5, @NonNull ParamImageButton pic6,
      @NonNull ParamImageButton pic7, @NonNull ParamImageButton pic8,
      @NonNull ParamImageButton pic9, @NonNull ParamTextureView textureView) {
    this.rootView = rootView;
    this.articleContent = articleContent;
    this.content = content;
    this.imgContent = imgContent;
    this.itemArticleImage = itemArticleImage;
    this.itemArticleTitle = itemArticleTitle;
    this.momentContent = momentContent;
    this.pic = pic;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.pic4 = pic4;
    this.pic5 = pic5;
    this.pic6 = pic6;
    this.pic7 = pic7;
    this.pic8 = pic8;
    this.pic9 = pic9;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ParamLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout root rather than
    // parent. A non-null parent is still used to build the root's layout params before it is
    // attached by hand below.
    View root = inflater.inflate(R.layout.moment_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static MomentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor and lands on the
    // throw with id still holding the failed id. For example, if pic3 is absent the lookups stop
    // there, and the message names pic3 even when pic4 to pic9 are missing too.
    missingId: {
      id = R.id.articleContent;
      LinearLayoutCompat articleContent = ViewBindings.findChildViewById(rootView, id);
      if (articleContent == null) {
        break missingId;
      }

      id = R.id.content;
      ParamTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgContent;
      LinearLayoutCompat imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.item_article_image;
      ParamImageButton itemArticleImage = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleImage == null) {
        break missingId;
      }

      id = R.id.item_article_title;
      ParamTextView itemArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemArticleTitle == null) {
        break missingId;
      }

      id = R.id.momentContent;
      LinearLayoutCompat momentContent = ViewBindings.findChildViewById(rootView, id);
      if (momentContent == null) {
        break missingId;
      }

      // The ten picture buttons are checked from pic through pic9 in that order, which fixes which
      // id gets reported when several are missing.
      id = R.id.pic;
      ParamImageButton pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.pic1;
      ParamImageButton pic1 = ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.pic2;
      ParamImageButton pic2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2 == null) {
        break missingId;
      }

      id = R.id.pic3;
      ParamImageButton pic3 = ViewBindings.findChildViewById(rootView, id);
      if (pic3 == null) {
        break missingId;
      }

      id = R.id.pic4;
      ParamImageButton pic4 = ViewBindings.findChildViewById(rootView, id);
      if (pic4 == null) {
        break missingId;
      }

      id = R.id.pic5;
      ParamImageButton pic5 = ViewBindings.findChildViewById(rootView, id);
      if (pic5 == null) {
        break missingId;
      }

      id = R.id.pic6;
      ParamImageButton pic6 = ViewBindings.findChildViewById(rootView, id);
      if (pic6 == null) {
        break missingId;
      }

      id = R.id.pic7;
      ParamImageButton pic7 = ViewBindings.findChildViewById(rootView, id);
      if (pic7 == null) {
        break missingId;
      }

      id = R.id.pic8;
      ParamImageButton pic8 = ViewBindings.findChildViewById(rootView, id);
      if (pic8 == null) {
        break missingId;
      }

      id = R.id.pic9;
      ParamImageButton pic9 = ViewBindings.findChildViewById(rootView, id);
      if (pic9 == null) {
        break missingId;
      }

      id = R.id.textureView;
      ParamTextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ParamLinearLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new MomentItemBinding((ParamLinearLayout) rootView, articleContent, content,
          imgContent, itemArticleImage, itemArticleTitle, momentContent, pic, pic1, pic2, pic3,
          pic4, pic5, pic6, pic7, pic8, pic9, textureView);
    }
    // Reached only by a break, so id is the first id in lookup order that was not found;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
