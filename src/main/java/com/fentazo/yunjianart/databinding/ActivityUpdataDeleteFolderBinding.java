/*
 * Holds typed references to twelve views of the activity_updata_delete_folder layout: one
 * XEditText, seven ImageViews, a TitlebarView and three TextViews, under a LinearLayout root.
 * inflate turns the layout into views and calls bind, which fetches each id in order. bind stops
 * at the first missing id with a NullPointerException that names it, and otherwise fills the final
 * fields through the private constructor.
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
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.xw.repo.XEditText;

/**
 * This class contains references of the views in the associated layout
 * and the logic to access them.
 */
public final class ActivityUpdataDeleteFolderBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etUpdata;

  @NonNull
  public final ImageView ivCircleBlue;

  @NonNull
  public final ImageView ivCircleGray;

  @NonNull
  public final ImageView ivCircleGreen;

  @NonNull
  public final ImageView ivCircleOrange;

  @NonNull
  public final ImageView ivCircleRed;

  @NonNull
  public final ImageView ivCircleViolet;

  @NonNull
  public final ImageView ivCircleYellow;

  /**
   * Looked up by R.id.titlebar, all lowercase, which is a different resource id from the titleBar
   * used by the other layouts bound in this package.
   */
  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCreateOlder;

  @NonNull
  public final TextView tvDelete;

  /**
   * Seven parameters share the ImageView type, so bind must pass them in this exact order; a swap
   * would compile and silently attach the wrong iv_circle view to a field.
   */
  private ActivityUpdataDeleteFolderBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etUpdata, @NonNull ImageView ivCircleBlue, @NonNull ImageView ivCircleGray,
      @NonNull ImageView ivCircleGreen, @NonNull ImageView ivCircleOrange,
      @NonNull ImageView ivCircleRed, @NonNull ImageView ivCircleViolet,
      @NonNull ImageView ivCircleYellow, @NonNull TitlebarView titlebar,
      @NonNull TextView tvComplete, @NonNull TextView tvCreateOlder, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.etUpdata = etUpdata;
    this.ivCircleBlue = ivCircleBlue;
    this.ivCircleGray = ivCircleGray;
    this.ivCircleGreen = ivCircleGreen;
    this.ivCircleOrange = ivCircleOrange;
    this.ivCircleRed = ivCircleRed;
    this.ivCircleViolet = ivCircleViolet;
    this.ivCircleYellow = ivCircleYellow;
    this.titlebar = titlebar;
    this.tvComplete = tvComplete;
    this.tvCreateOlder = tvCreateOlder;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdataDeleteFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params unless attachToParent is true, and then it must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityUpdataDeleteFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_updata_delete_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdataDeleteFolderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // Every lookup that returns null breaks out here; id was set just before it, so the error
    // below names that view and no later id is checked.
    missingId: {
      id = R.id.et_updata;
      // findViewById's generic result is cast to XEditText here, so a view of another class at
      // this id throws ClassCastException instead of returning null.
      XEditText etUpdata = rootView.findViewById(id);
      if (etUpdata == null) {
        break missingId;
      }

      id = R.id.iv_circle_blue;
      ImageView ivCircleBlue = rootView.findViewById(id);
      if (ivCircleBlue == null) {
        break missingId;
      }

      id = R.id.iv_circle_gray;
      ImageView ivCircleGray = rootView.findViewById(id);
      if (ivCircleGray == null) {
        break missingId;
      }

      id = R.id.iv_circle_green;
      ImageView ivCircleGreen = rootView.findViewById(id);
      if (ivCircleGreen == null) {
        break missingId;
      }

      id = R.id.iv_circle_orange;
      ImageView ivCircleOrange = rootView.findViewById(id);
      if (ivCircleOrange == null) {
        break missingId;
      }

      id = R.id.iv_circle_red;
      ImageView ivCircleRed = rootView.findViewById(id);
      if (ivCircleRed == null) {
        break missingId;
      }

      id = R.id.iv_circle_violet;
      ImageView ivCircleViolet = rootView.findViewById(id);
      if (ivCircleViolet == null) {
        break missingId;
      }

      id = R.id.iv_circle_yellow;
      ImageView ivCircleYellow = rootView.findViewById(id);
      if (ivCircleYellow == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitlebarView titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_create_older;
      TextView tvCreateOlder = rootView.findViewById(id);
      if (tvCreateOlder == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all twelve views exist; the cast to LinearLayout is the final check on
      // the root.
      return new ActivityUpdataDeleteFolderBinding((LinearLayout) rootView, etUpdata, ivCircleBlue,
          ivCircleGray, ivCircleGreen, ivCircleOrange, ivCircleRed, ivCircleViolet, ivCircleYellow,
          titlebar, tvComplete, tvCreateOlder, tvDelete);
    }
    // For a missing tv_delete, this produces com.fentazo.yunjianart:id/tv_delete for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
