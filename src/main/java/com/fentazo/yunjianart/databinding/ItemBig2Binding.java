/*
 * Binds the item_big2 layout, holding the same four children as ItemBigBinding (et_name,
 * iv_search, tv_dyz, tv_name) under a RelativeLayout root. inflate builds the tree and optionally
 * attaches it to parent. bind then resolves each child by ID and throws on the first one that is
 * missing.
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

public final class ItemBig2Binding implements ViewBinding {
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

  private ItemBig2Binding(@NonNull RelativeLayout rootView, @NonNull XEditText etName,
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
  public static ItemBig2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBig2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only provides layout params; the root stays unattached until addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_big2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBig2Binding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control breaks to the throw with id holding that view's ID, so only the
    // first missing view in field order is reported.
    missingId: {
      id = R.id.et_name;
      // The XEditText type is applied by a cast on assignment, so a different view class under
      // et_name throws ClassCastException.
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

      return new ItemBig2Binding((RelativeLayout) rootView, etName, ivSearch, tvDyz, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
