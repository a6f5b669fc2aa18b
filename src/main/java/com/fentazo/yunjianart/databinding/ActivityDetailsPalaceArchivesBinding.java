/*
 * Gives typed access to the views of the activity_details_palace_archives layout, whose root is a
 * RelativeLayout. Both inflate overloads produce a root view and pass it to bind. bind resolves 28
 * child ids one after another and, at the first one absent, throws NullPointerException with that
 * id's resource name. When all are present, it passes them in a fixed order to the private
 * constructor, which stores each in a final field read directly by callers.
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
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so bind is the only way to build an instance, and every field is set
 * exactly once there.
 */
public final class ActivityDetailsPalaceArchivesBinding implements ViewBinding {
  /**
   * bind casts the supplied root to RelativeLayout, so passing a tree whose root is another layout
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivDa;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivLift;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivXiao;

  @NonNull
  public final ImageView ivZhong;

  @NonNull
  public final LinearLayout llCz;

  @NonNull
  public final LinearLayout llDataDd;

  @NonNull
  public final LinearLayout llDataShijian;

  @NonNull
  public final LinearLayout llDataSj;

  /**
   * Found with R.id.ll_Emperor, and tvEmperor with R.id.tv_Emperor; those ids keep their capital
   * E.
   */
  @NonNull
  public final LinearLayout llEmperor;

  /**
   * Typed as the app's RTextView, so the view under rtv_cz must be that class or a subclass for
   * the cast in bind to pass.
   */
  @NonNull
  public final RTextView rtvCz;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvCzShow;

  @NonNull
  public final TextView tvDataDd;

  @NonNull
  public final TextView tvDataShijian;

  @NonNull
  public final TextView tvDataSj;

  @NonNull
  public final TextView tvDataXq;

  @NonNull
  public final TextView tvEmperor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvVipYear;

  @NonNull
  public final TextView tvXiangQing;

  /**
   * vLiftOver, vRightOver and view are plain View references, so any widget type under their ids
   * is accepted.
   */
  @NonNull
  public final View vLiftOver;

  @NonNull
  public final View vRightOver;

  @NonNull
  public final View view;

