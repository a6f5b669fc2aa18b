/*
 * Binds the activity_list_taboo_words layout to typed references to its thirteen child views. Both
 * inflate overloads end in bind, which checks every child ID in a fixed order. bind returns a
 * fully populated instance, or throws naming the first ID it could not find. Callers then reach
 * the views through the final fields and the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityListTabooWordsBinding implements ViewBinding {
  /**
   * The root passed to bind. A root that is not a LinearLayout fails with ClassCastException only
   * after all child lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are set once in the constructor and cannot be null after a successful
   * bind.
   */
  @NonNull
  public final ImageView ivOderCd;

  @NonNull
  public final ImageView ivOderPy;

  @NonNull
  public final ImageView ivOderYz;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final LinearLayout llBhzYz;

  @NonNull
  public final LinearLayout llChaoDai;

  @NonNull
  public final LinearLayout llPingYing;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvOderCd;

  @NonNull
  public final TextView tvOderPy;

  @NonNull
  public final TextView tvOderYz;

  /**
   * Private; bind is the only caller and has already rejected any null argument.
   */
  private ActivityListTabooWordsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOderCd,
      @NonNull ImageView ivOderPy, @NonNull ImageView ivOderYz, @NonNull ImageView ivVs,
      @NonNull LinearLayout llBhzYz, @NonNull LinearLayout llChaoDai,
      @NonNull LinearLayout llPingYing, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull TitlebarView titleBar, @NonNull TextView tvOderCd, @NonNull TextView tvOderPy,
      @NonNull TextView tvOderYz) {
    this.rootView = rootView;
    this.ivOderCd = ivOderCd;
    this.ivOderPy = ivOderPy;
    this.ivOderYz = ivOderYz;
    this.ivVs = ivVs;
    this.llBhzYz = llBhzYz;
    this.llChaoDai = llChaoDai;
    this.llPingYing = llPingYing;
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvOderCd = tvOderCd;
    this.tvOderPy = tvOderPy;
    this.tvOderYz = tvOderYz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListTabooWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityListTabooWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root rather than the parent.
    // Attachment, when requested, is done by the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_list_taboo_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListTabooWordsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A missing child breaks out with id naming it, which skips the constructor call at the end of
    // the block.
    missingId: {
      id = R.id.iv_oder_cd;
      ImageView ivOderCd = rootView.findViewById(id);
      if (ivOderCd == null) {
        break missingId;
      }

      id = R.id.iv_oder_py;
      ImageView ivOderPy = rootView.findViewById(id);
      if (ivOderPy == null) {
        break missingId;
      }

      id = R.id.iv_oder_yz;
      ImageView ivOderYz = rootView.findViewById(id);
      if (ivOderYz == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = rootView.findViewById(id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.ll_bhz_yz;
      LinearLayout llBhzYz = rootView.findViewById(id);
      if (llBhzYz == null) {
        break missingId;
      }

      id = R.id.ll_chaoDai;
      LinearLayout llChaoDai = rootView.findViewById(id);
      if (llChaoDai == null) {
        break missingId;
      }

      id = R.id.ll_pingYing;
      LinearLayout llPingYing = rootView.findViewById(id);
      if (llPingYing == null) {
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

      // This layout's title bar ID is titleBar, a separate resource from the titlebar ID looked up
      // by the other list layouts. An XML rename must be matched here, or bind will throw.
      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_oder_cd;
      TextView tvOderCd = rootView.findViewById(id);
      if (tvOderCd == null) {
        break missingId;
      }

      id = R.id.tv_oder_py;
      TextView tvOderPy = rootView.findViewById(id);
      if (tvOderPy == null) {
        break missingId;
      }

      id = R.id.tv_oder_yz;
      TextView tvOderYz = rootView.findViewById(id);
      if (tvOderYz == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityListTabooWordsBinding((LinearLayout) rootView, ivOderCd, ivOderPy, ivOderYz,
          ivVs, llBhzYz, llChaoDai, llPingYing, rv, srl, titleBar, tvOderCd, tvOderPy, tvOderYz);
    }
    // Example: if ll_chaoDai is missing but the four image views were found, id holds
    // R.id.ll_chaoDai, and the message reports that entry's full resource name. Later IDs such as
    // rv are never checked in that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
