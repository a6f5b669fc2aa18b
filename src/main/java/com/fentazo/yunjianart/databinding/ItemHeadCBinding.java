/*
 * Binds the item_head_c layout, a RelativeLayout root with four ImageViews, two LinearLayouts, two
 * RCheckBox views rcb_zhankai and rtv_collection, an RTextView rtv and three TextViews. inflate
 * builds the tree and passes it to bind, which resolves all twelve child IDs in a fixed order and
 * returns a binding only when every one is found. The first absent ID stops the remaining lookups
 * and is named in the exception. Callers then use the public final fields directly.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.fentazo.yunjianart.view.rWidget.RTextView;

public final class ItemHeadCBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivNewBook;

  @NonNull
  public final ImageView ivVipBook;

  @NonNull
  public final ImageView ivVipPlace;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RCheckBox rcbZhankai;

  @NonNull
  public final RTextView rtv;

  /**
   * Typed RCheckBox, like rcbZhankai, not RTextView like rtv; the layout must declare
   * rtv_collection with a compatible class or bind throws ClassCastException.
   */
  @NonNull
  public final RCheckBox rtvCollection;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  private ItemHeadCBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBook,
      @NonNull ImageView ivNewBook, @NonNull ImageView ivVipBook, @NonNull ImageView ivVipPlace,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llStart, @NonNull RCheckBox rcbZhankai,
      @NonNull RTextView rtv, @NonNull RCheckBox rtvCollection, @NonNull TextView tvShow,
      @NonNull TextView tvStart, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.ivNewBook = ivNewBook;
    this.ivVipBook = ivVipBook;
    this.ivVipPlace = ivVipPlace;
    this.llBg = llBg;
    this.llStart = llStart;
    this.rcbZhankai = rcbZhankai;
    this.rtv = rtv;
    this.rtvCollection = rtvCollection;
    this.tvShow = tvShow;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemHeadCBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attachment is deferred, so bind always runs
    // on the unattached root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_head_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadCBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is the only state carried past the labeled block,
    // where it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_book;
      ImageView ivBook = (ImageView) rootView.findViewById(id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_new_book;
      ImageView ivNewBook = (ImageView) rootView.findViewById(id);
      if (ivNewBook == null) {
        break missingId;
      }

      id = R.id.iv_vip_book;
      ImageView ivVipBook = (ImageView) rootView.findViewById(id);
      if (ivVipBook == null) {
        break missingId;
      }

      id = R.id.iv_vip_place;
      ImageView ivVipPlace = (ImageView) rootView.findViewById(id);
      if (ivVipPlace == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = (LinearLayout) rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = (LinearLayout) rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      // Each lookup casts to the field's declared type, so a layout view of an incompatible class
      // throws ClassCastException rather than reaching the missing-ID branch.
      id = R.id.rcb_zhankai;
      RCheckBox rcbZhankai = (RCheckBox) rootView.findViewById(id);
      if (rcbZhankai == null) {
        break missingId;
      }

      id = R.id.rtv;
      RTextView rtv = (RTextView) rootView.findViewById(id);
      if (rtv == null) {
        break missingId;
      }

      id = R.id.rtv_collection;
      RCheckBox rtvCollection = (RCheckBox) rootView.findViewById(id);
      if (rtvCollection == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = (TextView) rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; several share a type, such as the
      // four ImageViews, so a swap would still compile but bind the wrong views.
      return new ItemHeadCBinding((RelativeLayout) rootView, ivBook, ivNewBook, ivVipBook,
          ivVipPlace, llBg, llStart, rcbZhankai, rtv, rtvCollection, tvShow, tvStart, tvTitle);
    }
    // For example, if tv_start is absent, id holds R.id.tv_start here and the message ends with
    // that ID's full resource name; tv_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
