/*
 * Holds typed references to the views of the fragment_china layout, whose root is a
 * NestedScrollView. An instance comes from inflate, which builds the tree from
 * R.layout.fragment_china and hands it to bind, or from bind called directly on a tree that is
 * already inflated. bind finds sixteen views by id under the root and passes them, with the root,
 * to the private constructor. Every public field is therefore set once and is never null. If the
 * layout lacks any of those ids, bind throws instead of returning a partial binding.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.xw.repo.XEditText;

public final class FragmentChinaBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final XEditText etDataYear;

  @NonNull
  public final XEditText etEmperorName;

  @NonNull
  public final XEditText etEmperorNumber;

  @NonNull
  public final XEditText etNameYear;

  /**
   * Typed as a plain EditText, unlike the four XEditText fields above, so callers get only
   * EditText methods here unless they cast.
   */
  @NonNull
  public final EditText etYearName;

  @NonNull
  public final RCheckBox rcbSelect;

  @NonNull
  public final RCheckBox rcbYearTime;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBeginAD;

  @NonNull
  public final TextView tvDi;

  @NonNull
  public final TextView tvEndAD;

  @NonNull
  public final TextView tvGan;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvZhiShow;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentChinaBinding(@NonNull NestedScrollView rootView, @NonNull XEditText etDataYear,
      @NonNull XEditText etEmperorName, @NonNull XEditText etEmperorNumber,
      @NonNull XEditText etNameYear, @NonNull EditText etYearName, @NonNull RCheckBox rcbSelect,
      @NonNull RCheckBox rcbYearTime, @NonNull TextView tv2, @NonNull TextView tvBeginAD,
      @NonNull TextView tvDi, @NonNull TextView tvEndAD, @NonNull TextView tvGan,
      @NonNull TextView tvGz, @NonNull TextView tvQuery, @NonNull TextView tvReset,
      @NonNull TextView tvZhiShow) {
    this.rootView = rootView;
    this.etDataYear = etDataYear;
    this.etEmperorName = etEmperorName;
    this.etEmperorNumber = etEmperorNumber;
    this.etNameYear = etNameYear;
    this.etYearName = etYearName;
    this.rcbSelect = rcbSelect;
    this.rcbYearTime = rcbYearTime;
    this.tv2 = tv2;
    this.tvBeginAD = tvBeginAD;
    this.tvDi = tvDi;
    this.tvEndAD = tvEndAD;
    this.tvGan = tvGan;
    this.tvGz = tvGz;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.tvZhiShow = tvZhiShow;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no container to
   * resolve the root's layout attributes against.
   */
  @NonNull
  public static FragmentChinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params for the root
    // and returns the layout root itself rather than parent. Attaching is done by hand below,
    // which keeps the value passed to bind the NestedScrollView that bind expects.
    View root = inflater.inflate(R.layout.fragment_china, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView at the top of fragment_china; the cast at the end throws
   * ClassCastException for any other view type. findViewById searches rootView itself and all its
   * descendants.
   */
  @NonNull
  public static FragmentChinaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    missingId: {
      id = R.id.et_data_year;
      XEditText etDataYear = rootView.findViewById(id);
      if (etDataYear == null) {
        break missingId;
      }

      id = R.id.et_emperor_name;
      XEditText etEmperorName = rootView.findViewById(id);
      if (etEmperorName == null) {
        break missingId;
      }

      id = R.id.et_emperor_number;
      XEditText etEmperorNumber = rootView.findViewById(id);
      if (etEmperorNumber == null) {
        break missingId;
      }

      id = R.id.et_name_year;
      XEditText etNameYear = rootView.findViewById(id);
      if (etNameYear == null) {
        break missingId;
      }

      id = R.id.et_year_name;
      EditText etYearName = rootView.findViewById(id);
      if (etYearName == null) {
        break missingId;
      }

      id = R.id.rcb_select;
      RCheckBox rcbSelect = rootView.findViewById(id);
      if (rcbSelect == null) {
        break missingId;
      }

      id = R.id.rcb_year_time;
      RCheckBox rcbYearTime = rootView.findViewById(id);
      if (rcbYearTime == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_beginAD;
      TextView tvBeginAD = rootView.findViewById(id);
      if (tvBeginAD == null) {
        break missingId;
      }

      id = R.id.tv_di;
      TextView tvDi = rootView.findViewById(id);
      if (tvDi == null) {
        break missingId;
      }

      id = R.id.tv_endAD;
      TextView tvEndAD = rootView.findViewById(id);
      if (tvEndAD == null) {
        break missingId;
      }

      id = R.id.tv_gan;
      TextView tvGan = rootView.findViewById(id);
      if (tvGan == null) {
        break missingId;
      }

      id = R.id.tv_gz;
      TextView tvGz = rootView.findViewById(id);
      if (tvGz == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_zhi_show;
      TextView tvZhiShow = rootView.findViewById(id);
      if (tvZhiShow == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new FragmentChinaBinding((NestedScrollView) rootView, etDataYear, etEmperorName,
          etEmperorNumber, etNameYear, etYearName, rcbSelect, rcbYearTime, tv2, tvBeginAD, tvDi,
          tvEndAD, tvGan, tvGz, tvQuery, tvReset, tvZhiShow);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if tv_gan
    // were absent, the lookups would succeed through tv_endAD, break at tv_gan, and the message
    // would end in com.fentazo.yunjianart:id/tv_gan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
