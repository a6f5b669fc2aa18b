/*
 * Binds item_costume_child_linear2, a RelativeLayout row with an ImageView, three text views and a
 * plain View field named view. Inflating passes the new tree to bind. bind finds those five
 * children by id and either returns a binding holding all of them or throws naming the first
 * missing one. Unlike item_costume_child_linear, this layout has no image or count view.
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

/** ViewBinding for R.layout.item_costume_child_linear2. */
public final class ItemCostumeChildLinear2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ItemCostumeChildLinear2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitle, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.tvContent = tvContent;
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
  public static ItemCostumeChildLinear2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostumeChildLinear2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_costume_child_linear2, parent, false);
    // When attached here, the parent gets the root once; calling bind afterwards does not add it
    // again.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostumeChildLinear2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // The field is typed only as View, so any widget class with this id is accepted without a
      // cast failure.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Arguments must match the constructor order, which is the lookup order with the root put
      // first.
      return new ItemCostumeChildLinear2Binding((RelativeLayout) rootView, ivTitle, tvContent,
          tvName, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
