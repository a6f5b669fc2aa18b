/*
 * Wraps one rv_china_details layout with typed references to nineteen child views: five
 * LinearLayouts, one RelativeLayout and thirteen TextViews under a LinearLayout root. Either
 * inflate overload ends in bind. bind looks up each child by id in a fixed order and then either
 * builds the binding through the private constructor or throws, naming the first absent id. The
 * binding holds no state beyond these final references, each set once in the constructor.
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

/**
 * View binding for rv_china_details, one dynasty or era row of the China chronology.
 */
public final class RvChinaDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is obtained by casting the view given to bind, so it is the same
   * object the caller inflated or passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llChaoDaiShow;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llHuangdiClick;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvChaodai;

  @NonNull
  public final TextView tvDuiyin;

  @NonNull
  public final TextView tvDynastyStartEndDay;

  @NonNull
  public final TextView tvEraAd;

  @NonNull
  public final TextView tvEraShengXiao;

  @NonNull
  public final TextView tvEraTianGanDiZi;

  @NonNull
  public final TextView tvHongliName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHl;

  @NonNull
  public final TextView tvNameYear;

  @NonNull
  public final TextView tvNameYear2;

  @NonNull
  public final TextView tvNianhaoSearch;

  @NonNull
  public final TextView tvStartEndDay;

  /**
   * Takes the root and the nineteen children in the same order as the fields, all already checked
   * non-null by bind. With so many arguments of one type, swapping two would still compile but
   * wire the fields to the wrong views, so bind's call must match this order.
   */
  private RvChinaDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAd,
      @NonNull LinearLayout llChaoDaiShow, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llHuangdiClick, @NonNull LinearLayout llYear,
      @NonNull RelativeLayout rlName, @NonNull TextView tvChaodai, @NonNull TextView tvDuiyin,
      @NonNull TextView tvDynastyStartEndDay, @NonNull TextView tvEraAd,
      @NonNull TextView tvEraShengXiao, @NonNull TextView tvEraTianGanDiZi,
      @NonNull TextView tvHongliName, @NonNull TextView tvName, @NonNull TextView tvNameHl,
      @NonNull TextView tvNameYear, @NonNull TextView tvNameYear2,
      @NonNull TextView tvNianhaoSearch, @NonNull TextView tvStartEndDay) {
    this.rootView = rootView;
    this.llAd = llAd;
    this.llChaoDaiShow = llChaoDaiShow;
    this.llDetails = llDetails;
    this.llHuangdiClick = llHuangdiClick;
    this.llYear = llYear;
    this.rlName = rlName;
    this.tvChaodai = tvChaodai;
    this.tvDuiyin = tvDuiyin;
    this.tvDynastyStartEndDay = tvDynastyStartEndDay;
    this.tvEraAd = tvEraAd;
    this.tvEraShengXiao = tvEraShengXiao;
    this.tvEraTianGanDiZi = tvEraTianGanDiZi;
    this.tvHongliName = tvHongliName;
    this.tvName = tvName;
    this.tvNameHl = tvNameHl;
    this.tvNameYear = tvNameYear;
    this.tvNameYear2 = tvNameYear2;
    this.tvNianhaoSearch = tvNianhaoSearch;
    this.tvStartEndDay = tvStartEndDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvChinaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvChinaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters. Attaching is done
    // below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_china_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvChinaDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The checks run in field order, so when several ids are absent the error names the earliest
    // one. For example, if ll_ad exists and both ll_chao_dai_show and tv_name are missing, id is
    // R.id.ll_chao_dai_show at the break and the remaining seventeen lookups never run.
    missingId: {
      id = R.id.ll_ad;
      LinearLayout llAd = rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_chao_dai_show;
      LinearLayout llChaoDaiShow = rootView.findViewById(id);
      if (llChaoDaiShow == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = rootView.findViewById(id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_huangdi_click;
      LinearLayout llHuangdiClick = rootView.findViewById(id);
      if (llHuangdiClick == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = rootView.findViewById(id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.tv_chaodai;
      TextView tvChaodai = rootView.findViewById(id);
      if (tvChaodai == null) {
        break missingId;
      }

      id = R.id.tv_duiyin;
      TextView tvDuiyin = rootView.findViewById(id);
      if (tvDuiyin == null) {
        break missingId;
      }

      id = R.id.tv_dynasty_start_end_day;
      TextView tvDynastyStartEndDay = rootView.findViewById(id);
      if (tvDynastyStartEndDay == null) {
        break missingId;
      }

      id = R.id.tv_era_ad;
      TextView tvEraAd = rootView.findViewById(id);
      if (tvEraAd == null) {
        break missingId;
      }

      id = R.id.tv_era_sheng_xiao;
      TextView tvEraShengXiao = rootView.findViewById(id);
      if (tvEraShengXiao == null) {
        break missingId;
      }

      id = R.id.tv_era_tian_gan_di_zi;
      TextView tvEraTianGanDiZi = rootView.findViewById(id);
      if (tvEraTianGanDiZi == null) {
        break missingId;
      }

      id = R.id.tv_hongli_name;
      TextView tvHongliName = rootView.findViewById(id);
      if (tvHongliName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_hl;
      TextView tvNameHl = rootView.findViewById(id);
      if (tvNameHl == null) {
        break missingId;
      }

      id = R.id.tv_name_year;
      TextView tvNameYear = rootView.findViewById(id);
      if (tvNameYear == null) {
        break missingId;
      }

      id = R.id.tv_name_year2;
      TextView tvNameYear2 = rootView.findViewById(id);
      if (tvNameYear2 == null) {
        break missingId;
      }

      id = R.id.tv_nianhao_search;
      TextView tvNianhaoSearch = rootView.findViewById(id);
      if (tvNianhaoSearch == null) {
        break missingId;
      }

      id = R.id.tv_start_end_day;
      TextView tvStartEndDay = rootView.findViewById(id);
      if (tvStartEndDay == null) {
        break missingId;
      }

      // Every local here was checked non-null above. The root is cast to LinearLayout only at this
      // point, so a root of another class passes all lookups and then fails with a
      // ClassCastException.
      return new RvChinaDetailsBinding((LinearLayout) rootView, llAd, llChaoDaiShow, llDetails,
          llHuangdiClick, llYear, rlName, tvChaodai, tvDuiyin, tvDynastyStartEndDay, tvEraAd,
          tvEraShengXiao, tvEraTianGanDiZi, tvHongliName, tvName, tvNameHl, tvNameYear, tvNameYear2,
          tvNianhaoSearch, tvStartEndDay);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message, for
    // example a name ending in id/tv_era_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
