/*
 * Keeps typed, final references to the views of the article-detail layout, whose root is a
 * RelativeLayout. The layout's header section is held not as a view but as a CommonHeaderBinding
 * built from the header subtree. Both inflate overloads pass the inflated tree to bind. bind
 * searches for seven children in order and stops at the first absent one, throwing a
 * NullPointerException named after its resource. It calls CommonHeaderBinding.bind on the header
 * view between the header lookup and the recycler view lookup.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamButton;
import com.zalrelor.motorcycleclub.R;

@SuppressWarnings("ALL")
public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout that getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView articleDetailContent;

  @NonNull
  public final ImageView articleDetailCoverImg;

  /**
   * Holds a binding object, not a view; its own getRoot gives the header view found under
   * article_detail_header.
   */
  @NonNull
  public final CommonHeaderBinding articleDetailHeader;

  @NonNull
  public final RecyclerView articleDetailRecyclerview;

  @NonNull
  public final TextView articleDetailTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ParamButton showCommentBtn;

  private ActivityArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView articleDetailContent, @NonNull ImageView articleDetailCoverImg,
      @NonNull CommonHeaderBinding articleDetailHeader,
      @NonNull RecyclerView articleDetailRecyclerview, @NonNull TextView articleDetailTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull ParamButton showCommentBtn) {
    this.rootView = rootView;
    this.articleDetailContent = articleDetailContent;
    this.articleDetailCoverImg = articleDetailCoverImg;
    this.articleDetailHeader = articleDetailHeader;
    this.articleDetailRecyclerview = articleDetailRecyclerview;
    this.articleDetailTitle = articleDetailTitle;
    this.nestedScrollView = nestedScrollView;
    this.showCommentBtn = showCommentBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout parameters during inflation; the root is attached afterwards
   * and only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so a break leaves id pointing at the view that was
    // missing.
    missingId: {
      id = R.id.article_detail_content;
      TextView articleDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailContent == null) {
        break missingId;
      }

      id = R.id.article_detail_coverImg;
      ImageView articleDetailCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailCoverImg == null) {
        break missingId;
      }

      id = R.id.article_detail_header;
      // The header is fetched as a plain View because it is used only as the root passed to
      // CommonHeaderBinding.bind below.
      View articleDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown inside CommonHeaderBinding.bind
      // passes straight out of this method and does not go through the missingId branch.
      CommonHeaderBinding binding_articleDetailHeader = CommonHeaderBinding.bind(articleDetailHeader);

      id = R.id.article_detail_recyclerview;
      RecyclerView articleDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.article_detail_title;
      TextView articleDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleDetailTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.showCommentBtn;
      ParamButton showCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (showCommentBtn == null) {
        break missingId;
      }

      // The root cast runs only after every lookup and the nested header binding succeed, so a
      // root of the wrong type fails here with a ClassCastException.
      return new ActivityArticleDetailBinding((RelativeLayout) rootView, articleDetailContent,
          articleDetailCoverImg, binding_articleDetailHeader, articleDetailRecyclerview,
          articleDetailTitle, nestedScrollView, showCommentBtn);
    }
    // Converts the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
