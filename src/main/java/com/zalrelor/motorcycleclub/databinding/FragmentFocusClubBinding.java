/*
 * Inflates or wraps the fragment_focus_club layout and keeps typed references to its FrameLayout
 * root, a RecyclerView, a SmartRefreshLayout and an EditText. Both inflate overloads end in bind.
 * bind resolves the three children one after another, and the first one that is absent stops the
 * process. In that case the int id of the failing view is turned into its resource name and thrown
 * in a NullPointerException. When all three are present, the private constructor stores them in
 * final fields, so the references never change for the life of the binding.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFocusClubBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout, not as a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentFocusClubRecyclerview;

  @NonNull
  public final SmartRefreshLayout fragmentFocusClubSmart;

  @NonNull
  public final EditText mineFocusSearchEt;

  private FragmentFocusClubBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentFocusClubRecyclerview,
      @NonNull SmartRefreshLayout fragmentFocusClubSmart, @NonNull EditText mineFocusSearchEt) {
    this.rootView = rootView;
    this.fragmentFocusClubRecyclerview = fragmentFocusClubRecyclerview;
    this.fragmentFocusClubSmart = fragmentFocusClubSmart;
    this.mineFocusSearchEt = mineFocusSearchEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false; the
    // returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_focus_club, parent, false);
    // A true flag with a null parent fails at addView, so a parent must be given whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusClubBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for the error: if the recycler is present but both the refresh layout and
      // the EditText are missing, id holds fragment_focus_club_smart when the block is left, and
      // that name is reported.
      id = R.id.fragment_focus_club_recyclerview;
      RecyclerView fragmentFocusClubRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFocusClubRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_focus_club_smart;
      SmartRefreshLayout fragmentFocusClubSmart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFocusClubSmart == null) {
        break missingId;
      }

      id = R.id.mine_focus_searchEt;
      // The EditText is found by id under the root like the other views; a view with this id that
      // is not an EditText throws ClassCastException on assignment.
      EditText mineFocusSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mineFocusSearchEt == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null values; the root must be a
      // FrameLayout or the cast throws.
      return new FragmentFocusClubBinding((FrameLayout) rootView, fragmentFocusClubRecyclerview,
          fragmentFocusClubSmart, mineFocusSearchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
