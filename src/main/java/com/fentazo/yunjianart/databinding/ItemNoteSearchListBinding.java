/*
 * Exposes nine child views of the item_note_search_list layout under a LinearLayout root: three
 * ImageViews, a nested LinearLayout and five TextViews. Callers get a holder either by inflating
 * the layout through one of the two inflate overloads or by handing an existing root to bind. Both
 * routes pass through the same ordered lookup, so a holder only exists once every field is
 * non-null.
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

public final class ItemNoteSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNoteAlbum;

  @NonNull
  public final ImageView ivVisible;

  /**
   * This child is itself a LinearLayout, so bind assigns its lookup to that type, and a layout
   * declaring ll_folderName with another class fails that assignment at run time.
   */
  @NonNull
  public final LinearLayout llFolderName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvSmGk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhuanJi;

  private ItemNoteSearchListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivNoteAlbum, @NonNull ImageView ivVisible,
      @NonNull LinearLayout llFolderName, @NonNull TextView tvDate, @NonNull TextView tvFolderName,
      @NonNull TextView tvSmGk, @NonNull TextView tvTitle, @NonNull TextView tvZhuanJi) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivNoteAlbum = ivNoteAlbum;
    this.ivVisible = ivVisible;
    this.llFolderName = llFolderName;
    this.tvDate = tvDate;
    this.tvFolderName = tvFolderName;
    this.tvSmGk = tvSmGk;
    this.tvTitle = tvTitle;
    this.tvZhuanJi = tvZhuanJi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so the returned View is the item
    // root that bind expects.
    View root = inflater.inflate(R.layout.item_note_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in declaration order. If both iv_visible and tv_date were absent, id would
    // stop at R.id.iv_visible, because the break fires on the first null and later ids are never
    // assigned.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_note_album;
      ImageView ivNoteAlbum = rootView.findViewById(id);
      if (ivNoteAlbum == null) {
        break missingId;
      }

      id = R.id.iv_visible;
      ImageView ivVisible = rootView.findViewById(id);
      if (ivVisible == null) {
        break missingId;
      }

      id = R.id.ll_folderName;
      LinearLayout llFolderName = rootView.findViewById(id);
      if (llFolderName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_folderName;
      TextView tvFolderName = rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_sm_gk;
      TextView tvSmGk = rootView.findViewById(id);
      if (tvSmGk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhuan_ji;
      TextView tvZhuanJi = rootView.findViewById(id);
      if (tvZhuanJi == null) {
        break missingId;
      }

      return new ItemNoteSearchListBinding((LinearLayout) rootView, ivImg, ivNoteAlbum, ivVisible,
          llFolderName, tvDate, tvFolderName, tvSmGk, tvTitle, tvZhuanJi);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
