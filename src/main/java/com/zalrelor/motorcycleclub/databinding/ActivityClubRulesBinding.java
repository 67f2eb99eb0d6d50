/*
 * Binds the club rules layout, whose root is a LinearLayoutCompat holding a TextView with the
 * rules id. inflate inflates R.layout.activity_club_rules and passes it to bind. bind requires
 * only that one child and otherwise throws, naming its id.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivityClubRulesBinding implements ViewBinding {
    /**
     * The same object as container; kept private and returned by getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final TextView rules;

    /**
     * Only bind calls this, and it passes the same view as both rootView and container.
     */
    private ActivityClubRulesBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat container, @NonNull TextView rules) {
        this.rootView = rootView;
        this.container = container;
        this.rules = rules;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClubRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClubRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_club_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClubRulesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // container is the root itself, cast before any lookup. A root of another type throws
            // ClassCastException here, before the rules check runs.
            LinearLayoutCompat container = (LinearLayoutCompat) rootView;

            // rules is the only required child, so it is the only id the failure path below can
            // ever report.
            id = R.id.rules;
            TextView rules = ViewBindings.findChildViewById(rootView, id);
            if (rules == null) {
                break missingId;
            }

            return new ActivityClubRulesBinding((LinearLayoutCompat) rootView, container, rules);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
