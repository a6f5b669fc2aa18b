/*
 * Gives typed access to the titlebar_main layout, whose root is a RelativeLayout with two
 * ImageViews and a TextView inside. inflate builds it detached, optionally adds it to the parent,
 * then bind looks up the three children by id. rlTitleBar is not looked up; it is the root itself.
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
 * View binding for titlebar_main, the title bar of the main tabs: an icon on the left,
 * a search hint and a search icon on the right.
 */
public final class TitlebarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLift;

  @NonNull
  public final ImageView ivRight;

  /**
   * Same object as rootView, but exposed as a public field, while rootView is reachable only
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvRight;

  private TitlebarMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLift,
      @NonNull ImageView ivRight, @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivLift = ivLift;
    this.ivRight = ivRight;
    this.rlTitleBar = rlTitleBar;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.titlebar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Checks iv_lift, iv_right and tv_right in that order. The first one absent is turned into its
    // resource name for the exception message.
    missingId: {
      id = R.id.iv_lift;
      ImageView ivLift = rootView.findViewById(id);
      if (ivLift == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // No lookup is needed because the title-bar view is the root. The cast throws
      // ClassCastException if that root is not a RelativeLayout.
      RelativeLayout rlTitleBar = (RelativeLayout) rootView;
      return new TitlebarMainBinding((RelativeLayout) rootView, ivLift, ivRight, rlTitleBar,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
