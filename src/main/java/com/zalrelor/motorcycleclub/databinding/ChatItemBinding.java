/*
 * Gives typed, non-null access to the views of the chat_item row layout. inflate builds the view
 * tree from R.layout.chat_item, attaches it to a parent only when asked, and passes the root to
 * bind. bind looks up eleven child views by id in a fixed order and constructs the holder only
 * when all of them are present; otherwise it throws, naming the first absent id. The root stays
 * private behind getRoot, while the children are final public fields that never change once bind
 * returns.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorcycleclub.R;

public final class ChatItemBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the root to this type; a layout whose top-level
   * view is anything else fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParamImageButton avatar;

  @NonNull
  public final LinearLayoutCompat chat1;

  @NonNull
  public final LinearLayoutCompat chat2;

  @NonNull
  public final ParamTextView content;

  @NonNull
  public final ParamImageButton image;

  @NonNull
  public final ParamImageButton myavatar;

  @NonNull
  public final ParamTextView mycontent;

  @NonNull
  public final ParamImageButton myimage;

  @NonNull
  public final TextView mynickname;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView time;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ChatItemBinding(@NonNull RelativeLayout rootView, @NonNull ParamImageButton avatar,
      @NonNull LinearLayoutCompat chat1, @NonNull LinearLayoutCompat chat2,
      @NonNull ParamTextView content, @NonNull ParamImageButton image,
      @NonNull ParamImageButton myavatar, @NonNull ParamTextView mycontent,
      @NonNull ParamImageButton myimage, @NonNull TextView mynickname, @NonNull TextView nickname,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chat1 = chat1;
    this.chat2 = chat2;
    this.content = content;
    this.image = image;
    this.myavatar = myavatar;
    this.mycontent = mycontent;
    this.myimage = myimage;
    this.mynickname = mynickname;
    this.nickname = nickname;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied against any container,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters suited to it. false stops the
    // inflater from attaching, and attaching is done separately below. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the error message uses.
    int id;
    // Each lookup leaves this block on its first failure, so later ids are never searched.
    // Example: if avatar and chat1 are found but chat2 is not, id equals R.id.chat2 at the break
    // and the exception names chat2.
    missingId: {
      id = R.id.avatar;
      ParamImageButton avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chat1;
      LinearLayoutCompat chat1 = ViewBindings.findChildViewById(rootView, id);
      if (chat1 == null) {
        break missingId;
      }

      id = R.id.chat2;
      LinearLayoutCompat chat2 = ViewBindings.findChildViewById(rootView, id);
      if (chat2 == null) {
        break missingId;
      }

      id = R.id.content;
      ParamTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      ParamImageButton image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.myavatar;
      ParamImageButton myavatar = ViewBindings.findChildViewById(rootView, id);
      if (myavatar == null) {
        break missingId;
      }

      id = R.id.mycontent;
      ParamTextView mycontent = ViewBindings.findChildViewById(rootView, id);
      if (mycontent == null) {
        break missingId;
      }

      id = R.id.myimage;
      ParamImageButton myimage = ViewBindings.findChildViewById(rootView, id);
      if (myimage == null) {
        break missingId;
      }

      id = R.id.mynickname;
      TextView mynickname = ViewBindings.findChildViewById(rootView, id);
      if (mynickname == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ChatItemBinding((RelativeLayout) rootView, avatar, chat1, chat2, content, image,
          myavatar, mycontent, myimage, mynickname, nickname, time);
    }
    // getResourceName gives the package:type/name form of the id, so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
