/*
 * Binds the item_doc_list2 layout, a RelativeLayout row holding the ImageView iv_show, the
 * TextView tv_title, the View v_gang, and three LinearLayouts and three TextViews whose IDs share
 * the suffixes chaoDai, chiCun and mingWen. inflate creates the tree and defers to bind, which
 * resolves every child ID in a fixed order and stops at the first one absent. Unlike the other
 * children, rlCheck is not looked up by ID, so it always refers to the same object as getRoot.
 * Callers read the public final fields after bind returns.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

public final class ItemDocList2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llChaoDai;

  @NonNull
  public final LinearLayout llChiCun;

  @NonNull
  public final LinearLayout llMingWen;

  /**
   * Set from the root rather than from a child lookup, so anything applied through it, such as a
   * background or click listener, affects the whole row.
   */
  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvChaoDai;

  @NonNull
  public final TextView tvChiCun;

  @NonNull
  public final TextView tvMingWen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGang;

  private ItemDocList2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShow,
      @NonNull LinearLayout llChaoDai, @NonNull LinearLayout llChiCun,
      @NonNull LinearLayout llMingWen, @NonNull RelativeLayout rlCheck,
      @NonNull TextView tvChaoDai, @NonNull TextView tvChiCun, @NonNull TextView tvMingWen,
      @NonNull TextView tvTitle, @NonNull View vGang) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.llChaoDai = llChaoDai;
    this.llChiCun = llChiCun;
    this.llMingWen = llMingWen;
    this.rlCheck = rlCheck;
    this.tvChaoDai = tvChaoDai;
    this.tvChiCun = tvChiCun;
    this.tvMingWen = tvMingWen;
    this.tvTitle = tvTitle;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemDocList2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached yet; parent only supplies layout params, and the optional
    // addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_doc_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocList2Binding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = (ImageView) rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_chaoDai;
      LinearLayout llChaoDai = (LinearLayout) rootView.findViewById(id);
      if (llChaoDai == null) {
        break missingId;
      }

      id = R.id.ll_chiCun;
      LinearLayout llChiCun = (LinearLayout) rootView.findViewById(id);
      if (llChiCun == null) {
        break missingId;
      }

      id = R.id.ll_mingWen;
      LinearLayout llMingWen = (LinearLayout) rootView.findViewById(id);
      if (llMingWen == null) {
        break missingId;
      }

      // The root layout itself is the check area
      RelativeLayout rlCheck = (RelativeLayout) rootView;

      id = R.id.tv_chaoDai;
      TextView tvChaoDai = (TextView) rootView.findViewById(id);
      if (tvChaoDai == null) {
        break missingId;
      }

      id = R.id.tv_chiCun;
      TextView tvChiCun = (TextView) rootView.findViewById(id);
      if (tvChiCun == null) {
        break missingId;
      }

      id = R.id.tv_mingWen;
      TextView tvMingWen = (TextView) rootView.findViewById(id);
      if (tvMingWen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_gang;
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      return new ItemDocList2Binding((RelativeLayout) rootView, ivShow, llChaoDai, llChiCun,
          llMingWen, rlCheck, tvChaoDai, tvChiCun, tvMingWen, tvTitle, vGang);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing v_gang
    // is reported by its full resource name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
