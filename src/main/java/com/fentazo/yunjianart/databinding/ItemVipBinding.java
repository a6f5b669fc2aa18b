/*
 * Binds the item_vip layout, exposing its RelativeLayout root and seven children (six TextViews
 * and a nested RelativeLayout) as public final fields. Either inflate method creates the tree from
 * the layout and hands it to bind, which finds each child by ID and only then calls the private
 * constructor. A layout missing any of the seven IDs produces no binding; bind throws instead.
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

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mane;

  /**
   * Typed as RelativeLayout, so the lookup in bind casts the found view to that class; a view with
   * this ID of another type throws ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public final RelativeLayout rlChecked;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGaoLiang;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPutong;

  @NonNull
  public final TextView tvYuanMoney;

  /**
   * Only bind calls this, after each lookup has returned non-null; the argument order must match
   * the call at the end of bind.
   */
  private ItemVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView mane,
      @NonNull RelativeLayout rlChecked, @NonNull TextView tvDescription,
      @NonNull TextView tvGaoLiang, @NonNull TextView tvMoney, @NonNull TextView tvPutong,
      @NonNull TextView tvYuanMoney) {
    this.rootView = rootView;
    this.mane = mane;
    this.rlChecked = rlChecked;
    this.tvDescription = tvDescription;
    this.tvGaoLiang = tvGaoLiang;
    this.tvMoney = tvMoney;
    this.tvPutong = tvPutong;
    this.tvYuanMoney = tvYuanMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout params from the XML have no parent to be built against,
   * and nothing is attached.
   */
  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view separately keeps the inflated top view, not the
    // parent, as the object handed to bind.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.mane;
      TextView mane = rootView.findViewById(id);
      if (mane == null) {
        break missingId;
      }

      id = R.id.rl_checked;
      RelativeLayout rlChecked = rootView.findViewById(id);
      if (rlChecked == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_gao_liang;
      TextView tvGaoLiang = rootView.findViewById(id);
      if (tvGaoLiang == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_putong;
      TextView tvPutong = rootView.findViewById(id);
      if (tvPutong == null) {
        break missingId;
      }

      id = R.id.tv_yuan_money;
      TextView tvYuanMoney = rootView.findViewById(id);
      if (tvYuanMoney == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new ItemVipBinding((RelativeLayout) rootView, mane, rlChecked, tvDescription,
          tvGaoLiang, tvMoney, tvPutong, tvYuanMoney);
    }
    // id still holds the ID of the lookup that returned null; if mane and tv_money were both
    // absent, only the first one tried, mane, is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
