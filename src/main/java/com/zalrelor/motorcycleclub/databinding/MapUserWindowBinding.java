/*
 * Wraps the map_user_window layout, a LinearLayoutCompat root holding an avatar ParamImageButton,
 * des, distance and nickname text views, and a sex image view. inflate creates the tree from the
 * layout and passes it to bind. bind finds the five children in order and returns them as fields,
 * or throws for the first one missing.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

public final class MapUserWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ParamImageButton avatar;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView sex;

  /**
   * The constructor is private, so bind is the only way in, which guarantees every field was
   * found.
   */
  private MapUserWindowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ParamImageButton avatar, @NonNull TextView des, @NonNull TextView distance,
      @NonNull TextView nickname, @NonNull ImageView sex) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.des = des;
    this.distance = distance;
    this.nickname = nickname;
    this.sex = sex;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MapUserWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapUserWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.map_user_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapUserWindowBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the throw below reports the right view. With avatar and des
    // present but distance absent, the message names the resource for distance.
    int id;
    missingId: {
      id = R.id.avatar;
      ParamImageButton avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new MapUserWindowBinding((LinearLayoutCompat) rootView, avatar, des, distance,
          nickname, sex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
