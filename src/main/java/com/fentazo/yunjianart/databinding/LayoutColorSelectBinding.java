/*
 * Binds layout_color_select, a LinearLayout root holding seven ImageViews whose ids are iv_circle_
 * followed by a color name. The inflate overloads build the view tree and pass it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind looks up the seven in alphabetical order of
 * color and returns a binding only when all are found. Otherwise it throws, naming the first
 * missing one.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * Holds view references only; it sets no listener, image or state on them.
 */
public final class LayoutColorSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircleBlue;

  @NonNull
  public final ImageView ivCircleGray;

  @NonNull
  public final ImageView ivCircleGreen;

  @NonNull
  public final ImageView ivCircleOrange;

  @NonNull
  public final ImageView ivCircleRed;

  @NonNull
  public final ImageView ivCircleViolet;

  @NonNull
  public final ImageView ivCircleYellow;

  /**
   * Reached only from bind after all seven lookups succeeded, so no field is ever null.
   */
  private LayoutColorSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircleBlue,
      @NonNull ImageView ivCircleGray, @NonNull ImageView ivCircleGreen,
      @NonNull ImageView ivCircleOrange, @NonNull ImageView ivCircleRed,
      @NonNull ImageView ivCircleViolet, @NonNull ImageView ivCircleYellow) {
    this.rootView = rootView;
    this.ivCircleBlue = ivCircleBlue;
    this.ivCircleGray = ivCircleGray;
    this.ivCircleGreen = ivCircleGreen;
    this.ivCircleOrange = ivCircleOrange;
    this.ivCircleRed = ivCircleRed;
    this.ivCircleViolet = ivCircleViolet;
    this.ivCircleYellow = ivCircleYellow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; attaching is left to addView below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorSelectBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource id below.
    int id;
    missingId: {
      // The order matters only for error reporting: when several ids are absent, the first one in
      // this sequence is the one named.
      id = R.id.iv_circle_blue;
      ImageView ivCircleBlue = rootView.findViewById(id);
      if (ivCircleBlue == null) {
        break missingId;
      }

      id = R.id.iv_circle_gray;
      ImageView ivCircleGray = rootView.findViewById(id);
      if (ivCircleGray == null) {
        break missingId;
      }

      id = R.id.iv_circle_green;
      ImageView ivCircleGreen = rootView.findViewById(id);
      if (ivCircleGreen == null) {
        break missingId;
      }

      id = R.id.iv_circle_orange;
      ImageView ivCircleOrange = rootView.findViewById(id);
      if (ivCircleOrange == null) {
        break missingId;
      }

      id = R.id.iv_circle_red;
      ImageView ivCircleRed = rootView.findViewById(id);
      if (ivCircleRed == null) {
        break missingId;
      }

      id = R.id.iv_circle_violet;
      ImageView ivCircleViolet = rootView.findViewById(id);
      if (ivCircleViolet == null) {
        break missingId;
      }

      id = R.id.iv_circle_yellow;
      ImageView ivCircleYellow = rootView.findViewById(id);
      if (ivCircleYellow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout, even when
      // every child lookup succeeded.
      return new LayoutColorSelectBinding((LinearLayout) rootView, ivCircleBlue, ivCircleGray,
          ivCircleGreen, ivCircleOrange, ivCircleRed, ivCircleViolet, ivCircleYellow);
    }
    // Example: a tree that lacks iv_circle_red but holds the four views checked before it reports
    // the resource name of R.id.iv_circle_red.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
