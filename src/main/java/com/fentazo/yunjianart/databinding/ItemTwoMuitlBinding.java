/*
 * Binds the item_two_muitl layout to typed references: a RelativeLayout root, two XEditText inputs
 * and three TextView children, each held in a final field. The inflate methods build the view tree
 * and pass its root to bind, and bind can also be given a tree inflated elsewhere. bind is the
 * only caller of the private constructor, so an instance exists only once all five children were
 * found.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.xw.repo.XEditText;

public final class ItemTwoMuitlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final XEditText etSearch2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYue;

  /**
   * Stores the references as given, with no checks of its own; it is private because bind has
   * already rejected any missing child before calling it.
   */
  private ItemTwoMuitlBinding(@NonNull RelativeLayout rootView, @NonNull XEditText etSearch,
      @NonNull XEditText etSearch2, @NonNull TextView tvName, @NonNull TextView tvYear,
      @NonNull TextView tvYue) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.etSearch2 = etSearch2;
    this.tvName = tvName;
    this.tvYear = tvYear;
    this.tvYue = tvYue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTwoMuitlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and calling addView afterwards keeps root as the layout's
   * own top view rather than the parent, while a non-null parent still supplies layout params for
   * it; attachToParent true with a null parent ends in a NullPointerException at addView.
   */
  @NonNull
  public static ItemTwoMuitlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_two_muitl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoMuitlBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.et_search;
      XEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.et_search2;
      XEditText etSearch2 = rootView.findViewById(id);
      if (etSearch2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = rootView.findViewById(id);
      if (tvYue == null) {
        break missingId;
      }

      // The cast runs only after all five lookups pass, so a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ItemTwoMuitlBinding((RelativeLayout) rootView, etSearch, etSearch2, tvName, tvYear,
          tvYue);
    }
    // getResourceName returns the package:type/entry form of the ID that failed, so a missing
    // tv_year gives a message ending in id/tv_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
