package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

/** A view binding for the 'activity_recruit.xml' layout file. */
@SuppressWarnings("unused")
public final class ActivityRecruitBinding implements ViewBinding {
  /**
   * Same object as container; one field serves getRoot(), the other is exposed for callers.
   */
  @NonNull private final ScrollView rootView;

  /**
   * The root view of this binding for a layout file.
   */
  @NonNull public final ScrollView container;

  @NonNull public final EditText content;

  @NonNull public final EditText endTime;

  @NonNull public final ParamImageButton limit;

  @NonNull public final EditText recruitNum;

  @NonNull public final EditText recruitTitle;

  @NonNull public final EditText startTime;

  private ActivityRecruitBinding(@NonNull ScrollView rootView, @NonNull ScrollView container,
                                @NonNull EditText content, @NonNull EditText endTime,
                                @NonNull ParamImageButton limit, @NonNull EditText recruitNum,
                                @NonNull EditText recruitTitle, @NonNull EditText startTime) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.endTime = endTime;
    this.limit = limit;
    this.recruitNum = recruitNum;
    this.recruitTitle = recruitTitle;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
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
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_recruit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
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
  public static ActivityRecruitBinding bind(@NonNull View root) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labelled block used as a goto: any null lookup jumps to the error path with id set to that
    // view's ID.
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException rather
      // than the missing-view message.
      ScrollView container = (ScrollView) root;

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(root, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.endTime;
      EditText endTime = ViewBindings.findChildViewById(root, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.limit;
      // limit is a ParamImageButton from the app's components package; the layout view must be
      // that class or a subclass.
      ParamImageButton limit = ViewBindings.findChildViewById(root, id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.recruitNum;
      EditText recruitNum = ViewBindings.findChildViewById(root, id);
      if (recruitNum == null) {
        break missingId;
      }

      id = R.id.recruitTitle;
      EditText recruitTitle = ViewBindings.findChildViewById(root, id);
      if (recruitTitle == null) {
        break missingId;
      }

      id = R.id.startTime;
      EditText startTime = ViewBindings.findChildViewById(root, id);
      if (startTime == null) {
        break missingId;
      }

      return new ActivityRecruitBinding((ScrollView) root, container, content, endTime, limit,
          recruitNum, recruitTitle, startTime);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no name in the root's
    // resources.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
