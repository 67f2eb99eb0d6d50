/*
 * Binds the activity_setting layout, a LinearLayoutCompat root with thirteen named children, to
 * public final fields. The inflate overloads produce the tree and pass it to bind. bind looks up
 * each child by ID in a fixed order. Layout IDs use underscores, and each is stored under a
 * camel-case field: for example, R.id.setting_aboutus becomes settingAboutus. The root itself is
 * exposed twice, through getRoot and through container. The first ID whose lookup returns null
 * aborts binding. A NullPointerException then reports that ID's resource name, so callers never
 * receive an instance with a null field.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView settingAboutus;

  @NonNull
  public final TextView settingAccount;

  @NonNull
  public final TextView settingCache;

  @NonNull
  public final TextView settingCheckupdate;

  @NonNull
  public final LinearLayoutCompat settingEditor;

  @NonNull
  public final TextView settingHelp;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView settingMessage;

  @NonNull
  public final TextView settingNickname;

  @NonNull
  public final TextView settingPrivacy;

  @NonNull
  public final TextView settingRecommend;

  @NonNull
  public final TextView settingResign;

  @NonNull
  public final Button settingSignoutBt;

  /**
   * The private constructor takes fifteen views in a fixed order. Only bind calls it, after all
   * thirteen lookups succeeded and the root was cast. rootView and container are the same object.
   */
  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container,
      @NonNull TextView settingAboutus, @NonNull TextView settingAccount,
      @NonNull TextView settingCache, @NonNull TextView settingCheckupdate,
      @NonNull LinearLayoutCompat settingEditor, @NonNull TextView settingHelp,
      @NonNull ImageView settingIcon, @NonNull TextView settingMessage,
      @NonNull TextView settingNickname, @NonNull TextView settingPrivacy,
      @NonNull TextView settingRecommend, @NonNull TextView settingResign,
      @NonNull Button settingSignoutBt) {
    this.rootView = rootView;
    this.container = container;
    this.settingAboutus = settingAboutus;
    this.settingAccount = settingAccount;
    this.settingCache = settingCache;
    this.settingCheckupdate = settingCheckupdate;
    this.settingEditor = settingEditor;
    this.settingHelp = settingHelp;
    this.settingIcon = settingIcon;
    this.settingMessage = settingMessage;
    this.settingNickname = settingNickname;
    this.settingPrivacy = settingPrivacy;
    this.settingRecommend = settingRecommend;
    this.settingResign = settingResign;
    this.settingSignoutBt = settingSignoutBt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The result must be placed into a hierarchy by the
    // caller, usually through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told never to attach; the parent only supplies layout params. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any ID is assigned. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, ahead of every lookup. This cast cannot reach the missing-view
      // path, whose message needs id to be set.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      // From here on, id is set immediately before each search. A break always leaves id naming
      // the failed lookup. For example, if setting_cache is absent, the break happens at that step
      // and setting_help is never searched.
      id = R.id.setting_aboutus;
      TextView settingAboutus = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutus == null) {
        break missingId;
      }

      id = R.id.setting_account;
      TextView settingAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingAccount == null) {
        break missingId;
      }

      id = R.id.setting_cache;
      TextView settingCache = ViewBindings.findChildViewById(rootView, id);
      if (settingCache == null) {
        break missingId;
      }

      id = R.id.setting_checkupdate;
      TextView settingCheckupdate = ViewBindings.findChildViewById(rootView, id);
      if (settingCheckupdate == null) {
        break missingId;
      }

      id = R.id.setting_editor;
      // settingEditor is a LinearLayoutCompat, not a TextView. The generic lookup casts to the
      // declared type, so a view of another class under this ID throws ClassCastException.
      LinearLayoutCompat settingEditor = ViewBindings.findChildViewById(rootView, id);
      if (settingEditor == null) {
        break missingId;
      }

      id = R.id.setting_help;
      TextView settingHelp = ViewBindings.findChildViewById(rootView, id);
      if (settingHelp == null) {
        break missingId;
      }

      id = R.id.setting_icon;
      // The only ImageView among the children. Its type is enforced the same way by the cast on
      // assignment.
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.setting_message;
      TextView settingMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingMessage == null) {
        break missingId;
      }

      id = R.id.setting_nickname;
      TextView settingNickname = ViewBindings.findChildViewById(rootView, id);
      if (settingNickname == null) {
        break missingId;
      }

      id = R.id.setting_privacy;
      TextView settingPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacy == null) {
        break missingId;
      }

      id = R.id.setting_recommend;
      TextView settingRecommend = ViewBindings.findChildViewById(rootView, id);
      if (settingRecommend == null) {
        break missingId;
      }

      id = R.id.setting_resign;
      TextView settingResign = ViewBindings.findChildViewById(rootView, id);
      if (settingResign == null) {
        break missingId;
      }

      id = R.id.setting_signoutBt;
      // The last lookup. Only after it succeeds can control reach the constructor call below.
      Button settingSignoutBt = ViewBindings.findChildViewById(rootView, id);
      if (settingSignoutBt == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Eleven of them are
      // TextView, so a swapped pair would still compile and quietly bind fields to the wrong
      // views. root is passed as container.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, root, settingAboutus,
          settingAccount, settingCache, settingCheckupdate, settingEditor, settingHelp, settingIcon,
          settingMessage, settingNickname, settingPrivacy, settingRecommend, settingResign,
          settingSignoutBt);
    }
    // Only a break reaches this line. getResourceName converts the numeric id, for example that of
    // setting_resign, into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
