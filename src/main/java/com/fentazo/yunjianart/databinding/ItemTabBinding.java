/*
 * Wraps one item_tab layout with typed references to an ImageView, two custom views from the
 * rWidget package, and the root RelativeLayout under a second name. inflate builds the views and
 * passes them to bind, which checks three child ids in order and throws on the first one that is
 * absent. The private constructor is reached only from bind.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.fentazo.yunjianart.view.rWidget.RView;

/**
 * View binding for item_tab, one tab of the horizontal tab list.
 */
public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivXing;

  /**
   * Same object as rootView. bind assigns it from the root itself instead of a lookup, so it can
   * never be the missing view when bind runs.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RTextView rtv;

  @NonNull
  public final RView view;

  private ItemTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivXing,
      @NonNull RelativeLayout rl, @NonNull RTextView rtv, @NonNull RView view) {
    this.rootView = rootView;
    this.ivXing = ivXing;
    this.rl = rl;
    this.rtv = rtv;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_xing;
      ImageView ivXing = rootView.findViewById(id);
      if (ivXing == null) {
        break missingId;
      }

      id = R.id.rtv;
      RTextView rtv = rootView.findViewById(id);
      if (rtv == null) {
        break missingId;
      }

      id = R.id.view;
      RView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // No lookup is done for rl because the root view fills that role. Only the three children
      // above can trigger the missing-id error.
      RelativeLayout rl = (RelativeLayout) rootView;
      return new ItemTabBinding((RelativeLayout) rootView, ivXing, rl, rtv, view);
    }
    // id holds the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
