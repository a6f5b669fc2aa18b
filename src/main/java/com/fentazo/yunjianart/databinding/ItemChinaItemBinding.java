/*
 * Binds the item_china_item layout: one ImageView, one LinearLayout and six text views under a
 * RelativeLayout root. inflate creates the tree from the layout, and bind resolves each child by
 * id in a fixed order, stopping at the first one that is absent. The resulting object holds final
 * references, so a caller can set text and images on the row without further searches. getRoot
 * exposes the root for use as the item view.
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

/** ViewBinding for R.layout.item_china_item. */
public final class ItemChinaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHongli;

  @NonNull
  public final TextView tvNianhaoSearch;

  @NonNull
  public final TextView tvQing;

  @NonNull
  public final TextView tvTianYou;

  @NonNull
  public final TextView tvYearTime;

  private ItemChinaItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout ll, @NonNull TextView tvContent, @NonNull TextView tvHongli,
      @NonNull TextView tvNianhaoSearch, @NonNull TextView tvQing, @NonNull TextView tvTianYou,
      @NonNull TextView tvYearTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.ll = ll;
    this.tvContent = tvContent;
    this.tvHongli = tvHongli;
    this.tvNianhaoSearch = tvNianhaoSearch;
    this.tvQing = tvQing;
    this.tvTianYou = tvTianYou;
    this.tvYearTime = tvYearTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChinaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChinaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_china_item, parent, false);
    // With attachToParent false the caller is responsible for adding the root somewhere. With
    // true, parent is mandatory.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChinaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out reports exactly the first view the layout
    // lacks. For example, if tv_hongli is absent, id is R.id.tv_hongli at the break and the views
    // after it are never searched.
    missingId: {
      id = R.id.iv;
      // The assignment casts the result to ImageView, so a view with this id of another class
      // throws ClassCastException rather than reaching the break.
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hongli;
      TextView tvHongli = rootView.findViewById(id);
      if (tvHongli == null) {
        break missingId;
      }

      id = R.id.tv_nianhao_search;
      TextView tvNianhaoSearch = rootView.findViewById(id);
      if (tvNianhaoSearch == null) {
        break missingId;
      }

      id = R.id.tv_qing;
      TextView tvQing = rootView.findViewById(id);
      if (tvQing == null) {
        break missingId;
      }

      id = R.id.tv_tian_you;
      TextView tvTianYou = rootView.findViewById(id);
      if (tvTianYou == null) {
        break missingId;
      }

      id = R.id.tv_year_time;
      TextView tvYearTime = rootView.findViewById(id);
      if (tvYearTime == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before any root type mismatch.
      return new ItemChinaItemBinding((RelativeLayout) rootView, iv, ll, tvContent, tvHongli,
          tvNianhaoSearch, tvQing, tvTianYou, tvYearTime);
    }
    // The name has the form package:type/entry, for example com.fentazo.yunjianart:id/tv_qing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
