/*
 * Binds the views of the activity_search_home_list layout into typed public fields. inflate
 * creates the tree from that layout and passes its root to bind. bind looks up each required child
 * by ID in a fixed order, then either returns a holder built by the private constructor or throws
 * for the first ID it cannot find. The root must be a LinearLayout for the final cast to succeed.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public final class ActivitySearchHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCarcel;

  /**
   * Only bind calls this, after every lookup has produced a non-null view.
   */
  private ActivitySearchHomeListBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etSearch, @NonNull ImageView ivNoData, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvAlbum,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvCarcel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.ll = ll;
    this.rlTitleBar = rlTitleBar;
    this.rvAlbum = rvAlbum;
    this.srl = srl;
    this.tvCarcel = tvCarcel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHomeListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both iv_no_data and srl were
      // absent, only iv_no_data would be reported, because its check comes first.
      id = R.id.et_search;
      XEditText etSearch = (XEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = (ImageView) rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl_titleBar;
      RelativeLayout rlTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = (RecyclerView) rootView.findViewById(id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_carcel;
      TextView tvCarcel = (TextView) rootView.findViewById(id);
      if (tvCarcel == null) {
        break missingId;
      }

      return new ActivitySearchHomeListBinding((LinearLayout) rootView, etSearch, ivNoData, ll,
          rlTitleBar, rvAlbum, srl, tvCarcel);
    }
    // Turns the numeric ID into its resource name so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
