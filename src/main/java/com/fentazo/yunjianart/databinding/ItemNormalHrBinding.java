/*
 * Binds item_normal_hr, a RelativeLayout root, to an XEditText, a nested RelativeLayout and a
 * TextView. The inflate overloads create the view tree and call bind. bind looks up the three ids
 * in order and returns the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemNormalHrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvName;

  private ItemNormalHrBinding(@NonNull RelativeLayout rootView, @NonNull XEditText etName,
      @NonNull RelativeLayout rl, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etName = etName;
    this.rl = rl;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalHrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; addView below requires it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_normal_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalHrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_name;
      // The result is cast to XEditText by inference, so a view with this id of another type
      // throws ClassCastException here.
      XEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rl;
      // Found by id, so this is a separate view from rootView unless the root itself carries this
      // id.
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ItemNormalHrBinding((RelativeLayout) rootView, etName, rl, tvName);
    }
    // Names the first missing view, such as com.fentazo.yunjianart:id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
