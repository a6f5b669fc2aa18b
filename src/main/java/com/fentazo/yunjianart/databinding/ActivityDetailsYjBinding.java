/*
 * Binds the views of the detail layout to typed fields in one pass. inflate creates the layout and
 * hands its root to bind, which looks up every required view by id and either builds the binding
 * or throws naming the first missing id. After that the fields never change, so a screen reads and
 * updates its views through them instead of calling findViewById again.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_details_yj (印鉴详情).
 */
public final class ActivityDetailsYjBinding implements ViewBinding {
  /**
   * The layout's top-level LinearLayout, returned by getRoot; bind casts the root to this type, so
   * a root of another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and was non-null when bind returned, so callers need no null
   * checks; each points at a view inside rootView, not a copy.
   */
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivPrimaryPrint;

  @NonNull
  public final LinearLayout llPresent;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library; the binding only finds it,
   * and the screen sets its listeners.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvChaodai;

  @NonNull
  public final TextView tvChuzi;

  @NonNull
  public final TextView tvGongyuan;

  @NonNull
  public final TextView tvJieshao;

  @NonNull
  public final TextView tvJiguan;

  @NonNull
  public final TextView tvLaiyuan;

  @NonNull
  public final TextView tvTechang;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvXingming;

  @NonNull
  public final TextView tvZihao;

  /**
   * Private so that a binding only comes out of bind, after every view has been found; arguments
   * must stay in the same order as the call in bind, since eleven of them are TextViews and a swap
   * would still compile but bind the wrong views.
   */
  private ActivityDetailsYjBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollection,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivPrimaryPrint,
      @NonNull LinearLayout llPresent, @NonNull SmartRefreshLayout srl,
      @NonNull TitlebarView titleBar, @NonNull TextView tvBeizhu, @NonNull TextView tvChaodai,
      @NonNull TextView tvChuzi, @NonNull TextView tvGongyuan, @NonNull TextView tvJieshao,
      @NonNull TextView tvJiguan, @NonNull TextView tvLaiyuan, @NonNull TextView tvTechang,
      @NonNull TextView tvTitleName, @NonNull TextView tvXingming, @NonNull TextView tvZihao) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivFeedback = ivFeedback;
    this.ivPrimaryPrint = ivPrimaryPrint;
    this.llPresent = llPresent;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvBeizhu = tvBeizhu;
    this.tvChaodai = tvChaodai;
    this.tvChuzi = tvChuzi;
    this.tvGongyuan = tvGongyuan;
    this.tvJieshao = tvJieshao;
    this.tvJiguan = tvJiguan;
    this.tvLaiyuan = tvLaiyuan;
    this.tvTechang = tvTechang;
    this.tvTitleName = tvTitleName;
    this.tvXingming = tvXingming;
    this.tvZihao = tvZihao;
  }

  /**
   * Returns the root that a screen shows as its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsYjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand, so parent only supplies layout
    // parameters and the method returns the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_details_yj, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, whether inflated here or elsewhere.
   */
  @NonNull
  public static ActivityDetailsYjBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that was
    // missing; e.g. if tv_chuzi is absent, the first eight lookups succeed and id holds
    // R.id.tv_chuzi.
    missingId: {
      id = R.id.iv_collection;
      // findViewById searches the whole tree under rootView, so a view may sit at any depth, and
      // it returns the first match if an id repeats.
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_primary_print;
      ImageView ivPrimaryPrint = rootView.findViewById(id);
      if (ivPrimaryPrint == null) {
        break missingId;
      }

      id = R.id.ll_present;
      LinearLayout llPresent = rootView.findViewById(id);
      if (llPresent == null) {
        break missingId;
      }

      id = R.id.srl;
      // Assigning to a typed local casts the found view, so a view of the wrong class under this
      // id throws ClassCastException here rather than being reported as missing.
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = rootView.findViewById(id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_chaodai;
      TextView tvChaodai = rootView.findViewById(id);
      if (tvChaodai == null) {
        break missingId;
      }

      id = R.id.tv_chuzi;
      TextView tvChuzi = rootView.findViewById(id);
      if (tvChuzi == null) {
        break missingId;
      }

      id = R.id.tv_gongyuan;
      TextView tvGongyuan = rootView.findViewById(id);
      if (tvGongyuan == null) {
        break missingId;
      }

      id = R.id.tv_jieshao;
      TextView tvJieshao = rootView.findViewById(id);
      if (tvJieshao == null) {
        break missingId;
      }

      id = R.id.tv_jiguan;
      TextView tvJiguan = rootView.findViewById(id);
      if (tvJiguan == null) {
        break missingId;
      }

      id = R.id.tv_laiyuan;
      TextView tvLaiyuan = rootView.findViewById(id);
      if (tvLaiyuan == null) {
        break missingId;
      }

      id = R.id.tv_techang;
      TextView tvTechang = rootView.findViewById(id);
      if (tvTechang == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_xingming;
      TextView tvXingming = rootView.findViewById(id);
      if (tvXingming == null) {
        break missingId;
      }

      id = R.id.tv_zihao;
      TextView tvZihao = rootView.findViewById(id);
      if (tvZihao == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityDetailsYjBinding((LinearLayout) rootView, ivCollection, ivFeedback,
          ivPrimaryPrint, llPresent, srl, titleBar, tvBeizhu, tvChaodai, tvChuzi, tvGongyuan,
          tvJieshao, tvJiguan, tvLaiyuan, tvTechang, tvTitleName, tvXingming, tvZihao);
    }
    // getResourceName turns the int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout mismatch shows up at bind time instead of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
