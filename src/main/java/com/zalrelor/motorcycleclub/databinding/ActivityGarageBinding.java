/*
 * Gives typed access to the garage layout's root, its add control and its RecyclerView. inflate
 * creates the view tree and passes it to bind. bind looks up the two ids in order and either
 * returns a holder of final references or throws, naming the first missing id.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

/**
 * Binds the garage screen: the add button and the list of motorcycles.
 */
public final class ActivityGarageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held as a plain View, so the layout may use any widget for it; callers cast it for anything
   * beyond View methods such as click listeners.
   */
  @NonNull
  public final View fragmentMineGarageAdd;

  /**
   * The element with this id must be a RecyclerView or a subclass; the binding sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView fragmentMineGarageRecycleview;

  private ActivityGarageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View fragmentMineGarageAdd, @NonNull RecyclerView fragmentMineGarageRecycleview) {
    this.rootView = rootView;
    this.fragmentMineGarageAdd = fragmentMineGarageAdd;
    this.fragmentMineGarageRecycleview = fragmentMineGarageRecycleview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_garage, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGarageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view; its id stays in id for the message.
    missingId: {
      // The add control is looked up first, so if both ids were missing the exception would name
      // fragment_mine_garage_add.
      id = R.id.fragment_mine_garage_add;
      View fragmentMineGarageAdd = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineGarageAdd == null) {
        break missingId;
      }

      id = R.id.fragment_mine_garage_recycleview;
      // The returned type follows the variable, so a view with this id of another class throws
      // ClassCastException rather than reaching the missing-id message.
      RecyclerView fragmentMineGarageRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineGarageRecycleview == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's root element must stay that type.
      return new ActivityGarageBinding((LinearLayoutCompat) rootView, fragmentMineGarageAdd,
          fragmentMineGarageRecycleview);
    }
    // Gives the resource name of the first missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
