/*
 * Gives final typed fields for the item_details_search layout: a RelativeLayout root with three
 * images and one text view. Inflation always ends in bind, which looks up iv_new_book, iv_show,
 * iv_vip_book and tv_name in order. It throws on the first missing one, so no partly filled
 * binding is ever returned.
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

public final class ItemDetailsSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewBook;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivVipBook;

  @NonNull
  public final TextView tvName;

  private ItemDetailsSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNewBook,
      @NonNull ImageView ivShow, @NonNull ImageView ivVipBook, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivNewBook = ivNewBook;
    this.ivShow = ivShow;
    this.ivVipBook = ivVipBook;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflater has no container to derive root layout
    // params from, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated RelativeLayout rather than the parent, which
    // bind's cast needs. Manual attachment follows only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_details_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      // Example: if iv_show is found but iv_vip_book is not, id holds R.id.iv_vip_book when the
      // block is left. tv_name is then never searched, and the message names iv_vip_book.
      id = R.id.iv_vip_book;
      ImageView ivVipBook = rootView.findViewById(id);
      if (ivVipBook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDetailsSearchBinding((RelativeLayout) rootView, ivNewBook, ivShow, ivVipBook,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
