/*
 * Wraps one inflated item_show_img layout and keeps typed references to its two ImageViews and one
 * TextView under a RelativeLayout root, so callers avoid repeated lookups. Both inflate overloads
 * end in bind. The constructor is private, so bind is the only place an instance is built. bind
 * looks up each child by id and throws if any is absent, so a returned binding has all three
 * fields non-null.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * View binding for item_show_img, one picked image with its delete mark.
 */
public final class ItemShowImgBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to RelativeLayout, so
   * a root of another class fails there with a ClassCastException once the three lookups have
   * passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvShowHome;

  private ItemShowImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivShow, @NonNull TextView tvShowHome) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivShow = ivShow;
    this.tvShowHome = tvShowHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the view is added below by hand. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_show_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowImgBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_show_home;
      TextView tvShowHome = rootView.findViewById(id);
      if (tvShowHome == null) {
        break missingId;
      }

      return new ItemShowImgBinding((RelativeLayout) rootView, ivClose, ivShow, tvShowHome);
    }
    // Reached only through a break, while id still holds the first lookup that returned null. For
    // example, if iv_close is found but iv_show is absent, the message names iv_show and
    // tv_show_home is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
