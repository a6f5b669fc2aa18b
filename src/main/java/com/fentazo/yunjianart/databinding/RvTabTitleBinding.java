/*
 * Maps an inflated rv_tab_title tree, three ImageViews and four TextViews under a LinearLayout
 * root, to final fields. Both inflate overloads inflate that layout and end in bind, which can
 * also wrap a tree that already exists. bind checks seven ids in a fixed order and throws for the
 * first absent one, so the constructor runs only with every child present.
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
 * View binding for rv_tab_title, one classics collection with its cover.
 */
public final class RvTabTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewBook;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivVipBook;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  /**
   * Has its own id, tv_count2, separate from tvCount's, and bind requires both.
   */
  @NonNull
  public final TextView tvCount2;

  /**
   * tv_title is also looked up by other bindings, but findViewById searches only this root's
   * subtree, so the lookup finds this layout's own view.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind.
   */
  private RvTabTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNewBook,
      @NonNull ImageView ivShow, @NonNull ImageView ivVipBook, @NonNull TextView tvContent,
      @NonNull TextView tvCount, @NonNull TextView tvCount2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNewBook = ivNewBook;
    this.ivShow = ivShow;
    this.ivVipBook = ivVipBook;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvCount2 = tvCount2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root's layout_ attributes are not applied as layout params.
   */
  @NonNull
  public static RvTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind works on the new root; attaching, when asked, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTabTitleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // On a break, id is the one last assigned; without tv_count2 the message names tv_count2 even
    // if tv_title is absent too.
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count2;
      TextView tvCount2 = rootView.findViewById(id);
      if (tvCount2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new RvTabTitleBinding((LinearLayout) rootView, ivNewBook, ivShow, ivVipBook, tvContent,
          tvCount, tvCount2, tvTitle);
    }
    // Resolves the id to its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
