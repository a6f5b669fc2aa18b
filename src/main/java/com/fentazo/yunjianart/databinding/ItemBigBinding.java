/*
 * Binds the item_big layout: bind finds et_name, iv_search, tv_dyz and tv_name inside the
 * RelativeLayout root and returns them as public fields, and the inflate overloads build the tree
 * first. ItemBig2Binding exposes the same field set, inflated from item_big2 instead.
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

public final class ItemBigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvDyz;

  @NonNull
  public final TextView tvName;

  private ItemBigBinding(@NonNull RelativeLayout rootView, @NonNull XEditText etName,
      @NonNull ImageView ivSearch, @NonNull TextView tvDyz, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivSearch = ivSearch;
    this.tvDyz = tvDyz;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand passes no parent, so the root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order and stop at the first null; the break carries id to the throw, so
    // a layout lacking only tv_name reports tv_name after the first three succeed.
    missingId: {
      id = R.id.et_name;
      XEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_dyz;
      TextView tvDyz = rootView.findViewById(id);
      if (tvDyz == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root element of item_big to be a RelativeLayout, otherwise
      // ClassCastException.
      return new ItemBigBinding((RelativeLayout) rootView, etName, ivSearch, tvDyz, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
