/*
 * Inflates or wraps the fragment_news layout and keeps typed references to its FrameLayout root, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads create the view tree and hand it to
 * bind. bind checks the recycler and then the refresh layout, throwing a NullPointerException with
 * the resource name of the first one absent. When both are found, the private constructor stores
 * them, so a returned binding never has a null child reference.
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

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentPersonalhomeNewsRecycler;

  @NonNull
  public final SmartRefreshLayout fragmentPersonalhomeNewsSmart;

  private FragmentNewsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentPersonalhomeNewsRecycler,
      @NonNull SmartRefreshLayout fragmentPersonalhomeNewsSmart) {
    this.rootView = rootView;
    this.fragmentPersonalhomeNewsRecycler = fragmentPersonalhomeNewsRecycler;
    this.fragmentPersonalhomeNewsSmart = fragmentPersonalhomeNewsSmart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, typed as FrameLayout and not as a plain View.
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; if attachToParent is set, the single attach
    // happens through addView below.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      // Called on parent, so attaching with a null parent is not possible.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order decides the error: with both children missing,
      // fragment_personalhome_news_recycler is the one named.
      id = R.id.fragment_personalhome_news_recycler;
      RecyclerView fragmentPersonalhomeNewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPersonalhomeNewsRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_personalhome_news_smart;
      // The assignment casts to SmartRefreshLayout, so a view of another class under this id
      // throws ClassCastException instead of reaching the missing-view path.
      SmartRefreshLayout fragmentPersonalhomeNewsSmart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPersonalhomeNewsSmart == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentNewsBinding((FrameLayout) rootView, fragmentPersonalhomeNewsRecycler,
          fragmentPersonalhomeNewsSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id's full resource name is appended to the fixed prefix, so the message shows which
    // layout child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
