/*
 * Gives typed access to the views of the activity_vip layout. An instance comes from either
 * inflate overload, which inflates the layout and passes its root to bind, or from calling bind
 * directly on a root that already exists. bind looks up fifteen views by ID in a fixed order and
 * hands them to the private constructor, so every public field is non-null once an instance
 * exists. The first ID that finds nothing aborts the whole binding with an exception naming that
 * ID.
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

public final class ActivityVipBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it, and every public view field
   * below was found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivXieyi;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDateYear;

  @NonNull
  public final TextView tvManey;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaly;

  @NonNull
  public final TextView tvTaoCan;

  @NonNull
  public final TextView tvUserXy;

  @NonNull
  public final TextView tvVipDj;

  @NonNull
  public final TextView tvVipXieyi;

  /**
   * Private, so instances only come from bind, which has already null-checked each argument.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivVip, @NonNull ImageView ivXieyi, @NonNull RecyclerView rvVip,
      @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titlebar, @NonNull TextView tvData,
      @NonNull TextView tvDateYear, @NonNull TextView tvManey, @NonNull TextView tvName,
      @NonNull TextView tvPaly, @NonNull TextView tvTaoCan, @NonNull TextView tvUserXy,
      @NonNull TextView tvVipDj, @NonNull TextView tvVipXieyi) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivVip = ivVip;
    this.ivXieyi = ivXieyi;
    this.rvVip = rvVip;
    this.srl = srl;
    this.titlebar = titlebar;
    this.tvData = tvData;
    this.tvDateYear = tvDateYear;
    this.tvManey = tvManey;
    this.tvName = tvName;
    this.tvPaly = tvPaly;
    this.tvTaoCan = tvTaoCan;
    this.tvUserXy = tvUserXy;
    this.tvVipDj = tvVipDj;
    this.tvVipXieyi = tvVipXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout parameters
    // while attaching stays under this method's control; attachToParent true therefore needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss; if both tv_name and tv_paly were
      // absent, only tv_name would be reported.
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_xieyi;
      ImageView ivXieyi = rootView.findViewById(id);
      if (ivXieyi == null) {
        break missingId;
      }

      id = R.id.rv_vip;
      RecyclerView rvVip = rootView.findViewById(id);
      if (rvVip == null) {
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

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_date_year;
      TextView tvDateYear = rootView.findViewById(id);
      if (tvDateYear == null) {
        break missingId;
      }

      id = R.id.tv_maney;
      TextView tvManey = rootView.findViewById(id);
      if (tvManey == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_paly;
      TextView tvPaly = rootView.findViewById(id);
      if (tvPaly == null) {
        break missingId;
      }

      id = R.id.tv_taoCan;
      TextView tvTaoCan = rootView.findViewById(id);
      if (tvTaoCan == null) {
        break missingId;
      }

      id = R.id.tv_user_xy;
      TextView tvUserXy = rootView.findViewById(id);
      if (tvUserXy == null) {
        break missingId;
      }

      id = R.id.tv_vip_dj;
      TextView tvVipDj = rootView.findViewById(id);
      if (tvVipDj == null) {
        break missingId;
      }

      id = R.id.tv_vip_xieyi;
      TextView tvVipXieyi = rootView.findViewById(id);
      if (tvVipXieyi == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityVipBinding((LinearLayout) rootView, ivHeader, ivVip, ivXieyi, rvVip, srl,
          titlebar, tvData, tvDateYear, tvManey, tvName, tvPaly, tvTaoCan, tvUserXy, tvVipDj,
          tvVipXieyi);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
