/*
 * Binds the dialog_location layout to final typed fields: two WheelPicker wheels from the
 * aigestudio wheelpicker library, two buttons and two text views under a LinearLayoutCompat root.
 * inflate creates the tree and passes its root to bind, and bind alone wraps a tree built
 * elsewhere. bind finds the six children by id in field order and throws naming the first one
 * absent, so no field of a returned binding is null.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.zalrelor.motorcycleclub.R;

public final class DialogLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Typed as WheelPicker, so the view with this id must be that class or a subclass; any other
     * class throws ClassCastException in bind.
     */
    @NonNull
    public final WheelPicker dialogLocationArea;

    @NonNull
    public final Button dialogLocationBack;

    @NonNull
    public final WheelPicker dialogLocationCity;

    @NonNull
    public final TextView dialogLocationCurrDisplay;

    @NonNull
    public final Button dialogLocationEnter;

    @NonNull
    public final TextView dialogLocationUseCurr;

    private DialogLocationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull WheelPicker dialogLocationArea, @NonNull Button dialogLocationBack,
            @NonNull WheelPicker dialogLocationCity, @NonNull TextView dialogLocationCurrDisplay,
            @NonNull Button dialogLocationEnter, @NonNull TextView dialogLocationUseCurr) {
        this.rootView = rootView;
        this.dialogLocationArea = dialogLocationArea;
        this.dialogLocationBack = dialogLocationBack;
        this.dialogLocationCity = dialogLocationCity;
        this.dialogLocationCurrDisplay = dialogLocationCurrDisplay;
        this.dialogLocationEnter = dialogLocationEnter;
        this.dialogLocationUseCurr = dialogLocationUseCurr;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout attributes are not resolved against a
        // container and the caller must attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters with attach off; the single attach is the addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLocationBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        missingId: {
            // Lookups go area, back, city, curr_display, enter, use_curr; if the city wheel and
            // the enter button are both missing, only city is reported.
            id = R.id.dialog_location_area;
            WheelPicker dialogLocationArea = ViewBindings.findChildViewById(rootView, id);
            if (dialogLocationArea == null) {
                break missingId;
            }

            id = R.id.dialog_location_back;
            Button dialogLocationBack = ViewBindings.findChildViewById(rootView, id);
            if (dialogLocationBack == null) {
                break missingId;
            }

            id = R.id.dialog_location_city;
            WheelPicker dialogLocationCity = ViewBindings.findChildViewById(rootView, id);
            if (dialogLocationCity == null) {
                break missingId;
            }

            id = R.id.dialog_location_curr_display;
            TextView dialogLocationCurrDisplay = ViewBindings.findChildViewById(rootView, id);
            if (dialogLocationCurrDisplay == null) {
                break missingId;
            }

            id = R.id.dialog_location_enter;
            Button dialogLocationEnter = ViewBindings.findChildViewById(rootView, id);
            if (dialogLocationEnter == null) {
                break missingId;
            }

            id = R.id.dialog_location_use_curr;
            TextView dialogLocationUseCurr = ViewBindings.findChildViewById(rootView, id);
            if (dialogLocationUseCurr == null) {
                break missingId;
            }

            // All six children were found; only then is the root cast to LinearLayoutCompat, which
            // throws ClassCastException for any other top view type.
            return new DialogLocationBinding((LinearLayoutCompat) rootView, dialogLocationArea,
                    dialogLocationBack, dialogLocationCity, dialogLocationCurrDisplay,
                    dialogLocationEnter, dialogLocationUseCurr);
        }
        // getResourceName gives the package:type/entry form, so a missing use_curr text yields a
        // message ending in id/dialog_location_use_curr.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
