/*
 * Binds the activity_list_print layout to typed references to its seventeen child views. Callers
 * either call an inflate overload, which inflates the layout and passes the root to bind, or call
 * bind on a root they already have. bind looks up every child by ID and builds an instance only
 * when all of them are found. If any is absent, it throws an exception naming the first missing
 * ID. The references never change after construction.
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

public final class ActivityListPrintBinding implements ViewBinding {
  /**
   * The root passed to bind. It is cast to LinearLayout only after all lookups succeed, so a root
   * of another type throws ClassCastException at construction rather than during the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other public fields are assigned once by the private constructor. They are
   * non-null whenever bind returns, because bind throws instead of passing a null lookup result
   * through.
   */
  @NonNull
  public final ImageView ivOderAuthor;

  @NonNull
  public final ImageView ivOderSeal;

  @NonNull
  public final ImageView ivOderWordNumber;

  @NonNull
  public final ImageView ivVipData;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llSeal;

  @NonNull
  public final LinearLayout llWordNumber;

  @NonNull
  public final RelativeLayout rlVisible;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvDataHint;

  @NonNull
  public final TextView tvOderAuthor;

  @NonNull
  public final TextView tvOderSeal;

  @NonNull
  public final TextView tvOderWordNumber;

  @NonNull
  public final TextView tvSearchCount;

  /**
   * Private, so an instance can only come from bind, which has already null-checked every
   * argument; the constructor just stores them.
   */
  private ActivityListPrintBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOderAuthor,
      @NonNull ImageView ivOderSeal, @NonNull ImageView ivOderWordNumber,
      @NonNull ImageView ivVipData, @NonNull ImageView ivVs, @NonNull LinearLayout llAuthor,
      @NonNull LinearLayout llSeal, @NonNull LinearLayout llWordNumber,
      @NonNull RelativeLayout rlVisible, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull TitlebarView titlebar, @NonNull TextView tvDataHint, @NonNull TextView tvOderAuthor,
      @NonNull TextView tvOderSeal, @NonNull TextView tvOderWordNumber,
      @NonNull TextView tvSearchCount) {
    this.rootView = rootView;
    this.ivOderAuthor = ivOderAuthor;
    this.ivOderSeal = ivOderSeal;
    this.ivOderWordNumber = ivOderWordNumber;
    this.ivVipData = ivVipData;
    this.ivVs = ivVs;
    this.llAuthor = llAuthor;
    this.llSeal = llSeal;
    this.llWordNumber = llWordNumber;
    this.rlVisible = rlVisible;
    this.rv = rv;
    this.srl = srl;
    this.titlebar = titlebar;
    this.tvDataHint = tvDataHint;
    this.tvOderAuthor = tvOderAuthor;
    this.tvOderSeal = tvOderSeal;
    this.tvOderWordNumber = tvOderWordNumber;
    this.tvSearchCount = tvSearchCount;
  }

  /**
   * Returns the exact view that was handed to bind, typed as the layout's root class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Neither supplies a parent nor attaches one, so the inflater has no container from which to
   * build layout params for the root.
   */
  @NonNull
  public static ActivityListPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. With attach true
    // the inflater would return the parent, and bind would then search the wrong root. Here parent
    // only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_list_print, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPrintBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup leaves this block with id still holding the ID that failed. The return
    // inside the block is reached only when all seventeen lookups succeed.
    missingId: {
      id = R.id.iv_oder_author;
      ImageView ivOderAuthor = rootView.findViewById(id);
      if (ivOderAuthor == null) {
        break missingId;
      }

      id = R.id.iv_oder_seal;
      ImageView ivOderSeal = rootView.findViewById(id);
      if (ivOderSeal == null) {
        break missingId;
      }

      id = R.id.iv_oder_word_number;
      ImageView ivOderWordNumber = rootView.findViewById(id);
      if (ivOderWordNumber == null) {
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

      id = R.id.ll_seal;
      LinearLayout llSeal = rootView.findViewById(id);
      if (llSeal == null) {
        break missingId;
      }

      id = R.id.ll_word_number;
      LinearLayout llWordNumber = rootView.findViewById(id);
      if (llWordNumber == null) {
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

      id = R.id.titlebar;
      TitlebarView titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_data_hint;
      TextView tvDataHint = rootView.findViewById(id);
      if (tvDataHint == null) {
        break missingId;
      }

      id = R.id.tv_oder_author;
      TextView tvOderAuthor = rootView.findViewById(id);
      if (tvOderAuthor == null) {
        break missingId;
      }

      id = R.id.tv_oder_seal;
      TextView tvOderSeal = rootView.findViewById(id);
      if (tvOderSeal == null) {
        break missingId;
      }

      id = R.id.tv_oder_word_number;
      TextView tvOderWordNumber = rootView.findViewById(id);
      if (tvOderWordNumber == null) {
        break missingId;
      }

      id = R.id.tv_SearchCount;
      TextView tvSearchCount = rootView.findViewById(id);
      if (tvSearchCount == null) {
        break missingId;
      }

      // Runs only after every child was found. The same root object becomes both the stored root
      // and the search scope already used.
      return new ActivityListPrintBinding((LinearLayout) rootView, ivOderAuthor, ivOderSeal,
          ivOderWordNumber, ivVipData, ivVs, llAuthor, llSeal, llWordNumber, rlVisible, rv, srl,
          titlebar, tvDataHint, tvOderAuthor, tvOderSeal, tvOderWordNumber, tvSearchCount);
    }
    // Example: if iv_oder_seal is absent, the block is left with id equal to R.id.iv_oder_seal.
    // getResourceName turns that into a package-qualified name such as
    // com.fentazo.yunjianart:id/iv_oder_seal, which ends the exception message. Lookups after the
    // first failure never run, so at most one missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
