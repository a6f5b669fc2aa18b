/*
 * Binds item_muitl, a RelativeLayout root holding an XEditText, an ImageView, a nested
 * RelativeLayout and four TextViews. The inflate overloads create the tree and pass it to bind.
 * bind finds the seven children by id in field order and returns a binding only if all exist,
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.xw.repo.XEditText;

/**
 * Fields are public and final, set once by the private constructor that only bind calls.
 */
public final class ItemMuitlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlSearchXz;

  @NonNull
  public final TextView tvGang;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvYear;

  private ItemMuitlBinding(@NonNull RelativeLayout rootView, @NonNull XEditText etSearch,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlSearchXz, @NonNull TextView tvGang,
      @NonNull TextView tvName, @NonNull TextView tvShow, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSelect = ivSelect;
    this.rlSearchXz = rlSearchXz;
    this.tvGang = tvGang;
    this.tvName = tvName;
    this.tvShow = tvShow;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuitlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuitlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; when attachToParent is true,
    // addView below is called on it, so it must be non-null.
    View root = inflater.inflate(R.layout.item_muitl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuitlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so that a later break reports the lookup that failed.
      id = R.id.et_search;
      // findViewById infers its return type from the assignment, so a view with this id that is
      // not an XEditText throws ClassCastException here rather than NullPointerException.
      XEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_search_xz;
      // Unlike the root, this RelativeLayout is found by id.
      RelativeLayout rlSearchXz = rootView.findViewById(id);
      if (rlSearchXz == null) {
        break missingId;
      }

      id = R.id.tv_gang;
      TextView tvGang = rootView.findViewById(id);
      if (tvGang == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ItemMuitlBinding((RelativeLayout) rootView, etSearch, ivSelect, rlSearchXz, tvGang,
          tvName, tvShow, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, such as com.fentazo.yunjianart:id/tv_show, identifies the first absent
    // child; later ones are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
