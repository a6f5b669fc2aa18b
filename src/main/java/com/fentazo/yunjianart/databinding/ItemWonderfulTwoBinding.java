/*
 * Binds the item_wonderful_two layout: a RelativeLayout root with three RImageViews, a
 * LinearLayout, a RelativeLayout, two TextViews and a plain View beneath it. The inflate methods
 * create the tree and pass its root to bind, which finds each child by ID and calls the private
 * constructor only after all eight are found. A missing child makes bind throw a
 * NullPointerException naming its ID instead of returning a partial binding.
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

public final class ItemWonderfulTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final RImageView ivImg1;

  @NonNull
  public final RImageView ivImg2;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZhuanJi;

  @NonNull
  public final View vGang;

  /**
   * Callable only from bind, which has already checked each argument for null; the nine parameters
   * must stay in the same order as the call there.
   */
  private ItemWonderfulTwoBinding(@NonNull RelativeLayout rootView, @NonNull RImageView ivHead,
      @NonNull RImageView ivImg1, @NonNull RImageView ivImg2, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rl, @NonNull TextView tvName, @NonNull TextView tvZhuanJi,
      @NonNull View vGang) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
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

  /**
   * Equivalent to passing a null parent and false, so the new tree is neither attached nor given
   * params from a container.
   */
  @NonNull
  public static ItemWonderfulTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWonderfulTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so root is the layout's own top view; the optional addView then
    // attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wonderful_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWonderfulTwoBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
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
      // The result is cast to RImageView on assignment, so a view of another class under iv_img2
      // throws ClassCastException rather than reaching the null check.
      RImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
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

      // The root cast runs last; a root that is not a RelativeLayout fails here even though all
      // eight children were found.
      return new ItemWonderfulTwoBinding((RelativeLayout) rootView, ivHead, ivImg1, ivImg2, ll, rl,
          tvName, tvZhuanJi, vGang);
    }
    // id keeps the value from the lookup that returned null; with ll absent, for instance, the
    // message names id/ll in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
