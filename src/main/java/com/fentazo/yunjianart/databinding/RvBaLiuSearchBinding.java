/*
 * Wraps one rv_ba_liu_search layout, holding its LinearLayout root and three TextViews found by
 * id. Both inflate overloads inflate the layout and hand the result to bind. bind is the only
 * caller of the private constructor, so every instance has all three text views non-null.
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
 * View binding for rv_ba_liu_search, one country with its dialling code.
 */
public final class RvBaLiuSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout only after all three
   * lookups succeed, so a root of another class fails with a ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuHao;

  private RvBaLiuSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEnglish,
      @NonNull TextView tvName, @NonNull TextView tvQuHao) {
    this.rootView = rootView;
    this.tvEnglish = tvEnglish;
    this.tvName = tvName;
    this.tvQuHao = tvQuHao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBaLiuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no parent to derive the root's layout
    // parameters from, and the caller must attach the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBaLiuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false applies its layout parameters without
    // adding the view. The addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_ba_liu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBaLiuSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_english;
      TextView tvEnglish = rootView.findViewById(id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qu_hao;
      TextView tvQuHao = rootView.findViewById(id);
      if (tvQuHao == null) {
        break missingId;
      }

      return new RvBaLiuSearchBinding((LinearLayout) rootView, tvEnglish, tvName, tvQuHao);
    }
    // Example: with tv_english present and tv_name missing, the break leaves id at R.id.tv_name,
    // so the message names it and tv_qu_hao is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
