/*
 * Binds the activity_moment_detail layout to typed fields. It covers the header with its back and
 * right buttons, two avatar buttons, club name, title and content text, a grid, a RecyclerView, a
 * comment button, a TextureView and a WebView. inflate builds the view tree from the layout
 * resource and passes it to bind, which resolves fourteen child views in a fixed order and stores
 * them with the root RelativeLayout. Binding is all or nothing: the first id that cannot be found
 * stops the lookups and throws a NullPointerException naming it, so no partly filled binding is
 * returned.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.MyGridView;
import com.zalrelor.motorclub.components.ParamButton;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorcycleclub.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityMomentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ParamImageButton bottomAvatar;

  @NonNull
  public final ParamTextView clubName;

  /**
   * Unlike the root, which is a RelativeLayout, this container is a child LinearLayoutCompat found
   * by its own id.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageButton headerRightBtn;

  /**
   * MyGridView and the Param view types come from com.zalrelor.motorclub.components. The layout
   * must declare these classes under the matching ids, or the assignment in bind fails its cast.
   */
  @NonNull
  public final MyGridView momentDetailGridview;

  @NonNull
  public final ParamImageButton navAvatar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ParamButton showCommentBtn;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView title;

  /**
   * Typed as com.tencent.smtt.sdk.WebView, not android.webkit.WebView. A view of another class
   * under the webView id fails the cast in bind.
   */
  @NonNull
  public final WebView webView;

  private ActivityMomentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backBtn, @NonNull ParamImageButton bottomAvatar,
      @NonNull ParamTextView clubName, @NonNull LinearLayoutCompat container,
      @NonNull TextView content, @NonNull RelativeLayout header, @NonNull ImageButton headerRightBtn,
      @NonNull MyGridView momentDetailGridview, @NonNull ParamImageButton navAvatar,
      @NonNull RecyclerView rv, @NonNull ParamButton showCommentBtn,
      @NonNull TextureView textureView, @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomAvatar = bottomAvatar;
    this.clubName = clubName;
    this.container = container;
    this.content = content;
    this.header = header;
    this.headerRightBtn = headerRightBtn;
    this.momentDetailGridview = momentDetailGridview;
    this.navAvatar = navAvatar;
    this.rv = rv;
    this.showCommentBtn = showCommentBtn;
    this.textureView = textureView;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_moment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves it on the missing view. For example,
    // if everything up to header is found but headerRightBtn is missing, moment_detail_gridview
    // and the later ids are never searched and the exception names headerRightBtn.
    missingId: {
      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomAvatar;
      ParamImageButton bottomAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAvatar == null) {
        break missingId;
      }

      id = R.id.clubName;
      ParamTextView clubName = ViewBindings.findChildViewById(rootView, id);
      if (clubName == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerRightBtn;
      ImageButton headerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      id = R.id.moment_detail_gridview;
      MyGridView momentDetailGridview = ViewBindings.findChildViewById(rootView, id);
      if (momentDetailGridview == null) {
        break missingId;
      }

      id = R.id.navAvatar;
      ParamImageButton navAvatar = ViewBindings.findChildViewById(rootView, id);
      if (navAvatar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.showCommentBtn;
      ParamButton showCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (showCommentBtn == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top view must be a RelativeLayout or this
      // throws ClassCastException.
      return new ActivityMomentDetailBinding((RelativeLayout) rootView, backBtn, bottomAvatar,
          clubName, container, content, header, headerRightBtn, momentDetailGridview, navAvatar, rv,
          showCommentBtn, textureView, title, webView);
    }
    // Converts the id left by the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
