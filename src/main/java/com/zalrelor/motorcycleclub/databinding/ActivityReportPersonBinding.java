package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.MyGridView;
import com.zalrelor.motorcycleclub.R;

/** A view binding for the 'activity_report_person.xml' layout file. */
@SuppressWarnings("unused")
public final class ActivityReportPersonBinding implements ViewBinding {
  /**
   * Root is a ScrollView; bind() casts to it only after all eleven children are found.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final TextView personalHomeReportAccount;

  @NonNull public final ImageButton personalHomeReportAdd;

  @NonNull public final EditText personalHomeReportContent;

  @NonNull public final MyGridView personalHomeReportGrid;

  @NonNull public final ImageView personalHomeReportIcon;

  @NonNull public final CheckBox personalHomeReportIconVio;

  @NonNull public final TextView personalHomeReportNickname;

  @NonNull public final CheckBox personalHomeReportNicknameVio;

  @NonNull public final CheckBox personalHomeReportOtherVio;

  @NonNull public final CheckBox personalHomeReportSignaturVio;

  @NonNull public final Button personalHomeReportSubmit;

  private ActivityReportPersonBinding(@NonNull ScrollView rootView,
                                     @NonNull TextView personalHomeReportAccount,
                                     @NonNull ImageButton personalHomeReportAdd,
                                     @NonNull EditText personalHomeReportContent,
                                     @NonNull MyGridView personalHomeReportGrid,
                                     @NonNull ImageView personalHomeReportIcon,
                                     @NonNull CheckBox personalHomeReportIconVio,
                                     @NonNull TextView personalHomeReportNickname,
                                     @NonNull CheckBox personalHomeReportNicknameVio,
                                     @NonNull CheckBox personalHomeReportOtherVio,
                                     @NonNull CheckBox personalHomeReportSignaturVio,
                                     @NonNull Button personalHomeReportSubmit) {
    this.rootView = rootView;
    this.personalHomeReportAccount = personalHomeReportAccount;
    this.personalHomeReportAdd = personalHomeReportAdd;
    this.personalHomeReportContent = personalHomeReportContent;
    this.personalHomeReportGrid = personalHomeReportGrid;
    this.personalHomeReportIcon = personalHomeReportIcon;
    this.personalHomeReportIconVio = personalHomeReportIconVio;
    this.personalHomeReportNickname = personalHomeReportNickname;
    this.personalHomeReportNicknameVio = personalHomeReportNicknameVio;
    this.personalHomeReportOtherVio = personalHomeReportOtherVio;
    this.personalHomeReportSignaturVio = personalHomeReportSignaturVio;
    this.personalHomeReportSubmit = personalHomeReportSubmit;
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
  public static ActivityReportPersonBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityReportPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent and the caller
    // decides on adding.
    View root = inflater.inflate(R.layout.activity_report_person, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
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
  public static ActivityReportPersonBinding bind(@NonNull View root) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom; only the first missing view is named, even if several are absent.
    missingId: {
      // IDs use snake_case in resources but the fields are camelCase; renaming either side changes
      // this lookup or the field name.
      id = R.id.personal_home_report_account;
      TextView personalHomeReportAccount = ViewBindings.findChildViewById(root, id);
      if (personalHomeReportAccount == null) {
        break missingId;
      }

      id = R.id.personal_home_report_add;
      ImageButton personalHomeReportAdd = ViewBindings.findChildViewById(root, id);
      if (personalHomeReportAdd == null) {
        break missingId;
      }

      id = R.id.personal_home_report_content;
      EditText personalHomeReportContent = ViewBindings.findChildViewById(root, id);
      if (personalHomeReportContent == null) {
        break missingId;
      }

      id = R.id.personal_home_report_grid;
      // MyGridView is an app component; the layout must declare that class or a subclass for the
      // lookup to return it.
      MyGridView personalHomeReportGrid = ViewBindings.findChildViewById(root, id);
      if (personalHomeReportGrid == null) {
        break missingId;
      }

      id = R.id.personal_home_report_icon;
      ImageView personalHomeReportIcon = ViewBindings.findChildViewById(root, id);
      if (personalHomeReportIcon == null) {
        break missingId;
      }

      id = R.id.personal_home_report_icon_vio;
      // The four _vio CheckBoxes are each looked up separately; every one is required, so dropping
      // any from the layout makes bind() throw.
      CheckBox personalHomeReportIconVio = ViewBindings.findChildViewById(root, id);
      if (personalHomeReportIconVio == null) {
        break missingId;
      }

      id = R.id.personal_home_report_nickname;
      TextView personalHomeReportNickname = ViewBindings.findChildViewById(root, id);
      if (personalHomeReportNickname == null) {
        break missingId;
      }

      id = R.id.personal_home_report_nickname_vio;
      CheckBox personalHomeReportNicknameVio = ViewBindings.findChildViewById(root, id);
      if (personalHomeReportNicknameVio == null) {
        break missingId;
      }

      id = R.id.personal_home_report_other_vio;
      CheckBox personalHomeReportOtherVio = ViewBindings.findChildViewById(root, id);
      if (personalHomeReportOtherVio == null) {
        break missingId;
      }

      // The resource ID is spelled signatur_vio, and the field follows it as
      // personalHomeReportSignaturVio; correcting one spelling without the other breaks this
      // lookup.
      id = R.id.personal_home_report_signatur_vio;
      CheckBox personalHomeReportSignaturVio = ViewBindings.findChildViewById(root, id);
      if (personalHomeReportSignaturVio == null) {
        break missingId;
      }

      id = R.id.personal_home_report_submit;
      Button personalHomeReportSubmit = ViewBindings.findChildViewById(root, id);
      if (personalHomeReportSubmit == null) {
        break missingId;
      }

      // The root cast happens last, so a non-ScrollView root with all children present fails with
      // ClassCastException, not the missing-view message.
      return new ActivityReportPersonBinding((ScrollView) root, personalHomeReportAccount,
          personalHomeReportAdd, personalHomeReportContent, personalHomeReportGrid,
          personalHomeReportIcon, personalHomeReportIconVio, personalHomeReportNickname,
          personalHomeReportNicknameVio, personalHomeReportOtherVio, personalHomeReportSignaturVio,
          personalHomeReportSubmit);
    }
    // Runs only after a break, with id holding the failed view's ID.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
