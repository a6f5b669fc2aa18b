/*
 * Inflates the fragment_literature layout and exposes its RelativeLayout root with eight child
 * views: an AppBarLayout, a Banner, a CollapsingToolbarLayout, a CoordinatorLayout, a
 * CommonTabLayout, a SmartRefreshLayout, a MainTitlebar and a ViewPager. Both inflate overloads
 * hand the new view to bind. bind finds each view by id in a fixed order and builds the binding
 * only after all eight are found. Otherwise it throws a NullPointerException naming the first id
 * that was missing.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentLiteratureBinding implements ViewBinding {
  /**
   * getRoot returns this, so callers adding the whole layout to a container use it rather than any
   * child field.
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
  public final CommonTabLayout sTab;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MainTitlebar titleBar;

  @NonNull
  public final ViewPager vp;

  private FragmentLiteratureBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Banner banner,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull CoordinatorLayout coordinator,
      @NonNull CommonTabLayout sTab, @NonNull SmartRefreshLayout srl,
      @NonNull MainTitlebar titleBar, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.collapsing = collapsing;
    this.coordinator = coordinator;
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
  public static FragmentLiteratureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the view is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiteratureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only supplies layout params unless attachToParent is
    // set, in which case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_literature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiteratureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id holds the lookup in progress, and a break keeps that value for the message after the
    // block.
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

      // Lookups follow this order, so a layout lacking both sTab and vp reports sTab.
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

      id = R.id.titleBar;
      // The result is assigned to a MainTitlebar variable, so the view with R.id.titleBar must be
      // of that type or the assignment throws ClassCastException.
      MainTitlebar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentLiteratureBinding((RelativeLayout) rootView, appbar, banner, collapsing,
          coordinator, sTab, srl, titleBar, vp);
    }
    // Converts the numeric id into its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
