/*
 * Binds the popup_home_add layout to four typed views plus its RelativeLayout root. inflate builds
 * the tree and calls bind. bind resolves iv_album, iv_note and tv_title by id and takes rlVisible
 * from the root by cast. The first id not found ends bind with an exception that names it.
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

public final class PopupHomeAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivNote;

  /**
   * Refers to the same object as rootView, so any change made through rlVisible, such as its
   * visibility, applies to the whole root.
   */
  @NonNull
  public final RelativeLayout rlVisible;

  @NonNull
  public final TextView tvTitle;

  private PopupHomeAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivNote, @NonNull RelativeLayout rlVisible, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivNote = ivNote;
    this.rlVisible = rlVisible;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_home_add, parent, false);
    // parent must be non-null here; addView on a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_album;
      ImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = rootView.findViewById(id);
      if (ivNote == null) {
        break missingId;
      }

      // The cast sits between the iv_note and tv_title lookups, so a root that is not a
      // RelativeLayout throws ClassCastException only after both image views have been found.
      RelativeLayout rlVisible = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupHomeAddBinding((RelativeLayout) rootView, ivAlbum, ivNote, rlVisible,
          tvTitle);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
