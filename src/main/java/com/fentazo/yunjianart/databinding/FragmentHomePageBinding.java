/*
 * Holds typed references to fourteen views of the fragment_home_page layout, whose root is a
 * RelativeLayout. Among them are the app bar and collapsing toolbar containers, a Banner, a
 * CommonTabLayout, a SmartRefreshLayout, a MainTitlebar, a ViewPager, an ImageView and five
 * RTextViews. inflate builds the tree from R.layout.fragment_home_page and hands it to bind. bind
 * finds every view by id under the root and constructs the binding only when none is missing.
 * Container views such as coordinator and appbar are stored alongside their descendants, so
 * callers can reach either without further lookups.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.MainTitlebar;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout. The CoordinatorLayout is a separate view found by id beneath it,
   * not the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivTianJia;

  @NonNull
  public final RTextView rtvDiyDatas;

  @NonNull
  public final RTextView rtvLoginHint;

  @NonNull
  public final RTextView rtvSearchPainter;

  @NonNull
  public final RTextView rtvYjxp;

  @NonNull
  public final RTextView rtvZqpm;

  @NonNull
  public final CommonTabLayout sTab;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MainTitlebar titleBar;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so it needs a PagerAdapter rather
   * than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Private, so each instance comes from bind with all fourteen views already checked for null.
   */
  private FragmentHomePageBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner banner, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivTianJia,
      @NonNull RTextView rtvDiyDatas, @NonNull RTextView rtvLoginHint,
      @NonNull RTextView rtvSearchPainter, @NonNull RTextView rtvYjxp,
      @NonNull RTextView rtvZqpm, @NonNull CommonTabLayout sTab, @NonNull SmartRefreshLayout srl,
      @NonNull MainTitlebar titleBar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.collapsing = collapsing;
    this.coordinator = coordinator;
    this.ivTianJia = ivTianJia;
    this.rtvDiyDatas = rtvDiyDatas;
    this.rtvLoginHint = rtvLoginHint;
    this.rtvSearchPainter = rtvSearchPainter;
    this.rtvYjxp = rtvYjxp;
    this.rtvZqpm = rtvZqpm;
    this.sTab = sTab;
    this.srl = srl;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout root, which bind requires.
    // Attachment is done afterwards with addView, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of fragment_home_page. findViewById searches it and
   * all its descendants, so nested views such as appbar inside coordinator are found from the
   * root.
   */
  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // id keeps the id of the lookup that failed. For example, if rtv_yjxp were absent, the eight
    // lookups from appbar through rtv_search_painter would succeed, the ninth would break, and the
    // message would name rtv_yjxp. Lookups after the first failure are never made.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_tianJia;
      ImageView ivTianJia = rootView.findViewById(id);
      if (ivTianJia == null) {
        break missingId;
      }

      id = R.id.rtv_diy_datas;
      RTextView rtvDiyDatas = rootView.findViewById(id);
      if (rtvDiyDatas == null) {
        break missingId;
      }

      id = R.id.rtv_login_hint;
      RTextView rtvLoginHint = rootView.findViewById(id);
      if (rtvLoginHint == null) {
        break missingId;
      }

      id = R.id.rtv_search_painter;
      RTextView rtvSearchPainter = rootView.findViewById(id);
      if (rtvSearchPainter == null) {
        break missingId;
      }

      id = R.id.rtv_yjxp;
      RTextView rtvYjxp = rootView.findViewById(id);
      if (rtvYjxp == null) {
        break missingId;
      }

      id = R.id.rtv_zqpm;
      RTextView rtvZqpm = rootView.findViewById(id);
      if (rtvZqpm == null) {
        break missingId;
      }

      id = R.id.sTab;
      CommonTabLayout sTab = rootView.findViewById(id);
      if (sTab == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The titleBar id is also used in fragment_collection, but there it resolves to a
      // TitlebarView, while here the view is cast to MainTitlebar.
      id = R.id.titleBar;
      MainTitlebar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast throws ClassCastException
      // unless rootView is a RelativeLayout.
      return new FragmentHomePageBinding((RelativeLayout) rootView, appbar, banner, collapsing,
          coordinator, ivTianJia, rtvDiyDatas, rtvLoginHint, rtvSearchPainter, rtvYjxp, rtvZqpm,
          sTab, srl, titleBar, vp);
    }
    // getResourceName converts the int id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
