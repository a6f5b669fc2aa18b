/*
 * Collects typed references to the ten views that the activity_add_inscriptions layout must
 * contain by id: two edit fields, two RecyclerViews, a TitlebarView and several TextViews under a
 * LinearLayout root. Both inflate variants create the tree and delegate to bind, so every binding
 * goes through the same lookups. bind throws on the first id it cannot find instead of returning a
 * partly filled binding. The fields are final and assigned once in the private constructor, so a
 * binding never changes the views it points to.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

public final class ActivityAddInscriptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMiaoShu;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerView rvXiangce;

  @NonNull
  public final RecyclerView rvXiangce2;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvBaoCun;

  @NonNull
  public final TextView tvMiaoShu;

  @NonNull
  public final TextView tvMsCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCount;

  private ActivityAddInscriptionsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMiaoShu, @NonNull EditText etName, @NonNull RecyclerView rvXiangce,
      @NonNull RecyclerView rvXiangce2, @NonNull TitlebarView titlebar,
      @NonNull TextView tvBaoCun, @NonNull TextView tvMiaoShu, @NonNull TextView tvMsCount,
      @NonNull TextView tvName, @NonNull TextView tvNameCount) {
    this.rootView = rootView;
    this.etMiaoShu = etMiaoShu;
    this.etName = etName;
    this.rvXiangce = rvXiangce;
    this.rvXiangce2 = rvXiangce2;
    this.titlebar = titlebar;
    this.tvBaoCun = tvBaoCun;
    this.tvMiaoShu = tvMiaoShu;
    this.tvMsCount = tvMsCount;
    this.tvName = tvName;
    this.tvNameCount = tvNameCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. false leaves the adding to
    // the explicit addView below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_inscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInscriptionsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.et_miao_shu;
      // The explicit cast throws ClassCastException if the layout declares a different view class
      // at this id. Only a missing id reaches the labelled break.
      EditText etMiaoShu = (EditText) rootView.findViewById(id);
      if (etMiaoShu == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rv_xiangce;
      RecyclerView rvXiangce = (RecyclerView) rootView.findViewById(id);
      if (rvXiangce == null) {
        break missingId;
      }

      id = R.id.rv_xiangce2;
      RecyclerView rvXiangce2 = (RecyclerView) rootView.findViewById(id);
      if (rvXiangce2 == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitlebarView titlebar = (TitlebarView) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_bao_cun;
      TextView tvBaoCun = (TextView) rootView.findViewById(id);
      if (tvBaoCun == null) {
        break missingId;
      }

      id = R.id.tv_miao_shu;
      TextView tvMiaoShu = (TextView) rootView.findViewById(id);
      if (tvMiaoShu == null) {
        break missingId;
      }

      id = R.id.tv_ms_count;
      TextView tvMsCount = (TextView) rootView.findViewById(id);
      if (tvMsCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = (TextView) rootView.findViewById(id);
      if (tvNameCount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast requires the layout to start
      // with a LinearLayout.
      return new ActivityAddInscriptionsBinding((LinearLayout) rootView, etMiaoShu, etName,
          rvXiangce, rvXiangce2, titlebar, tvBaoCun, tvMiaoShu, tvMsCount, tvName, tvNameCount);
    }
    // Reports the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
