/*
 * Wraps the item_szero layout and exposes only its root LinearLayout, which comes from inflate or
 * is handed to bind; no child lookups are made.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * View binding for item_szero, the empty row kept for modules without results.
 */
public final class ItemSzeroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSzeroBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSzeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSzeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout parameters. Attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_szero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSzeroBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation. Without it a null
    // root would pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSzeroBinding((LinearLayout) rootView);
  }
}
