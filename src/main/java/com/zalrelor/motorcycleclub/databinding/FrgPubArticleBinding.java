/*
 * Binds the frg_pub_article layout, rooted in a RelativeLayout, to typed fields for its title
 * input, rich editor, buttons, address bar and bottom bars. Inflating goes through inflate, which
 * always hands the new root to bind, and bind may also be called on a root inflated elsewhere.
 * bind checks each child id in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names it. One field, container, is not looked up at all but is the
 * root view itself.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamButton;
import com.zalrelor.motorcycleclub.R;

import jp.wasabeef.richeditor.RichEditor;

public final class FrgPubArticleBinding implements ViewBinding {
  /**
   * Same object as container; both are set from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addPicBtn;

  @NonNull
  public final LinearLayoutCompat addressBar;

  @NonNull
  public final EditText articleTitle;

  @NonNull
  public final RelativeLayout bottom1;

  @NonNull
  public final RelativeLayout bottom2;

  @NonNull
  public final TextView clubSelectBtn;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageButton down;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RichEditor richEditor;

  @NonNull
  public final ParamButton showAddressBtn;

  @NonNull
  public final ImageButton up;

  /**
   * Private; bind is the only caller and passes non-null views for every parameter.
   */
  private FrgPubArticleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addPicBtn,
      @NonNull LinearLayoutCompat addressBar, @NonNull EditText articleTitle,
      @NonNull RelativeLayout bottom1, @NonNull RelativeLayout bottom2,
      @NonNull TextView clubSelectBtn, @NonNull RelativeLayout container, @NonNull ImageButton down,
      @NonNull View line, @NonNull RichEditor richEditor, @NonNull ParamButton showAddressBtn,
      @NonNull ImageButton up) {
    this.rootView = rootView;
    this.addPicBtn = addPicBtn;
    this.addressBar = addressBar;
    this.articleTitle = articleTitle;
    this.bottom1 = bottom1;
    this.bottom2 = bottom2;
    this.clubSelectBtn = clubSelectBtn;
    this.container = container;
    this.down = down;
    this.line = line;
    this.richEditor = richEditor;
    this.showAddressBtn = showAddressBtn;
    this.up = up;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPubArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPubArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated layout root, not the parent, is what bind receives;
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.frg_pub_article, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgPubArticleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Leaving this block by break skips the constructor and falls through to the error path with
    // id still naming the failed lookup.
    missingId: {
      id = R.id.addPicBtn;
      ImageView addPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPicBtn == null) {
        break missingId;
      }

      id = R.id.addressBar;
      LinearLayoutCompat addressBar = ViewBindings.findChildViewById(rootView, id);
      if (addressBar == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      EditText articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.bottom1;
      RelativeLayout bottom1 = ViewBindings.findChildViewById(rootView, id);
      if (bottom1 == null) {
        break missingId;
      }

      id = R.id.bottom2;
      RelativeLayout bottom2 = ViewBindings.findChildViewById(rootView, id);
      if (bottom2 == null) {
        break missingId;
      }

      id = R.id.clubSelectBtn;
      TextView clubSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectBtn == null) {
        break missingId;
      }

      // The root itself serves as container, with no id check; if the root is not a
      // RelativeLayout, this cast throws ClassCastException before down, line, richEditor,
      // showAddressBtn or up are searched for.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.down;
      ImageButton down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.richEditor;
      // A RichEditor from the richeditor library is expected under this id; a view of another
      // class found here fails with ClassCastException on assignment.
      RichEditor richEditor = ViewBindings.findChildViewById(rootView, id);
      if (richEditor == null) {
        break missingId;
      }

      id = R.id.showAddressBtn;
      ParamButton showAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAddressBtn == null) {
        break missingId;
      }

      id = R.id.up;
      ImageButton up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside container, so both fields point at the same
      // view.
      return new FrgPubArticleBinding((RelativeLayout) rootView, addPicBtn, addressBar, articleTitle,
          bottom1, bottom2, clubSelectBtn, container, down, line, richEditor, showAddressBtn, up);
    }
    // Runs only after a break; if every view up to clubSelectBtn is found but down is missing, the
    // message names down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
