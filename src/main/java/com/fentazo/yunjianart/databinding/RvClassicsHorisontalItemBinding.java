/*
 * Wraps one rv_classics_horisontal_item layout: a LinearLayout root with three ImageViews and a
 * TextView, each resolved by id once so callers reach them as fields. Either inflate overload
 * inflates the layout and calls bind. bind looks up iv_img, iv_new_book, iv_vip_book and tv_title
 * in that order. The private constructor runs only after all four are found.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * View binding for rv_classics_horisontal_item, one book cover of a horizontal list.
 */
public final class RvClassicsHorisontalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * bind requires both this view and ivVipBook, so a layout lacking either one fails to bind
   * rather than leaving the field null.
   */
  @NonNull
  public final ImageView ivNewBook;

  @NonNull
  public final ImageView ivVipBook;

  @NonNull
  public final TextView tvTitle;

  private RvClassicsHorisontalItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivNewBook, @NonNull ImageView ivVipBook, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivNewBook = ivNewBook;
    this.ivVipBook = ivVipBook;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvClassicsHorisontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied and
    // the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvClassicsHorisontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. The addView below attaches the
    // view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_classics_horisontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvClassicsHorisontalItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvClassicsHorisontalItemBinding((LinearLayout) rootView, ivImg, ivNewBook,
          ivVipBook, tvTitle);
    }
    // Example: if only iv_vip_book is absent, iv_img and iv_new_book pass, the break leaves id at
    // R.id.iv_vip_book, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
