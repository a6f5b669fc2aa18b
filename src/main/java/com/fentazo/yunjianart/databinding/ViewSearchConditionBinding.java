/*
 * Gives typed access to the views of the view_search_condition layout: text fields, check boxes,
 * tag flow layouts, containers and text views. Either inflate overload builds the layout and hands
 * its root to bind, which finds all 32 child views by ID and passes them with the root to the
 * private constructor. If any lookup returns null, bind stops there and throws instead of
 * returning a half-filled object. The public view fields are final and never reassigned, so one
 * instance keeps pointing at one inflated hierarchy.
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
import com.fentazo.yunjianart.flowlayout.TagFlowLayout;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.xw.repo.XEditText;

/**
 * Implementing ViewBinding means callers can treat this like any other binding and reach the
 * hierarchy through getRoot.
 */
public final class ViewSearchConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final LinearLayout llCaiZhi;

  @NonNull
  public final LinearLayout llGongYi;

  @NonNull
  public final LinearLayout llKuanXing;

  @NonNull
  public final LinearLayout llZhiShi;

  @NonNull
  public final RCheckBox rcbLocationOuthor;

  @NonNull
  public final RCheckBox rcbLocationWithin;

  @NonNull
  public final RCheckBox rcbStateAlbumCenterReadingNotes;

  @NonNull
  public final RCheckBox rcbStateHavePublished;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RCheckBox rtvIsModern;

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

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final RTextView tvSearchLocation;

  @NonNull
  public final RTextView tvTitleState;

  @NonNull
  public final View v;

  @NonNull
  public final View vChaoDai;

  @NonNull
  public final View vShow;

  /**
   * Private, so bind is the only way to get an instance. It stores its arguments without checks
   * and relies on bind having already rejected every null.
   */
  private ViewSearchConditionBinding(@NonNull RelativeLayout rootView, @NonNull XEditText etAuthor,
      @NonNull XEditText etChaoDai, @NonNull XEditText etDescription, @NonNull XEditText etKuanShi,
      @NonNull XEditText etName, @NonNull XEditText etPublish, @NonNull XEditText etQiTa,
      @NonNull XEditText etWenShi, @NonNull LinearLayout llCaiZhi, @NonNull LinearLayout llGongYi,
      @NonNull LinearLayout llKuanXing, @NonNull LinearLayout llZhiShi,
      @NonNull RCheckBox rcbLocationOuthor, @NonNull RCheckBox rcbLocationWithin,
      @NonNull RCheckBox rcbStateAlbumCenterReadingNotes, @NonNull RCheckBox rcbStateHavePublished,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlState,
      @NonNull RCheckBox rtvIsModern, @NonNull TagFlowLayout tflCaiZhi,
      @NonNull TagFlowLayout tflGnbq, @NonNull TagFlowLayout tflGongYi,
      @NonNull TagFlowLayout tflKuanXing, @NonNull TagFlowLayout tflLeiBie,
      @NonNull TagFlowLayout tflZhiShi, @NonNull TextView tvQueding, @NonNull TextView tvReset,
      @NonNull RTextView tvSearchLocation, @NonNull RTextView tvTitleState, @NonNull View v,
      @NonNull View vChaoDai, @NonNull View vShow) {
    this.rootView = rootView;
    this.etAuthor = etAuthor;
    this.etChaoDai = etChaoDai;
    this.etDescription = etDescription;
    this.etKuanShi = etKuanShi;
    this.etName = etName;
    this.etPublish = etPublish;
    this.etQiTa = etQiTa;
    this.etWenShi = etWenShi;
    this.llCaiZhi = llCaiZhi;
    this.llGongYi = llGongYi;
    this.llKuanXing = llKuanXing;
    this.llZhiShi = llZhiShi;
    this.rcbLocationOuthor = rcbLocationOuthor;
    this.rcbLocationWithin = rcbLocationWithin;
    this.rcbStateAlbumCenterReadingNotes = rcbStateAlbumCenterReadingNotes;
    this.rcbStateHavePublished = rcbStateHavePublished;
    this.rlLocation = rlLocation;
    this.rlState = rlState;
    this.rtvIsModern = rtvIsModern;
    this.tflCaiZhi = tflCaiZhi;
    this.tflGnbq = tflGnbq;
    this.tflGongYi = tflGongYi;
    this.tflKuanXing = tflKuanXing;
    this.tflLeiBie = tflLeiBie;
    this.tflZhiShi = tflZhiShi;
    this.tvQueding = tvQueding;
    this.tvReset = tvReset;
    this.tvSearchLocation = tvSearchLocation;
    this.tvTitleState = tvTitleState;
    this.v = v;
    this.vChaoDai = vChaoDai;
    this.vShow = vShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, whichever inflate overload produced it.
    return rootView;
  }

  @NonNull
  public static ViewSearchConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the new hierarchy stays detached. LayoutInflater then has no
    // parent from which to build layout params for the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand. With true, LayoutInflater would return the
    // parent rather than the layout's root, and bind needs the root. The parent still goes in so
    // LayoutInflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.view_search_condition, parent, false);
    // A true flag needs a non-null parent, because the parent is dereferenced here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout makes bind throw here, after the root may already
    // have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewSearchConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the lookup that failed. For example, if et_author is found but et_chao_dai
    // is not, id equals R.id.et_chao_dai when the block is left.
    missingId: {
      id = R.id.et_author;
      // findViewById searches rootView and its descendants, and its generic result is cast on
      // assignment. A view that has this ID but a different class throws ClassCastException here,
      // not the missing-view exception.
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

      // The four LinearLayout lookups use the same null check as the text fields. A wrong type
      // here also fails through the cast rather than the null branch.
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

      // The check boxes are looked up in the same way. Only presence and class are tested, and no
      // checked state is read or set.
      id = R.id.rcb_location_outhor;
      RCheckBox rcbLocationOuthor = rootView.findViewById(id);
      if (rcbLocationOuthor == null) {
        break missingId;
      }

      id = R.id.rcb_location_within;
      RCheckBox rcbLocationWithin = rootView.findViewById(id);
      if (rcbLocationWithin == null) {
        break missingId;
      }

      id = R.id.rcb_state_album_center_reading_notes;
      RCheckBox rcbStateAlbumCenterReadingNotes = rootView.findViewById(id);
      if (rcbStateAlbumCenterReadingNotes == null) {
        break missingId;
      }

      id = R.id.rcb_state_have_published;
      RCheckBox rcbStateHavePublished = rootView.findViewById(id);
      if (rcbStateHavePublished == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = rootView.findViewById(id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.rtv_is_modern;
      RCheckBox rtvIsModern = rootView.findViewById(id);
      if (rtvIsModern == null) {
        break missingId;
      }

      // Each TagFlowLayout is only located here. Nothing in this class sets adapters or tags on
      // them.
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

      id = R.id.tv_queding;
      TextView tvQueding = rootView.findViewById(id);
      if (tvQueding == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search_location;
      RTextView tvSearchLocation = rootView.findViewById(id);
      if (tvSearchLocation == null) {
        break missingId;
      }

      id = R.id.tv_title_state;
      RTextView tvTitleState = rootView.findViewById(id);
      if (tvTitleState == null) {
        break missingId;
      }

      // Views declared as plain View accept any view class, so for these three lookups only a
      // missing ID can fail.
      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_chao_dai;
      View vChaoDai = rootView.findViewById(id);
      if (vChaoDai == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several IDs are absent only the first one in that
      // order is reported.
      id = R.id.v_show;
      View vShow = rootView.findViewById(id);
      if (vShow == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed. The cast throws ClassCastException if rootView
      // is not a RelativeLayout, so bind must be given the layout's own root.
      return new ViewSearchConditionBinding((RelativeLayout) rootView, etAuthor, etChaoDai,
          etDescription, etKuanShi, etName, etPublish, etQiTa, etWenShi, llCaiZhi, llGongYi,
          llKuanXing, llZhiShi, rcbLocationOuthor, rcbLocationWithin, rcbStateAlbumCenterReadingNotes,
          rcbStateHavePublished, rlLocation, rlState, rtvIsModern, tflCaiZhi, tflGnbq, tflGongYi,
          tflKuanXing, tflLeiBie, tflZhiShi, tvQueding, tvReset, tvSearchLocation, tvTitleState, v,
          vChaoDai, vShow);
    }
    // The name is the full resource name, such as "com.fentazo.yunjianart:id/et_author", rather
    // than the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // With et_author missing, the message reads "Missing required view with ID: " followed by that
    // resource's full name. The exception is thrown for missing views, not for a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
