/*
 * Binds the item_books layout, whose RelativeLayout root carries three ImageViews, three text
 * views and a plain view. bind resolves all seven by ID in field order and returns a holder only
 * if every one is found. Both inflate overloads build the view tree first and pass it to bind.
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

public final class ItemBooksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewBook;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivVipBook;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYe;

  @NonNull
  public final View vGang;

  private ItemBooksBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNewBook,
      @NonNull ImageView ivShow, @NonNull ImageView ivVipBook, @NonNull TextView tvData,
      @NonNull TextView tvTitle, @NonNull TextView tvYe, @NonNull View vGang) {
    this.rootView = rootView;
    this.ivNewBook = ivNewBook;
    this.ivShow = ivShow;
    this.ivVipBook = ivVipBook;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
    this.tvYe = tvYe;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false means the root gets parent-derived layout params but
    // stays detached until addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBooksBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw with id left at that child's ID; if iv_show and tv_ye
    // are both absent, iv_show is reported because it is checked first.
    missingId: {
      id = R.id.iv_new_book;
      ImageView ivNewBook = rootView.findViewById(id);
      if (ivNewBook == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.iv_vip_book;
      ImageView ivVipBook = rootView.findViewById(id);
      if (ivVipBook == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ye;
      TextView tvYe = rootView.findViewById(id);
      if (tvYe == null) {
        break missingId;
      }

      id = R.id.v_gang;
      // vGang is a plain View, so any widget type under v_gang passes this check.
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; another root type throws ClassCastException before
      // the holder is built.
      return new ItemBooksBinding((RelativeLayout) rootView, ivNewBook, ivShow, ivVipBook, tvData,
          tvTitle, tvYe, vGang);
    }
    // The thrown message joins the fixed prefix with the resource name, for example ending in
    // id/tv_data when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
