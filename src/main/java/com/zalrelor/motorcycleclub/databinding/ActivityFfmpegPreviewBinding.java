/*
 * Binds the video-preview layout, whose root is a RelativeLayout, to typed fields. The fields are
 * two Buttons, a TextureView, an ImageView and two nested RelativeLayouts. inflate creates the
 * tree and delegates to bind. bind verifies the six children one after another before building the
 * instance, so a partly found layout never yields a binding.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivityFfmpegPreviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose override narrows the return type from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button playCancel;

  @NonNull
  public final Button playNext;

  @NonNull
  public final TextureView previewVideo;

  @NonNull
  public final RelativeLayout previewVideoParent;

  @NonNull
  public final ImageView previrePlay;

  @NonNull
  public final RelativeLayout recorderBottom;

  private ActivityFfmpegPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button playCancel, @NonNull Button playNext, @NonNull TextureView previewVideo,
      @NonNull RelativeLayout previewVideoParent, @NonNull ImageView previrePlay,
      @NonNull RelativeLayout recorderBottom) {
    this.rootView = rootView;
    this.playCancel = playCancel;
    this.playNext = playNext;
    this.previewVideo = previewVideo;
    this.previewVideoParent = previewVideoParent;
    this.previrePlay = previrePlay;
    this.recorderBottom = recorderBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFfmpegPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFfmpegPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ffmpeg_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFfmpegPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the error path below, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.play_cancel;
      Button playCancel = ViewBindings.findChildViewById(rootView, id);
      if (playCancel == null) {
        break missingId;
      }

      id = R.id.play_next;
      Button playNext = ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.preview_video;
      // The lookup's generic result is assigned to a TextureView, so a view with this id of
      // another class fails here with ClassCastException rather than at the null check.
      TextureView previewVideo = ViewBindings.findChildViewById(rootView, id);
      if (previewVideo == null) {
        break missingId;
      }

      id = R.id.preview_video_parent;
      RelativeLayout previewVideoParent = ViewBindings.findChildViewById(rootView, id);
      if (previewVideoParent == null) {
        break missingId;
      }

      id = R.id.previre_play;
      ImageView previrePlay = ViewBindings.findChildViewById(rootView, id);
      if (previrePlay == null) {
        break missingId;
      }

      id = R.id.recorder_bottom;
      RelativeLayout recorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (recorderBottom == null) {
        break missingId;
      }

      // The root passed in is cast, not looked up, since it is the tree's top view rather than one
      // of its children.
      return new ActivityFfmpegPreviewBinding((RelativeLayout) rootView, playCancel, playNext,
          previewVideo, previewVideoParent, previrePlay, recorderBottom);
    }
    // Thrown instead of returning null, so callers of bind never have to check the result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
