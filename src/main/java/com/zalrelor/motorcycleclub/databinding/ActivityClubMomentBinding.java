/*
 * Binds the club moment layout, giving direct access to an add button, a SmartRefreshLayout and a
 * RecyclerView below a RelativeLayout root. Every instance is created through bind, which is
 * reached from either inflate overload or called on an existing tree. bind checks addBtn,
 * refreshLayout and rv in that order, and builds the instance only when all three are present.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityClubMomentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Resolved as ParamImageButton, so a plain ImageButton with this id would fail the assignment
     * in bind with ClassCastException.
     */
    @NonNull
    public final ParamImageButton addBtn;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    /**
     * Private, so callers cannot build an instance that skipped bind's checks.
     */
    private ActivityClubMomentBinding(@NonNull RelativeLayout rootView,
            @NonNull ParamImageButton addBtn, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClubMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClubMomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to derive LayoutParams. Attaching is separate so that the
        // returned root is the inflated view, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_club_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClubMomentBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks to the throw with id set to that view's id. For example, a layout
        // without rv reports rv after addBtn and refreshLayout succeed.
        missingId: {
            id = R.id.addBtn;
            ParamImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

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

            // Fails with ClassCastException if the root is not a RelativeLayout.
            return new ActivityClubMomentBinding((RelativeLayout) rootView, addBtn, refreshLayout,
                    rv);
        }
        // getResourceName turns the id into package:type/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
