/*
 * Inflates or binds the activity_list_inscription layout and keeps final, typed references to
 * sixteen of its views. These include image, linear and relative layouts, a RecyclerView inside a
 * SmartRefreshLayout, a TitlebarView and several TextViews. The inflate overloads create the tree
 * and pass its root to bind, and bind can also wrap a tree inflated elsewhere. bind checks each id
 * in a fixed order, throws on the first one it cannot find, and builds the instance only once
 * every view is present.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityListInscriptionBinding implements ViewBinding {
  /**
   * The bound tree's top view, returned by getRoot; it must be a LinearLayout because bind casts
   * the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOderAuthor;

  @NonNull
  public final ImageView ivOderLk;

  @NonNull
  public final ImageView ivOderZs;

  @NonNull
  public final ImageView ivVipData;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llLk;

  @NonNull
  public final LinearLayout llZs;

  @NonNull
  public final RelativeLayout rlVisible;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvOderAuthor;

  @NonNull
  public final TextView tvOderLk;

  @NonNull
  public final TextView tvOderZs;

  @NonNull
  public final TextView tvSearchCount;

  /**
   * Private, so each instance comes from bind and holds views that were all found under one root.
   */
  private ActivityListInscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOderAuthor, @NonNull ImageView ivOderLk, @NonNull ImageView ivOderZs,
      @NonNull ImageView ivVipData, @NonNull ImageView ivVs, @NonNull LinearLayout llAuthor,
      @NonNull LinearLayout llLk, @NonNull LinearLayout llZs, @NonNull RelativeLayout rlVisible,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titleBar,
      @NonNull TextView tvOderAuthor, @NonNull TextView tvOderLk, @NonNull TextView tvOderZs,
      @NonNull TextView tvSearchCount) {
    this.rootView = rootView;
    this.ivOderAuthor = ivOderAuthor;
    this.ivOderLk = ivOderLk;
    this.ivOderZs = ivOderZs;
    this.ivVipData = ivVipData;
    this.ivVs = ivVs;
    this.llAuthor = llAuthor;
    this.llLk = llLk;
    this.llZs = llZs;
    this.rlVisible = rlVisible;
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvOderAuthor = tvOderAuthor;
    this.tvOderLk = tvOderLk;
    this.tvOderZs = tvOderZs;
    this.tvSearchCount = tvSearchCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no container layout params and is not attached
   * anywhere, so the caller must place it.
   */
  @NonNull
  public static ActivityListInscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityListInscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's root instead of
    // parent, while a non-null parent still supplies matching layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_list_inscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants; the lookups run in the order below, and
   * the first missing view ends the search with an exception that names it.
   */
  @NonNull
  public static ActivityListInscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block with id still set to the lookup that failed, so the code after
    // the block can report it.
    missingId: {
      id = R.id.iv_oder_author;
      ImageView ivOderAuthor = rootView.findViewById(id);
      if (ivOderAuthor == null) {
        break missingId;
      }

      id = R.id.iv_oder_lk;
      ImageView ivOderLk = rootView.findViewById(id);
      if (ivOderLk == null) {
        break missingId;
      }

      id = R.id.iv_oder_zs;
      ImageView ivOderZs = rootView.findViewById(id);
      if (ivOderZs == null) {
        break missingId;
      }

      id = R.id.iv_vip_data;
      ImageView ivVipData = rootView.findViewById(id);
      if (ivVipData == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = rootView.findViewById(id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.ll_author;
      LinearLayout llAuthor = rootView.findViewById(id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_lk;
      LinearLayout llLk = rootView.findViewById(id);
      if (llLk == null) {
        break missingId;
      }

      id = R.id.ll_zs;
      LinearLayout llZs = rootView.findViewById(id);
      if (llZs == null) {
        break missingId;
      }

      id = R.id.rl_visible;
      RelativeLayout rlVisible = rootView.findViewById(id);
      if (rlVisible == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // The id is spelled titleBar with a capital B, and the layout must declare it with exactly
      // that spelling to be found.
      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_oder_author;
      TextView tvOderAuthor = rootView.findViewById(id);
      if (tvOderAuthor == null) {
        break missingId;
      }

      id = R.id.tv_oder_lk;
      TextView tvOderLk = rootView.findViewById(id);
      if (tvOderLk == null) {
        break missingId;
      }

      id = R.id.tv_oder_zs;
      TextView tvOderZs = rootView.findViewById(id);
      if (tvOderZs == null) {
        break missingId;
      }

      // Matched as tv_SearchCount, with its mixed case, so an id spelled otherwise in the layout
      // counts as missing and bind throws.
      id = R.id.tv_SearchCount;
      TextView tvSearchCount = rootView.findViewById(id);
      if (tvSearchCount == null) {
        break missingId;
      }

      // Only reached when all sixteen views were found; the cast to LinearLayout is the last point
      // at which binding can fail.
      return new ActivityListInscriptionBinding((LinearLayout) rootView, ivOderAuthor, ivOderLk,
          ivOderZs, ivVipData, ivVs, llAuthor, llLk, llZs, rlVisible, rv, srl, titleBar,
          tvOderAuthor, tvOderLk, tvOderZs, tvSearchCount);
    }
    // getResourceName converts the failed int id into its full resource name, so the message shows
    // the id as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
