/*
 * Binds the dialog_gender layout's radio group and two radio buttons to final fields under a
 * LinearLayoutCompat root. inflate creates the tree and passes it to bind, which finds all three
 * by id in the order female, group, male and throws naming the first one absent. Each view is
 * found separately from the root, so the binding itself does not tie the buttons to the group.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class DialogGenderBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RadioButton dialogGenderFemale;

    @NonNull
    public final RadioGroup dialogGenderGroup;

    @NonNull
    public final RadioButton dialogGenderMale;

    private DialogGenderBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RadioButton dialogGenderFemale, @NonNull RadioGroup dialogGenderGroup,
            @NonNull RadioButton dialogGenderMale) {
        this.rootView = rootView;
        this.dialogGenderFemale = dialogGenderFemale;
        this.dialogGenderGroup = dialogGenderGroup;
        this.dialogGenderMale = dialogGenderMale;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout parameters with attach off; addView then attaches once and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGenderBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // Female is looked up first, so a layout missing all three views reports
            // dialog_gender_female.
            id = R.id.dialog_gender_female;
            RadioButton dialogGenderFemale = ViewBindings.findChildViewById(rootView, id);
            if (dialogGenderFemale == null) {
                break missingId;
            }

            id = R.id.dialog_gender_group;
            // The lookup searches the subtrees below the root, so the group is found wherever it
            // sits in the tree, not only as a direct child.
            RadioGroup dialogGenderGroup = ViewBindings.findChildViewById(rootView, id);
            if (dialogGenderGroup == null) {
                break missingId;
            }

            id = R.id.dialog_gender_male;
            RadioButton dialogGenderMale = ViewBindings.findChildViewById(rootView, id);
            if (dialogGenderMale == null) {
                break missingId;
            }

            // All three were found; the root cast throws ClassCastException if the top view is not
            // a LinearLayoutCompat.
            return new DialogGenderBinding((LinearLayoutCompat) rootView, dialogGenderFemale,
                    dialogGenderGroup, dialogGenderMale);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
