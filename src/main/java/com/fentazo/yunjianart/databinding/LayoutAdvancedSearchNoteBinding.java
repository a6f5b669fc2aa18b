/*
 * Binds layout_advanced_search_note to typed public fields. Its LinearLayout root holds eight
 * XEditText inputs, four nested LinearLayouts, six TagFlowLayouts, an RCheckBox, an RTextView and
 * two plain Views. inflate creates the view tree and passes it to bind, and bind can also wrap a
 * tree inflated elsewhere. bind resolves the 22 children one by one in a fixed order and stops at
 * the first absent one, so a binding exists only when every field is non-null. The root appears
 * both as getRoot and as llAdvancedSearchNote.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.flowlayout.TagFlowLayout;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.xw.repo.XEditText;

public final class LayoutAdvancedSearchNoteBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etAuthor;

  @NonNull
  public final XEditText etChaoDai;

  @NonNull
  public final XEditText etDescription;

  @NonNull
  public final XEditText etKuanShi;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final XEditText etPublish;

  @NonNull
  public final XEditText etQiTa;

  @NonNull
  public final XEditText etWenShi;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llAdvancedSearchNote;

  @NonNull
  public final LinearLayout llCaiZhi;

  @NonNull
  public final LinearLayout llGongYi;

  @NonNull
  public final LinearLayout llKuanXing;

  @NonNull
  public final LinearLayout llZhiShi;

  @NonNull
  public final RCheckBox rcbIsModern;

  @NonNull
  public final RTextView rtvXinXi;

  @NonNull
  public final TagFlowLayout tflCaiZhi;

  @NonNull
  public final TagFlowLayout tflGnbq;

  @NonNull
  public final TagFlowLayout tflGongYi;

  @NonNull
  public final TagFlowLayout tflKuanXing;

  @NonNull
  public final TagFlowLayout tflLeiBie;

  @NonNull
  public final TagFlowLayout tflZhiShi;

  /**
   * These two fields are typed only as View, so they offer just the View methods (visibility,
   * listeners and so on) unless a caller casts them.
   */
  @NonNull
  public final View vChaoDai;

  @NonNull
  public final View vShow;

  /**
   * The constructor is private, so a binding only exists after bind has checked every child. The
   * arguments are stored unchanged, in field order.
   */
  private LayoutAdvancedSearchNoteBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etAuthor, @NonNull XEditText etChaoDai,
      @NonNull XEditText etDescription, @NonNull XEditText etKuanShi, @NonNull XEditText etName,
      @NonNull XEditText etPublish, @NonNull XEditText etQiTa, @NonNull XEditText etWenShi,
      @NonNull LinearLayout llAdvancedSearchNote, @NonNull LinearLayout llCaiZhi,
      @NonNull LinearLayout llGongYi, @NonNull LinearLayout llKuanXing,
      @NonNull LinearLayout llZhiShi, @NonNull RCheckBox rcbIsModern, @NonNull RTextView rtvXinXi,
      @NonNull TagFlowLayout tflCaiZhi, @NonNull TagFlowLayout tflGnbq,
      @NonNull TagFlowLayout tflGongYi, @NonNull TagFlowLayout tflKuanXing,
      @NonNull TagFlowLayout tflLeiBie, @NonNull TagFlowLayout tflZhiShi, @NonNull View vChaoDai,
      @NonNull View vShow) {
    this.rootView = rootView;
    this.etAuthor = etAuthor;
    this.etChaoDai = etChaoDai;
    this.etDescription = etDescription;
    this.etKuanShi = etKuanShi;
    this.etName = etName;
    this.etPublish = etPublish;
    this.etQiTa = etQiTa;
    this.etWenShi = etWenShi;
    this.llAdvancedSearchNote = llAdvancedSearchNote;
    this.llCaiZhi = llCaiZhi;
    this.llGongYi = llGongYi;
    this.llKuanXing = llKuanXing;
    this.llZhiShi = llZhiShi;
    this.rcbIsModern = rcbIsModern;
    this.rtvXinXi = rtvXinXi;
    this.tflCaiZhi = tflCaiZhi;
    this.tflGnbq = tflGnbq;
    this.tflGongYi = tflGongYi;
    this.tflKuanXing = tflKuanXing;
    this.tflLeiBie = tflLeiBie;
    this.tflZhiShi = tflZhiShi;
    this.vChaoDai = vChaoDai;
    this.vShow = vShow;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvancedSearchNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no layout params from the root's layout attributes, so
    // the caller supplies them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvancedSearchNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: parent only guides layout params here, and
    // the explicit addView below does the attaching. As a result, attachToParent set to true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_advanced_search_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvancedSearchNoteBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource id below.
    int id;
    missingId: {
      // Lookups run in field declaration order. findViewById searches the root and all its
      // descendants, so a nested child with the id matches, and the first match wins if ids
      // repeat.
      id = R.id.et_author;
      XEditText etAuthor = rootView.findViewById(id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.et_chao_dai;
      XEditText etChaoDai = rootView.findViewById(id);
      if (etChaoDai == null) {
        break missingId;
      }

      id = R.id.et_description;
      XEditText etDescription = rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_kuan_shi;
      XEditText etKuanShi = rootView.findViewById(id);
      if (etKuanShi == null) {
        break missingId;
      }

      id = R.id.et_name;
      XEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_publish;
      XEditText etPublish = rootView.findViewById(id);
      if (etPublish == null) {
        break missingId;
      }

      id = R.id.et_qi_ta;
      XEditText etQiTa = rootView.findViewById(id);
      if (etQiTa == null) {
        break missingId;
      }

      id = R.id.et_wen_shi;
      XEditText etWenShi = rootView.findViewById(id);
      if (etWenShi == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so it has no missing-view branch. A
      // root that is not a LinearLayout fails here with ClassCastException before the remaining
      // lookups run.
      LinearLayout llAdvancedSearchNote = (LinearLayout) rootView;

      id = R.id.ll_cai_zhi;
      LinearLayout llCaiZhi = rootView.findViewById(id);
      if (llCaiZhi == null) {
        break missingId;
      }

      id = R.id.ll_gong_yi;
      LinearLayout llGongYi = rootView.findViewById(id);
      if (llGongYi == null) {
        break missingId;
      }

      id = R.id.ll_kuan_xing;
      LinearLayout llKuanXing = rootView.findViewById(id);
      if (llKuanXing == null) {
        break missingId;
      }

      id = R.id.ll_zhi_shi;
      LinearLayout llZhiShi = rootView.findViewById(id);
      if (llZhiShi == null) {
        break missingId;
      }

      id = R.id.rcb_is_modern;
      RCheckBox rcbIsModern = rootView.findViewById(id);
      if (rcbIsModern == null) {
        break missingId;
      }

      id = R.id.rtv_xin_xi;
      RTextView rtvXinXi = rootView.findViewById(id);
      if (rtvXinXi == null) {
        break missingId;
      }

      id = R.id.tfl_cai_zhi;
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

      id = R.id.tfl_lei_bie;
      TagFlowLayout tflLeiBie = rootView.findViewById(id);
      if (tflLeiBie == null) {
        break missingId;
      }

      id = R.id.tfl_zhi_shi;
      TagFlowLayout tflZhiShi = rootView.findViewById(id);
      if (tflZhiShi == null) {
        break missingId;
      }

      id = R.id.v_chao_dai;
      View vChaoDai = rootView.findViewById(id);
      if (vChaoDai == null) {
        break missingId;
      }

      id = R.id.v_show;
      View vShow = rootView.findViewById(id);
      if (vShow == null) {
        break missingId;
      }

      return new LayoutAdvancedSearchNoteBinding((LinearLayout) rootView, etAuthor, etChaoDai,
          etDescription, etKuanShi, etName, etPublish, etQiTa, etWenShi, llAdvancedSearchNote,
          llCaiZhi, llGongYi, llKuanXing, llZhiShi, rcbIsModern, rtvXinXi, tflCaiZhi, tflGnbq,
          tflGongYi, tflKuanXing, tflLeiBie, tflZhiShi, vChaoDai, vShow);
    }
    // Example: if et_author is present but et_chao_dai is not, id still equals R.id.et_chao_dai
    // and the message ends with its resource name; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
