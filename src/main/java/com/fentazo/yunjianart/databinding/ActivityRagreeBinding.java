/*
 * Holds typed references to the eight child views of the activity_ragree layout, whose root must
 * be a LinearLayout. Inflate builds the tree and calls bind, which finds each id in order and
 * creates the instance only when all eight exist. A missing id throws a NullPointerException
 * naming it, so fields are never null.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

public final class ActivityRagreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivR3;

  @NonNull
  public final ImageView ivR4;

  @NonNull
  public final LinearLayout llImportantClause;

  @NonNull
  public final RelativeLayout rlXieyi;

  @NonNull
  public final RelativeLayout rlYinsi;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYinsi;

  /**
   * Only bind calls this, after every lookup succeeded; the constructor stores the references
   * without checks.
   */
  private ActivityRagreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivR3,
      @NonNull ImageView ivR4, @NonNull LinearLayout llImportantClause,
      @NonNull RelativeLayout rlXieyi, @NonNull RelativeLayout rlYinsi,
      @NonNull TitlebarView titleBar, @NonNull TextView tvXieyi, @NonNull TextView tvYinsi) {
    this.rootView = rootView;
    this.ivR3 = ivR3;
    this.ivR4 = ivR4;
    this.llImportantClause = llImportantClause;
    this.rlXieyi = rlXieyi;
    this.rlYinsi = rlYinsi;
    this.titleBar = titleBar;
    this.tvXieyi = tvXieyi;
    this.tvYinsi = tvYinsi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to apply to until the caller adds
   * it.
   */
  @NonNull
  public static ActivityRagreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityRagreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ragree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a missing id throws with the root already in parent.
    return bind(root);
  }

  /**
   * Works on any view that contains these ids; a root that is not a LinearLayout fails at the
   * final cast, after all lookups succeed.
   */
  @NonNull
  public static ActivityRagreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Id is set before each lookup so a break leaves the missing id in it; a view of the wrong
      // class here throws ClassCastException on assignment.
      id = R.id.iv_r3;
      ImageView ivR3 = rootView.findViewById(id);
      if (ivR3 == null) {
        break missingId;
      }

      id = R.id.iv_r4;
      ImageView ivR4 = rootView.findViewById(id);
      if (ivR4 == null) {
        break missingId;
      }

      id = R.id.ll_important_clause;
      LinearLayout llImportantClause = rootView.findViewById(id);
      if (llImportantClause == null) {
        break missingId;
      }

      id = R.id.rl_xieyi;
      RelativeLayout rlXieyi = rootView.findViewById(id);
      if (rlXieyi == null) {
        break missingId;
      }

      id = R.id.rl_yinsi;
      RelativeLayout rlYinsi = rootView.findViewById(id);
      if (rlYinsi == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_yinsi;
      TextView tvYinsi = rootView.findViewById(id);
      if (tvYinsi == null) {
        break missingId;
      }

      return new ActivityRagreeBinding((LinearLayout) rootView, ivR3, ivR4, llImportantClause,
          rlXieyi, rlYinsi, titleBar, tvXieyi, tvYinsi);
    }
    // For example, if only tv_yinsi is absent, id is R.id.tv_yinsi and the message ends with that
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
