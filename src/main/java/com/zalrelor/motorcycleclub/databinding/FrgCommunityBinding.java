/*
 * Holds typed references into the frg_community layout: a RelativeLayout root with a header,
 * title, buttons, tab strip, pager and recent-items list. Inflation always goes through bind,
 * which resolves the seven child ids in a fixed order and stops at the first that is absent. The
 * binding is immutable after construction, so callers read the public final fields and getRoot
 * without any further lookups.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;
import com.google.android.material.tabs.TabLayout;

public final class FrgCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ParamImageButton, so the view declared with this id must be that class or a subclass,
   * or the implicit cast of the lookup result in bind fails.
   */
  @NonNull
  public final ParamImageButton addBtn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button headerRightBtn;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView recentRv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView title;

  private FrgCommunityBinding(@NonNull RelativeLayout rootView, @NonNull ParamImageButton addBtn,
      @NonNull RelativeLayout header, @NonNull Button headerRightBtn, @NonNull ViewPager pager,
      @NonNull RecyclerView recentRv, @NonNull TabLayout tab, @NonNull TextView title) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.header = header;
    this.headerRightBtn = headerRightBtn;
    this.pager = pager;
    this.recentRv = recentRv;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree; the caller attaches getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frg_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgCommunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    // Lookups run in field order starting at addBtn, so when several ids are missing only the
    // first of them is reported.
    missingId: {
      id = R.id.addBtn;
      ParamImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerRightBtn;
      Button headerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.recentRv;
      RecyclerView recentRv = ViewBindings.findChildViewById(rootView, id);
      if (recentRv == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top element is not a RelativeLayout
      // fails here with ClassCastException after every child was found.
      return new FrgCommunityBinding((RelativeLayout) rootView, addBtn, header, headerRightBtn,
          pager, recentRv, tab, title);
    }
    // id still holds the last id tried, the one whose lookup returned null; getResourceName throws
    // Resources.NotFoundException if that id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
