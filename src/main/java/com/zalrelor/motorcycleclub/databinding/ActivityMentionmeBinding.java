/*
 * Binds the activity_mentionme layout, a LinearLayoutCompat root holding a SmartRefreshLayout, a
 * RecyclerView and a ParamTextView. Both inflate overloads inflate the layout and pass it to bind,
 * which resolves the three children by ID in a fixed order. bind returns a binding only when all
 * three are present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorcycleclub.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMentionmeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final ParamTextView tip;

    /**
     * Private, so bind is the only path to an instance and all three views are known to be
     * non-null.
     */
    private ActivityMentionmeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
            @NonNull ParamTextView tip) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tip = tip;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMentionmeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is inflated detached and not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMentionmeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns this layout's root; addView attaches it
        // afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mentionme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMentionmeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order is refreshLayout, rv, tip; if all three were missing, the break after the
            // first lookup reports refreshLayout.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tip;
            ParamTextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
            return new ActivityMentionmeBinding((LinearLayoutCompat) rootView, refreshLayout, rv,
                    tip);
        }
        // The resource name, for example com.zalrelor.motorcycleclub:id/tip, goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no binding with a null field is ever returned to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
