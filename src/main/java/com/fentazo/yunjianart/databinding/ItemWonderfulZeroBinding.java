/*
 * Binds the item_wonderful_zero layout, exposing its RelativeLayout root, an RImageView, a nested
 * RelativeLayout, two TextViews and a plain View as final fields. The inflate methods build the
 * tree and hand its root to bind, which looks up the five children by ID before calling the
 * private constructor. If any child is missing, bind throws a NullPointerException naming the
 * first absent ID.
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
import com.fentazo.yunjianart.view.rWidget.RImageView;

public final class ItemWonderfulZeroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZhuanJi;

  @NonNull
  public final View vGang;

  /**
   * Reached only through bind once all five lookups are non-null; the fields are set once here and
   * never reassigned.
   */
  private ItemWonderfulZeroBinding(@NonNull RelativeLayout rootView, @NonNull RImageView ivHead,
      @NonNull RelativeLayout rl, @NonNull TextView tvName, @NonNull TextView tvZhuanJi,
      @NonNull View vGang) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rl = rl;
    this.tvName = tvName;
    this.tvZhuanJi = tvZhuanJi;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not resolved against a container and
   * the tree is left detached.
   */
  @NonNull
  public static ItemWonderfulZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWonderfulZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards makes root the inflated top view, not the parent;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_wonderful_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWonderfulZeroBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_head;
      RImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zhuanJi;
      TextView tvZhuanJi = rootView.findViewById(id);
      if (tvZhuanJi == null) {
        break missingId;
      }

      id = R.id.v_gang;
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; this cast throws ClassCastException otherwise,
      // and it happens only after all child lookups pass.
      return new ItemWonderfulZeroBinding((RelativeLayout) rootView, ivHead, rl, tvName, tvZhuanJi,
          vGang);
    }
    // With iv_head and tv_name both missing, the block exits at iv_head, so only that ID is turned
    // into a name and reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
