/*
 * Wraps the item_buttom layout so callers reach its views through typed final fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which looks
 * up each required child by id and stops at the first one that is absent. bind can also be called
 * directly on a tree inflated elsewhere. getRoot returns the outermost RelativeLayout, which
 * rlLayout also refers to.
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

/** ViewBinding for R.layout.item_buttom. */
public final class ItemButtomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoadingCompleted;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvHint;

  private ItemButtomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLoadingCompleted, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.llLoadingCompleted = llLoadingCompleted;
    this.rlLayout = rlLayout;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still supplies LayoutParams for the root while attachment is left to
    // the next step. attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtomBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this block leaves the failing id for
    // the error message below.
    missingId: {
      id = R.id.ll_loading_completed;
      LinearLayout llLoadingCompleted = rootView.findViewById(id);
      if (llLoadingCompleted == null) {
        break missingId;
      }

      // rlLayout is the root itself, so it needs no lookup; this cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new ItemButtomBinding((RelativeLayout) rootView, llLoadingCompleted, rlLayout, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
