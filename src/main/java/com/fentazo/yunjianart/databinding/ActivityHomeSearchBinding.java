/*
 * Wraps the activity_home_search layout: inflate builds the view tree, bind finds twelve required
 * children by id and constructs the object, and getRoot returns the top LinearLayout. Both inflate
 * overloads funnel into bind, so a layout missing any of these ids fails with a
 * NullPointerException naming it instead of producing a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.xw.repo.XEditText;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFenLei;

  @NonNull
  public final LinearLayout llLiShi;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvLiShiSouSuo;

  @NonNull
  public final RecyclerView rvZhiDingFenFei;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvLiShiClear;

  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull XEditText etSearch,
      @NonNull ImageView ivClear, @NonNull LinearLayout ll, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFenLei, @NonNull LinearLayout llLiShi,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvLiShiSouSuo, @NonNull RecyclerView rvZhiDingFenFei,
      @NonNull TextView tvCancle, @NonNull TextView tvLiShiClear) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ll = ll;
    this.llContent = llContent;
    this.llFenLei = llFenLei;
    this.llLiShi = llLiShi;
    this.rlTitleBar = rlTitleBar;
    this.rvContent = rvContent;
    this.rvLiShiSouSuo = rvLiShiSouSuo;
    this.rvZhiDingFenFei = rvZhiDingFenFei;
    this.tvCancle = tvCancle;
    this.tvLiShiClear = tvLiShiClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to LayoutInflater so that it returns the layout root rather than parent;
    // attaching is then done by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order, and id is reassigned before each one so that after a break it
   * names the failing view. For example, if only rv_content is absent, the message names
   * rv_content and the views after it are never searched.
   */
  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_search;
      // The assignment casts the found view to XEditText without a check, so a different class
      // under et_search throws ClassCastException rather than the missing-view error.
      XEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_fen_lei;
      LinearLayout llFenLei = rootView.findViewById(id);
      if (llFenLei == null) {
        break missingId;
      }

      id = R.id.ll_li_shi;
      LinearLayout llLiShi = rootView.findViewById(id);
      if (llLiShi == null) {
        break missingId;
      }

      id = R.id.rl_titleBar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_liShiSouSuo;
      RecyclerView rvLiShiSouSuo = rootView.findViewById(id);
      if (rvLiShiSouSuo == null) {
        break missingId;
      }

      id = R.id.rv_zhiDingFenFei;
      RecyclerView rvZhiDingFenFei = rootView.findViewById(id);
      if (rvZhiDingFenFei == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_li_shi_clear;
      TextView tvLiShiClear = rootView.findViewById(id);
      if (tvLiShiClear == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have succeeded; the cast on the root requires the
      // layout's top element to be a LinearLayout.
      return new ActivityHomeSearchBinding((LinearLayout) rootView, etSearch, ivClear, ll,
          llContent, llFenLei, llLiShi, rlTitleBar, rvContent, rvLiShiSouSuo, rvZhiDingFenFei,
          tvCancle, tvLiShiClear);
    }
    // getResourceName gives the failing id in package:type/entry form, which is the name the
    // exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
