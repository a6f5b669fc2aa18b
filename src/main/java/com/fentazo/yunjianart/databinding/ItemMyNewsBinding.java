/*
 * Binds item_my_news, a RelativeLayout root, to an ImageView, three TextViews and a plain View
 * held in final fields, plus rl, which is the root itself. Both inflate overloads end in bind.
 * bind checks four child ids around the root cast and one more after it, and throws a
 * NullPointerException naming the first missing id.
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

public final class ItemMyNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShow;

  /**
   * The same object as rootView; bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGang;

  private ItemMyNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShow,
      @NonNull RelativeLayout rl, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvTitle, @NonNull View vGang) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.rl = rl;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the failed one.
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a RelativeLayout throws ClassCastException here, after
      // iv_show is found and before the remaining lookups.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      // Reached only when every lookup has returned a view, so all constructor arguments are
      // non-null.
      return new ItemMyNewsBinding((RelativeLayout) rootView, ivShow, rl, tvContent, tvDate, tvTitle,
          vGang);
    }
    // A missing tv_date yields "Missing required view with ID:
    // com.fentazo.yunjianart:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