  /**
   * Pure assignment. Parameter order must mirror the argument list in bind; same-typed neighbours
   * such as ivLift and ivRight would swap unnoticed if the two orders diverged.
   */
  private ActivityDetailsPalaceArchivesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCollection, @NonNull ImageView ivDa, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivLift, @NonNull ImageView ivRight, @NonNull ImageView ivXiao,
      @NonNull ImageView ivZhong, @NonNull LinearLayout llCz, @NonNull LinearLayout llDataDd,
      @NonNull LinearLayout llDataShijian, @NonNull LinearLayout llDataSj,
      @NonNull LinearLayout llEmperor, @NonNull RTextView rtvCz, @NonNull SmartRefreshLayout srl,
      @NonNull TitlebarView titleBar, @NonNull TextView tvCzShow, @NonNull TextView tvDataDd,
      @NonNull TextView tvDataShijian, @NonNull TextView tvDataSj, @NonNull TextView tvDataXq,
      @NonNull TextView tvEmperor, @NonNull TextView tvName, @NonNull TextView tvShow,
      @NonNull TextView tvVipYear, @NonNull TextView tvXiangQing, @NonNull View vLiftOver,
      @NonNull View vRightOver, @NonNull View view) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivDa = ivDa;
    this.ivFeedback = ivFeedback;
    this.ivLift = ivLift;
    this.ivRight = ivRight;
    this.ivXiao = ivXiao;
    this.ivZhong = ivZhong;
    this.llCz = llCz;
    this.llDataDd = llDataDd;
    this.llDataShijian = llDataShijian;
    this.llDataSj = llDataSj;
    this.llEmperor = llEmperor;
    this.rtvCz = rtvCz;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvCzShow = tvCzShow;
    this.tvDataDd = tvDataDd;
    this.tvDataShijian = tvDataShijian;
    this.tvDataSj = tvDataSj;
    this.tvDataXq = tvDataXq;
    this.tvEmperor = tvEmperor;
    this.tvName = tvName;
    this.tvShow = tvShow;
    this.tvVipYear = tvVipYear;
    this.tvXiangQing = tvXiangQing;
    this.vLiftOver = vLiftOver;
    this.vRightOver = vRightOver;
    this.view = view;
  }

  /**
   * The RelativeLayout return type spares callers a cast when they need RelativeLayout-specific
   * calls on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root has no parent layout params
   * until the caller attaches it.
   */
  @NonNull
  public static ActivityDetailsPalaceArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsPalaceArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; passing attach as false keeps the inflater's return
    // value the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_details_palace_archives, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing view throws after parent has
    // gained the child.
    return bind(root);
  }

  /**
   * Accepts any view containing these ids, not just one made by inflate in this class, provided
   * the root itself is a RelativeLayout.
   */
  @NonNull
  public static ActivityDetailsPalaceArchivesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves the block with id set to the failed lookup and skips the return. Order
    // matters for diagnosis: when iv_da and tv_name are both absent, only iv_da is reported.
    missingId: {
      id = R.id.iv_collection;
      ImageView ivCollection = (ImageView) rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_da;
      ImageView ivDa = (ImageView) rootView.findViewById(id);
      if (ivDa == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = (ImageView) rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_lift;
      ImageView ivLift = (ImageView) rootView.findViewById(id);
      if (ivLift == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_xiao;
      ImageView ivXiao = (ImageView) rootView.findViewById(id);
      if (ivXiao == null) {
        break missingId;
      }

      id = R.id.iv_zhong;
      ImageView ivZhong = (ImageView) rootView.findViewById(id);
      if (ivZhong == null) {
        break missingId;
      }

      id = R.id.ll_cz;
      LinearLayout llCz = (LinearLayout) rootView.findViewById(id);
      if (llCz == null) {
        break missingId;
      }

      id = R.id.ll_data_dd;
      LinearLayout llDataDd = (LinearLayout) rootView.findViewById(id);
      if (llDataDd == null) {
        break missingId;
      }

      id = R.id.ll_data_shijian;
      LinearLayout llDataShijian = (LinearLayout) rootView.findViewById(id);
      if (llDataShijian == null) {
        break missingId;
      }

      id = R.id.ll_data_sj;
      LinearLayout llDataSj = (LinearLayout) rootView.findViewById(id);
      if (llDataSj == null) {
        break missingId;
      }

      id = R.id.ll_Emperor;
      LinearLayout llEmperor = (LinearLayout) rootView.findViewById(id);
      if (llEmperor == null) {
        break missingId;
      }

      id = R.id.rtv_cz;
      RTextView rtvCz = (RTextView) rootView.findViewById(id);
      if (rtvCz == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = (TitlebarView) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cz_show;
      TextView tvCzShow = (TextView) rootView.findViewById(id);
      if (tvCzShow == null) {
        break missingId;
      }

      id = R.id.tv_data_dd;
      TextView tvDataDd = (TextView) rootView.findViewById(id);
      if (tvDataDd == null) {
        break missingId;
      }

      id = R.id.tv_data_shijian;
      TextView tvDataShijian = (TextView) rootView.findViewById(id);
      if (tvDataShijian == null) {
        break missingId;
      }

      id = R.id.tv_data_sj;
      TextView tvDataSj = (TextView) rootView.findViewById(id);
      if (tvDataSj == null) {
        break missingId;
      }

      id = R.id.tv_data_xq;
      TextView tvDataXq = (TextView) rootView.findViewById(id);
      if (tvDataXq == null) {
        break missingId;
      }

      id = R.id.tv_Emperor;
      TextView tvEmperor = (TextView) rootView.findViewById(id);
      if (tvEmperor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = (TextView) rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_vip_year;
      TextView tvVipYear = (TextView) rootView.findViewById(id);
      if (tvVipYear == null) {
        break missingId;
      }

      id = R.id.tv_xiang_qing;
      TextView tvXiangQing = (TextView) rootView.findViewById(id);
      if (tvXiangQing == null) {
        break missingId;
      }

      id = R.id.v_lift_over;
      View vLiftOver = rootView.findViewById(id);
      if (vLiftOver == null) {
        break missingId;
      }

      id = R.id.v_right_over;
      View vRightOver = rootView.findViewById(id);
      if (vRightOver == null) {
        break missingId;
      }

      // The field and local both use the bare id name view.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Only reached with all 28 children found; the RelativeLayout cast of the root happens here,
      // after the child checks.
      return new ActivityDetailsPalaceArchivesBinding((RelativeLayout) rootView, ivCollection, ivDa,
          ivFeedback, ivLift, ivRight, ivXiao, ivZhong, llCz, llDataDd, llDataShijian, llDataSj,
          llEmperor, rtvCz, srl, titleBar, tvCzShow, tvDataDd, tvDataShijian, tvDataSj, tvDataXq,
          tvEmperor, tvName, tvShow, tvVipYear, tvXiangQing, vLiftOver, vRightOver, view);
    }
    // Reports the resource name rather than the raw int, e.g. "Missing required view with ID:
    // com.fentazo.yunjianart:id/v_lift_over".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookup stops at the first gap, a layout missing several ids reports them one per
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
