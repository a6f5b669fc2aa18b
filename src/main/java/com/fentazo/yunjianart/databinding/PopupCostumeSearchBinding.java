/*
 * Binds the popup_costume_search layout: a RelativeLayout root with nine required children, among
 * them an REditText, a TagFlowLayout, an inner RelativeLayout, and several text and image views.
 * inflate creates the tree and calls bind. bind looks the ids up in declaration order and builds
 * the binding only when all of them are found; otherwise it throws, naming the first gap. The
 * binding only holds references and sets no text, listeners or tags.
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
import com.fentazo.yunjianart.flowlayout.TagFlowLayout;
import com.fentazo.yunjianart.view.rWidget.REditText;
import com.fentazo.yunjianart.view.rWidget.RTextView;

public final class PopupCostumeSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final REditText retSearch;

  /**
   * Found through the id rl, not through a cast of the root as other RelativeLayout fields in this
   * package are.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RTextView rtvClear;

  @NonNull
  public final TagFlowLayout tflRecord;

  /**
   * Typed only as View, so any view class carrying the titleView id passes bind.
   */
  @NonNull
  public final View titleView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCancle;

  /**
   * Declared as an ImageView, so the view with id tv_close must be an ImageView or bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final View view;

  private PopupCostumeSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull REditText retSearch, @NonNull RelativeLayout rl, @NonNull RTextView rtvClear,
      @NonNull TagFlowLayout tflRecord, @NonNull View titleView, @NonNull TextView tv,
      @NonNull TextView tvCancle, @NonNull ImageView tvClose, @NonNull View view) {
    this.rootView = rootView;
    this.retSearch = retSearch;
    this.rl = rl;
    this.rtvClear = rtvClear;
    this.tflRecord = tflRecord;
    this.titleView = titleView;
    this.tv = tv;
    this.tvCancle = tvCancle;
    this.tvClose = tvClose;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCostumeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCostumeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attaching is left to the step below.
    View root = inflater.inflate(R.layout.popup_costume_search, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCostumeSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ret_search;
      REditText retSearch = rootView.findViewById(id);
      if (retSearch == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rtv_clear;
      RTextView rtvClear = rootView.findViewById(id);
      if (rtvClear == null) {
        break missingId;
      }

      id = R.id.tfl_record;
      // The view with id tfl_record must be a TagFlowLayout or its subclass; otherwise the
      // assignment throws ClassCastException.
      TagFlowLayout tflRecord = rootView.findViewById(id);
      if (tflRecord == null) {
        break missingId;
      }

      id = R.id.titleView;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups have passed.
      return new PopupCostumeSearchBinding((RelativeLayout) rootView, retSearch, rl, rtvClear,
          tflRecord, titleView, tv, tvCancle, tvClose, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported with a NullPointerException, not a null return, so a caller gets
    // either a complete binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
