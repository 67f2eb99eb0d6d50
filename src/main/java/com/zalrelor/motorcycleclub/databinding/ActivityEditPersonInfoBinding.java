/*
 * Turns the activity_edit_person_info layout into a typed holder of its root and nine child views.
 * Callers go through inflate, which builds the view tree and hands the root to bind. bind looks
 * each view up by id in a fixed order and either builds the holder or throws with the name of the
 * first id it could not find. The holder keeps no state beyond these final references, and nothing
 * here reads or writes the views themselves.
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

import com.zalrelor.motorcycleclub.R;

/**
 * Binds the edit-profile screen; field names are the snake_case setting_editor_* ids in camel case.
 */
public final class ActivityEditPersonInfoBinding implements ViewBinding {
  /**
   * Typed as the layout's root class, so getRoot can return it without a cast; it is set once,
   * through the private constructor that bind calls.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView settingEditorAccountName;

  @NonNull
  public final TextView settingEditorGender;

  @NonNull
  public final ImageView settingEditorIcon;

  /**
   * Bound as a plain View, so any widget class works for this id in the layout, but callers need a
   * cast for anything beyond View methods.
   */
  @NonNull
  public final View settingEditorIcontext;

  @NonNull
  public final TextView settingEditorLocation;

  @NonNull
  public final TextView settingEditorNickname;

  @NonNull
  public final TextView settingEditorSign;

  @NonNull
  public final TextView settingEditorSignTime;

  @NonNull
  public final View settingEditorSure;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * arguments is null; the constructor itself copies them without checks.
   */
  private ActivityEditPersonInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView settingEditorAccountName, @NonNull TextView settingEditorGender,
      @NonNull ImageView settingEditorIcon, @NonNull View settingEditorIcontext,
      @NonNull TextView settingEditorLocation, @NonNull TextView settingEditorNickname,
      @NonNull TextView settingEditorSign, @NonNull TextView settingEditorSignTime,
      @NonNull View settingEditorSure) {
    this.rootView = rootView;
    this.settingEditorAccountName = settingEditorAccountName;
    this.settingEditorGender = settingEditorGender;
    this.settingEditorIcon = settingEditorIcon;
    this.settingEditorIcontext = settingEditorIcontext;
    this.settingEditorLocation = settingEditorLocation;
    this.settingEditorNickname = settingEditorNickname;
    this.settingEditorSign = settingEditorSign;
    this.settingEditorSignTime = settingEditorSignTime;
    this.settingEditorSure = settingEditorSure;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attaching; the inflater then has no parent from which to build
   * layout params for the root.
   */
  @NonNull
  public static ActivityEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent even when attachToParent is false lets the inflater create the root's layout
   * params for that parent's type; the view is then added by hand rather than by the inflater.
   */
  @NonNull
  public static ActivityEditPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_edit_person_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree that contains every id below, not just one made by inflate.
   */
  @NonNull
  public static ActivityEditPersonInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view; its id stays in id for the message.
    missingId: {
      // Each lookup's result type is set by the variable it is assigned to, so a view with this id
      // but of another class throws ClassCastException instead of breaking to the message.
      // Example: if setting_editor_gender and setting_editor_location were both absent, the checks
      // break at gender and the exception names only that id.
      id = R.id.setting_editor_accountName;
      TextView settingEditorAccountName = ViewBindings.findChildViewById(rootView, id);
      if (settingEditorAccountName == null) {
        break missingId;
      }

      id = R.id.setting_editor_gender;
      TextView settingEditorGender = ViewBindings.findChildViewById(rootView, id);
      if (settingEditorGender == null) {
        break missingId;
      }

      id = R.id.setting_editor_icon;
      ImageView settingEditorIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingEditorIcon == null) {
        break missingId;
      }

      id = R.id.setting_editor_icontext;
      View settingEditorIcontext = ViewBindings.findChildViewById(rootView, id);
      if (settingEditorIcontext == null) {
        break missingId;
      }

      id = R.id.setting_editor_location;
      TextView settingEditorLocation = ViewBindings.findChildViewById(rootView, id);
      if (settingEditorLocation == null) {
        break missingId;
      }

      id = R.id.setting_editor_nickname;
      TextView settingEditorNickname = ViewBindings.findChildViewById(rootView, id);
      if (settingEditorNickname == null) {
        break missingId;
      }

      id = R.id.setting_editor_sign;
      TextView settingEditorSign = ViewBindings.findChildViewById(rootView, id);
      if (settingEditorSign == null) {
        break missingId;
      }

      id = R.id.setting_editor_signTime;
      TextView settingEditorSignTime = ViewBindings.findChildViewById(rootView, id);
      if (settingEditorSignTime == null) {
        break missingId;
      }

      id = R.id.setting_editor_sure;
      View settingEditorSure = ViewBindings.findChildViewById(rootView, id);
      if (settingEditorSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's root element must stay that type.
      return new ActivityEditPersonInfoBinding((LinearLayoutCompat) rootView,
          settingEditorAccountName, settingEditorGender, settingEditorIcon, settingEditorIcontext,
          settingEditorLocation, settingEditorNickname, settingEditorSign, settingEditorSignTime,
          settingEditorSure);
    }
    // Gives the resource name of the first missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
