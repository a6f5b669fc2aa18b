/*
 * Binds item_costume_child_linear, a RelativeLayout row that carries the RadiuImageView image, an
 * ImageView, three text views, the RTextView count and a plain View. Both inflate overloads
 * produce the tree and call bind. bind searches for the seven children in a fixed order and
 * records each id before searching, so the exception after the block names the first child that
 * was not found. A returned binding therefore always has every field set.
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

/** ViewBinding for R.layout.item_costume_child_linear. */
public final class ItemCostumeChildLinearBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiuImageView image;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvImageCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ItemCostumeChildLinearBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiuImageView image, @NonNull ImageView ivTitle, @NonNull TextView tvContent,
      @NonNull RTextView tvImageCount, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.image = image;
    this.ivTitle = ivTitle;
    this.tvContent = tvContent;
    this.tvImageCount = tvImageCount;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostumeChildLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the returned root
    // where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostumeChildLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_costume_child_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostumeChildLinearBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_content is missing, image and iv_title are found first, then id is set to
    // R.id.tv_content, the lookup returns null, and the break skips the remaining four searches.
    missingId: {
      id = R.id.image;
      // The assignment narrows to RadiuImageView. A view of another class under this id throws
      // ClassCastException instead of producing the missing-id error.
      RadiuImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only now. A tree whose root is not a RelativeLayout throws
      // ClassCastException here even with every child present.
      return new ItemCostumeChildLinearBinding((RelativeLayout) rootView, image, ivTitle, tvContent,
          tvImageCount, tvName, tvTitle, view);
    }
    // The name has the form package:type/entry, for example com.fentazo.yunjianart:id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
