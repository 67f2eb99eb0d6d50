/*
 * Gives typed access to the seven child views of the common_bottom_comment layout under a
 * RelativeLayout root: four TextView views, two ImageView icons and one ParamImageButton. inflate
 * builds the tree from R.layout.common_bottom_comment, attaches it to a parent only on request,
 * and hands the root to bind. bind searches each snake_case id in a fixed order, stops at the
 * first one not found and throws naming it. Otherwise it passes the seven views to the private
 * constructor, whose final fields then stay fixed.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

public final class CommonBottomCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is the camelCase form of the snake_case id that bind searches for; for example,
   * common_bottom_comment_comment_num maps to commonBottomCommentCommentNum.
   */
  @NonNull
  public final TextView commonBottomCommentCommentNum;

  /**
   * The comment and location icons are plain ImageView, while the like icon is a ParamImageButton;
   * only the field types tell them apart.
   */
  @NonNull
  public final ImageView commonBottomCommentIconComment;

  @NonNull
  public final ParamImageButton commonBottomCommentIconLike;

  @NonNull
  public final ImageView commonBottomCommentIconLocation;

  /**
   * Typed as TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView commonBottomCommentInput;

  @NonNull
  public final TextView commonBottomCommentLikeNum;

  @NonNull
  public final TextView commonBottomCommentLocation;

  private CommonBottomCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commonBottomCommentCommentNum,
      @NonNull ImageView commonBottomCommentIconComment,
      @NonNull ParamImageButton commonBottomCommentIconLike,
      @NonNull ImageView commonBottomCommentIconLocation,
      @NonNull TextView commonBottomCommentInput, @NonNull TextView commonBottomCommentLikeNum,
      @NonNull TextView commonBottomCommentLocation) {
    this.rootView = rootView;
    this.commonBottomCommentCommentNum = commonBottomCommentCommentNum;
    this.commonBottomCommentIconComment = commonBottomCommentIconComment;
    this.commonBottomCommentIconLike = commonBottomCommentIconLike;
    this.commonBottomCommentIconLocation = commonBottomCommentIconLocation;
    this.commonBottomCommentInput = commonBottomCommentInput;
    this.commonBottomCommentLikeNum = commonBottomCommentLikeNum;
    this.commonBottomCommentLocation = commonBottomCommentLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachment happens only through the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_bottom_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomCommentBinding bind(@NonNull View rootView) {
    // The id last searched for; after a break it names the absent view for the error message.
    int id;
    missingId: {
      // Example: if common_bottom_comment_comment_num, _icon_comment and _icon_like are found but
      // _icon_location is not, id holds R.id.common_bottom_comment_icon_location at the break. The
      // input, like_num and location lookups then never run.
      id = R.id.common_bottom_comment_comment_num;
      TextView commonBottomCommentCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomCommentCommentNum == null) {
        break missingId;
      }

      id = R.id.common_bottom_comment_icon_comment;
      ImageView commonBottomCommentIconComment = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomCommentIconComment == null) {
        break missingId;
      }

      id = R.id.common_bottom_comment_icon_like;
      ParamImageButton commonBottomCommentIconLike = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomCommentIconLike == null) {
        break missingId;
      }

      id = R.id.common_bottom_comment_icon_location;
      ImageView commonBottomCommentIconLocation = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomCommentIconLocation == null) {
        break missingId;
      }

      id = R.id.common_bottom_comment_input;
      TextView commonBottomCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomCommentInput == null) {
        break missingId;
      }

      id = R.id.common_bottom_comment_like_num;
      TextView commonBottomCommentLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomCommentLikeNum == null) {
        break missingId;
      }

      id = R.id.common_bottom_comment_location;
      TextView commonBottomCommentLocation = ViewBindings.findChildViewById(rootView, id);
      if (commonBottomCommentLocation == null) {
        break missingId;
      }

      // Reached only after all seven lookups; the RelativeLayout cast is the last step that can
      // fail.
      return new CommonBottomCommentBinding((RelativeLayout) rootView, commonBottomCommentCommentNum,
          commonBottomCommentIconComment, commonBottomCommentIconLike,
          commonBottomCommentIconLocation, commonBottomCommentInput, commonBottomCommentLikeNum,
          commonBottomCommentLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
