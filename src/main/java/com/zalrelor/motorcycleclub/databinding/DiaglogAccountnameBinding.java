/*
 * Binds the two required children of the diaglog_accountname layout, a button and a text view, to
 * final fields under a LinearLayoutCompat root. inflate creates the tree and calls bind, which
 * finds both children by id or throws, naming the first one absent.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class DiaglogAccountnameBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final Button dialogAccountNameKnow;

    @NonNull
    public final TextView dialogAccountNameName;

    private DiaglogAccountnameBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull Button dialogAccountNameKnow, @NonNull TextView dialogAccountNameName) {
        this.rootView = rootView;
        this.dialogAccountNameKnow = dialogAccountNameKnow;
        this.dialogAccountNameName = dialogAccountNameName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DiaglogAccountnameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiaglogAccountnameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters; attaching happens once through addView, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.diaglog_accountname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiaglogAccountnameBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // The button is checked first, so if both children are missing the message names
            // dialog_accountName_know, not the text view.
            id = R.id.dialog_accountName_know;
            Button dialogAccountNameKnow = ViewBindings.findChildViewById(rootView, id);
            if (dialogAccountNameKnow == null) {
                break missingId;
            }

            id = R.id.dialog_accountName_name;
            TextView dialogAccountNameName = ViewBindings.findChildViewById(rootView, id);
            if (dialogAccountNameName == null) {
                break missingId;
            }

            // Both children were found; the root cast to LinearLayoutCompat throws
            // ClassCastException if the layout's top view has another type.
            return new DiaglogAccountnameBinding((LinearLayoutCompat) rootView, dialogAccountNameKnow,
                    dialogAccountNameName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
