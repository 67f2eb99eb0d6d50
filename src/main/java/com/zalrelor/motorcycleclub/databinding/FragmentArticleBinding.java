/*
 * Binds the fragment_article layout, pairing a RecyclerView with a SmartRefreshLayout under a
 * FrameLayout root. inflate creates the layout, and bind looks up the recycler view first and the
 * refresh layout second. It throws with the resource name of whichever is missing first; otherwise
 * both views and the root are stored in final fields.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for the R.layout.fragment_article layout resource.
 */
public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentArticleRecyclerview;

  @NonNull
  public final SmartRefreshLayout fragmentArticleSmart;

  /**
   * Reached only through bind, so both views are non-null when stored.
   */
  private FragmentArticleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentArticleRecyclerview,
      @NonNull SmartRefreshLayout fragmentArticleSmart) {
    this.rootView = rootView;
    this.fragmentArticleRecyclerview = fragmentArticleRecyclerview;
    this.fragmentArticleSmart = fragmentArticleSmart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; attachToParent true then adds it to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The two lookups are independent; neither view has to contain the other, only to sit under
    // the root.
    missingId: {
      id = R.id.fragment_article_recyclerview;
      RecyclerView fragmentArticleRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArticleRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_article_smart;
      SmartRefreshLayout fragmentArticleSmart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentArticleSmart == null) {
        break missingId;
      }

      return new FragmentArticleBinding((FrameLayout) rootView, fragmentArticleRecyclerview,
          fragmentArticleSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
