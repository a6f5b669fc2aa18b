/*
 * Binds the item_note_s layout, rooted at a RelativeLayout, to six typed child views: one
 * ImageView, three TextViews and two plain Views. Each inflate path ends in bind, which resolves
 * the children in a fixed order and builds the holder only when every one is found. The fields are
 * final, so a binding keeps pointing at the same views for its lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

public final class ItemNoteSBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGang;

  @NonNull
  public final View vSc;

  private ItemNoteSBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShow,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull View vGang, @NonNull View vSc) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vGang = vGang;
    this.vSc = vSc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteSBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteSBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before its null check. When, say, tv_title is absent, the checks
    // for iv_show, tv_date and tv_name have already passed and the break leaves id equal to
    // R.id.tv_title, which is the id the exception names.
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_gang;
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      id = R.id.v_sc;
      View vSc = rootView.findViewById(id);
      if (vSc == null) {
        break missingId;
      }

      // The cast assumes the passed root is a RelativeLayout, so any other root type fails here
      // with ClassCastException even when all six children exist.
      return new ItemNoteSBinding((RelativeLayout) rootView, ivShow, tvDate, tvName, tvTitle, vGang,
          vSc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
