/*
 * Binds the activity_note_management layout, which has a LinearLayout root, to seven typed fields.
 * They are a FrameLayout, an ImageView, a LinearLayout, a RelativeLayout, an RTextView, a
 * CommonTabLayout and a TextView. Both inflate overloads delegate to bind, which looks up each ID
 * in declaration order. bind either returns a holder in which every field is non-null or throws,
 * naming the first missing ID.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.rWidget.RTextView;

@SuppressWarnings("ALL")
public final class ActivityNoteManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlTitleBar;

  /**
   * Typed as the app's own RTextView, so the rtv_search element must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final RTextView rtvSearch;

  /**
   * Typed as CommonTabLayout from the imported tab library. The tabLayout element in the layout
   * must be that class.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so bind's null checks always come before any instance exists.
   */
  private ActivityNoteManagementBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlTitleBar, @NonNull RTextView rtvSearch,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.rlTitleBar = rlTitleBar;
    this.rtvSearch = rtvSearch;
    this.tabLayout = tabLayout;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned. parent supplies layout parameters only,
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_note_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteManagementBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for every failed lookup. The statements after it run only
    // when some view is missing.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      // The ID is spelled rl_titleBar with mixed case. It has to match the layout's ID exactly, or
      // the lookup returns null and bind throws.
      id = R.id.rl_titleBar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rtv_search;
      RTextView rtvSearch = rootView.findViewById(id);
      if (rtvSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a view with any other root class throws
      // ClassCastException here. Arguments follow the constructor's order.
      return new ActivityNoteManagementBinding((LinearLayout) rootView, flContainer, ivBack,
          llSearch, rlTitleBar, rtvSearch, tabLayout, tvHint);
    }
    // id holds the ID that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers handling bind errors must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
