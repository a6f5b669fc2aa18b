/*
 * Holds typed references to the documentation search screen's root LinearLayout and its four child
 * views: a RecyclerView, a TitlebarView and two TextViews. Callers either call inflate, which
 * hands the new root straight to bind, or pass an already inflated root to bind themselves. bind
 * looks up each view by id in a fixed order. Only when all are found does it call the private
 * constructor, so every public field on an instance is non-null.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

/**
 * View binding for activity_documentation_search (文献检索条件).
 */
public final class ActivityDocumentationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  private ActivityDocumentationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull TitlebarView titleBar, @NonNull TextView tvQuery,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so bind always receives the layout's own root. When attachToParent is
    // true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_documentation_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentationSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityDocumentationSearchBinding((LinearLayout) rootView, rv, titleBar, tvQuery,
          tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
