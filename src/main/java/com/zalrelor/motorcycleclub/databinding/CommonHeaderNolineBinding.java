/*
 * Binds the views of the common_header_noline layout to typed, final fields, so a screen can reach
 * the back button, the right-hand button and the title without its own lookups. Both inflate
 * overloads build the view tree and pass its root to bind, which can also be called directly on a
 * tree inflated elsewhere. bind checks every required child and either returns a complete binding
 * or throws, so no field of a returned binding is null.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class CommonHeaderNolineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton backBtn;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final Button headerRightBtn;

    @NonNull
    public final TextView title;

    private CommonHeaderNolineBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backBtn, @NonNull RelativeLayout header, @NonNull Button headerRightBtn, @NonNull TextView title) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.header = header;
        this.headerRightBtn = headerRightBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonHeaderNolineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonHeaderNolineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters only, with attaching turned off, so the view
        // is added at most once, by addView below; with attachToParent true the parent must be
        // non-null.
        View root = inflater.inflate(R.layout.common_header_noline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonHeaderNolineBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            id = R.id.backBtn;
            ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            // header is the root view itself, cast rather than looked up, and is the same object
            // that getRoot returns; a root that is not a RelativeLayout throws ClassCastException
            // here.
            RelativeLayout header = (RelativeLayout) rootView;

            id = R.id.headerRightBtn;
            Button headerRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (headerRightBtn == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CommonHeaderNolineBinding((RelativeLayout) rootView, backBtn, header,
                    headerRightBtn, title);
        }
        // id still holds the first id that was not found: if backBtn exists but headerRightBtn
        // does not, the message names headerRightBtn and title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
