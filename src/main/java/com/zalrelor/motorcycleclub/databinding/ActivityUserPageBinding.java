/*
 * Binds activity_user_page to a holder of its root and the ViewPager pager. inflate builds the
 * tree and passes it to bind, which finds pager by id and either wraps it with the root or throws,
 * naming it as missing.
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
import androidx.viewpager.widget.ViewPager;

import com.zalrelor.motorcycleclub.R;

/**
 * Binds activity_user_page, whose only required child is the ViewPager pager.
 */
public final class ActivityUserPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The binding sets no adapter on the pager; that is left to the caller.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * Private; instances come only from bind, after pager has been found.
   */
  private ActivityUserPageBinding(@NonNull LinearLayoutCompat rootView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_user_page, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view; its id stays in id for the message.
    missingId: {
      // With a single lookup, id can only hold R.id.pager when the break happens, so the message
      // always names pager.
      id = R.id.pager;
      // A view with id pager of another class throws ClassCastException here, since the return
      // type is taken from the variable.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's root element must stay that type.
      return new ActivityUserPageBinding((LinearLayoutCompat) rootView, pager);
    }
    // Gives the resource name of the first missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
