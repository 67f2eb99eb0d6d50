/*
 * Gives typed access to the ten required child views of the common_userhead layout, held in final
 * fields that the private constructor sets once. The inflate overloads create the tree from the
 * layout and hand its root to bind, and bind alone can wrap a tree that already exists. bind
 * searches for each child by id in a fixed order and throws on the first one absent, so a returned
 * binding has every field filled and holds nothing but references to that one tree.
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

import com.zalrelor.motorclub.components.ParamButton;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorcycleclub.R;

public final class CommonUserheadBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageButton commonUserheadCollect;

    @NonNull
    public final LinearLayoutCompat commonUserheadContainer;

    @NonNull
    public final ParamButton commonUserheadFollow;

    @NonNull
    public final ImageView commonUserheadIcon;

    @NonNull
    public final ImageView commonUserheadIsCom;

    @NonNull
    public final ImageButton commonUserheadMore;

    @NonNull
    public final TextView commonUserheadMotor;

    @NonNull
    public final TextView commonUserheadNickname;

    @NonNull
    public final TextView commonUserheadViewed;

    /**
     * Typed as ParamTextView, so the view with id timeTv must be that class or a subclass;
     * otherwise the lookup's generic cast fails with ClassCastException.
     */
    @NonNull
    public final ParamTextView timeTv;

    private CommonUserheadBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageButton commonUserheadCollect,
            @NonNull LinearLayoutCompat commonUserheadContainer,
            @NonNull ParamButton commonUserheadFollow, @NonNull ImageView commonUserheadIcon,
            @NonNull ImageView commonUserheadIsCom, @NonNull ImageButton commonUserheadMore,
            @NonNull TextView commonUserheadMotor, @NonNull TextView commonUserheadNickname,
            @NonNull TextView commonUserheadViewed, @NonNull ParamTextView timeTv) {
        this.rootView = rootView;
        this.commonUserheadCollect = commonUserheadCollect;
        this.commonUserheadContainer = commonUserheadContainer;
        this.commonUserheadFollow = commonUserheadFollow;
        this.commonUserheadIcon = commonUserheadIcon;
        this.commonUserheadIsCom = commonUserheadIsCom;
        this.commonUserheadMore = commonUserheadMore;
        this.commonUserheadMotor = commonUserheadMotor;
        this.commonUserheadNickname = commonUserheadNickname;
        this.commonUserheadViewed = commonUserheadViewed;
        this.timeTv = timeTv;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonUserheadBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root's layout attributes are not resolved against a
        // container, so the caller attaches it later, for instance with setContentView or addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonUserheadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach off and then calling addView keeps one attach path; attachToParent
        // true needs a non-null parent, or addView cannot be called.
        View root = inflater.inflate(R.layout.common_userhead, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonUserheadBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // Lookups run in this order, from collect through timeTv, and the first miss ends the
            // block, so only one missing id is reported even when several are absent.
            id = R.id.common_userhead_collect;
            ImageButton commonUserheadCollect = ViewBindings.findChildViewById(rootView, id);
            if (commonUserheadCollect == null) {
                break missingId;
            }

            id = R.id.common_userhead_container;
            LinearLayoutCompat commonUserheadContainer = ViewBindings.findChildViewById(rootView, id);
            if (commonUserheadContainer == null) {
                break missingId;
            }

            id = R.id.common_userhead_follow;
            // A view with this id but of another class is not reported as missing: the
            // assignment's cast throws ClassCastException instead.
            ParamButton commonUserheadFollow = ViewBindings.findChildViewById(rootView, id);
            if (commonUserheadFollow == null) {
                break missingId;
            }

            id = R.id.common_userhead_icon;
            ImageView commonUserheadIcon = ViewBindings.findChildViewById(rootView, id);
            if (commonUserheadIcon == null) {
                break missingId;
            }

            id = R.id.common_userhead_isCom;
            ImageView commonUserheadIsCom = ViewBindings.findChildViewById(rootView, id);
            if (commonUserheadIsCom == null) {
                break missingId;
            }

            id = R.id.common_userhead_more;
            ImageButton commonUserheadMore = ViewBindings.findChildViewById(rootView, id);
            if (commonUserheadMore == null) {
                break missingId;
            }

            id = R.id.common_userhead_motor;
            TextView commonUserheadMotor = ViewBindings.findChildViewById(rootView, id);
            if (commonUserheadMotor == null) {
                break missingId;
            }

            id = R.id.common_userhead_nickname;
            TextView commonUserheadNickname = ViewBindings.findChildViewById(rootView, id);
            if (commonUserheadNickname == null) {
                break missingId;
            }

            id = R.id.common_userhead_viewed;
            TextView commonUserheadViewed = ViewBindings.findChildViewById(rootView, id);
            if (commonUserheadViewed == null) {
                break missingId;
            }

            id = R.id.timeTv;
            ParamTextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            // Every child was found; the root cast comes last, so a top view that is not a
            // LinearLayoutCompat fails here only after all ten lookups.
            return new CommonUserheadBinding((LinearLayoutCompat) rootView, commonUserheadCollect,
                    commonUserheadContainer, commonUserheadFollow, commonUserheadIcon,
                    commonUserheadIsCom, commonUserheadMore, commonUserheadMotor,
                    commonUserheadNickname, commonUserheadViewed, timeTv);
        }
        // getResourceName returns the full package:type/entry form, so a missing timeTv gives a
        // message ending in id/timeTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
