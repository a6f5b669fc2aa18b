/*
 * Holds typed references to the twelve required child views of fragment_about_cloud_jian,
 * including a custom title bar and two third-party switch buttons, plus its RelativeLayout root.
 * Construction runs one way: inflate creates the view tree, bind resolves each child by id in a
 * fixed order, and the private constructor stores them in final fields. A missing child ends
 * binding with an exception that names its id, so a bound instance always has every reference set.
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
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.pengyeah.switchbutton.widget.SmartisianSwitchButton;

/**
 * {@link ViewBinding} class for layout <code>res/layout/fragment_about_cloud_jian.xml</code>.
 */
@SuppressWarnings("QualifierNameNotStartingWithType")
public final class FragmentAboutCloudJianBinding implements ViewBinding {

  /**
   * Returned unchanged by getRoot; the other fields are its descendants as found by bind.
   */
  private final @NonNull RelativeLayout rootView;

  public final @NonNull ImageView iv;

  public final @NonNull ImageView ivImg;

  public final @NonNull ImageView ivTest;

  public final @NonNull RelativeLayout rlContactUs;

  public final @NonNull RelativeLayout rlNight;

  public final @NonNull TitlebarView rlTitleBar;

  public final @NonNull SmartisianSwitchButton ssbNightConstrains;

  public final @NonNull SmartisianSwitchButton ssbNightStart;

  public final @NonNull TextView tvDate;

  public final @NonNull TextView tvNightConstrains;

  public final @NonNull TextView tvNightStart;

  public final @NonNull TextView tvVCode;

  /**
   * Private, so only bind calls it, and only after all twelve lookups have returned non-null
   * views, which is what backs the NonNull annotations.
   */
  private FragmentAboutCloudJianBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivImg, @NonNull ImageView ivTest, @NonNull RelativeLayout rlContactUs,
      @NonNull RelativeLayout rlNight, @NonNull TitlebarView rlTitleBar,
      @NonNull SmartisianSwitchButton ssbNightConstrains,
      @NonNull SmartisianSwitchButton ssbNightStart, @NonNull TextView tvDate,
      @NonNull TextView tvNightConstrains, @NonNull TextView tvNightStart,
      @NonNull TextView tvVCode) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivImg = ivImg;
    this.ivTest = ivTest;
    this.rlContactUs = rlContactUs;
    this.rlNight = rlNight;
    this.rlTitleBar = rlTitleBar;
    this.ssbNightConstrains = ssbNightConstrains;
    this.ssbNightStart = ssbNightStart;
    this.tvDate = tvDate;
    this.tvNightConstrains = tvNightConstrains;
    this.tvNightStart = tvNightStart;
    this.tvVCode = tvVCode;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the caller adds the returned root to
   * a container itself.
   */
  public static @NonNull FragmentAboutCloudJianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull FragmentAboutCloudJianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here stops the inflater attaching on its own, so the only attachment path is
    // the addView below and the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_about_cloud_jian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FragmentAboutCloudJianBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order the fields are declared. Because id is reassigned before each one,
    // breaking out leaves id on the first child that is absent.
    missingId: {
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageView ivTest = (ImageView) rootView.findViewById(id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.rl_contact_us;
      RelativeLayout rlContactUs = (RelativeLayout) rootView.findViewById(id);
      if (rlContactUs == null) {
        break missingId;
      }

      id = R.id.rl_night;
      RelativeLayout rlNight = (RelativeLayout) rootView.findViewById(id);
      if (rlNight == null) {
        break missingId;
      }

      id = R.id.rl_titleBar;
      // Casting to the custom title bar and switch button classes means a view of the wrong class
      // under one of these ids throws ClassCastException, not the NullPointerException below.
      TitlebarView rlTitleBar = (TitlebarView) rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.ssb_night_constrains;
      SmartisianSwitchButton ssbNightConstrains = (SmartisianSwitchButton) rootView.findViewById(id);
      if (ssbNightConstrains == null) {
        break missingId;
      }

      id = R.id.ssb_night_start;
      SmartisianSwitchButton ssbNightStart = (SmartisianSwitchButton) rootView.findViewById(id);
      if (ssbNightStart == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_night_constrains;
      TextView tvNightConstrains = (TextView) rootView.findViewById(id);
      if (tvNightConstrains == null) {
        break missingId;
      }

      id = R.id.tv_night_start;
      TextView tvNightStart = (TextView) rootView.findViewById(id);
      if (tvNightStart == null) {
        break missingId;
      }

      id = R.id.tv_v_code;
      TextView tvVCode = (TextView) rootView.findViewById(id);
      if (tvVCode == null) {
        break missingId;
      }

      return new FragmentAboutCloudJianBinding((RelativeLayout) rootView, iv, ivImg, ivTest,
          rlContactUs, rlNight, rlTitleBar, ssbNightConstrains, ssbNightStart, tvDate,
          tvNightConstrains, tvNightStart, tvVCode);
    }
    // Builds the message from the full resource name, for instance the package-qualified name of
    // tv_v_code when that is the only missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
