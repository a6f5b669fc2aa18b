/*
 * Binds the activity_jiao_zhun layout, giving typed access to its nine required views, including
 * the project's RuleView and MyView widgets. inflate builds the tree and passes the root to bind,
 * which looks up each view and only then calls the private constructor, so every field is set and
 * non-null. A missing view stops binding with a NullPointerException naming that view's resource.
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
import com.fentazo.yunjianart.view.rule.MyView;
import com.fentazo.yunjianart.view.rule.RuleView;

public final class ActivityJiaoZhunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RuleView ruleView;

  /**
   * Typed as MyView, so the element with this id must be that class or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyView scrolView;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvCmShow;

  @NonNull
  public final TextView tvJiaoZhun;

  @NonNull
  public final TextView tvPointShow;

  private ActivityJiaoZhunBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJia,
      @NonNull ImageView ivJian, @NonNull LinearLayout ll2, @NonNull RuleView ruleView,
      @NonNull MyView scrolView, @NonNull TitlebarView titleBar, @NonNull TextView tvCmShow,
      @NonNull TextView tvJiaoZhun, @NonNull TextView tvPointShow) {
    this.rootView = rootView;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.ll2 = ll2;
    this.ruleView = ruleView;
    this.scrolView = scrolView;
    this.titleBar = titleBar;
    this.tvCmShow = tvCmShow;
    this.tvJiaoZhun = tvJiaoZhun;
    this.tvPointShow = tvPointShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiaoZhunBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiaoZhunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root instead of the parent; attaching, if asked
    // for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jiao_zhun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiaoZhunBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With every view present, the nine checks fall through to the return at the end, so the code
    // after the block is reached only by a break.
    missingId: {
      id = R.id.iv_jia;
      ImageView ivJia = rootView.findViewById(id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = rootView.findViewById(id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ruleView;
      RuleView ruleView = rootView.findViewById(id);
      if (ruleView == null) {
        break missingId;
      }

      // Example: if ruleView is found but this lookup returns null, id is R.id.scrolView and the
      // exception names that resource, not any later one.
      id = R.id.scrolView;
      MyView scrolView = rootView.findViewById(id);
      if (scrolView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cm_show;
      TextView tvCmShow = rootView.findViewById(id);
      if (tvCmShow == null) {
        break missingId;
      }

      id = R.id.tv_jiao_zhun;
      TextView tvJiaoZhun = rootView.findViewById(id);
      if (tvJiaoZhun == null) {
        break missingId;
      }

      id = R.id.tv_point_show;
      TextView tvPointShow = rootView.findViewById(id);
      if (tvPointShow == null) {
        break missingId;
      }

      // Casting the root here ties the binding to a layout whose top element is a LinearLayout.
      return new ActivityJiaoZhunBinding((LinearLayout) rootView, ivJia, ivJian, ll2, ruleView,
          scrolView, titleBar, tvCmShow, tvJiaoZhun, tvPointShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
