/*
 * Keeps typed, final references to the views of the add-groupchat layout, with the root exposed
 * both through getRoot and as the container field. Both inflate overloads build the tree and pass
 * it to bind. bind checks convId, createBtn, name, picBtn and userId in that order. The first one
 * that is absent raises a NullPointerException carrying its resource name, and no instance is
 * built. On success every field is set.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

@SuppressWarnings("ALL")
public final class ActivityAddGroupchatBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; container refers to the same object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView convId;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final EditText name;

  @NonNull
  public final ParamImageButton picBtn;

  @NonNull
  public final TextView userId;

  private ActivityAddGroupchatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull TextView convId, @NonNull Button createBtn,
      @NonNull EditText name, @NonNull ParamImageButton picBtn, @NonNull TextView userId) {
    this.rootView = rootView;
    this.container = container;
    this.convId = convId;
    this.createBtn = createBtn;
    this.name = name;
    this.picBtn = picBtn;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGroupchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only for layout parameters during inflation; the view is
   * attached afterwards only when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityAddGroupchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_groupchat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGroupchatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id first, so a break leaves the name of the missing view ready
    // for the message below.
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a LinearLayoutCompat
      // fails with a ClassCastException instead of a missing-view error.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.convId;
      TextView convId = ViewBindings.findChildViewById(rootView, id);
      if (convId == null) {
        break missingId;
      }

      id = R.id.createBtn;
      Button createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picBtn;
      // The result is cast to ParamImageButton where it is assigned, so a view with this id but of
      // another class throws a ClassCastException rather than taking the null branch.
      ParamImageButton picBtn = ViewBindings.findChildViewById(rootView, id);
      if (picBtn == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      return new ActivityAddGroupchatBinding((LinearLayoutCompat) rootView, container, convId,
          createBtn, name, picBtn, userId);
    }
    // Reached only through a break; it turns the last id tried into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
