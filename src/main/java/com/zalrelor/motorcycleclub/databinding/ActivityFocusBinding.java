/*
 * Binds the focus screen's layout to typed fields. These are a back ImageButton, two TextViews, a
 * TabLayout, a ViewPager, a nested LinearLayoutCompat container and a ParamImageButton. inflate
 * produces the tree and hands it to bind. bind walks the seven required ids in order and
 * constructs the binding once all are present. The instance keeps these references for its whole
 * life and adds no state of its own.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityFocusBinding implements ViewBinding {
  /**
   * Holds the caller's root. mineFocusContainer is a separate LinearLayoutCompat that is found by
   * id below the root, not the root itself.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The lookup result is assigned to ParamImageButton, so a view with this id of an unrelated
   * class makes bind fail with ClassCastException.
   */
  @NonNull
  public final ParamImageButton friendsBtn;

  @NonNull
  public final ImageButton mineFocusBackbt;

  @NonNull
  public final LinearLayoutCompat mineFocusContainer;

  @NonNull
  public final TextView mineFocusPrivacy;

  @NonNull
  public final TabLayout mineFocusTab;

  @NonNull
  public final TextView mineFocusTitle;

  @NonNull
  public final ViewPager mineFocusViewpager;

  private ActivityFocusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ParamImageButton friendsBtn, @NonNull ImageButton mineFocusBackbt,
      @NonNull LinearLayoutCompat mineFocusContainer, @NonNull TextView mineFocusPrivacy,
      @NonNull TabLayout mineFocusTab, @NonNull TextView mineFocusTitle,
      @NonNull ViewPager mineFocusViewpager) {
    this.rootView = rootView;
    this.friendsBtn = friendsBtn;
    this.mineFocusBackbt = mineFocusBackbt;
    this.mineFocusContainer = mineFocusContainer;
    this.mineFocusPrivacy = mineFocusPrivacy;
    this.mineFocusTab = mineFocusTab;
    this.mineFocusTitle = mineFocusTitle;
    this.mineFocusViewpager = mineFocusViewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. It happens only through the addView call
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFocusBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups, each followed by a null check. Order decides only which id is reported when
    // several are absent. For example, with both mine_focus_tab and mine_focus_viewpager missing,
    // only mine_focus_tab appears in the message.
    missingId: {
      id = R.id.friendsBtn;
      ParamImageButton friendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendsBtn == null) {
        break missingId;
      }

      id = R.id.mine_focus_backbt;
      ImageButton mineFocusBackbt = ViewBindings.findChildViewById(rootView, id);
      if (mineFocusBackbt == null) {
        break missingId;
      }

      id = R.id.mine_focus_container;
      LinearLayoutCompat mineFocusContainer = ViewBindings.findChildViewById(rootView, id);
      if (mineFocusContainer == null) {
        break missingId;
      }

      id = R.id.mine_focus_privacy;
      TextView mineFocusPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (mineFocusPrivacy == null) {
        break missingId;
      }

      id = R.id.mine_focus_tab;
      TabLayout mineFocusTab = ViewBindings.findChildViewById(rootView, id);
      if (mineFocusTab == null) {
        break missingId;
      }

      id = R.id.mine_focus_title;
      TextView mineFocusTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineFocusTitle == null) {
        break missingId;
      }

      id = R.id.mine_focus_viewpager;
      ViewPager mineFocusViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mineFocusViewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat here, which fails with ClassCastException for any
      // other root type.
      return new ActivityFocusBinding((LinearLayoutCompat) rootView, friendsBtn, mineFocusBackbt,
          mineFocusContainer, mineFocusPrivacy, mineFocusTab, mineFocusTitle, mineFocusViewpager);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
