/*
 * Binds the club invite screen by resolving eleven child views of its RelativeLayout root. These
 * are an invite button, a mask background, five menu buttons, a pager, a tab layout, a recent list
 * and a search box. Either inflate overload builds the tree from R.layout.activity_club_invite and
 * passes it to bind. bind runs a sequence of lookups that must all succeed before the private
 * constructor runs. Every public field of a returned instance is therefore non-null. A layout
 * missing any of these ids fails in bind with a NullPointerException that names the first missing
 * one in lookup order.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalrelor.motorcycleclub.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityClubInviteBinding implements ViewBinding {
    /**
     * Kept private; callers reach the root through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button inviteBtn;

    /**
     * Unlike the container fields in the other bindings, maskBg is a separate RelativeLayout found
     * by id under the root, not the root itself.
     */
    @NonNull
    public final RelativeLayout maskBg;

    @NonNull
    public final Button menuAddBtn;

    @NonNull
    public final Button menuCreateClubBtn;

    @NonNull
    public final Button menuCreateGroupBtn;

    @NonNull
    public final Button menuRecruitBtn;

    @NonNull
    public final Button menuScanBtn;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final RecyclerView recentRv;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final TabLayout tab;

    /**
     * Only bind calls this, after null-checking every view.
     */
    private ActivityClubInviteBinding(@NonNull RelativeLayout rootView, @NonNull Button inviteBtn,
            @NonNull RelativeLayout maskBg, @NonNull Button menuAddBtn,
            @NonNull Button menuCreateClubBtn, @NonNull Button menuCreateGroupBtn,
            @NonNull Button menuRecruitBtn, @NonNull Button menuScanBtn, @NonNull ViewPager pager,
            @NonNull RecyclerView recentRv, @NonNull EditText searchEditText,
            @NonNull TabLayout tab) {
        this.rootView = rootView;
        this.inviteBtn = inviteBtn;
        this.maskBg = maskBg;
        this.menuAddBtn = menuAddBtn;
        this.menuCreateClubBtn = menuCreateClubBtn;
        this.menuCreateGroupBtn = menuCreateGroupBtn;
        this.menuRecruitBtn = menuRecruitBtn;
        this.menuScanBtn = menuScanBtn;
        this.pager = pager;
        this.recentRv = recentRv;
        this.searchEditText = searchEditText;
        this.tab = tab;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClubInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller must place
        // getRoot() in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClubInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached: a given parent only shapes the LayoutParams, and addView below does
        // the attaching, so passing true with a null parent fails there.
        View root = inflater.inflate(R.layout.activity_club_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClubInviteBinding bind(@NonNull View rootView) {
        // Records the id being looked up so the failure path below can name it.
        int id;
        // The labelled block lets each null check jump straight to the throw with id still set.
        // For example, a layout lacking both menuScanBtn and tab reports menuScanBtn, which is
        // looked up first.
        missingId: {
            id = R.id.inviteBtn;
            // A view with this id must sit somewhere under rootView and be a Button or subclass,
            // or the assignment throws ClassCastException.
            Button inviteBtn = ViewBindings.findChildViewById(rootView, id);
            if (inviteBtn == null) {
                break missingId;
            }

            id = R.id.maskBg;
            RelativeLayout maskBg = ViewBindings.findChildViewById(rootView, id);
            if (maskBg == null) {
                break missingId;
            }

            id = R.id.menuAddBtn;
            Button menuAddBtn = ViewBindings.findChildViewById(rootView, id);
            if (menuAddBtn == null) {
                break missingId;
            }

            id = R.id.menuCreateClubBtn;
            Button menuCreateClubBtn = ViewBindings.findChildViewById(rootView, id);
            if (menuCreateClubBtn == null) {
                break missingId;
            }

            id = R.id.menuCreateGroupBtn;
            Button menuCreateGroupBtn = ViewBindings.findChildViewById(rootView, id);
            if (menuCreateGroupBtn == null) {
                break missingId;
            }

            id = R.id.menuRecruitBtn;
            Button menuRecruitBtn = ViewBindings.findChildViewById(rootView, id);
            if (menuRecruitBtn == null) {
                break missingId;
            }

            id = R.id.menuScanBtn;
            Button menuScanBtn = ViewBindings.findChildViewById(rootView, id);
            if (menuScanBtn == null) {
                break missingId;
            }

            id = R.id.pager;
            // ViewPager and TabLayout are looked up independently; nothing in this binding links
            // them.
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.recentRv;
            RecyclerView recentRv = ViewBindings.findChildViewById(rootView, id);
            if (recentRv == null) {
                break missingId;
            }

            id = R.id.searchEditText;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            // Because rootView is cast here, a tree whose root is not a RelativeLayout can pass
            // every lookup and still fail with ClassCastException.
            return new ActivityClubInviteBinding((RelativeLayout) rootView, inviteBtn, maskBg,
                    menuAddBtn, menuCreateClubBtn, menuCreateGroupBtn, menuRecruitBtn, menuScanBtn,
                    pager, recentRv, searchEditText, tab);
        }
        // getResourceName yields the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
