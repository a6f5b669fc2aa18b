/*
 * Binds the activity_artical_web_view layout to a progress bar, a title bar and an X5WebView so an
 * activity can drive all three through final fields. inflate produces the view tree, bind resolves
 * each id once in a fixed order, and the private constructor stores the results; an absent view
 * makes bind throw instead of leaving a field null.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.webview.X5WebView;

public final class ActivityArticalWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final X5WebView x5WebView;

  private ActivityArticalWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar myProgressBar, @NonNull TitlebarView titleBar,
      @NonNull X5WebView x5WebView) {
    this.rootView = rootView;
    this.myProgressBar = myProgressBar;
    this.titleBar = titleBar;
    this.x5WebView = x5WebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticalWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticalWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects; when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_artical_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticalWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the view just found missing; for instance, without the progress
    // bar, id is R.id.myProgressBar and neither later view is looked up.
    missingId: {
      id = R.id.myProgressBar;
      ProgressBar myProgressBar = rootView.findViewById(id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.x5WebView;
      X5WebView x5WebView = rootView.findViewById(id);
      if (x5WebView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, as getRoot promises.
      return new ActivityArticalWebViewBinding((LinearLayout) rootView, myProgressBar, titleBar,
          x5WebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
