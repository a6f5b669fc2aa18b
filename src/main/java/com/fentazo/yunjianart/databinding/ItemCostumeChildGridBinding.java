/*
 * Binds item_costume_child_grid, a RelativeLayout cell with an image of type RadiuImageView, an
 * ImageView, a count label of type RTextView and two plain text views. Callers can inflate it,
 * which defers to bind, or call bind on an existing tree. bind resolves the five children in
 * declaration order and throws NullPointerException with the id's resource name at the first
 * absent one, so a constructed binding never holds a null field.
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
import com.fentazo.yunjianart.view.image.RadiuImageView;
import com.fentazo.yunjianart.view.rWidget.RTextView;

/** ViewBinding for R.layout.item_costume_child_grid. */
public final class ItemCostumeChildGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiuImageView image;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RTextView tvImageCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemCostumeChildGridBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiuImageView image, @NonNull ImageView ivTitle, @NonNull RTextView tvImageCount,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.ivTitle = ivTitle;
    this.tvImageCount = tvImageCount;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostumeChildGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostumeChildGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_costume_child_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostumeChildGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // The generic findViewById result is checked against RadiuImageView on assignment, so a view
      // of another class under R.id.image throws ClassCastException.
      RadiuImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      // The same typed check applies for RTextView: the view with id tv_image_count must be of
      // that class.
      RTextView tvImageCount = rootView.findViewById(id);
      if (tvImageCount == null) {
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

      return new ItemCostumeChildGridBinding((RelativeLayout) rootView, image, ivTitle,
          tvImageCount, tvName, tvTitle);
    }
    // This is only reached after a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
