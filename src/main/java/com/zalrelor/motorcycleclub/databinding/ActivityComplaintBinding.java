/*
 * View binding for activity_complaint. inflate creates the tree, and bind finds the four picture
 * buttons and the text field by id, then wraps them in an immutable holder. Any missing id makes
 * bind throw before an instance exists. The public fields let the report screen reach its views
 * directly.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

/**
 * Binds the report screen: the text field content and the four picture slots btn1 to btn4, all
 * ParamImageButton.
 */
public final class ActivityComplaintBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The four slot fields are separate views. This holder does not tie them to any order of picture
   * selection.
   */
  @NonNull
  public final ParamImageButton btn1;

  @NonNull
  public final ParamImageButton btn2;

  @NonNull
  public final ParamImageButton btn3;

  @NonNull
  public final ParamImageButton btn4;

  /**
   * The text field with the complaint body. Callers read it through getText.
   */
  @NonNull
  public final EditText content;

  /**
   * Private, so every instance comes from bind with all five views already checked for null.
   */
  private ActivityComplaintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ParamImageButton btn1, @NonNull ParamImageButton btn2,
      @NonNull ParamImageButton btn3, @NonNull ParamImageButton btn4, @NonNull EditText content) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params unless attachToParent is true.
   */
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws.
      parent.addView(root);
    }
    // The lookups in bind define what this inflate needs from the layout.
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view; its id stays in id for the message.
    missingId: {
      id = R.id.btn1;
      // The assignment casts the found view, so each slot must be a ParamImageButton in the
      // layout.
      ParamImageButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      // Each later lookup runs only when the earlier ones succeeded.
      ParamImageButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      ParamImageButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      ParamImageButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.content;
      // This must be an EditText or a subclass, or the cast on assignment throws
      // ClassCastException.
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's root element must stay that type.
      return new ActivityComplaintBinding((LinearLayoutCompat) rootView, btn1, btn2, btn3, btn4,
          content);
    }
    // Gives the resource name of the first missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // If, for example, btn3 is missing, the message names btn3's resource and never reaches the
    // lookups for btn4 and content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
