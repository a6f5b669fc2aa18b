/*
 * Binds the item_wonderful_three layout, the largest of these item bindings: a RelativeLayout root
 * plus eleven children, among them three RImageViews beside the head image, a TextView for counts
 * and an RView. Inflation goes through the inflate methods to bind, which resolves the children by
 * ID in a fixed order and builds the object through the private constructor. Any absent ID ends
 * bind with a NullPointerException naming the first one missing, so callers never receive a
 * binding with an unset field.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.rWidget.RImageView;
import com.fentazo.yunjianart.view.rWidget.RView;

public final class ItemWonderfulThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final RImageView ivImg1;

  @NonNull
  public final RImageView ivImg2;

  @NonNull
  public final RImageView ivImg3;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZhuanJi;

  @NonNull
  public final View vGang;

  /**
   * The only RView child; bind casts the v_img lookup to RView, so a different view class under
   * that ID throws ClassCastException.
   */
  @NonNull
  public final RView vImg;

  /**
   * Twelve references arrive in the exact order bind passes them; adding or moving a child means
   * changing the fields, this signature and the call in bind together.
   */
  private ItemWonderfulThreeBinding(@NonNull RelativeLayout rootView, @NonNull RImageView ivHead,
      @NonNull RImageView ivImg1, @NonNull RImageView ivImg2, @NonNull RImageView ivImg3,
      @NonNull LinearLayout ll, @NonNull RelativeLayout rl, @NonNull TextView tvCounts,
      @NonNull TextView tvName, @NonNull TextView tvZhuanJi, @NonNull View vGang,
      @NonNull RView vImg) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ll = ll;
    this.rl = rl;
    this.tvCounts = tvCounts;
    this.tvName = tvName;
    this.tvZhuanJi = tvZhuanJi;
    this.vGang = vGang;
    this.vImg = vImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout params from the XML are not built
   * against any container.
   */
  @NonNull
  public static ItemWonderfulThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWonderfulThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the inflated layout instead of
    // the parent; with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_wonderful_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWonderfulThreeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent: with both
      // iv_img2 and tv_counts missing, the block exits at iv_img2 and tv_counts is never checked.
      id = R.id.iv_head;
      RImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      RImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      RImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      RImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_counts;
      TextView tvCounts = rootView.findViewById(id);
      if (tvCounts == null) {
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

      id = R.id.v_img;
      RView vImg = rootView.findViewById(id);
      if (vImg == null) {
        break missingId;
      }

      // Reached only after all eleven children were found; the RelativeLayout cast of the root is
      // the last check and throws ClassCastException for any other root type.
      return new ItemWonderfulThreeBinding((RelativeLayout) rootView, ivHead, ivImg1, ivImg2,
          ivImg3, ll, rl, tvCounts, tvName, tvZhuanJi, vGang, vImg);
    }
    // getResourceName expands the int ID to its package:type/entry name, giving a message such as
    // one ending in id/v_img when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
