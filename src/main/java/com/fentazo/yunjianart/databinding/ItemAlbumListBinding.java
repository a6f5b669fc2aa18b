/*
 * Inflates item_album_list and binds its RelativeLayout root to eight children: four ImageViews,
 * three TextViews and the plain View vGang. bind searches for them one by one and sets id just
 * before each findViewById call. The labeled block exits on the first null, and the shared
 * exception path reports that exact resource. A binding is returned only once all eight are found.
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

public final class ItemAlbumListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final TextView tvDate;

  /**
   * tvImg4 is a TextView separate from the ImageView ivImg4. Each has its own ID and is looked up
   * on its own.
   */
  @NonNull
  public final TextView tvImg4;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vGang;

  private ItemAlbumListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull ImageView ivImg4,
      @NonNull TextView tvDate, @NonNull TextView tvImg4, @NonNull TextView tvName,
      @NonNull View vGang) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.tvDate = tvDate;
    this.tvImg4 = tvImg4;
    this.tvName = tvName;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only borrows layout params from parent. The addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_album_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Example: if iv_img1 through iv_img3 are found but iv_img4 is null, control leaves the block
    // with id equal to R.id.iv_img4. The remaining four lookups are skipped and the message names
    // iv_img4.
    missingId: {
      id = R.id.iv_img1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img4;
      ImageView ivImg4 = rootView.findViewById(id);
      if (ivImg4 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_img4;
      TextView tvImg4 = rootView.findViewById(id);
      if (tvImg4 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_gang;
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ItemAlbumListBinding((RelativeLayout) rootView, ivImg1, ivImg2, ivImg3, ivImg4,
          tvDate, tvImg4, tvName, vGang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
