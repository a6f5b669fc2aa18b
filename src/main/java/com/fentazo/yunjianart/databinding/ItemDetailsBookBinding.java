/*
 * Gives final typed fields for the item_details_book layout: a LinearLayout root with a nested
 * LinearLayout and twelve TextViews. bind runs thirteen lookups in declaration order and stops at
 * the first that returns null, keeping that id for the error text. Only when all succeed does it
 * cast the root and call the private constructor. The inflate overloads just produce the view tree
 * and pass it to bind.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

public final class ItemDetailsBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ll_year id and cast to LinearLayout when assigned in bind, so a view of another
   * class under that id throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final TextView tvAgeGs;

  @NonNull
  public final TextView tvChaodai;

  @NonNull
  public final TextView tvGn;

  @NonNull
  public final TextView tvGn2;

  @NonNull
  public final TextView tvGnXiao;

  @NonNull
  public final TextView tvJieshao;

  @NonNull
  public final TextView tvJiguan;

  @NonNull
  public final TextView tvLaiYuan;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTechang;

  @NonNull
  public final TextView tvZihao;

  /**
   * Parameters follow the same order as the lookups in bind. Every one after llYear is a TextView,
   * so swapping two arguments still compiles and ties fields to the wrong views.
   */
  private ItemDetailsBookBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llYear,
      @NonNull TextView tvAgeGs, @NonNull TextView tvChaodai, @NonNull TextView tvGn,
      @NonNull TextView tvGn2, @NonNull TextView tvGnXiao, @NonNull TextView tvJieshao,
      @NonNull TextView tvJiguan, @NonNull TextView tvLaiYuan, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvTechang, @NonNull TextView tvZihao) {
    this.rootView = rootView;
    this.llYear = llYear;
    this.tvAgeGs = tvAgeGs;
    this.tvChaodai = tvChaodai;
    this.tvGn = tvGn;
    this.tvGn2 = tvGn2;
    this.tvGnXiao = tvGnXiao;
    this.tvJieshao = tvJieshao;
    this.tvJiguan = tvJiguan;
    this.tvLaiYuan = tvLaiYuan;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTechang = tvTechang;
    this.tvZihao = tvZihao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs for its cast. The parent still supplies layout params. When attachToParent is
    // true, the parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.item_details_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_year;
      LinearLayout llYear = rootView.findViewById(id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.tv_age_gs;
      TextView tvAgeGs = rootView.findViewById(id);
      if (tvAgeGs == null) {
        break missingId;
      }

      id = R.id.tv_chaodai;
      TextView tvChaodai = rootView.findViewById(id);
      if (tvChaodai == null) {
        break missingId;
      }

      id = R.id.tv_gn;
      TextView tvGn = rootView.findViewById(id);
      if (tvGn == null) {
        break missingId;
      }

      // Example: a layout lacking both tv_gn2 and tv_more stops here at the fifth lookup. Only
      // tv_gn2 appears in the exception, even though a second id is also absent.
      id = R.id.tv_gn2;
      TextView tvGn2 = rootView.findViewById(id);
      if (tvGn2 == null) {
        break missingId;
      }

      id = R.id.tv_gn_xiao;
      TextView tvGnXiao = rootView.findViewById(id);
      if (tvGnXiao == null) {
        break missingId;
      }

      id = R.id.tv_jieshao;
      TextView tvJieshao = rootView.findViewById(id);
      if (tvJieshao == null) {
        break missingId;
      }

      id = R.id.tv_jiguan;
      TextView tvJiguan = rootView.findViewById(id);
      if (tvJiguan == null) {
        break missingId;
      }

      id = R.id.tv_lai_yuan;
      TextView tvLaiYuan = rootView.findViewById(id);
      if (tvLaiYuan == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_techang;
      TextView tvTechang = rootView.findViewById(id);
      if (tvTechang == null) {
        break missingId;
      }

      id = R.id.tv_zihao;
      TextView tvZihao = rootView.findViewById(id);
      if (tvZihao == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups, so the cast of the root to LinearLayout is the
      // last check. The argument order mirrors the constructor.
      return new ItemDetailsBookBinding((LinearLayout) rootView, llYear, tvAgeGs, tvChaodai, tvGn,
          tvGn2, tvGnXiao, tvJieshao, tvJiguan, tvLaiYuan, tvMore, tvName, tvTechang, tvZihao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
