/*
 * Binds the activity_ydpresent layout, whose root is a RelativeLayout, to eight typed fields,
 * among them the custom RuleView2, RuleView2Votical and ZoomLayout views. inflate creates the
 * layout and delegates to bind; bind resolves each view by ID in order and constructs the binding
 * only when all are present, otherwise throwing with the first missing ID's resource name.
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
import com.fentazo.yunjianart.view.rule.RuleView2;
import com.fentazo.yunjianart.view.rule.RuleView2Votical;
import com.fentazo.yunjianart.view.rule.ZoomLayout;

public final class ActivityYdpresentBinding implements ViewBinding {
  /**
   * Holds the root given to bind as a RelativeLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJiaoZhun;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final RuleView2 ruleView2;

  @NonNull
  public final RuleView2Votical ruleView2Votical;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvLiMi;

  @NonNull
  public final TextView tvXiangSu;

  @NonNull
  public final ZoomLayout zl;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private ActivityYdpresentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivJiaoZhun, @NonNull ImageView ivShow, @NonNull RuleView2 ruleView2,
      @NonNull RuleView2Votical ruleView2Votical, @NonNull TitlebarView titleBar,
      @NonNull TextView tvLiMi, @NonNull TextView tvXiangSu, @NonNull ZoomLayout zl) {
    this.rootView = rootView;
    this.ivJiaoZhun = ivJiaoZhun;
    this.ivShow = ivShow;
    this.ruleView2 = ruleView2;
    this.ruleView2Votical = ruleView2Votical;
    this.titleBar = titleBar;
    this.tvLiMi = tvLiMi;
    this.tvXiangSu = tvXiangSu;
    this.zl = zl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYdpresentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYdpresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attaching happens
    // separately below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ydpresent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYdpresentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error after the labeled block can name it.
    int id;
    missingId: {
      // The first absent view ends the search; a layout missing both iv_show and zl reports
      // iv_show.
      id = R.id.iv_jiao_zhun;
      ImageView ivJiaoZhun = rootView.findViewById(id);
      if (ivJiaoZhun == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ruleView2;
      RuleView2 ruleView2 = rootView.findViewById(id);
      if (ruleView2 == null) {
        break missingId;
      }

      id = R.id.ruleView2Votical;
      RuleView2Votical ruleView2Votical = rootView.findViewById(id);
      if (ruleView2Votical == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_li_mi;
      TextView tvLiMi = rootView.findViewById(id);
      if (tvLiMi == null) {
        break missingId;
      }

      id = R.id.tv_xiang_su;
      TextView tvXiangSu = rootView.findViewById(id);
      if (tvXiangSu == null) {
        break missingId;
      }

      id = R.id.zl;
      ZoomLayout zl = rootView.findViewById(id);
      if (zl == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's root element to be that type.
      return new ActivityYdpresentBinding((RelativeLayout) rootView, ivJiaoZhun, ivShow, ruleView2,
          ruleView2Votical, titleBar, tvLiMi, tvXiangSu, zl);
    }
    // Only runs when a break left the block; the message carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
