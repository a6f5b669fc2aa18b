/*
 * Binds the item_artical layout, whose RelativeLayout root holds an ImageView, two RImageView
 * children, two text views and a plain view. bind fetches them by ID in declaration order and
 * builds the holder only when all six exist. inflate creates the tree from the layout and, when
 * asked, attaches it before binding.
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

public final class ItemArticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFenXiang;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final RImageView ivShow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vGang;

  private ItemArticalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFenXiang,
      @NonNull RImageView ivHead, @NonNull RImageView ivShow, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull View vGang) {
    this.rootView = rootView;
    this.ivFenXiang = ivFenXiang;
    this.ivHead = ivHead;
    this.ivShow = ivShow;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params here,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_artical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw, leaving id at the first absent view;
    // with iv_head and v_gang both missing, only iv_head is named.
    missingId: {
      id = R.id.iv_fen_xiang;
      ImageView ivFenXiang = rootView.findViewById(id);
      if (ivFenXiang == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // findViewById is generic, so the result is cast to RImageView on assignment; a view of
      // another class under iv_head throws ClassCastException rather than yielding null.
      RImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_show;
      RImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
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

      // The root cast assumes the top-level element of item_artical is a RelativeLayout.
      return new ItemArticalBinding((RelativeLayout) rootView, ivFenXiang, ivHead, ivShow, tvName,
          tvTitle, vGang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
