/*
 * Gives typed access to the six required views of item_select_folder. It checks the same six ids,
 * in the same order, as ItemSelectBinding, but inflates item_select_folder. inflate builds the
 * tree and calls bind. bind constructs the binding only when every id resolves, and otherwise
 * throws a NullPointerException naming the first id that is missing.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * View binding for item_select_folder, one target folder.
 */
public final class ItemSelectFolderBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCircleColor;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vGang;

  /**
   * Private; instances come only from bind, after all six lookups succeed.
   */
  private ItemSelectFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivCircleColor, @NonNull ImageView ivRight, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull View vGang) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCircleColor = ivCircleColor;
    this.ivRight = ivRight;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; attachment happens through
   * addView when attachToParent is true. That path needs a non-null parent.
   */
  @NonNull
  public static ItemSelectFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFolderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Labelled block: each null lookup breaks out to the throw below it.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // findViewById is generic, so a view with this id that is not an ImageView fails with a
      // ClassCastException at this assignment.
      id = R.id.iv_circle_color;
      ImageView ivCircleColor = rootView.findViewById(id);
      if (ivCircleColor == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_gang;
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout.
      return new ItemSelectFolderBinding((LinearLayout) rootView, iv, ivCircleColor, ivRight,
          tvCount, tvName, vGang);
    }
    // id still holds the failing id. If tv_name is missing, for example, four lookups succeeded
    // before it and the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
