/*
 * Holds the item_recent_browsing layout's RelativeLayout root with three ImageViews (iv,
 * iv_new_book and iv_vip_book) and one TextView, tv. inflate creates the views and bind checks
 * that each of the four ids resolves before building the holder. Code holding an instance can
 * therefore use every field without null checks.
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

public final class ItemRecentBrowsingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivNewBook;

  @NonNull
  public final ImageView ivVipBook;

  @NonNull
  public final TextView tv;

  private ItemRecentBrowsingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivNewBook, @NonNull ImageView ivVipBook, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivNewBook = ivNewBook;
    this.ivVipBook = ivVipBook;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentBrowsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentBrowsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the inflated root layout params from that
    // container. Attachment is then done separately, only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recent_browsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentBrowsingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order iv, iv_new_book, iv_vip_book, tv. If iv_new_book is absent, id is
    // R.id.iv_new_book at the break and tv is never looked up.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_new_book;
      ImageView ivNewBook = rootView.findViewById(id);
      if (ivNewBook == null) {
        break missingId;
      }

      id = R.id.iv_vip_book;
      ImageView ivVipBook = rootView.findViewById(id);
      if (ivVipBook == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ItemRecentBrowsingBinding((RelativeLayout) rootView, iv, ivNewBook, ivVipBook, tv);
    }
    // Reports just one missing id per call, so fixing it may reveal the next absent child on a
    // later run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
