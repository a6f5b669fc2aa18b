/*
 * Gives typed access to the item_details_album2 layout: one image, three text views and the root
 * LinearLayout. bind looks up iv_show, tv_author, tv_name and tv_yearDynasty in that order and
 * throws on the first one absent. llLayout needs no lookup because it is the root view itself. The
 * result never changes once built and is created only through bind.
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

public final class ItemDetailsAlbum2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  /**
   * Refers to the same object as rootView, so getRoot and llLayout return the same view.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYearDynasty;

  private ItemDetailsAlbum2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull LinearLayout llLayout, @NonNull TextView tvAuthor, @NonNull TextView tvName,
      @NonNull TextView tvYearDynasty) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.llLayout = llLayout;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvYearDynasty = tvYearDynasty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsAlbum2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsAlbum2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_details_album2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsAlbum2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      // Taken from the root instead of found by id, so it sets no id and can never be the reported
      // missing view. A root of another class throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if tv_name and tv_yearDynasty are both absent, the block is left at tv_name. id
      // then still holds R.id.tv_name, and the message names that entry.
      id = R.id.tv_yearDynasty;
      TextView tvYearDynasty = rootView.findViewById(id);
      if (tvYearDynasty == null) {
        break missingId;
      }

      return new ItemDetailsAlbum2Binding((LinearLayout) rootView, ivShow, llLayout, tvAuthor,
          tvName, tvYearDynasty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
