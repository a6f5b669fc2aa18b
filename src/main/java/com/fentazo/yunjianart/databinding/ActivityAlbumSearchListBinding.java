/*
 * Gives typed access to the views of the activity_album_search_list layout, including library
 * widgets (an XEditText and a SmartRefreshLayout) and the project's RCheckBox and RTextView. Both
 * inflate methods go through bind, which finds all nineteen ids in a fixed order and passes them
 * to the private constructor only when none is missing. The only state is the final view
 * references set once at construction, and the root must be a RelativeLayout.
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
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public final class ActivityAlbumSearchListBinding implements ViewBinding {
  /**
   * Root view, reached only through getRoot; no public field holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up as the library's XEditText; a view of another class under et_search fails at the
   * cast in bind with ClassCastException, not with the missing-id message.
   */
  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOlder;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivVisible;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RCheckBox rcbAll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RTextView rtvCount;

  @NonNull
  public final RTextView rtvGenerate;

  @NonNull
  public final RecyclerView rv;

  /**
   * SmartRefreshLayout found under srl; like every other field here, it is non-null once bind
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvAdvancedCreadeAlbum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View v;

  /**
   * Declared as plain View, so bind accepts a view of any class under v_visible without a
   * narrowing cast.
   */
  @NonNull
  public final View vVisible;

  private ActivityAlbumSearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull XEditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivOlder,
      @NonNull ImageView ivScreen, @NonNull ImageView ivVisible, @NonNull LinearLayout ll,
      @NonNull LinearLayout llSearch, @NonNull RCheckBox rcbAll, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rlTitleBar,
      @NonNull RTextView rtvCount, @NonNull RTextView rtvGenerate, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvAdvancedCreadeAlbum,
      @NonNull TextView tvCancel, @NonNull View v, @NonNull View vVisible) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivOlder = ivOlder;
    this.ivScreen = ivScreen;
    this.ivVisible = ivVisible;
    this.ll = ll;
    this.llSearch = llSearch;
    this.rcbAll = rcbAll;
    this.rl = rl;
    this.rlLayout = rlLayout;
    this.rlTitleBar = rlTitleBar;
    this.rtvCount = rtvCount;
    this.rtvGenerate = rtvGenerate;
    this.rv = rv;
    this.srl = srl;
    this.tvAdvancedCreadeAlbum = tvAdvancedCreadeAlbum;
    this.tvCancel = tvCancel;
    this.v = v;
    this.vVisible = vVisible;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to derive the root's
   * layout params.
   */
  @NonNull
  public static ActivityAlbumSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root, which bind later casts to
    // RelativeLayout; passing true would return the parent instead. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_album_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumSearchListBinding bind(@NonNull View rootView) {
    int id;
    // Example: if rtv_count is missing, id equals R.id.rtv_count at the break, rtv_generate and
    // the later ids are never looked up, and the exception names rtv_count.
    missingId: {
      id = R.id.et_search;
      XEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_older;
      ImageView ivOlder = rootView.findViewById(id);
      if (ivOlder == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = rootView.findViewById(id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_visible;
      ImageView ivVisible = rootView.findViewById(id);
      if (ivVisible == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rcb_all;
      RCheckBox rcbAll = rootView.findViewById(id);
      if (rcbAll == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_titleBar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rtv_count;
      RTextView rtvCount = rootView.findViewById(id);
      if (rtvCount == null) {
        break missingId;
      }

      id = R.id.rtv_generate;
      RTextView rtvGenerate = rootView.findViewById(id);
      if (rtvGenerate == null) {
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

      id = R.id.tv_advanced_creade_album;
      TextView tvAdvancedCreadeAlbum = rootView.findViewById(id);
      if (tvAdvancedCreadeAlbum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_visible;
      View vVisible = rootView.findViewById(id);
      if (vVisible == null) {
        break missingId;
      }

      // The root is cast only here, after all nineteen lookups, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-id error. Arguments are
      // positional and must follow the constructor's order.
      return new ActivityAlbumSearchListBinding((RelativeLayout) rootView, etSearch, ivBack, ivOlder,
          ivScreen, ivVisible, ll, llSearch, rcbAll, rl, rlLayout, rlTitleBar, rtvCount, rtvGenerate,
          rv, srl, tvAdvancedCreadeAlbum, tvCancel, v, vVisible);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
