/*
 * Inflates the rv_details_dy_list2 layout, or wraps a view already inflated from it, and keeps
 * direct references to its six text views so callers can fill them without repeated lookups. Both
 * inflate overloads end in bind. bind looks up each view by id under the root and then builds the
 * instance through the private constructor. If the layout lacks any of those ids, bind throws a
 * NullPointerException naming that id instead of returning a binding.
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
 * View binding for rv_details_dy_list2, one row of the era table.
 */
public final class RvDetailsDyList2Binding implements ViewBinding {
  /**
   * Root of the layout, which bind requires to be a LinearLayout; getRoot hands back this same
   * object each time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChaodai2;

  @NonNull
  public final TextView tvChaodai2English;

  @NonNull
  public final TextView tvChaodai2English2;

  @NonNull
  public final TextView tvChaodai3;

  @NonNull
  public final TextView tvGongyuan;

  @NonNull
  public final TextView tvNameYd;

  private RvDetailsDyList2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvChaodai2,
      @NonNull TextView tvChaodai2English, @NonNull TextView tvChaodai2English2,
      @NonNull TextView tvChaodai3, @NonNull TextView tvGongyuan, @NonNull TextView tvNameYd) {
    this.rootView = rootView;
    this.tvChaodai2 = tvChaodai2;
    this.tvChaodai2English = tvChaodai2English;
    this.tvChaodai2English2 = tvChaodai2English2;
    this.tvChaodai3 = tvChaodai3;
    this.tvGongyuan = tvGongyuan;
    this.tvNameYd = tvNameYd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDetailsDyList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDetailsDyList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater returns the layout's own root rather than the
    // parent; a given parent only supplies layout params. When attachToParent is true, the parent
    // must be non-null or addView is called on null.
    View root = inflater.inflate(R.layout.rv_details_dy_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDetailsDyList2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup sets id first, so a break leaves id holding the id that failed; the return
    // inside the block is the only way out of it without throwing.
    missingId: {
      id = R.id.tv_chaodai2;
      TextView tvChaodai2 = rootView.findViewById(id);
      if (tvChaodai2 == null) {
        break missingId;
      }

      id = R.id.tv_chaodai2_english;
      TextView tvChaodai2English = rootView.findViewById(id);
      if (tvChaodai2English == null) {
        break missingId;
      }

      id = R.id.tv_chaodai2_english2;
      TextView tvChaodai2English2 = rootView.findViewById(id);
      if (tvChaodai2English2 == null) {
        break missingId;
      }

      id = R.id.tv_chaodai3;
      TextView tvChaodai3 = rootView.findViewById(id);
      if (tvChaodai3 == null) {
        break missingId;
      }

      id = R.id.tv_gongyuan;
      TextView tvGongyuan = rootView.findViewById(id);
      if (tvGongyuan == null) {
        break missingId;
      }

      id = R.id.tv_name_yd;
      TextView tvNameYd = rootView.findViewById(id);
      if (tvNameYd == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new RvDetailsDyList2Binding((LinearLayout) rootView, tvChaodai2, tvChaodai2English,
          tvChaodai2English2, tvChaodai3, tvGongyuan, tvNameYd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
