/*
 * Holds typed references to the views of the item_doc_img layout: its RelativeLayout root, the
 * ImageView iv_show and the plain View v_show. An instance comes either from inflate, which builds
 * the tree from the layout and hands it to bind, or from bind on a tree built elsewhere. bind
 * checks each required ID in turn and throws, naming the first missing one, before any binding
 * object exists.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

public final class ItemDocImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final View vShow;

  private ItemDocImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShow,
      @NonNull View vShow) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.vShow = vShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemDocImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent, while attaching is left to the optional step below.
    View root = inflater.inflate(R.layout.item_doc_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = (ImageView) rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.v_show;
      View vShow = rootView.findViewById(id);
      if (vShow == null) {
        break missingId;
      }

      return new ItemDocImgBinding((RelativeLayout) rootView, ivShow, vShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
