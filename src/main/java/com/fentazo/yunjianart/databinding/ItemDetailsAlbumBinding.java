/*
 * Gives final fields for the item_details_album layout: a RelativeLayout root with one image and
 * three text views. inflate builds the tree and hands it to bind, which needs all four ids and
 * checks them in a fixed order. The first absent id is reported by its resource name in a
 * NullPointerException.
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

public final class ItemDetailsAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYearDynasty;

  private ItemDetailsAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShow,
      @NonNull TextView tvAuthor, @NonNull TextView tvName, @NonNull TextView tvYearDynasty) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.tvAuthor = tvAuthor;
    this.tvName = tvName;
    this.tvYearDynasty = tvYearDynasty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so no container shapes the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_details_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_show;
      // If an id repeats in the layout, findViewById returns the first match its traversal
      // reaches, and that view is the one bound.
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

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

      id = R.id.tv_yearDynasty;
      TextView tvYearDynasty = rootView.findViewById(id);
      if (tvYearDynasty == null) {
        break missingId;
      }

      return new ItemDetailsAlbumBinding((RelativeLayout) rootView, ivShow, tvAuthor, tvName,
          tvYearDynasty);
    }
    // Example: with iv_show and tv_author present and tv_name missing, id was last set to
    // R.id.tv_name. The text then reads "Missing required view with ID: " followed by that id's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
