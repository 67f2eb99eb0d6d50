/*
 * Binds the frg_pub_moment layout, whose root is a ScrollView, to sixteen typed child views: nine
 * picture buttons, a text input, a texture view, a label, a button and two containers. Both
 * inflate methods inflate the layout and pass the root to bind, which searches for every child by
 * id in a fixed order before constructing the binding. The first id that cannot be found stops the
 * search and becomes the subject of a NullPointerException; a root that is not a ScrollView fails
 * with ClassCastException once all children are found.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamButton;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

public final class FrgPubMomentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The nine addPicBtn fields are separate views with their own ids; each is required, so a layout
   * with fewer than nine of them cannot be bound.
   */
  @NonNull
  public final ParamImageButton addPicBtn1;

  @NonNull
  public final ParamImageButton addPicBtn2;

  @NonNull
  public final ParamImageButton addPicBtn3;

  @NonNull
  public final ParamImageButton addPicBtn4;

  @NonNull
  public final ParamImageButton addPicBtn5;

  @NonNull
  public final ParamImageButton addPicBtn6;

  @NonNull
  public final ParamImageButton addPicBtn7;

  @NonNull
  public final ParamImageButton addPicBtn8;

  @NonNull
  public final ParamImageButton addPicBtn9;

  @NonNull
  public final RelativeLayout bottom2;

  @NonNull
  public final LinearLayoutCompat btnContent;

  @NonNull
  public final TextView clubSelectBtn;

  @NonNull
  public final EditText content;

  @NonNull
  public final ParamButton showAddressBtn;

  /**
   * A TextureView draws content supplied by other code at run time; the binding only locates it
   * and adds no setup.
   */
  @NonNull
  public final TextureView textureView;

  /**
   * Private; every argument comes from a successful lookup in bind, so no field is ever null.
   */
  private FrgPubMomentBinding(@NonNull ScrollView rootView,
      @NonNull ParamImageButton addPicBtn1, @NonNull ParamImageButton addPicBtn2,
      @NonNull ParamImageButton addPicBtn3, @NonNull ParamImageButton addPicBtn4,
      @NonNull ParamImageButton addPicBtn5, @NonNull ParamImageButton addPicBtn6,
      @NonNull ParamImageButton addPicBtn7, @NonNull ParamImageButton addPicBtn8,
      @NonNull ParamImageButton addPicBtn9, @NonNull RelativeLayout bottom2,
      @NonNull LinearLayoutCompat btnContent, @NonNull TextView clubSelectBtn,
      @NonNull EditText content, @NonNull ParamButton showAddressBtn,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.addPicBtn1 = addPicBtn1;
    this.addPicBtn2 = addPicBtn2;
    this.addPicBtn3 = addPicBtn3;
    this.addPicBtn4 = addPicBtn4;
    this.addPicBtn5 = addPicBtn5;
    this.addPicBtn6 = addPicBtn6;
    this.addPicBtn7 = addPicBtn7;
    this.addPicBtn8 = addPicBtn8;
    this.addPicBtn9 = addPicBtn9;
    this.bottom2 = bottom2;
    this.btnContent = btnContent;
    this.clubSelectBtn = clubSelectBtn;
    this.content = content;
    this.showAddressBtn = showAddressBtn;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgPubMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the root free for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgPubMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters, while attachment is always deferred to the
    // check below so that root stays the layout's own top view.
    View root = inflater.inflate(R.layout.frg_pub_moment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; it never returns a partly filled one.
   */
  @NonNull
  public static FrgPubMomentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step writes id before searching, so a break leaves id naming exactly the view that was
    // not found.
    missingId: {
      // The picture buttons are checked from 1 to 9; if buttons 1 to 4 exist and 5 does not, the
      // search ends at addPicBtn5 and the later ids are never tried.
      id = R.id.addPicBtn1;
      ParamImageButton addPicBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (addPicBtn1 == null) {
        break missingId;
      }

      id = R.id.addPicBtn2;
      ParamImageButton addPicBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (addPicBtn2 == null) {
        break missingId;
      }

      id = R.id.addPicBtn3;
      ParamImageButton addPicBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (addPicBtn3 == null) {
        break missingId;
      }

      id = R.id.addPicBtn4;
      ParamImageButton addPicBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (addPicBtn4 == null) {
        break missingId;
      }

      id = R.id.addPicBtn5;
      ParamImageButton addPicBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (addPicBtn5 == null) {
        break missingId;
      }

      id = R.id.addPicBtn6;
      ParamImageButton addPicBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (addPicBtn6 == null) {
        break missingId;
      }

      id = R.id.addPicBtn7;
      ParamImageButton addPicBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (addPicBtn7 == null) {
        break missingId;
      }

      id = R.id.addPicBtn8;
      ParamImageButton addPicBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (addPicBtn8 == null) {
        break missingId;
      }

      id = R.id.addPicBtn9;
      ParamImageButton addPicBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (addPicBtn9 == null) {
        break missingId;
      }

      id = R.id.bottom2;
      RelativeLayout bottom2 = ViewBindings.findChildViewById(rootView, id);
      if (bottom2 == null) {
        break missingId;
      }

      id = R.id.btnContent;
      LinearLayoutCompat btnContent = ViewBindings.findChildViewById(rootView, id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.clubSelectBtn;
      TextView clubSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (clubSelectBtn == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.showAddressBtn;
      ParamButton showAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (showAddressBtn == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all sixteen lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new FrgPubMomentBinding((ScrollView) rootView, addPicBtn1, addPicBtn2, addPicBtn3,
          addPicBtn4, addPicBtn5, addPicBtn6, addPicBtn7, addPicBtn8, addPicBtn9, bottom2,
          btnContent, clubSelectBtn, content, showAddressBtn, textureView);
    }
    // Reached only by a break; getResourceName turns the integer id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
