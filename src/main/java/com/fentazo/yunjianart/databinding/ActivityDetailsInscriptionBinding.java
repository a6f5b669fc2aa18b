/*
 * Binds the views of the activity_details_inscription layout, whose root is a RelativeLayout, to
 * typed final fields. Callers either inflate the layout through one of the two inflate overloads
 * or pass an existing root to bind. Both paths end in bind, which finds each view by id and calls
 * the private constructor only after all of them are found. A binding therefore exists only when
 * every listed view is present, and a missing one surfaces as a NullPointerException naming that
 * id rather than as a null field.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDetailsInscriptionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view given to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivPrimaryPrint;

  /**
   * Found by R.id.srl somewhere under the root, so here the refresh layout is a descendant of the
   * root rather than the root itself.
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
   * Private, so bind is the only way to build an instance; it stores views that bind has already
   * checked, which is what keeps every field non-null.
   */
  private ActivityDetailsInscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCollection, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivPrimaryPrint, @NonNull SmartRefreshLayout srl,
      @NonNull TitlebarView titleBar, @NonNull TextView tvBeizhu, @NonNull TextView tvChaodai,
      @NonNull TextView tvChuzi, @NonNull TextView tvGongyuan, @NonNull TextView tvJieshao,
      @NonNull TextView tvJiguan, @NonNull TextView tvLaiyuan, @NonNull TextView tvTechang,
      @NonNull TextView tvTitleName, @NonNull TextView tvXingming, @NonNull TextView tvZihao) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivFeedback = ivFeedback;
    this.ivPrimaryPrint = ivPrimaryPrint;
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
   * Returns the RelativeLayout type rather than View, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsInscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsInscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater uses parent only to build layout
    // params; addView below does the attaching and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_details_inscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout, because the success path casts it; any other
   * root type fails with ClassCastException only after every lookup has passed.
   */
  @NonNull
  public static ActivityDetailsInscriptionBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup, so when a lookup breaks out, id still holds the id of the
      // view that was not found.
      id = R.id.iv_collection;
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

      // Reached only when all sixteen lookups have returned views.
      return new ActivityDetailsInscriptionBinding((RelativeLayout) rootView, ivCollection,
          ivFeedback, ivPrimaryPrint, srl, titleBar, tvBeizhu, tvChaodai, tvChuzi, tvGongyuan,
          tvJieshao, tvJiguan, tvLaiyuan, tvTechang, tvTitleName, tvXingming, tvZihao);
    }
    // Example: if tv_chuzi is absent, the seven earlier lookups succeed and id is left as
    // R.id.tv_chuzi. The message then ends with that id's full resource name, in the form
    // package:id/tv_chuzi, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
