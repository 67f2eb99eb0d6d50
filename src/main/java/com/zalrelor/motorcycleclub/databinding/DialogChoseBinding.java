/*
 * Binds the dialog_chose layout, which holds an input field with its container, several text views
 * and two buttons, to final typed fields under a LinearLayoutCompat root. inflate creates the view
 * tree and hands its root to bind, and bind alone wraps a tree built elsewhere. bind looks up
 * eight children by id in field order and throws on the first one missing, so a returned binding
 * never holds a null field.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class DialogChoseBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final EditText dialogChoseInput;

    /**
     * A LinearLayoutCompat found by id among the root's descendants, distinct from rootView even
     * though both have the same type.
     */
    @NonNull
    public final LinearLayoutCompat dialogChoseInputLL;

    @NonNull
    public final TextView dialogChoseName;

    @NonNull
    public final TextView dialogChoseNicknameLength;

    @NonNull
    public final TextView dialogChoseTitle;

    @NonNull
    public final Button dialogIscancelBack;

    @NonNull
    public final TextView dialogIscancelContent;

    @NonNull
    public final Button dialogIscancelYes;

    /**
     * The constructor only stores references; every check that the views exist happens in bind
     * before it is called.
     */
    private DialogChoseBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull EditText dialogChoseInput, @NonNull LinearLayoutCompat dialogChoseInputLL,
            @NonNull TextView dialogChoseName, @NonNull TextView dialogChoseNicknameLength,
            @NonNull TextView dialogChoseTitle, @NonNull Button dialogIscancelBack,
            @NonNull TextView dialogIscancelContent, @NonNull Button dialogIscancelYes) {
        this.rootView = rootView;
        this.dialogChoseInput = dialogChoseInput;
        this.dialogChoseInputLL = dialogChoseInputLL;
        this.dialogChoseName = dialogChoseName;
        this.dialogChoseNicknameLength = dialogChoseNicknameLength;
        this.dialogChoseTitle = dialogChoseTitle;
        this.dialogIscancelBack = dialogIscancelBack;
        this.dialogIscancelContent = dialogIscancelContent;
        this.dialogIscancelYes = dialogIscancelYes;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChoseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against a container, so
        // the caller sets or adds the view afterwards.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChoseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout parameters while attach is off, so addView below is the
        // single attach step, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_chose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChoseBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // The input is searched before its container, so a layout lacking both reports
            // dialog_chose_input.
            id = R.id.dialog_chose_input;
            // A view with this id that is not an EditText throws ClassCastException at this
            // assignment instead of the missing-view exception.
            EditText dialogChoseInput = ViewBindings.findChildViewById(rootView, id);
            if (dialogChoseInput == null) {
                break missingId;
            }

            id = R.id.dialog_chose_inputLL;
            LinearLayoutCompat dialogChoseInputLL = ViewBindings.findChildViewById(rootView, id);
            if (dialogChoseInputLL == null) {
                break missingId;
            }

            id = R.id.dialog_chose_name;
            TextView dialogChoseName = ViewBindings.findChildViewById(rootView, id);
            if (dialogChoseName == null) {
                break missingId;
            }

            id = R.id.dialog_chose_nicknameLength;
            TextView dialogChoseNicknameLength = ViewBindings.findChildViewById(rootView, id);
            if (dialogChoseNicknameLength == null) {
                break missingId;
            }

            id = R.id.dialog_chose_title;
            TextView dialogChoseTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogChoseTitle == null) {
                break missingId;
            }

            id = R.id.dialog_iscancel_back;
            Button dialogIscancelBack = ViewBindings.findChildViewById(rootView, id);
            if (dialogIscancelBack == null) {
                break missingId;
            }

            id = R.id.dialog_iscancel_content;
            TextView dialogIscancelContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogIscancelContent == null) {
                break missingId;
            }

            id = R.id.dialog_iscancel_yes;
            Button dialogIscancelYes = ViewBindings.findChildViewById(rootView, id);
            if (dialogIscancelYes == null) {
                break missingId;
            }

            // All eight children were found; the last step casts the root, so a top view that is
            // not a LinearLayoutCompat fails only here.
            return new DialogChoseBinding((LinearLayoutCompat) rootView, dialogChoseInput,
                    dialogChoseInputLL, dialogChoseName, dialogChoseNicknameLength,
                    dialogChoseTitle, dialogIscancelBack, dialogIscancelContent, dialogIscancelYes);
        }
        // id holds the first missing id; for example a missing dialog_iscancel_yes yields a
        // message ending in id/dialog_iscancel_yes after the other seven were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
