/*
 * Binds the fragment_all_metal layout: nine image views and one table layout, each required. The
 * inflate overloads inflate the layout and call bind, which looks the ten views up under the root
 * in a fixed order. It throws with the resource name of the first one missing, so no partial
 * binding is ever returned. Field names drop the underscores of their ids, so some differ from the
 * id text, and the root must be a FrameLayout.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

/**
 * A view binding for the R.layout.fragment_all_metal layout resource.
 */
public final class FragmentAllMetalBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout there and handed back by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fragmentMetal100;

  @NonNull
  public final ImageView fragmentMetal1000;

  /**
   * Bound to R.id.fragment_metal_1_10, not to an id spelled 110.
   */
  @NonNull
  public final ImageView fragmentMetal110;

  /**
   * Bound to R.id.fragment_metal_1_100; fragmentMetal100 is the different id fragment_metal_100.
   */
  @NonNull
  public final ImageView fragmentMetal1100;

  /**
   * Bound to R.id.fragment_metal_1_1000, while fragmentMetal1000 holds fragment_metal_1000.
   */
  @NonNull
  public final ImageView fragmentMetal11000;

  @NonNull
  public final ImageView fragmentMetal500;

  @NonNull
  public final ImageView fragmentMetal5000;

  @NonNull
  public final ImageView fragmentMetalBest;

  @NonNull
  public final ImageView fragmentMetalQuick;

  /**
   * The only non-image child; bound to R.id.fragment_metal_talbe as spelled.
   */
  @NonNull
  public final TableLayout fragmentMetalTalbe;

  /**
   * Private; bind calls it only after all ten lookups return views, so every field is non-null.
   */
  private FragmentAllMetalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fragmentMetal100, @NonNull ImageView fragmentMetal1000,
      @NonNull ImageView fragmentMetal110, @NonNull ImageView fragmentMetal1100,
      @NonNull ImageView fragmentMetal11000, @NonNull ImageView fragmentMetal500,
      @NonNull ImageView fragmentMetal5000, @NonNull ImageView fragmentMetalBest,
      @NonNull ImageView fragmentMetalQuick, @NonNull TableLayout fragmentMetalTalbe) {
    this.rootView = rootView;
    this.fragmentMetal100 = fragmentMetal100;
    this.fragmentMetal1000 = fragmentMetal1000;
    this.fragmentMetal110 = fragmentMetal110;
    this.fragmentMetal1100 = fragmentMetal1100;
    this.fragmentMetal11000 = fragmentMetal11000;
    this.fragmentMetal500 = fragmentMetal500;
    this.fragmentMetal5000 = fragmentMetal5000;
    this.fragmentMetalBest = fragmentMetalBest;
    this.fragmentMetalQuick = fragmentMetalQuick;
    this.fragmentMetalTalbe = fragmentMetalTalbe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the inflated root has no container layout params.
   */
  @NonNull
  public static FragmentAllMetalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMetalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned for bind; parent only
    // contributes layout params here, and is dereferenced below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_metal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMetalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if fragment_metal_1_10 is absent, fragment_metal_100 and fragment_metal_1000 are
    // found first, id then holds R.id.fragment_metal_1_10, the block is left, and the thrown
    // message names that id; the later seven lookups never run.
    missingId: {
      id = R.id.fragment_metal_100;
      ImageView fragmentMetal100 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMetal100 == null) {
        break missingId;
      }

      id = R.id.fragment_metal_1000;
      ImageView fragmentMetal1000 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMetal1000 == null) {
        break missingId;
      }

      id = R.id.fragment_metal_1_10;
      ImageView fragmentMetal110 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMetal110 == null) {
        break missingId;
      }

      id = R.id.fragment_metal_1_100;
      ImageView fragmentMetal1100 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMetal1100 == null) {
        break missingId;
      }

      id = R.id.fragment_metal_1_1000;
      ImageView fragmentMetal11000 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMetal11000 == null) {
        break missingId;
      }

      id = R.id.fragment_metal_500;
      ImageView fragmentMetal500 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMetal500 == null) {
        break missingId;
      }

      id = R.id.fragment_metal_5000;
      ImageView fragmentMetal5000 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMetal5000 == null) {
        break missingId;
      }

      id = R.id.fragment_metal_best;
      ImageView fragmentMetalBest = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMetalBest == null) {
        break missingId;
      }

      id = R.id.fragment_metal_quick;
      ImageView fragmentMetalQuick = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMetalQuick == null) {
        break missingId;
      }

      id = R.id.fragment_metal_talbe;
      TableLayout fragmentMetalTalbe = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMetalTalbe == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new FragmentAllMetalBinding((FrameLayout) rootView, fragmentMetal100,
          fragmentMetal1000, fragmentMetal110, fragmentMetal1100, fragmentMetal11000,
          fragmentMetal500, fragmentMetal5000, fragmentMetalBest, fragmentMetalQuick,
          fragmentMetalTalbe);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
