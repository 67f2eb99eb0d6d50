/*
 * Maps the conv_item layout onto final, typed fields, so code that fills a row can set its texts
 * and avatar without repeated id searches. inflate creates the tree and hands its root to bind,
 * and bind can also wrap a tree built elsewhere. bind checks seven children by id in a fixed order
 * and throws on the first absent one, and the root serves both as getRoot and as contentView.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamRelativeLayout;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorcycleclub.R;

public final class ConvItemBinding implements ViewBinding {
    @NonNull
    private final ParamRelativeLayout rootView;

    @NonNull
    public final ParamImageButton avatar;

    @NonNull
    public final LinearLayout chat1;

    @NonNull
    public final ParamTextView content;

    /**
     * The same object as rootView; bind assigns it from the root, so setting properties through
     * contentView changes the view that getRoot returns.
     */
    @NonNull
    public final ParamRelativeLayout contentView;

    @NonNull
    public final ParamTextView nickname;

    @NonNull
    public final TextView popNum1;

    @NonNull
    public final TextView popNum2;

    @NonNull
    public final TextView time;

    private ConvItemBinding(@NonNull ParamRelativeLayout rootView,
            @NonNull ParamImageButton avatar, @NonNull LinearLayout chat1,
            @NonNull ParamTextView content, @NonNull ParamRelativeLayout contentView,
            @NonNull ParamTextView nickname, @NonNull TextView popNum1, @NonNull TextView popNum2,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.chat1 = chat1;
        this.content = content;
        this.contentView = contentView;
        this.nickname = nickname;
        this.popNum1 = popNum1;
        this.popNum2 = popNum2;
        this.time = time;
    }

    @Override
    @NonNull
    public ParamRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConvItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConvItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters while attaching stays off; a true attachToParent
        // then adds the row once and requires a non-null parent.
        View root = inflater.inflate(R.layout.conv_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConvItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        // Lookups go avatar, chat1, content, nickname, popNum1, popNum2, time; if both chat1 and
        // time are absent, only chat1 is named.
        missingId: {
            id = R.id.avatar;
            ParamImageButton avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.chat1;
            LinearLayout chat1 = ViewBindings.findChildViewById(rootView, id);
            if (chat1 == null) {
                break missingId;
            }

            id = R.id.content;
            ParamTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // contentView needs no lookup and no null check: it is the root view, which the child
            // search does not return, cast to ParamRelativeLayout.
            ParamRelativeLayout contentView = (ParamRelativeLayout) rootView;

            id = R.id.nickname;
            ParamTextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.popNum1;
            TextView popNum1 = ViewBindings.findChildViewById(rootView, id);
            if (popNum1 == null) {
                break missingId;
            }

            id = R.id.popNum2;
            TextView popNum2 = ViewBindings.findChildViewById(rootView, id);
            if (popNum2 == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // rootView is cast to ParamRelativeLayout a second time here for the root field,
            // matching the cast for contentView above.
            return new ConvItemBinding((ParamRelativeLayout) rootView, avatar, chat1, content,
                    contentView, nickname, popNum1, popNum2, time);
        }
        // Names the first missing id; for example a missing popNum2 gives a message ending in
        // id/popNum2, and time is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
