/*
 * Gives typed access to the ten views found by id in activity_advanced_search_list: a
 * RecyclerView, a SmartRefreshLayout and several custom R widgets, all under a RelativeLayout
 * root. bind resolves the ids in a fixed order and throws a NullPointerException naming the first
 * one not found. inflate is a thin wrapper that inflates the layout and then calls bind.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAdvancedSearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVisible;

  @NonNull
  public final RCheckBox rcbAll;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RTextView rtvCount;

  @NonNull
  public final RTextView rtvGenerate;

  /**
   * rv and srl are looked up independently. bind does not check how they are nested, only that
   * each id is somewhere under the root.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvAdvancedCreadeAlbum;

  @NonNull
  public final TextView tvCancel;

  private ActivityAdvancedSearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVisible, @NonNull RCheckBox rcbAll, @NonNull RelativeLayout rlLayout,
      @NonNull RTextView rtvCount, @NonNull RTextView rtvGenerate, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titlebar,
      @NonNull TextView tvAdvancedCreadeAlbum, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivVisible = ivVisible;
    this.rcbAll = rcbAll;
    this.rlLayout = rlLayout;
    this.rtvCount = rtvCount;
    this.rtvGenerate = rtvGenerate;
    this.rv = rv;
    this.srl = srl;
    this.titlebar = titlebar;
    this.tvAdvancedCreadeAlbum = tvAdvancedCreadeAlbum;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view, so the result is the inflated root. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_advanced_search_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedSearchListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is overwritten before each search, so a break leaves it pointing at the failed lookup. If
    // rtv_count and srl were both missing, rtv_count is reported because it is checked earlier.
    missingId: {
      id = R.id.iv_visible;
      ImageView ivVisible = (ImageView) rootView.findViewById(id);
      if (ivVisible == null) {
        break missingId;
      }

      id = R.id.rcb_all;
      RCheckBox rcbAll = (RCheckBox) rootView.findViewById(id);
      if (rcbAll == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = (RelativeLayout) rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rtv_count;
      RTextView rtvCount = (RTextView) rootView.findViewById(id);
      if (rtvCount == null) {
        break missingId;
      }

      id = R.id.rtv_generate;
      RTextView rtvGenerate = (RTextView) rootView.findViewById(id);
      if (rtvGenerate == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      // If a different class carries the srl id, the cast to SmartRefreshLayout throws
      // ClassCastException, not the missing-view error.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitlebarView titlebar = (TitlebarView) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_advanced_creade_album;
      TextView tvAdvancedCreadeAlbum = (TextView) rootView.findViewById(id);
      if (tvAdvancedCreadeAlbum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Runs only after all ten views were found.
      return new ActivityAdvancedSearchListBinding((RelativeLayout) rootView, ivVisible, rcbAll,
          rlLayout, rtvCount, rtvGenerate, rv, srl, titlebar, tvAdvancedCreadeAlbum, tvCancel);
    }
    // getResourceName yields the package-qualified id name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
