/*
 * Wraps one rv_details_dy2 layout: a LinearLayout root holding a RelativeLayout, a TextView and a
 * plain View, each found by id. Both inflate overloads lead to bind. bind performs the lookups in
 * order and calls the private constructor only when all three exist; otherwise it throws with the
 * absent id's resource name.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * View binding for rv_details_dy2, one cell of the 内涵大义 table.
 */
public final class RvDetailsDy2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlVisible;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as View, so bind accepts any widget class carrying the id v_visible, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View vVisible;

  private RvDetailsDy2Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlVisible,
      @NonNull TextView tvName, @NonNull View vVisible) {
    this.rootView = rootView;
    this.rlVisible = rlVisible;
    this.tvName = tvName;
    this.vVisible = vVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDetailsDy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDetailsDy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The addView below attaches the view and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_details_dy2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDetailsDy2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.rl_visible;
      RelativeLayout rlVisible = rootView.findViewById(id);
      if (rlVisible == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_visible;
      View vVisible = rootView.findViewById(id);
      if (vVisible == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a wrong root class
      // surfaces as a ClassCastException rather than the missing-id message.
      return new RvDetailsDy2Binding((LinearLayout) rootView, rlVisible, tvName, vVisible);
    }
    // For example, with rl_visible present and tv_name missing, id equals R.id.tv_name here and
    // v_visible is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
