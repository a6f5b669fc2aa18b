/*
 * Binds the six TextViews of an rv_nlgs_item_view row to final fields, under a LinearLayout root.
 * Either inflate overload creates the row from that layout and passes it to bind, which finds each
 * child by id, throws on the first one absent, and otherwise returns a new instance.
 * RvScnbItemBinding looks up the same six ids against its own layout, so both bindings expose the
 * same field names.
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
 * View binding for rv_nlgs_item_view, one row of the age estimate table.
 */
public final class RvNlgsItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvChenxinian;

  @NonNull
  public final TextView tvGongyuan;

  @NonNull
  public final TextView tvKangxi;

  @NonNull
  public final TextView tvLongnian;

  @NonNull
  public final TextView tvQing;

  /**
   * Private; bind is the only caller, and it passes only non-null children.
   */
  private RvNlgsItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAge,
      @NonNull TextView tvChenxinian, @NonNull TextView tvGongyuan, @NonNull TextView tvKangxi,
      @NonNull TextView tvLongnian, @NonNull TextView tvQing) {
    this.rootView = rootView;
    this.tvAge = tvAge;
    this.tvChenxinian = tvChenxinian;
    this.tvGongyuan = tvGongyuan;
    this.tvKangxi = tvKangxi;
    this.tvLongnian = tvLongnian;
    this.tvQing = tvQing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNlgsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by the inflater only for layout params; the row is added by addView below only
   * if attachToParent is set, and then parent must be non-null.
   */
  @NonNull
  public static RvNlgsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_nlgs_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNlgsItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each id is assigned just before its lookup, so on a break the throw below names the right
    // view, for example tv_kangxi when it is absent after tv_gongyuan was found.
    missingId: {
      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_chenxinian;
      TextView tvChenxinian = rootView.findViewById(id);
      if (tvChenxinian == null) {
        break missingId;
      }

      id = R.id.tv_gongyuan;
      TextView tvGongyuan = rootView.findViewById(id);
      if (tvGongyuan == null) {
        break missingId;
      }

      id = R.id.tv_kangxi;
      TextView tvKangxi = rootView.findViewById(id);
      if (tvKangxi == null) {
        break missingId;
      }

      id = R.id.tv_longnian;
      TextView tvLongnian = rootView.findViewById(id);
      if (tvLongnian == null) {
        break missingId;
      }

      id = R.id.tv_qing;
      TextView tvQing = rootView.findViewById(id);
      if (tvQing == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with another root type throws
      // ClassCastException here even when all six TextViews exist.
      return new RvNlgsItemViewBinding((LinearLayout) rootView, tvAge, tvChenxinian, tvGongyuan,
          tvKangxi, tvLongnian, tvQing);
    }
    // Maps the numeric id to its package:id/name string so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
