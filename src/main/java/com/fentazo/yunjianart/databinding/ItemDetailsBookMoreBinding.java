/*
 * Gives final typed fields for the item_details_book_more layout: a LinearLayout root with eleven
 * required TextViews. Each inflate call passes the new tree to bind. bind queries the ids one
 * after another and leaves the labeled block at the first null result. That id is turned into a
 * resource name for a NullPointerException. On success every field is set once in the private
 * constructor and never changes.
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

public final class ItemDetailsBookMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvName;

  @NonNull
  public final TextView tvTechang;

  @NonNull
  public final TextView tvZihao;

  /**
   * Eleven TextView parameters in a row, so the argument order must match the lookup order in
   * bind. A swap still type-checks and binds the wrong views.
   */
  private ItemDetailsBookMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgeGs,
      @NonNull TextView tvChaodai, @NonNull TextView tvGn, @NonNull TextView tvGn2,
      @NonNull TextView tvGnXiao, @NonNull TextView tvJieshao, @NonNull TextView tvJiguan,
      @NonNull TextView tvLaiYuan, @NonNull TextView tvName, @NonNull TextView tvTechang,
      @NonNull TextView tvZihao) {
    this.rootView = rootView;
    this.tvAgeGs = tvAgeGs;
    this.tvChaodai = tvChaodai;
    this.tvGn = tvGn;
    this.tvGn2 = tvGn2;
    this.tvGnXiao = tvGnXiao;
    this.tvJieshao = tvJieshao;
    this.tvJiguan = tvJiguan;
    this.tvLaiYuan = tvLaiYuan;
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
  public static ItemDetailsBookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout's own root instead of the parent.
    // Attachment happens afterwards only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_details_book_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBookMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This is the first check: a tree lacking tv_age_gs fails here without any further lookups,
      // whatever else is missing.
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

      // Last lookup: a layout missing only tv_zihao still runs the ten searches before it, and the
      // message then names tv_zihao.
      id = R.id.tv_zihao;
      TextView tvZihao = rootView.findViewById(id);
      if (tvZihao == null) {
        break missingId;
      }

      return new ItemDetailsBookMoreBinding((LinearLayout) rootView, tvAgeGs, tvChaodai, tvGn,
          tvGn2, tvGnXiao, tvJieshao, tvJiguan, tvLaiYuan, tvName, tvTechang, tvZihao);
    }
    // The name is resolved through the root's own Resources, so the text shows package, type and
    // entry rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
