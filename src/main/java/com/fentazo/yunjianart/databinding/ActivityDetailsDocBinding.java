/*
 * Collects the twelve child views of the activity_details_doc layout, whose root is a
 * RelativeLayout, into typed fields. inflate turns the layout into views and hands the root to
 * bind. bind resolves every id in turn and only then calls the private constructor. A caller
 * therefore gets either a binding with all references set or an exception naming the first view
 * that was missing. The references are final and point into the tree bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDetailsDocBinding implements ViewBinding {
  /**
   * Top RelativeLayout of the layout; private, with getRoot as its only accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final RelativeLayout rlImgCountShow;

  @NonNull
  public final RelativeLayout rlImgShow;

  @NonNull
  public final RecyclerView rvH;

  @NonNull
  public final RecyclerView rvV;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCounts;

  /**
   * Typed as plain View, so any kind of view may carry the id v.
   */
  @NonNull
  public final View v;

  /**
   * Private: bind is the only path in, and it passes only views it has already found.
   */
  private ActivityDetailsDocBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCollection, @NonNull ImageView ivFeedback, @NonNull ImageView ivShow,
      @NonNull RelativeLayout rlImgCountShow, @NonNull RelativeLayout rlImgShow,
      @NonNull RecyclerView rvH, @NonNull RecyclerView rvV, @NonNull SmartRefreshLayout srl,
      @NonNull TitlebarView titlebar, @NonNull TextView tvCount, @NonNull TextView tvCounts,
      @NonNull View v) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivFeedback = ivFeedback;
    this.ivShow = ivShow;
    this.rlImgCountShow = rlImgCountShow;
    this.rlImgShow = rlImgShow;
    this.rvH = rvH;
    this.rvV = rvV;
    this.srl = srl;
    this.titlebar = titlebar;
    this.tvCount = tvCount;
    this.tvCounts = tvCounts;
    this.v = v;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; when attachToParent is true the view is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_details_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup breaks to the error path on null with id left at the failed id. For example, if
    // the first six views resolve but rv_v does not, the exception reports rv_v and the later
    // lookups are skipped.
    missingId: {
      id = R.id.iv_collection;
      ImageView ivCollection = (ImageView) rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = (ImageView) rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = (ImageView) rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.rl_img_count_show;
      RelativeLayout rlImgCountShow = (RelativeLayout) rootView.findViewById(id);
      if (rlImgCountShow == null) {
        break missingId;
      }

      id = R.id.rl_img_show;
      RelativeLayout rlImgShow = (RelativeLayout) rootView.findViewById(id);
      if (rlImgShow == null) {
        break missingId;
      }

      id = R.id.rv_h;
      RecyclerView rvH = (RecyclerView) rootView.findViewById(id);
      if (rvH == null) {
        break missingId;
      }

      id = R.id.rv_v;
      RecyclerView rvV = (RecyclerView) rootView.findViewById(id);
      if (rvV == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitlebarView titlebar = (TitlebarView) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_counts;
      TextView tvCounts = (TextView) rootView.findViewById(id);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.v;
      // No cast here, unlike the lookups above, so only the id's presence is checked.
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the tree's top view is not a RelativeLayout;
      // each cast above fails the same way for a view of the wrong type.
      return new ActivityDetailsDocBinding((RelativeLayout) rootView, ivCollection, ivFeedback,
          ivShow, rlImgCountShow, rlImgShow, rvH, rvV, srl, titlebar, tvCount, tvCounts, v);
    }
    // Resolving the name gives a readable message rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
