/*
 * Gives typed access to the frg_me profile screen: name, sign, icon and ride statistics text, fan
 * and focus counters, a settings button and a set of entry sections such as club, garage, history
 * and recruit. inflate always builds an unattached tree and hands it to bind, which looks up every
 * child id in turn; the binding is built only when all are present, otherwise the first absent id
 * is reported by name. Fields are final and assigned once in the constructor, so the held views
 * stay the same for the life of the binding.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

/**
 * Binds frg_me; all twenty-six child views are required and the root must be a
 * LinearLayoutCompat.
 */
public final class FrgMeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayoutCompat rather than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * First in the lookup order, so a layout missing several ids reports badgeLl before any other.
   */
  @NonNull
  public final LinearLayoutCompat badgeLl;

  @NonNull
  public final LinearLayoutCompat fragmentMineClub;

  @NonNull
  public final LinearLayoutCompat fragmentMineCollection;

  @NonNull
  public final LinearLayoutCompat fragmentMineFans;

  /**
   * Paired with fragmentMineFans: the container and its count text are separate views, and each
   * must exist.
   */
  @NonNull
  public final TextView fragmentMineFansNum;

  @NonNull
  public final LinearLayoutCompat fragmentMineFeedback;

  /**
   * Bound from the id fragment_mine_focus_ with its trailing underscore; renaming that id in the
   * layout without changing the R.id reference in bind breaks the build.
   */
  @NonNull
  public final LinearLayoutCompat fragmentMineFocus;

  @NonNull
  public final TextView fragmentMineFocusNum;

  @NonNull
  public final LinearLayoutCompat fragmentMineFocusclub;

  /**
   * Counter text for fragmentMineFocusclub, looked up right after it.
   */
  @NonNull
  public final TextView fragmentMineFocusclubNum;

  @NonNull
  public final LinearLayoutCompat fragmentMineGarage;

  @NonNull
  public final LinearLayoutCompat fragmentMineGroupchat;

  @NonNull
  public final LinearLayoutCompat fragmentMineHistory;

  /**
   * An ImageView, not an ImageButton; the lookup result is cast to this type.
   */
  @NonNull
  public final ImageView fragmentMineIcon;

  @NonNull
  public final LinearLayoutCompat fragmentMineLogin;

  @NonNull
  public final LinearLayoutCompat fragmentMineMetal;

  @NonNull
  public final TextView fragmentMineName;

  @NonNull
  public final LinearLayoutCompat fragmentMineRecruit;

  /**
   * fragmentMineRidemile, fragmentMineRidespeed and fragmentMineRidetime are three separate
   * TextViews, and each is required.
   */
  @NonNull
  public final TextView fragmentMineRidemile;

  @NonNull
  public final TextView fragmentMineRidespeed;

  @NonNull
  public final TextView fragmentMineRidetime;

  /**
   * The only ImageButton among the children; a layout that declares this id as another view type
   * fails the cast in bind.
   */
  @NonNull
  public final ImageButton fragmentMineSetting;

  @NonNull
  public final TextView fragmentMineSign;

  /**
   * Typed as plain View, so any widget class with id hiddenBlock satisfies the lookup.
   */
  @NonNull
  public final View hiddenBlock;

  /**
   * A LinearLayoutCompat separate from rootView; it is found by id among the root's descendants,
   * not taken from the root.
   */
  @NonNull
  public final LinearLayoutCompat mineCenter;

  /**
   * Last in the lookup order; reaching it means the other twenty-five children were found.
   */
  @NonNull
  public final TextView mineMetalnum;

  /**
   * Twenty-seven parameters: the root followed by the twenty-six children, in the same order bind
   * resolves them.
   */
  private FrgMeBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat badgeLl,
      @NonNull LinearLayoutCompat fragmentMineClub, @NonNull LinearLayoutCompat fragmentMineCollection,
      @NonNull LinearLayoutCompat fragmentMineFans, @NonNull TextView fragmentMineFansNum,
      @NonNull LinearLayoutCompat fragmentMineFeedback,
      @NonNull LinearLayoutCompat fragmentMineFocus, @NonNull TextView fragmentMineFocusNum,
      @NonNull LinearLayoutCompat fragmentMineFocusclub, @NonNull TextView fragmentMineFocusclubNum,
      @NonNull LinearLayoutCompat fragmentMineGarage,
      @NonNull LinearLayoutCompat fragmentMineGroupchat,
      @NonNull LinearLayoutCompat fragmentMineHistory, @NonNull ImageView fragmentMineIcon,
      @NonNull LinearLayoutCompat fragmentMineLogin, @NonNull LinearLayoutCompat fragmentMineMetal,
      @NonNull TextView fragmentMineName, @NonNull LinearLayoutCompat fragmentMineRecruit,
      @NonNull TextView fragmentMineRidemile,
      @NonNull TextView fragmentMineRidespeed, @NonNull TextView fragmentMineRidetime,
      @NonNull ImageButton fragmentMineSetting, @NonNull TextView fragmentMineSign,
      @NonNull View hiddenBlock, @NonNull LinearLayoutCompat mineCenter,
      @NonNull TextView mineMetalnum) {
    this.rootView = rootView;
    this.badgeLl = badgeLl;
    this.fragmentMineClub = fragmentMineClub;
    this.fragmentMineCollection = fragmentMineCollection;
    this.fragmentMineFans = fragmentMineFans;
    this.fragmentMineFansNum = fragmentMineFansNum;
    this.fragmentMineFeedback = fragmentMineFeedback;
    this.fragmentMineFocus = fragmentMineFocus;
    this.fragmentMineFocusNum = fragmentMineFocusNum;
    this.fragmentMineFocusclub = fragmentMineFocusclub;
    this.fragmentMineFocusclubNum = fragmentMineFocusclubNum;
    this.fragmentMineGarage = fragmentMineGarage;
    this.fragmentMineGroupchat = fragmentMineGroupchat;
    this.fragmentMineHistory = fragmentMineHistory;
    this.fragmentMineIcon = fragmentMineIcon;
    this.fragmentMineLogin = fragmentMineLogin;
    this.fragmentMineMetal = fragmentMineMetal;
    this.fragmentMineName = fragmentMineName;
    this.fragmentMineRecruit = fragmentMineRecruit;
    this.fragmentMineRidemile = fragmentMineRidemile;
    this.fragmentMineRidespeed = fragmentMineRidespeed;
    this.fragmentMineRidetime = fragmentMineRidetime;
    this.fragmentMineSetting = fragmentMineSetting;
    this.fragmentMineSign = fragmentMineSign;
    this.hiddenBlock = hiddenBlock;
    this.mineCenter = mineCenter;
    this.mineMetalnum = mineMetalnum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; with a null parent the inflater has no
    // container to build layout parameters from, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the view is created but not added; parent, when present, supplies
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.frg_me, parent, false);
    if (attachToParent) {
      // Must not be reached with a null parent, since addView would then be called on null and
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgMeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    // Lookups follow the field order; for example, if fragment_mine_icon and mine_center are both
    // absent, thirteen lookups succeed, the fourteenth breaks, and only fragment_mine_icon is
    // named.
    missingId: {
      id = R.id.badgeLl;
      LinearLayoutCompat badgeLl = ViewBindings.findChildViewById(rootView, id);
      if (badgeLl == null) {
        break missingId;
      }

      id = R.id.fragment_mine_club;
      LinearLayoutCompat fragmentMineClub = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineClub == null) {
        break missingId;
      }

      id = R.id.fragment_mine_collection;
      LinearLayoutCompat fragmentMineCollection = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineCollection == null) {
        break missingId;
      }

      id = R.id.fragment_mine_fans;
      LinearLayoutCompat fragmentMineFans = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineFans == null) {
        break missingId;
      }

      id = R.id.fragment_mine_fans_num;
      TextView fragmentMineFansNum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineFansNum == null) {
        break missingId;
      }

      id = R.id.fragment_mine_feedback;
      LinearLayoutCompat fragmentMineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineFeedback == null) {
        break missingId;
      }

      id = R.id.fragment_mine_focus_;
      LinearLayoutCompat fragmentMineFocus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineFocus == null) {
        break missingId;
      }

      id = R.id.fragment_mine_focus_num;
      TextView fragmentMineFocusNum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineFocusNum == null) {
        break missingId;
      }

      id = R.id.fragment_mine_focusclub;
      LinearLayoutCompat fragmentMineFocusclub = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineFocusclub == null) {
        break missingId;
      }

      id = R.id.fragment_mine_focusclub_num;
      TextView fragmentMineFocusclubNum = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineFocusclubNum == null) {
        break missingId;
      }

      id = R.id.fragment_mine_garage;
      LinearLayoutCompat fragmentMineGarage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineGarage == null) {
        break missingId;
      }

      id = R.id.fragment_mine_groupchat;
      LinearLayoutCompat fragmentMineGroupchat = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineGroupchat == null) {
        break missingId;
      }

      id = R.id.fragment_mine_history;
      LinearLayoutCompat fragmentMineHistory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineHistory == null) {
        break missingId;
      }

      id = R.id.fragment_mine_icon;
      ImageView fragmentMineIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineIcon == null) {
        break missingId;
      }

      id = R.id.fragment_mine_login;
      LinearLayoutCompat fragmentMineLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineLogin == null) {
        break missingId;
      }

      id = R.id.fragment_mine_metal;
      LinearLayoutCompat fragmentMineMetal = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineMetal == null) {
        break missingId;
      }

      id = R.id.fragment_mine_name;
      TextView fragmentMineName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineName == null) {
        break missingId;
      }

      id = R.id.fragment_mine_recruit;
      LinearLayoutCompat fragmentMineRecruit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineRecruit == null) {
        break missingId;
      }

      id = R.id.fragment_mine_ridemile;
      TextView fragmentMineRidemile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineRidemile == null) {
        break missingId;
      }

      id = R.id.fragment_mine_ridespeed;
      TextView fragmentMineRidespeed = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineRidespeed == null) {
        break missingId;
      }

      id = R.id.fragment_mine_ridetime;
      TextView fragmentMineRidetime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineRidetime == null) {
        break missingId;
      }

      // Resolved after the ride statistics texts; if this id is missing, the twenty-one earlier
      // lookups have already run before the exception.
      id = R.id.fragment_mine_setting;
      ImageButton fragmentMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineSetting == null) {
        break missingId;
      }

      id = R.id.fragment_mine_sign;
      TextView fragmentMineSign = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMineSign == null) {
        break missingId;
      }

      id = R.id.hiddenBlock;
      View hiddenBlock = ViewBindings.findChildViewById(rootView, id);
      if (hiddenBlock == null) {
        break missingId;
      }

      // mine_center and mine_metalnum use a different prefix from the fragment_mine_ ids but
      // follow the same required-view rule.
      id = R.id.mine_center;
      LinearLayoutCompat mineCenter = ViewBindings.findChildViewById(rootView, id);
      if (mineCenter == null) {
        break missingId;
      }

      id = R.id.mine_metalnum;
      TextView mineMetalnum = ViewBindings.findChildViewById(rootView, id);
      if (mineMetalnum == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeed; the root cast throws ClassCastException
      // if the inflated root is not a LinearLayoutCompat, a check made only after every child
      // lookup.
      return new FrgMeBinding((LinearLayoutCompat) rootView, badgeLl, fragmentMineClub,
          fragmentMineCollection, fragmentMineFans, fragmentMineFansNum, fragmentMineFeedback,
          fragmentMineFocus, fragmentMineFocusNum, fragmentMineFocusclub, fragmentMineFocusclubNum,
          fragmentMineGarage, fragmentMineGroupchat, fragmentMineHistory, fragmentMineIcon,
          fragmentMineLogin, fragmentMineMetal, fragmentMineName, fragmentMineRecruit,
          fragmentMineRidemile, fragmentMineRidespeed, fragmentMineRidetime,
          fragmentMineSetting, fragmentMineSign, hiddenBlock, mineCenter, mineMetalnum);
    }
    // getResourceName returns a package:type/entry name, so a missing mine_center yields Missing
    // required view with ID: followed by a name ending in id/mine_center.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never see a partly
    // bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
