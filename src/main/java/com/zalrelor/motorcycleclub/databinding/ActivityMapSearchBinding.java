/*
 * Binds the activity_map_search layout, whose root is a LinearLayoutCompat holding two
 * ParamImageButtons, a RecyclerView and an EditText. Both inflate overloads inflate the layout and
 * pass it to bind, which finds those four children by ID and also stores the root a second time as
 * the container field. A missing child ends bind with a NullPointerException naming the first
 * absent ID.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;

public final class ActivityMapSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ParamImageButton backBtn;
    @NonNull
    public final ParamImageButton clearBtn;
    /**
     * container is the same object as rootView; bind fills both from the one view it is given.
     */
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final EditText searchInput;

    private ActivityMapSearchBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ParamImageButton backBtn, @NonNull ParamImageButton clearBtn,
            @NonNull LinearLayoutCompat container, @NonNull RecyclerView rv,
            @NonNull EditText searchInput) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.clearBtn = clearBtn;
        this.container = container;
        this.rv = rv;
        this.searchInput = searchInput;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the root's layout params
        // unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns this layout's root rather than the parent; when attachToParent is
        // true, parent must be non-null for the addView step.
        View root = inflater.inflate(R.layout.activity_map_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each search so the exception after the block names the child that
            // failed, with backBtn checked first.
            id = R.id.backBtn;
            ParamImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.clearBtn;
            ParamImageButton clearBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearBtn == null) {
                break missingId;
            }

            // container is not searched for: findChildViewById only looks beneath rootView, so the
            // root is taken by cast instead, with no null check and no change to id, and a root
            // that is not a LinearLayoutCompat throws ClassCastException here.
            LinearLayoutCompat container = (LinearLayoutCompat) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            // rootView is cast again for the private root field, so both it and container refer to
            // the view passed in.
            return new ActivityMapSearchBinding((LinearLayoutCompat) rootView, backBtn, clearBtn,
                    container, rv, searchInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
