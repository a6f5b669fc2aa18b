/*
 * Binds the item_note_search_list_select layout, a LinearLayout root with ten required children,
 * into a holder of final fields. It carries the same iv_img, iv_visible, ll_folderName and text
 * fields as ItemNoteSearchListBinding, adds iv_selecter and a plain v_visible View, and has no
 * iv_note_album. inflate creates and optionally attaches the root, then hands it to bind, which
 * checks each child in turn.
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

public final class ItemNoteSearchListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelecter;

  @NonNull
  public final ImageView ivVisible;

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

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available through this
   * field without a cast.
   */
  @NonNull
  public final View vVisible;

  private ItemNoteSearchListSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivSelecter, @NonNull ImageView ivVisible,
      @NonNull LinearLayout llFolderName, @NonNull TextView tvDate, @NonNull TextView tvFolderName,
      @NonNull TextView tvSmGk, @NonNull TextView tvTitle, @NonNull TextView tvZhuanJi,
      @NonNull View vVisible) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivSelecter = ivSelecter;
    this.ivVisible = ivVisible;
    this.llFolderName = llFolderName;
    this.tvDate = tvDate;
    this.tvFolderName = tvFolderName;
    this.tvSmGk = tvSmGk;
    this.tvTitle = tvTitle;
    this.tvZhuanJi = tvZhuanJi;
    this.vVisible = vVisible;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteSearchListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteSearchListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_search_list_select, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteSearchListSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups each assign id first, so reaching the constructor means all ten were found. With
    // v_visible as the only missing child, the nine earlier checks pass and id is R.id.v_visible
    // when the break occurs.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_selecter;
      ImageView ivSelecter = rootView.findViewById(id);
      if (ivSelecter == null) {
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

      id = R.id.v_visible;
      View vVisible = rootView.findViewById(id);
      if (vVisible == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order.
      // Swapping two views of the same type, such as the TextViews, would still compile but would
      // bind the wrong views to those fields.
      return new ItemNoteSearchListSelectBinding((LinearLayout) rootView, ivImg, ivSelecter,
          ivVisible, llFolderName, tvDate, tvFolderName, tvSmGk, tvTitle, tvZhuanJi, vVisible);
    }
    // Only the first missing id is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
