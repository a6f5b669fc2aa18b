/*
 * Wraps the activity_fount_note layout: inflate builds the view tree, bind looks up each required
 * child by id and passes them all to the private constructor, and the resulting object exposes
 * them as final fields, with getRoot returning the top LinearLayout. Both inflate overloads end in
 * bind, so every path runs the same check that all listed ids are present. A layout missing any of
 * them fails with a NullPointerException naming the absent id, so a partial binding is never
 * produced.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.flowlayout.TagFlowLayout;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.fentazo.yunjianart.view.rWidget.REditText;
import com.xw.repo.XEditText;

public final class ActivityFountNoteBinding implements ViewBinding {
  /**
   * The top of the layout as received by bind, kept private and exposed only through getRoot;
   * findViewById was called on this view, so every public field below was found within it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final, and bind throws before construction when any lookup returns
   * null, so none of them is ever null on a constructed binding and callers need no null checks.
   */
  @NonNull
  public final EditText etAuthor;

  @NonNull
  public final XEditText etLeiBie;

  @NonNull
  public final EditText etMiaoShu;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llCaiZhi;

  @NonNull
  public final LinearLayout llCaiZhiShow;

  @NonNull
  public final LinearLayout llDuoXuan;

  @NonNull
  public final LinearLayout llDuoXuanShow;

  @NonNull
  public final LinearLayout llGongYi;

  @NonNull
  public final LinearLayout llGongYiShow;

  @NonNull
  public final LinearLayout llKuanXing;

  @NonNull
  public final LinearLayout llKuanXingShow;

  @NonNull
  public final LinearLayout llLeiBie;

  @NonNull
  public final LinearLayout llZhiShi;

  @NonNull
  public final LinearLayout llZhiShiShow;

  @NonNull
  public final RCheckBox rcbJxd;

  @NonNull
  public final REditText retChaoDai;

  @NonNull
  public final RelativeLayout rlUpdata;

  @NonNull
  public final RecyclerView rvXiangce;

  @NonNull
  public final RecyclerView rvXiangce2;

  @NonNull
  public final TagFlowLayout tflCaiZhi;

  @NonNull
  public final TagFlowLayout tflGnbq;

  @NonNull
  public final TagFlowLayout tflGongYi;

  @NonNull
  public final TagFlowLayout tflKuanXing;

  @NonNull
  public final TagFlowLayout tflLeiBieo;

  @NonNull
  public final TagFlowLayout tflZhiShi;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCd;

  @NonNull
  public final TextView tvCdCount;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCzShow;

  @NonNull
  public final TextView tvGnbq;

  @NonNull
  public final TextView tvGyShow;

  @NonNull
  public final TextView tvKxShow;

  @NonNull
  public final TextView tvLeiBie;

  @NonNull
  public final TextView tvMcCount;

  @NonNull
  public final TextView tvQuXiao;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvXuanze;

  @NonNull
  public final TextView tvXxxx;

  @NonNull
  public final TextView tvZsShow;

  @NonNull
  public final TextView tvZzCount;

  /**
   * Within this class only bind calls this, and only after every lookup has succeeded. It stores
   * references without checking them, so argument order must match the parameter list exactly:
   * many neighbouring parameters share a type, and a swapped pair would still compile.
   */
  private ActivityFountNoteBinding(@NonNull LinearLayout rootView, @NonNull EditText etAuthor,
      @NonNull XEditText etLeiBie, @NonNull EditText etMiaoShu, @NonNull EditText etName,
      @NonNull LinearLayout llCaiZhi, @NonNull LinearLayout llCaiZhiShow,
      @NonNull LinearLayout llDuoXuan, @NonNull LinearLayout llDuoXuanShow,
      @NonNull LinearLayout llGongYi, @NonNull LinearLayout llGongYiShow,
      @NonNull LinearLayout llKuanXing, @NonNull LinearLayout llKuanXingShow,
      @NonNull LinearLayout llLeiBie, @NonNull LinearLayout llZhiShi,
      @NonNull LinearLayout llZhiShiShow, @NonNull RCheckBox rcbJxd, @NonNull REditText retChaoDai,
      @NonNull RelativeLayout rlUpdata, @NonNull RecyclerView rvXiangce,
      @NonNull RecyclerView rvXiangce2, @NonNull TagFlowLayout tflCaiZhi,
      @NonNull TagFlowLayout tflGnbq, @NonNull TagFlowLayout tflGongYi,
      @NonNull TagFlowLayout tflKuanXing, @NonNull TagFlowLayout tflLeiBieo,
      @NonNull TagFlowLayout tflZhiShi, @NonNull TitlebarView titlebar, @NonNull TextView tv,
      @NonNull TextView tvCd, @NonNull TextView tvCdCount, @NonNull TextView tvClear,
      @NonNull TextView tvCzShow, @NonNull TextView tvGnbq, @NonNull TextView tvGyShow,
      @NonNull TextView tvKxShow, @NonNull TextView tvLeiBie, @NonNull TextView tvMcCount,
      @NonNull TextView tvQuXiao, @NonNull TextView tvQueding, @NonNull TextView tvXuanze,
      @NonNull TextView tvXxxx, @NonNull TextView tvZsShow, @NonNull TextView tvZzCount) {
    this.rootView = rootView;
    this.etAuthor = etAuthor;
    this.etLeiBie = etLeiBie;
    this.etMiaoShu = etMiaoShu;
    this.etName = etName;
    this.llCaiZhi = llCaiZhi;
    this.llCaiZhiShow = llCaiZhiShow;
    this.llDuoXuan = llDuoXuan;
    this.llDuoXuanShow = llDuoXuanShow;
    this.llGongYi = llGongYi;
    this.llGongYiShow = llGongYiShow;
    this.llKuanXing = llKuanXing;
    this.llKuanXingShow = llKuanXingShow;
    this.llLeiBie = llLeiBie;
    this.llZhiShi = llZhiShi;
    this.llZhiShiShow = llZhiShiShow;
    this.rcbJxd = rcbJxd;
    this.retChaoDai = retChaoDai;
    this.rlUpdata = rlUpdata;
    this.rvXiangce = rvXiangce;
    this.rvXiangce2 = rvXiangce2;
    this.tflCaiZhi = tflCaiZhi;
    this.tflGnbq = tflGnbq;
    this.tflGongYi = tflGongYi;
    this.tflKuanXing = tflKuanXing;
    this.tflLeiBieo = tflLeiBieo;
    this.tflZhiShi = tflZhiShi;
    this.titlebar = titlebar;
    this.tv = tv;
    this.tvCd = tvCd;
    this.tvCdCount = tvCdCount;
    this.tvClear = tvClear;
    this.tvCzShow = tvCzShow;
    this.tvGnbq = tvGnbq;
    this.tvGyShow = tvGyShow;
    this.tvKxShow = tvKxShow;
    this.tvLeiBie = tvLeiBie;
    this.tvMcCount = tvMcCount;
    this.tvQuXiao = tvQuXiao;
    this.tvQueding = tvQueding;
    this.tvXuanze = tvXuanze;
    this.tvXxxx = tvXxxx;
    this.tvZsShow = tvZsShow;
    this.tvZzCount = tvZzCount;
  }

  /**
   * Returns the view bind was given; after inflate that is the freshly inflated layout root, never
   * the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the view comes back detached and the caller must
   * place it; with no parent, the root's layout attributes are not turned into LayoutParams.
   */
  @NonNull
  public static ActivityFountNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static ActivityFountNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to LayoutInflater even when attaching, because with true it would return
    // parent instead of the layout root and bind would search from the wrong view; parent is still
    // passed so the root gets LayoutParams built for that parent's type.
    View root = inflater.inflate(R.layout.activity_fount_note, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the value handed to bind, and addView uses
      // the LayoutParams set during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a LinearLayout that holds
   * every id below. Lookups run in a fixed order and the first missing one ends the search, so
   * when several views are absent only the earliest in this sequence is reported; reordering the
   * lookups changes the message, not whether binding fails.
   */
  @NonNull
  public static ActivityFountNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Returning from inside the labeled block is the only way out on success. Reaching the code
    // after the block means a break fired, with id still set to the lookup that failed; for
    // example, if et_author is found but et_lei_bie is not, id holds R.id.et_lei_bie when control
    // leaves.
    missingId: {
      id = R.id.et_author;
      EditText etAuthor = rootView.findViewById(id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.et_lei_bie;
      // findViewById takes its type from the assignment, so a view under this id that is of
      // another class fails here with ClassCastException instead of being reported as missing.
      XEditText etLeiBie = rootView.findViewById(id);
      if (etLeiBie == null) {
        break missingId;
      }

      id = R.id.et_miao_shu;
      EditText etMiaoShu = rootView.findViewById(id);
      if (etMiaoShu == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_cai_zhi;
      LinearLayout llCaiZhi = rootView.findViewById(id);
      if (llCaiZhi == null) {
        break missingId;
      }

      id = R.id.ll_cai_zhi_show;
      LinearLayout llCaiZhiShow = rootView.findViewById(id);
      if (llCaiZhiShow == null) {
        break missingId;
      }

      id = R.id.ll_duo_xuan;
      LinearLayout llDuoXuan = rootView.findViewById(id);
      if (llDuoXuan == null) {
        break missingId;
      }

      id = R.id.ll_duo_xuan_show;
      LinearLayout llDuoXuanShow = rootView.findViewById(id);
      if (llDuoXuanShow == null) {
        break missingId;
      }

      id = R.id.ll_gong_yi;
      LinearLayout llGongYi = rootView.findViewById(id);
      if (llGongYi == null) {
        break missingId;
      }

      id = R.id.ll_gong_yi_show;
      LinearLayout llGongYiShow = rootView.findViewById(id);
      if (llGongYiShow == null) {
        break missingId;
      }

      id = R.id.ll_kuan_xing;
      LinearLayout llKuanXing = rootView.findViewById(id);
      if (llKuanXing == null) {
        break missingId;
      }

      id = R.id.ll_kuan_xing_show;
      LinearLayout llKuanXingShow = rootView.findViewById(id);
      if (llKuanXingShow == null) {
        break missingId;
      }

      id = R.id.ll_lei_bie;
      LinearLayout llLeiBie = rootView.findViewById(id);
      if (llLeiBie == null) {
        break missingId;
      }

      id = R.id.ll_zhi_shi;
      LinearLayout llZhiShi = rootView.findViewById(id);
      if (llZhiShi == null) {
        break missingId;
      }

      id = R.id.ll_zhi_shi_show;
      LinearLayout llZhiShiShow = rootView.findViewById(id);
      if (llZhiShiShow == null) {
        break missingId;
      }

      id = R.id.rcb_jxd;
      // The same unchecked cast applies to the project widgets such as this checkbox and the edit
      // text below, so the layout must declare these exact classes or subclasses of them.
      RCheckBox rcbJxd = rootView.findViewById(id);
      if (rcbJxd == null) {
        break missingId;
      }

      id = R.id.ret_chao_dai;
      REditText retChaoDai = rootView.findViewById(id);
      if (retChaoDai == null) {
        break missingId;
      }

      id = R.id.rl_updata;
      RelativeLayout rlUpdata = rootView.findViewById(id);
      if (rlUpdata == null) {
        break missingId;
      }

      id = R.id.rv_xiangce;
      // The two recycler views are looked up like any other child; nothing here sets an adapter or
      // layout manager on them.
      RecyclerView rvXiangce = rootView.findViewById(id);
      if (rvXiangce == null) {
        break missingId;
      }

      id = R.id.rv_xiangce2;
      RecyclerView rvXiangce2 = rootView.findViewById(id);
      if (rvXiangce2 == null) {
        break missingId;
      }

      id = R.id.tfl_cai_zhi;
      // Only existence is checked for each tag flow layout, and this method sets nothing on any
      // view it finds.
      TagFlowLayout tflCaiZhi = rootView.findViewById(id);
      if (tflCaiZhi == null) {
        break missingId;
      }

      id = R.id.tfl_gnbq;
      TagFlowLayout tflGnbq = rootView.findViewById(id);
      if (tflGnbq == null) {
        break missingId;
      }

      id = R.id.tfl_gong_yi;
      TagFlowLayout tflGongYi = rootView.findViewById(id);
      if (tflGongYi == null) {
        break missingId;
      }

      id = R.id.tfl_kuan_xing;
      TagFlowLayout tflKuanXing = rootView.findViewById(id);
      if (tflKuanXing == null) {
        break missingId;
      }

      id = R.id.tfl_lei_bieo;
      TagFlowLayout tflLeiBieo = rootView.findViewById(id);
      if (tflLeiBieo == null) {
        break missingId;
      }

      id = R.id.tfl_zhi_shi;
      TagFlowLayout tflZhiShi = rootView.findViewById(id);
      if (tflZhiShi == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitlebarView titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_cd;
      TextView tvCd = rootView.findViewById(id);
      if (tvCd == null) {
        break missingId;
      }

      id = R.id.tv_cd_count;
      TextView tvCdCount = rootView.findViewById(id);
      if (tvCdCount == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_cz_show;
      TextView tvCzShow = rootView.findViewById(id);
      if (tvCzShow == null) {
        break missingId;
      }

      id = R.id.tv_gnbq;
      TextView tvGnbq = rootView.findViewById(id);
      if (tvGnbq == null) {
        break missingId;
      }

      id = R.id.tv_gy_show;
      TextView tvGyShow = rootView.findViewById(id);
      if (tvGyShow == null) {
        break missingId;
      }

      id = R.id.tv_kx_show;
      TextView tvKxShow = rootView.findViewById(id);
      if (tvKxShow == null) {
        break missingId;
      }

      id = R.id.tv_lei_bie;
      TextView tvLeiBie = rootView.findViewById(id);
      if (tvLeiBie == null) {
        break missingId;
      }

      id = R.id.tv_mc_count;
      TextView tvMcCount = rootView.findViewById(id);
      if (tvMcCount == null) {
        break missingId;
      }

      id = R.id.tv_quXiao;
      TextView tvQuXiao = rootView.findViewById(id);
      if (tvQuXiao == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = rootView.findViewById(id);
      if (tvQueding == null) {
        break missingId;
      }

      id = R.id.tv_xuanze;
      TextView tvXuanze = rootView.findViewById(id);
      if (tvXuanze == null) {
        break missingId;
      }

      id = R.id.tv_xxxx;
      TextView tvXxxx = rootView.findViewById(id);
      if (tvXxxx == null) {
        break missingId;
      }

      id = R.id.tv_zs_show;
      TextView tvZsShow = rootView.findViewById(id);
      if (tvZsShow == null) {
        break missingId;
      }

      // This is the last required id; once it is found every local is non-null and the constructor
      // can run.
      id = R.id.tv_zz_count;
      TextView tvZzCount = rootView.findViewById(id);
      if (tvZzCount == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a LinearLayout
      // throws ClassCastException here even after every child was found.
      return new ActivityFountNoteBinding((LinearLayout) rootView, etAuthor, etLeiBie, etMiaoShu,
          etName, llCaiZhi, llCaiZhiShow, llDuoXuan, llDuoXuanShow, llGongYi, llGongYiShow,
          llKuanXing, llKuanXingShow, llLeiBie, llZhiShi, llZhiShiShow, rcbJxd, retChaoDai,
          rlUpdata, rvXiangce, rvXiangce2, tflCaiZhi, tflGnbq, tflGongYi, tflKuanXing, tflLeiBieo,
          tflZhiShi, titlebar, tv, tvCd, tvCdCount, tvClear, tvCzShow, tvGnbq, tvGyShow, tvKxShow,
          tvLeiBie, tvMcCount, tvQuXiao, tvQueding, tvXuanze, tvXxxx, tvZsShow, tvZzCount);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures a binding with a null field is never returned, and the caller sees
    // which layout id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
