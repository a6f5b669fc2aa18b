/*
 * Binds the tool page layout: a LinearLayout root holding a MainTitlebar, a SmartRefreshLayout, a
 * NestedScrollView, a Banner and nine tool entries. Each entry is keyed by one suffix (bhz, gddm,
 * gz, history_costume, lk, nd, pchs, shj, yj). Each suffix owns three views: an ll_ container and
 * two ImageViews prefixed iv_huo_ and iv_xing_. inflate loads the layout and passes the root to
 * bind, which looks up all thirty-one views in turn. The binding is built only when every view is
 * found, so code holding an instance can use any public field without a null check.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.MainTitlebar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * View binding for fragment_tool (工具页: 轮播图和九个工具入口).
 */
public final class FragmentToolBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to this type, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly after the layout id ScrollView, capital S included, so it is read as
   * binding.ScrollView and not as a type.
   */
  @NonNull
  public final NestedScrollView ScrollView;

  @NonNull
  public final Banner ivBanner;

  /**
   * The iv_huo_ views for the nine entries; each suffix matches one ll_ container and one iv_xing_
   * view below.
   */
  @NonNull
  public final ImageView ivHuoBhz;

  @NonNull
  public final ImageView ivHuoGddm;

  @NonNull
  public final ImageView ivHuoGz;

  @NonNull
  public final ImageView ivHuoHistoryCostume;

  @NonNull
  public final ImageView ivHuoLk;

  @NonNull
  public final ImageView ivHuoNd;

  @NonNull
  public final ImageView ivHuoPchs;

  @NonNull
  public final ImageView ivHuoShj;

  @NonNull
  public final ImageView ivHuoYj;

  /**
   * The iv_xing_ views, the second image of each entry, listed in the same suffix order as the
   * iv_huo_ group.
   */
  @NonNull
  public final ImageView ivXingBhz;

  @NonNull
  public final ImageView ivXingGddm;

  @NonNull
  public final ImageView ivXingGz;

  @NonNull
  public final ImageView ivXingHistoryCostume;

  @NonNull
  public final ImageView ivXingLk;

  @NonNull
  public final ImageView ivXingNd;

  @NonNull
  public final ImageView ivXingPchs;

  @NonNull
  public final ImageView ivXingShj;

  @NonNull
  public final ImageView ivXingYj;

  /**
   * The ll_ containers, one per entry. This class sets no listener on them or on any other view;
   * it only holds references.
   */
  @NonNull
  public final LinearLayout llBhz;

  @NonNull
  public final LinearLayout llGddm;

  @NonNull
  public final LinearLayout llGz;

  @NonNull
  public final LinearLayout llHistoryCostume;

  @NonNull
  public final LinearLayout llLk;

  @NonNull
  public final LinearLayout llNd;

  @NonNull
  public final LinearLayout llPchs;

  @NonNull
  public final LinearLayout llShj;

  @NonNull
  public final LinearLayout llYj;

  /**
   * Refresh container from the scwang library; bind only checks that it exists and configures
   * nothing on it.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MainTitlebar titleBar;

  /**
   * Parameter order follows the lookup order in bind, which is sorted by id name in character
   * order, ending with srl and titleBar. If either side were reordered, a view would silently land
   * in the wrong field wherever two neighbouring parameters share a type.
   */
  private FragmentToolBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView ScrollView,
      @NonNull Banner ivBanner, @NonNull ImageView ivHuoBhz, @NonNull ImageView ivHuoGddm,
      @NonNull ImageView ivHuoGz, @NonNull ImageView ivHuoHistoryCostume,
      @NonNull ImageView ivHuoLk, @NonNull ImageView ivHuoNd, @NonNull ImageView ivHuoPchs,
      @NonNull ImageView ivHuoShj, @NonNull ImageView ivHuoYj, @NonNull ImageView ivXingBhz,
      @NonNull ImageView ivXingGddm, @NonNull ImageView ivXingGz,
      @NonNull ImageView ivXingHistoryCostume, @NonNull ImageView ivXingLk,
      @NonNull ImageView ivXingNd, @NonNull ImageView ivXingPchs, @NonNull ImageView ivXingShj,
      @NonNull ImageView ivXingYj, @NonNull LinearLayout llBhz, @NonNull LinearLayout llGddm,
      @NonNull LinearLayout llGz, @NonNull LinearLayout llHistoryCostume,
      @NonNull LinearLayout llLk, @NonNull LinearLayout llNd, @NonNull LinearLayout llPchs,
      @NonNull LinearLayout llShj, @NonNull LinearLayout llYj, @NonNull SmartRefreshLayout srl,
      @NonNull MainTitlebar titleBar) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.ivBanner = ivBanner;
    this.ivHuoBhz = ivHuoBhz;
    this.ivHuoGddm = ivHuoGddm;
    this.ivHuoGz = ivHuoGz;
    this.ivHuoHistoryCostume = ivHuoHistoryCostume;
    this.ivHuoLk = ivHuoLk;
    this.ivHuoNd = ivHuoNd;
    this.ivHuoPchs = ivHuoPchs;
    this.ivHuoShj = ivHuoShj;
    this.ivHuoYj = ivHuoYj;
    this.ivXingBhz = ivXingBhz;
    this.ivXingGddm = ivXingGddm;
    this.ivXingGz = ivXingGz;
    this.ivXingHistoryCostume = ivXingHistoryCostume;
    this.ivXingLk = ivXingLk;
    this.ivXingNd = ivXingNd;
    this.ivXingPchs = ivXingPchs;
    this.ivXingShj = ivXingShj;
    this.ivXingYj = ivXingYj;
    this.llBhz = llBhz;
    this.llGddm = llGddm;
    this.llGz = llGz;
    this.llHistoryCostume = llHistoryCostume;
    this.llLk = llLk;
    this.llNd = llNd;
    this.llPchs = llPchs;
    this.llShj = llShj;
    this.llYj = llYj;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached.
   * This fits callers that add the view somewhere themselves.
   */
  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The inflater receives parent only to derive layout params,
    // and the explicit addView below does the attaching. This way bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id always holds the id just looked up, so a break leaves it on the first absent view. The
    // label shares its name with the String declared after the block; this is legal because a
    // label is not a variable.
    missingId: {
      // Lookups run in the same order as the constructor parameters. Example: if both iv_huo_gz
      // and ll_gz were absent, only iv_huo_gz is reported, since its check comes first.
      id = R.id.ScrollView;
      NestedScrollView ScrollView = rootView.findViewById(id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      Banner ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      // The nine iv_huo_ checks; a layout that drops any single entry fails here rather than
      // leaving a null field.
      id = R.id.iv_huo_bhz;
      ImageView ivHuoBhz = rootView.findViewById(id);
      if (ivHuoBhz == null) {
        break missingId;
      }

      id = R.id.iv_huo_gddm;
      ImageView ivHuoGddm = rootView.findViewById(id);
      if (ivHuoGddm == null) {
        break missingId;
      }

      id = R.id.iv_huo_gz;
      ImageView ivHuoGz = rootView.findViewById(id);
      if (ivHuoGz == null) {
        break missingId;
      }

      id = R.id.iv_huo_history_costume;
      ImageView ivHuoHistoryCostume = rootView.findViewById(id);
      if (ivHuoHistoryCostume == null) {
        break missingId;
      }

      id = R.id.iv_huo_lk;
      ImageView ivHuoLk = rootView.findViewById(id);
      if (ivHuoLk == null) {
        break missingId;
      }

      id = R.id.iv_huo_nd;
      ImageView ivHuoNd = rootView.findViewById(id);
      if (ivHuoNd == null) {
        break missingId;
      }

      id = R.id.iv_huo_pchs;
      ImageView ivHuoPchs = rootView.findViewById(id);
      if (ivHuoPchs == null) {
        break missingId;
      }

      id = R.id.iv_huo_shj;
      ImageView ivHuoShj = rootView.findViewById(id);
      if (ivHuoShj == null) {
        break missingId;
      }

      id = R.id.iv_huo_yj;
      ImageView ivHuoYj = rootView.findViewById(id);
      if (ivHuoYj == null) {
        break missingId;
      }

      id = R.id.iv_xing_bhz;
      ImageView ivXingBhz = rootView.findViewById(id);
      if (ivXingBhz == null) {
        break missingId;
      }

      id = R.id.iv_xing_gddm;
      ImageView ivXingGddm = rootView.findViewById(id);
      if (ivXingGddm == null) {
        break missingId;
      }

      id = R.id.iv_xing_gz;
      ImageView ivXingGz = rootView.findViewById(id);
      if (ivXingGz == null) {
        break missingId;
      }

      id = R.id.iv_xing_history_costume;
      ImageView ivXingHistoryCostume = rootView.findViewById(id);
      if (ivXingHistoryCostume == null) {
        break missingId;
      }

      id = R.id.iv_xing_lk;
      ImageView ivXingLk = rootView.findViewById(id);
      if (ivXingLk == null) {
        break missingId;
      }

      id = R.id.iv_xing_nd;
      ImageView ivXingNd = rootView.findViewById(id);
      if (ivXingNd == null) {
        break missingId;
      }

      id = R.id.iv_xing_pchs;
      ImageView ivXingPchs = rootView.findViewById(id);
      if (ivXingPchs == null) {
        break missingId;
      }

      id = R.id.iv_xing_shj;
      ImageView ivXingShj = rootView.findViewById(id);
      if (ivXingShj == null) {
        break missingId;
      }

      id = R.id.iv_xing_yj;
      ImageView ivXingYj = rootView.findViewById(id);
      if (ivXingYj == null) {
        break missingId;
      }

      // The nine ll_ checks come after both image groups, so a missing container is reported only
      // when all eighteen images were found.
      id = R.id.ll_bhz;
      LinearLayout llBhz = rootView.findViewById(id);
      if (llBhz == null) {
        break missingId;
      }

      id = R.id.ll_gddm;
      LinearLayout llGddm = rootView.findViewById(id);
      if (llGddm == null) {
        break missingId;
      }

      id = R.id.ll_gz;
      LinearLayout llGz = rootView.findViewById(id);
      if (llGz == null) {
        break missingId;
      }

      id = R.id.ll_history_costume;
      LinearLayout llHistoryCostume = rootView.findViewById(id);
      if (llHistoryCostume == null) {
        break missingId;
      }

      id = R.id.ll_lk;
      LinearLayout llLk = rootView.findViewById(id);
      if (llLk == null) {
        break missingId;
      }

      id = R.id.ll_nd;
      LinearLayout llNd = rootView.findViewById(id);
      if (llNd == null) {
        break missingId;
      }

      id = R.id.ll_pchs;
      LinearLayout llPchs = rootView.findViewById(id);
      if (llPchs == null) {
        break missingId;
      }

      id = R.id.ll_shj;
      LinearLayout llShj = rootView.findViewById(id);
      if (llShj == null) {
        break missingId;
      }

      id = R.id.ll_yj;
      LinearLayout llYj = rootView.findViewById(id);
      if (llYj == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // titleBar is typed MainTitlebar here, while the documentation search binding types its
      // titleBar id as TitlebarView. The same id name resolves to a different class in each
      // layout.
      id = R.id.titleBar;
      MainTitlebar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The cast of rootView is the last check
      // and throws ClassCastException if the root is not a LinearLayout.
      return new FragmentToolBinding((LinearLayout) rootView, ScrollView, ivBanner, ivHuoBhz,
          ivHuoGddm, ivHuoGz, ivHuoHistoryCostume, ivHuoLk, ivHuoNd, ivHuoPchs, ivHuoShj, ivHuoYj,
          ivXingBhz, ivXingGddm, ivXingGz, ivXingHistoryCostume, ivXingLk, ivXingNd, ivXingPchs,
          ivXingShj, ivXingYj, llBhz, llGddm, llGz, llHistoryCostume, llLk, llNd, llPchs, llShj,
          llYj, srl, titleBar);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that failed. For example, it ends in id/srl when only the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
