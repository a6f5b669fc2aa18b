/*
 * Holds typed references to the views of the activity_setting layout, so a caller reaches each one
 * through a field instead of a lookup. Either inflate overload turns that layout into a view tree
 * and hands its root to bind. bind finds twenty views by id in a fixed order and, if all exist,
 * passes them to the private constructor. The first id with no matching view stops the lookups and
 * becomes a NullPointerException that names it. Fields never change after construction, and
 * getRoot returns the tree's top view, which must be a LinearLayout.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * This class contains references of the views in the associated layout
 * and the logic to access them.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final ImageView ivR1;

  @NonNull
  public final ImageView ivR2;

  @NonNull
  public final RelativeLayout rlAboutCloudJian;

  @NonNull
  public final RelativeLayout rlMyAnQuan;

  @NonNull
  public final RelativeLayout rlMyClear;

  @NonNull
  public final RelativeLayout rlMyNotify;

  @NonNull
  public final RelativeLayout rlMyZl;

  @NonNull
  public final RelativeLayout rlRAgree;

  @NonNull
  public final SwitchCompat sMyNotify;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvChClear;

  @NonNull
  public final TextView tvMyClear;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyNotify;

  @NonNull
  public final TextView tvMyZl;

  @NonNull
  public final TextView tvOutLogin;

  /**
   * Private so that only bind creates instances, which means every field has already passed its
   * null check before it is stored.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivHeader, @NonNull ImageView ivR, @NonNull ImageView ivR1,
      @NonNull ImageView ivR2, @NonNull RelativeLayout rlAboutCloudJian,
      @NonNull RelativeLayout rlMyAnQuan, @NonNull RelativeLayout rlMyClear,
      @NonNull RelativeLayout rlMyNotify, @NonNull RelativeLayout rlMyZl,
      @NonNull RelativeLayout rlRAgree, @NonNull SwitchCompat sMyNotify,
      @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titleBar, @NonNull TextView tvChClear,
      @NonNull TextView tvMyClear, @NonNull TextView tvMyName, @NonNull TextView tvMyNotify,
      @NonNull TextView tvMyZl, @NonNull TextView tvOutLogin) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivHeader = ivHeader;
    this.ivR = ivR;
    this.ivR1 = ivR1;
    this.ivR2 = ivR2;
    this.rlAboutCloudJian = rlAboutCloudJian;
    this.rlMyAnQuan = rlMyAnQuan;
    this.rlMyClear = rlMyClear;
    this.rlMyNotify = rlMyNotify;
    this.rlMyZl = rlMyZl;
    this.rlRAgree = rlRAgree;
    this.sMyNotify = sMyNotify;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvChClear = tvChClear;
    this.tvMyClear = tvMyClear;
    this.tvMyName = tvMyName;
    this.tvMyNotify = tvMyNotify;
    this.tvMyZl = tvMyZl;
    this.tvOutLogin = tvOutLogin;
  }

  /**
   * Returns the exact view given to bind, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflater builds no parent layout params for the root and attaches it
   * nowhere; the caller places the view afterwards.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false while still passing parent lets the inflater build layout
   * params from parent. The view is added by hand only when attachToParent is true, and that case
   * needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so rootView may come from inflate or
   * from any existing hierarchy that holds all twenty ids.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // Each failed lookup breaks out of this label, skipping the constructor call; id is assigned
    // before every lookup, so after the jump it still holds the id that was missing.
    missingId: {
      id = R.id.iv;
      // findViewById is generic, so its result is cast to the declared type here; a view with this
      // id but another class throws ClassCastException instead of reaching the null check.
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_r;
      ImageView ivR = rootView.findViewById(id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.iv_r1;
      ImageView ivR1 = rootView.findViewById(id);
      if (ivR1 == null) {
        break missingId;
      }

      id = R.id.iv_r2;
      ImageView ivR2 = rootView.findViewById(id);
      if (ivR2 == null) {
        break missingId;
      }

      id = R.id.rl_about_cloud_jian;
      RelativeLayout rlAboutCloudJian = rootView.findViewById(id);
      if (rlAboutCloudJian == null) {
        break missingId;
      }

      id = R.id.rl_my_an_quan;
      RelativeLayout rlMyAnQuan = rootView.findViewById(id);
      if (rlMyAnQuan == null) {
        break missingId;
      }

      id = R.id.rl_my_clear;
      RelativeLayout rlMyClear = rootView.findViewById(id);
      if (rlMyClear == null) {
        break missingId;
      }

      id = R.id.rl_my_notify;
      RelativeLayout rlMyNotify = rootView.findViewById(id);
      if (rlMyNotify == null) {
        break missingId;
      }

      id = R.id.rl_my_zl;
      RelativeLayout rlMyZl = rootView.findViewById(id);
      if (rlMyZl == null) {
        break missingId;
      }

      id = R.id.rl_r_agree;
      RelativeLayout rlRAgree = rootView.findViewById(id);
      if (rlRAgree == null) {
        break missingId;
      }

      id = R.id.s_my_notify;
      SwitchCompat sMyNotify = rootView.findViewById(id);
      if (sMyNotify == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_ch_clear;
      TextView tvChClear = rootView.findViewById(id);
      if (tvChClear == null) {
        break missingId;
      }

      id = R.id.tv_my_clear;
      TextView tvMyClear = rootView.findViewById(id);
      if (tvMyClear == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_my_notify;
      TextView tvMyNotify = rootView.findViewById(id);
      if (tvMyNotify == null) {
        break missingId;
      }

      id = R.id.tv_my_zl;
      TextView tvMyZl = rootView.findViewById(id);
      if (tvMyZl == null) {
        break missingId;
      }

      id = R.id.tv_out_login;
      TextView tvOutLogin = rootView.findViewById(id);
      if (tvOutLogin == null) {
        break missingId;
      }

      // Reached only after all twenty checks pass; the argument order must match the
      // constructor's, since several arguments share a type and a swap would still compile.
      return new ActivitySettingBinding((LinearLayout) rootView, iv, ivHeader, ivR, ivR1, ivR2,
          rlAboutCloudJian, rlMyAnQuan, rlMyClear, rlMyNotify, rlMyZl, rlRAgree, sMyNotify, srl,
          titleBar, tvChClear, tvMyClear, tvMyName, tvMyNotify, tvMyZl, tvOutLogin);
    }
    // getResourceName returns package:type/entry, so if the last lookup failed the message ends in
    // com.fentazo.yunjianart:id/tv_out_login rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
