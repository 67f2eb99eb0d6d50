/*
 * Wraps the chat screen layout and exposes its child views as final fields, so callers skip
 * repeated id lookups. Either inflate overload builds the view tree from R.layout.activity_chat
 * and hands it to bind. bind can also be called directly on a tree that was inflated elsewhere.
 * bind resolves every required child by id and calls the private constructor only after all of
 * them are found. A returned instance therefore holds non-null references to eleven children plus
 * container, which is the root itself. If any id is absent, bind throws instead of returning a
 * partial binding.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.AudioRecordButton;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorcycleclub.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChatBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; the public container field points at the same
     * object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ParamImageButton albumBtn;

    @NonNull
    public final ParamImageButton cameraBtn;

    @NonNull
    public final RecyclerView chatRv;

    /**
     * Not looked up by id: bind fills it by casting the root, so for every instance container and
     * getRoot() are the same view.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ParamImageButton expandBtn;

    @NonNull
    public final LinearLayoutCompat extension;

    @NonNull
    public final EditText input;

    @NonNull
    public final ParamImageButton locationBtn;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatButton sendBtn;

    @NonNull
    public final ParamImageButton shiftBtn;

    @NonNull
    public final AudioRecordButton voice;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument; the constructor only stores references.
     */
    private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ParamImageButton albumBtn,
            @NonNull ParamImageButton cameraBtn, @NonNull RecyclerView chatRv,
            @NonNull RelativeLayout container, @NonNull ParamImageButton expandBtn,
            @NonNull LinearLayoutCompat extension, @NonNull EditText input,
            @NonNull ParamImageButton locationBtn, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull AppCompatButton sendBtn, @NonNull ParamImageButton shiftBtn,
            @NonNull AudioRecordButton voice) {
        this.rootView = rootView;
        this.albumBtn = albumBtn;
        this.cameraBtn = cameraBtn;
        this.chatRv = chatRv;
        this.container = container;
        this.expandBtn = expandBtn;
        this.extension = extension;
        this.input = input;
        this.locationBtn = locationBtn;
        this.refreshLayout = refreshLayout;
        this.sendBtn = sendBtn;
        this.shiftBtn = shiftBtn;
        this.voice = voice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must place getRoot() into a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand below lets a parent supply matching
        // LayoutParams for the root, while still returning the inflated root itself for bind.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that when the block is left early the throw
        // names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below, and reaching
        // the return means every lookup succeeded. Check order decides which id is reported: if
        // sendBtn and voice are both absent, the message names sendBtn because it is checked
        // first.
        missingId: {
            id = R.id.albumBtn;
            // findChildViewById searches below rootView, so a view with this id must be a
            // descendant of the root. Its class must also match the declared type, or the
            // assignment throws ClassCastException.
            ParamImageButton albumBtn = ViewBindings.findChildViewById(rootView, id);
            if (albumBtn == null) {
                break missingId;
            }

            id = R.id.cameraBtn;
            ParamImageButton cameraBtn = ViewBindings.findChildViewById(rootView, id);
            if (cameraBtn == null) {
                break missingId;
            }

            id = R.id.chatRv;
            RecyclerView chatRv = ViewBindings.findChildViewById(rootView, id);
            if (chatRv == null) {
                break missingId;
            }

            // The root itself fills container. This cast and the one at the return throw
            // ClassCastException if the tree's root is not a RelativeLayout.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.expandBtn;
            ParamImageButton expandBtn = ViewBindings.findChildViewById(rootView, id);
            if (expandBtn == null) {
                break missingId;
            }

            id = R.id.extension;
            LinearLayoutCompat extension = ViewBindings.findChildViewById(rootView, id);
            if (extension == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.locationBtn;
            ParamImageButton locationBtn = ViewBindings.findChildViewById(rootView, id);
            if (locationBtn == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.sendBtn;
            AppCompatButton sendBtn = ViewBindings.findChildViewById(rootView, id);
            if (sendBtn == null) {
                break missingId;
            }

            id = R.id.shiftBtn;
            ParamImageButton shiftBtn = ViewBindings.findChildViewById(rootView, id);
            if (shiftBtn == null) {
                break missingId;
            }

            id = R.id.voice;
            AudioRecordButton voice = ViewBindings.findChildViewById(rootView, id);
            if (voice == null) {
                break missingId;
            }

            return new ActivityChatBinding((RelativeLayout) rootView, albumBtn, cameraBtn, chatRv,
                    container, expandBtn, extension, input, locationBtn, refreshLayout, sendBtn,
                    shiftBtn, voice);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form ending in
        // id/voice for example, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers never receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
