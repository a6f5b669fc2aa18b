/*
 * Inflates rv_details_dy_list, or binds a view built from it, and keeps typed references to one
 * LinearLayout and ten TextViews under a LinearLayout root. inflate always routes through bind,
 * which resolves the eleven ids one by one under the root and only then calls the private
 * constructor. Every public field is therefore set and non-null once an instance exists. A missing
 * id ends binding with a NullPointerException carrying that id's resource name.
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

/**
 * View binding for rv_details_dy_list, the 内涵大义 card of an era list.
 */
public final class RvDetailsDyListBinding implements ViewBinding {
  /**
   * Held so getRoot can return it; bind fills it by casting the view it is given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the text views, so it may be any LinearLayout in the tree under the root,
   * including the root itself if the root carries that id.
   */
  @NonNull
  public final LinearLayout llHuangchu;

  @NonNull
  public final TextView tvBwn;

  @NonNull
  public final TextView tvChaodai;

  @NonNull
  public final TextView tvChaodaiGongyuan;

  @NonNull
  public final TextView tvGy;

  @NonNull
  public final TextView tvHongli;

  @NonNull
  public final TextView tvHongliName;

  @NonNull
  public final TextView tvHongliT;

  @NonNull
  public final TextView tvHuangchu;

  @NonNull
  public final TextView tvMaYear;

  @NonNull
  public final TextView tvNameHl;

  private RvDetailsDyListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llHuangchu,
      @NonNull TextView tvBwn, @NonNull TextView tvChaodai, @NonNull TextView tvChaodaiGongyuan,
      @NonNull TextView tvGy, @NonNull TextView tvHongli, @NonNull TextView tvHongliName,
      @NonNull TextView tvHongliT, @NonNull TextView tvHuangchu, @NonNull TextView tvMaYear,
      @NonNull TextView tvNameHl) {
    this.rootView = rootView;
    this.llHuangchu = llHuangchu;
    this.tvBwn = tvBwn;
    this.tvChaodai = tvChaodai;
    this.tvChaodaiGongyuan = tvChaodaiGongyuan;
    this.tvGy = tvGy;
    this.tvHongli = tvHongli;
    this.tvHongliName = tvHongliName;
    this.tvHongliT = tvHongliT;
    this.tvHuangchu = tvHuangchu;
    this.tvMaYear = tvMaYear;
    this.tvNameHl = tvNameHl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDetailsDyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDetailsDyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed to the inflater, which therefore always returns the inflated
    // root itself; adding it to the parent is done by hand below.
    View root = inflater.inflate(R.layout.rv_details_dy_list, parent, false);
    // Requires a non-null parent; with a null parent and a true flag, this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDetailsDyListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in a fixed order, ll_huangchu first and tv_name_hl last. If, say, tv_gy and
    // tv_ma_year are both absent, the block stops at tv_gy and only that id is reported.
    missingId: {
      id = R.id.ll_huangchu;
      LinearLayout llHuangchu = rootView.findViewById(id);
      if (llHuangchu == null) {
        break missingId;
      }

      id = R.id.tv_bwn;
      TextView tvBwn = rootView.findViewById(id);
      if (tvBwn == null) {
        break missingId;
      }

      id = R.id.tv_chaodai;
      TextView tvChaodai = rootView.findViewById(id);
      if (tvChaodai == null) {
        break missingId;
      }

      id = R.id.tv_chaodai_gongyuan;
      TextView tvChaodaiGongyuan = rootView.findViewById(id);
      if (tvChaodaiGongyuan == null) {
        break missingId;
      }

      id = R.id.tv_gy;
      TextView tvGy = rootView.findViewById(id);
      if (tvGy == null) {
        break missingId;
      }

      id = R.id.tv_hongli;
      TextView tvHongli = rootView.findViewById(id);
      if (tvHongli == null) {
        break missingId;
      }

      id = R.id.tv_hongli_name;
      TextView tvHongliName = rootView.findViewById(id);
      if (tvHongliName == null) {
        break missingId;
      }

      id = R.id.tv_hongli_t;
      TextView tvHongliT = rootView.findViewById(id);
      if (tvHongliT == null) {
        break missingId;
      }

      id = R.id.tv_huangchu;
      TextView tvHuangchu = rootView.findViewById(id);
      if (tvHuangchu == null) {
        break missingId;
      }

      id = R.id.tv_ma_year;
      TextView tvMaYear = rootView.findViewById(id);
      if (tvMaYear == null) {
        break missingId;
      }

      id = R.id.tv_name_hl;
      TextView tvNameHl = rootView.findViewById(id);
      if (tvNameHl == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new RvDetailsDyListBinding((LinearLayout) rootView, llHuangchu, tvBwn, tvChaodai,
          tvChaodaiGongyuan, tvGy, tvHongli, tvHongliName, tvHongliT, tvHuangchu, tvMaYear,
          tvNameHl);
    }
    // getResourceName turns the numeric id back into its full name, for example
    // <package>:id/tv_gy, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
