/*
 * Gives typed access to the tab_text layout: a root LinearLayout holding a TextView and a plain
 * View. inflate creates the layout unattached and adds it to the parent only when attachToParent
 * is true. It then delegates to bind, which finds both children by id or throws naming the one
 * that is missing.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * View binding for tab_text, one text tab with its underline.
 */
public final class TabTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  /**
   * Typed only as View, so it offers no widget-specific methods.
   */
  @NonNull
  public final View view;

  private TabTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tv, @NonNull View view) {
    this.rootView = rootView;
    this.tv = tv;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTextBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run tv then view, and id is reassigned before each one. A break therefore reports
    // exactly the id not found; a layout lacking the view id yields a message naming that id.
    missingId: {
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new TabTextBinding((LinearLayout) rootView, tv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
