/*
 * Binds the item_folder_search layout: a RelativeLayout root with the ImageView iv_color_tag, the
 * RTextView rtv_folder, the TextViews tv_count and tv_folder_name, and the View v_gang. inflate
 * builds the tree and defers to bind. bind resolves these five IDs in a fixed order and returns a
 * binding only once all are present; otherwise it throws with the first missing ID's resource
 * name.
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
import com.fentazo.yunjianart.view.rWidget.RTextView;

public final class ItemFolderSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivColorTag;

  /**
   * Typed as the project's RTextView, so the cast in bind throws ClassCastException if the layout
   * declares rtv_folder as an incompatible view class.
   */
  @NonNull
  public final RTextView rtvFolder;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final View vGang;

  private ItemFolderSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivColorTag, @NonNull RTextView rtvFolder, @NonNull TextView tvCount,
      @NonNull TextView tvFolderName, @NonNull View vGang) {
    this.rootView = rootView;
    this.ivColorTag = ivColorTag;
    this.rtvFolder = rtvFolder;
    this.tvCount = tvCount;
    this.tvFolderName = tvFolderName;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemFolderSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_folder_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the ID that failed.
    int id;
    missingId: {
      id = R.id.iv_color_tag;
      ImageView ivColorTag = (ImageView) rootView.findViewById(id);
      if (ivColorTag == null) {
        break missingId;
      }

      id = R.id.rtv_folder;
      RTextView rtvFolder = (RTextView) rootView.findViewById(id);
      if (rtvFolder == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_folder_name;
      TextView tvFolderName = (TextView) rootView.findViewById(id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.v_gang;
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      return new ItemFolderSearchBinding((RelativeLayout) rootView, ivColorTag, rtvFolder, tvCount,
          tvFolderName, vGang);
    }
    // Reached only by a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
