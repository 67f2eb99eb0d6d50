package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamButton;
import com.zalrelor.motorcycleclub.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** A view binding for the 'activity_recruit_list.xml' layout file. */
@SuppressWarnings("unused")
public final class ActivityRecruitListBinding implements ViewBinding {
  /**
   * Root is a RelativeLayout; changing the layout's top element type breaks the cast in bind().
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageButton backBtn;

  @NonNull public final RelativeLayout header;

  @NonNull public final Button headerRightBtn;

  @NonNull public final ParamButton latestBtn;

  @NonNull public final ParamButton nearbyBtn;

  @NonNull public final LinearLayoutCompat recruitNav;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final RecyclerView rv;

  @NonNull public final TextView title;

  private ActivityRecruitListBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backBtn,
                                    @NonNull RelativeLayout header, @NonNull Button headerRightBtn,
                                    @NonNull ParamButton latestBtn, @NonNull ParamButton nearbyBtn,
                                    @NonNull LinearLayoutCompat recruitNav,
                                    @NonNull SmartRefreshLayout refreshLayout,
                                    @NonNull RecyclerView rv, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.header = header;
    this.headerRightBtn = headerRightBtn;
    this.latestBtn = latestBtn;
    this.nearbyBtn = nearbyBtn;
    this.recruitNav = recruitNav;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this binding.
   *
   * @param inflater
   *   The layout inflater used to inflate the view.
   *
   * @return An instance of this binding.
   */
  @NonNull
  public static ActivityRecruitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this binding with root param.
   *
   * @param inflater
   *   The layout inflater used to inflate the view.
   * @param parent
   *   The view group which the layout inflated to be added onto as a child.
   * @param attachToParent
   *   Whether the inflated layout should be added to the parent view group.
   *
   * @return An instance of this binding.
   */
  @NonNull
  public static ActivityRecruitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps parent's layout params on the root while letting the
    // binding control when it is added.
    View root = inflater.inflate(R.layout.activity_recruit_list, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds an instance of this binding for a root view.
   *
   * @param root
   *   The root to locate the binding instance in.
   *
   * @return An instance of this binding located in the root.
   *
   * @throws NullPointerException If this binding's child views are not found in the root view.
   */
  @NonNull
  public static ActivityRecruitListBinding bind(@NonNull View root) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All nine child views are required; the first one missing, in the order checked, is the one
    // reported.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(root, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(root, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerRightBtn;
      Button headerRightBtn = ViewBindings.findChildViewById(root, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      id = R.id.latestBtn;
      // latestBtn and nearbyBtn are ParamButton, an app component; their layout entries must
      // declare that class.
      ParamButton latestBtn = ViewBindings.findChildViewById(root, id);
      if (latestBtn == null) {
        break missingId;
      }

      id = R.id.nearbyBtn;
      ParamButton nearbyBtn = ViewBindings.findChildViewById(root, id);
      if (nearbyBtn == null) {
        break missingId;
      }

      id = R.id.recruitNav;
      LinearLayoutCompat recruitNav = ViewBindings.findChildViewById(root, id);
      if (recruitNav == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // SmartRefreshLayout comes from a third-party library; the layout must use that exact class
      // for this typed lookup to succeed.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      // Short IDs like rv and title are matched only within this root's subtree, so same-named IDs
      // in other layouts do not clash.
      RecyclerView rv = ViewBindings.findChildViewById(root, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // The root cast is done here, after every lookup, so a wrong root type surfaces only once
      // all children exist.
      return new ActivityRecruitListBinding((RelativeLayout) root, backBtn, header, headerRightBtn,
          latestBtn, nearbyBtn, recruitNav, refreshLayout, rv, title);
    }
    // Converts the failed id to a readable name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
