/*
 * Wraps the inflated feedback layout and exposes its eight required child views as typed fields.
 * Both inflate overloads build the view tree and pass it to bind. bind looks each child up by id
 * under the root and calls the private constructor only when all eight are found. Otherwise it
 * throws an exception that names the first missing id.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

/**
 * Instances come only from inflate or bind, so each field is set once and is non-null for the
 * object's whole life.
 */
public final class ActivityHelpAndFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton settingFeedbackBug;

  @NonNull
  public final Button settingFeedbackCommit;

  @NonNull
  public final EditText settingFeedbackContact;

  @NonNull
  public final EditText settingFeedbackContent;

  @NonNull
  public final GridView settingFeedbackGrid;

  @NonNull
  public final RadioGroup settingFeedbackRadiogroup;

  @NonNull
  public final RadioButton settingFeedbackSuggestion;

  @NonNull
  public final ImageButton settingFeedbackUpload;

  private ActivityHelpAndFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton settingFeedbackBug, @NonNull Button settingFeedbackCommit,
      @NonNull EditText settingFeedbackContact, @NonNull EditText settingFeedbackContent,
      @NonNull GridView settingFeedbackGrid, @NonNull RadioGroup settingFeedbackRadiogroup,
      @NonNull RadioButton settingFeedbackSuggestion, @NonNull ImageButton settingFeedbackUpload) {
    this.rootView = rootView;
    this.settingFeedbackBug = settingFeedbackBug;
    this.settingFeedbackCommit = settingFeedbackCommit;
    this.settingFeedbackContact = settingFeedbackContact;
    this.settingFeedbackContent = settingFeedbackContent;
    this.settingFeedbackGrid = settingFeedbackGrid;
    this.settingFeedbackRadiogroup = settingFeedbackRadiogroup;
    this.settingFeedbackSuggestion = settingFeedbackSuggestion;
    this.settingFeedbackUpload = settingFeedbackUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach. The parent only
    // supplies layout parameters here, and the attach happens in the separate step below. A null
    // parent with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_help_and_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAndFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching. When a search returns null and breaks out, id
    // still names the view that was missing. The fixed order means only the first absent view is
    // reported.
    missingId: {
      id = R.id.setting_feedback_bug;
      // findChildViewById returns null when no view with this id exists below rootView. Its type
      // is inferred from the variable, so a view of another class at this id throws
      // ClassCastException rather than producing null.
      RadioButton settingFeedbackBug = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackBug == null) {
        break missingId;
      }

      id = R.id.setting_feedback_commit;
      Button settingFeedbackCommit = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackCommit == null) {
        break missingId;
      }

      id = R.id.setting_feedback_contact;
      EditText settingFeedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackContact == null) {
        break missingId;
      }

      id = R.id.setting_feedback_content;
      EditText settingFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackContent == null) {
        break missingId;
      }

      id = R.id.setting_feedback_grid;
      GridView settingFeedbackGrid = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackGrid == null) {
        break missingId;
      }

      id = R.id.setting_feedback_radiogroup;
      RadioGroup settingFeedbackRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackRadiogroup == null) {
        break missingId;
      }

      id = R.id.setting_feedback_suggestion;
      RadioButton settingFeedbackSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackSuggestion == null) {
        break missingId;
      }

      id = R.id.setting_feedback_upload;
      ImageButton settingFeedbackUpload = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackUpload == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here even though every child was found.
      return new ActivityHelpAndFeedbackBinding((LinearLayout) rootView, settingFeedbackBug,
          settingFeedbackCommit, settingFeedbackContact, settingFeedbackContent,
          settingFeedbackGrid, settingFeedbackRadiogroup, settingFeedbackSuggestion,
          settingFeedbackUpload);
    }
    // Example: if setting_feedback_grid is absent, the first four lookups pass and id holds
    // R.id.setting_feedback_grid. The message then ends with the full resource name in
    // package:id/setting_feedback_grid form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
