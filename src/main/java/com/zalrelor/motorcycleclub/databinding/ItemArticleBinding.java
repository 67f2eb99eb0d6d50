/*
 * Keeps the item_article layout's LinearLayoutCompat root together with its image and title
 * children, typed as ParamImageButton and ParamTextView. inflate creates the layout and passes it
 * to bind. bind looks up the image first, then the title, and builds the holder only when both
 * exist.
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
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorcycleclub.R;

/**
 *  对应layout布局: "item_article.xml"
 */
public final class ItemArticleBinding implements ViewBinding {
  /**
   * This must be a LinearLayoutCompat, because bind casts the passed view and throws
   * ClassCastException otherwise.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ParamImageButton itemArticleImage;

  @NonNull
  public final ParamTextView itemArticleTitle;

  private ItemArticleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ParamImageButton itemArticleImage, @NonNull ParamTextView itemArticleTitle) {
    this.rootView = rootView;
    this.itemArticleImage = itemArticleImage;
    this.itemArticleTitle = itemArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the item root; if attachToParent is true, the root
    // is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides what is reported. If both children are missing, id still holds
    // R.id.item_article_image when the block breaks, so only that name appears in the exception.
    missingId: {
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

      return new ItemArticleBinding((LinearLayoutCompat) rootView, itemArticleImage,
          itemArticleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
