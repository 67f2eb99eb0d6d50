/*
 * Gives typed access to the views of the activity_basewebview layout: a LinearLayout root holding
 * two ImageViews, a TextView and an X5WebView. Either inflate overload builds the layout and hands
 * it to bind. bind finds every child by ID before it builds anything, so an instance only exists
 * once all four public fields are set.
 */
package com.zalrelor.motorcycleclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrelor.motorclub.components.X5WebView;
import com.zalrelor.motorcycleclub.R;

public final class ActivityBasewebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final X5WebView webview;

  private ActivityBasewebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView goBack,
      @NonNull ImageView refresh, @NonNull TextView title, @NonNull X5WebView webview) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.refresh = refresh;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasewebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasewebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so a given parent only supplies layout parameters. Adding
    // to the parent happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_basewebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasewebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found; if refresh is absent, id is R.id.refresh and webview is never searched.
    missingId: {
      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      X5WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityBasewebviewBinding((LinearLayout) rootView, goBack, refresh, title,
          webview);
    }
    // Turns that ID into its resource name so the message names the missing view rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
