/*
 * Binds the yin jian fragment layout, whose root is a RelativeLayout holding an ImageView iv_vs, a
 * RecyclerView and a SmartRefreshLayout. inflate feeds the inflated root to bind, which looks up
 * iv_vs, rv and srl in that order. The binding is constructed once all three exist. Unlike the
 * other bindings here, getRoot returns a RelativeLayout, so views added to the root take
 * RelativeLayout params.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for fragment_yin_jian (印鉴列表, 无数据时显示 iv_vs).
 */
public final class FragmentYinJianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held alongside rv and srl. This class never changes its visibility, so any showing or hiding
   * is left to the caller.
   */
  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentYinJianBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVs,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.ivVs = ivVs;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYinJianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYinJianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_yin_jian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYinJianBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_vs;
      ImageView ivVs = rootView.findViewById(id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout root, as in the sibling layouts,
      // would throw ClassCastException here.
      return new FragmentYinJianBinding((RelativeLayout) rootView, ivVs, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
