/*
 * Gives typed access to the tab_bottom layout: a root LinearLayout holding an ImageView, a
 * RelativeLayout and a TextView. Both inflate overloads inflate the layout unattached, add it to
 * the parent only when asked, then pass the root to bind. bind looks up each child by id and
 * builds the binding, or throws a NullPointerException naming the first id it cannot find.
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

/**
 * View binding for tab_bottom, the custom view of one bottom tab.
 */
public final class TabBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivButtom;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvButtom;

  private TabBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivButtom,
      @NonNull RelativeLayout rl, @NonNull TextView tvButtom) {
    this.rootView = rootView;
    this.ivButtom = ivButtom;
    this.rl = rl;
    this.tvButtom = tvButtom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout's own root, not the parent, so bind
    // always searches the right tree. Attaching is done separately below.
    View root = inflater.inflate(R.layout.tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBottomBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup jumps out of the labeled block with id still holding the id that failed.
    // Reaching the return means all three views exist.
    missingId: {
      id = R.id.iv_buttom;
      ImageView ivButtom = rootView.findViewById(id);
      if (ivButtom == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_buttom;
      TextView tvButtom = rootView.findViewById(id);
      if (tvButtom == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type throws ClassCastException at this
      // cast.
      return new TabBottomBinding((LinearLayout) rootView, ivButtom, rl, tvButtom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
