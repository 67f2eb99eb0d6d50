/*
 * Binds the code-login layout, exposing a captcha button and a phone EditText from under a
 * RelativeLayout root, plus the root itself as container. Either inflate overload builds
 * R.layout.activity_codelogin and delegates to bind. bind checks captchaBtn and then phone, and
 * throws naming whichever is missing first.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorcycleclub.R;

public final class ActivityCodeloginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button captchaBtn;

    /**
     * Filled from the root cast, not from an id lookup, so it equals getRoot().
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final EditText phone;

    /**
     * Reached only from bind, once captchaBtn and phone are known to be non-null.
     */
    private ActivityCodeloginBinding(@NonNull RelativeLayout rootView,
            @NonNull Button captchaBtn, @NonNull RelativeLayout container,
            @NonNull EditText phone) {
        this.rootView = rootView;
        this.captchaBtn = captchaBtn;
        this.container = container;
        this.phone = phone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCodeloginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCodeloginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; attachment happens below and needs a non-null
        // parent when requested.
        View root = inflater.inflate(R.layout.activity_codelogin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCodeloginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.captchaBtn;
            Button captchaBtn = ViewBindings.findChildViewById(rootView, id);
            if (captchaBtn == null) {
                break missingId;
            }

            // This cast sits between the two lookups. With a root that is not a RelativeLayout, a
            // missing captchaBtn still produces the NullPointerException first; only when
            // captchaBtn is found does the cast throw ClassCastException.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.phone;
            EditText phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            return new ActivityCodeloginBinding((RelativeLayout) rootView, captchaBtn, container,
                    phone);
        }
        // Maps the id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
