/*
 * Binds the club list layout, exposing an add button, a pager, a search field and a tab layout
 * found under a RelativeLayout root. Either inflate overload inflates R.layout.activity_club_list
 * and delegates to bind. bind returns an instance only after all four lookups succeed, and
 * otherwise throws naming the missing id.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrelor.motorclub.components.ParamEditText;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityClubListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ParamImageButton addBtn;

    @NonNull
    public final ViewPager pager;

    /**
     * Typed as ParamEditText, so the view with this id must be that class or a subclass; a plain
     * EditText would fail the assignment with ClassCastException.
     */
    @NonNull
    public final ParamEditText searchEditText;

    @NonNull
    public final TabLayout tab;

    /**
     * Private; bind is the only path that creates instances, and it runs after all four null
     * checks.
     */
    private ActivityClubListBinding(@NonNull RelativeLayout rootView,
            @NonNull ParamImageButton addBtn, @NonNull ViewPager pager,
            @NonNull ParamEditText searchEditText, @NonNull TabLayout tab) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.pager = pager;
        this.searchEditText = searchEditText;
        this.tab = tab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClubListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClubListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root receives matching LayoutParams. Attaching happens
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_club_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClubListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order addBtn, pager, searchEditText, tab. The first one that returns
        // null jumps past the return, with id still holding that view's id.
        missingId: {
            id = R.id.addBtn;
            ParamImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            ParamEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even after every
            // child was found.
            return new ActivityClubListBinding((RelativeLayout) rootView, addBtn, pager,
                    searchEditText, tab);
        }
        // Converts the int id into a readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
