/*
 * Binds item_move_folder, a RelativeLayout root holding three ImageViews and a TextView, to public
 * final fields. The inflate overloads inflate the layout and hand the root to bind. bind looks up
 * iv, iv_check, iv_circle_color and tv_name in that order, stops at the first one missing and
 * throws with that id's name.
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

public final class ItemMoveFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCircleColor;

  @NonNull
  public final TextView tvName;

  private ItemMoveFolderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCircleColor, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCheck = ivCheck;
    this.ivCircleColor = ivCircleColor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoveFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; callers add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_move_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoveFolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the lookup that
      // failed.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_circle_color;
      ImageView ivCircleColor = rootView.findViewById(id);
      if (ivCircleColor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all four lookups succeed; any other root
      // type throws ClassCastException rather than NullPointerException.
      return new ItemMoveFolderBinding((RelativeLayout) rootView, iv, ivCheck, ivCircleColor,
          tvName);
    }
    // Reports the missing view by resource name, such as com.fentazo.yunjianart:id/iv_check.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
