/*
 * Binds the item_book_list layout: under a RelativeLayout root it resolves two RImageView
 * children, two ImageViews and three text views, seven in all, and returns them as public fields.
 * inflate builds the tree, optionally attaches it to parent, and delegates to bind. bind stops at
 * the first child that cannot be found and reports it by resource name.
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
import com.fentazo.yunjianart.view.rWidget.RImageView;

public final class ItemBookListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RImageView ivBook;

  @NonNull
  public final ImageView ivHuo;

  @NonNull
  public final RImageView ivVip;

  @NonNull
  public final ImageView ivXing;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private ItemBookListBinding(@NonNull RelativeLayout rootView, @NonNull RImageView ivBook,
      @NonNull ImageView ivHuo, @NonNull RImageView ivVip, @NonNull ImageView ivXing,
      @NonNull TextView tvContent, @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.ivHuo = ivHuo;
    this.ivVip = ivVip;
    this.ivXing = ivXing;
    this.tvContent = tvContent;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attachment happens in the addView below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every null lookup into a jump to the throw; id is updated before
    // each lookup, so it names the failing child.
    missingId: {
      id = R.id.iv_book;
      // RImageView is enforced by the cast on assignment; a view of another class under iv_book or
      // iv_vip throws ClassCastException instead of breaking out.
      RImageView ivBook = rootView.findViewById(id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_huo;
      ImageView ivHuo = rootView.findViewById(id);
      if (ivHuo == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      RImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_xing;
      ImageView ivXing = rootView.findViewById(id);
      if (ivXing == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBookListBinding((RelativeLayout) rootView, ivBook, ivHuo, ivVip, ivXing,
          tvContent, tvSize, tvTitle);
    }
    // getResourceName yields the full name, package:id/entry, so a missing iv_xing shows up by its
    // entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
