/*
 * Binds the item_wonderful_one layout: a RelativeLayout root with two RImageViews, a LinearLayout,
 * a RelativeLayout, two TextViews and one plain View as children. The inflate methods build the
 * tree and pass its root to bind, which looks up each child by ID and calls the private
 * constructor once all seven are found. A missing child stops bind with a NullPointerException
 * naming that ID, so no half-filled binding is returned.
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

public final class ItemWonderfulOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final RImageView ivImg1;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZhuanJi;

  /**
   * Declared as plain View, so whatever view type carries the v_gang ID in the layout is accepted
   * without a narrowing cast.
   */
  @NonNull
  public final View vGang;

  /**
   * Private and reached only from bind; it copies the already-checked references into the final
   * fields.
   */
  private ItemWonderfulOneBinding(@NonNull RelativeLayout rootView, @NonNull RImageView ivHead,
      @NonNull RImageView ivImg1, @NonNull LinearLayout ll, @NonNull RelativeLayout rl,
      @NonNull TextView tvName, @NonNull TextView tvZhuanJi, @NonNull View vGang) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImg1 = ivImg1;
    this.ll = ll;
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

  @NonNull
  public static ItemWonderfulOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so root is the layout's own top view; when
   * attachToParent is true it is added to parent afterwards, which requires parent to be non-null
   * or addView throws NullPointerException.
   */
  @NonNull
  public static ItemWonderfulOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wonderful_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWonderfulOneBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_head;
      // findViewById's result is cast to RImageView on assignment; a view with ID iv_head of an
      // unrelated class throws ClassCastException here, which the null check does not catch.
      RImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      RImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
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

      // The root is cast to RelativeLayout only at this point, after all seven lookups succeeded.
      return new ItemWonderfulOneBinding((RelativeLayout) rootView, ivHead, ivImg1, ll, rl, tvName,
          tvZhuanJi, vGang);
    }
    // If iv_head is found but iv_img1 is not, id still holds R.id.iv_img1 when the block is left,
    // so that is the name looked up and reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
