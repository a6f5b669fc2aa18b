/*
 * Binds the item_big_hr layout, exposing et_name, iv_search, a RelativeLayout found as rl, and
 * tv_name alongside the root RelativeLayout. inflate creates the tree and hands it to bind. bind
 * checks each child by ID in order and constructs the holder only once all four are present.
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

public final class ItemBigHrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvName;

  private ItemBigHrBinding(@NonNull RelativeLayout rootView, @NonNull XEditText etName,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rl, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivSearch = ivSearch;
    this.rl = rl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater apply parent-based layout params while
    // leaving attachment to the addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_big_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigHrBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the throw, with id naming the first absent child in field
    // order.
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

      id = R.id.rl;
      // rl is a separate lookup from rootView; findViewById also checks the root itself, so rl
      // would be the root only if the root carried that ID.
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBigHrBinding((RelativeLayout) rootView, etName, ivSearch, rl, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
