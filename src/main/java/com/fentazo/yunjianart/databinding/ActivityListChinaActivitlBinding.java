/*
 * Binds the activity_list_china_activitl layout, exposing its thirteen required views: image, text
 * and container views alongside a RecyclerView, a SmartRefreshLayout and the title bar. Instances
 * come only from bind, which inflate calls on the freshly inflated root; bind checks each id in
 * constructor order and throws a NullPointerException naming the first one it cannot find. Because
 * the fields are final and set once, a binding always refers to the single view tree it was built
 * from.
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

public final class ActivityListChinaActivitlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOderAd;

  @NonNull
  public final ImageView ivOderName;

  @NonNull
  public final ImageView ivOderZs;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final LinearLayout llAgeSelect;

  @NonNull
  public final LinearLayout llOderAd;

  @NonNull
  public final LinearLayout llOderName;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as SmartRefreshLayout, so the element with id srl must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvOderAd;

  @NonNull
  public final TextView tvOderName;

  @NonNull
  public final TextView tvOderZs;

  private ActivityListChinaActivitlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOderAd, @NonNull ImageView ivOderName, @NonNull ImageView ivOderZs,
      @NonNull ImageView ivVs, @NonNull LinearLayout llAgeSelect, @NonNull LinearLayout llOderAd,
      @NonNull LinearLayout llOderName, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull TitlebarView titleBar, @NonNull TextView tvOderAd, @NonNull TextView tvOderName,
      @NonNull TextView tvOderZs) {
    this.rootView = rootView;
    this.ivOderAd = ivOderAd;
    this.ivOderName = ivOderName;
    this.ivOderZs = ivOderZs;
    this.ivVs = ivVs;
    this.llAgeSelect = llAgeSelect;
    this.llOderAd = llOderAd;
    this.llOderName = llOderName;
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvOderAd = tvOderAd;
    this.tvOderName = tvOderName;
    this.tvOderZs = tvOderZs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListChinaActivitlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached
    // with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListChinaActivitlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false so the returned View is the layout's own root, which bind casts; attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.activity_list_china_activitl, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListChinaActivitlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirteen lookups run top to bottom; for a layout missing both srl and tvOderZs, the checks
    // stop at srl because it comes first, so only that id is reported.
    missingId: {
      id = R.id.iv_oder_ad;
      ImageView ivOderAd = rootView.findViewById(id);
      if (ivOderAd == null) {
        break missingId;
      }

      id = R.id.iv_oder_name;
      ImageView ivOderName = rootView.findViewById(id);
      if (ivOderName == null) {
        break missingId;
      }

      id = R.id.iv_oder_zs;
      ImageView ivOderZs = rootView.findViewById(id);
      if (ivOderZs == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = rootView.findViewById(id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.ll_age_select;
      LinearLayout llAgeSelect = rootView.findViewById(id);
      if (llAgeSelect == null) {
        break missingId;
      }

      id = R.id.ll_oder_ad;
      LinearLayout llOderAd = rootView.findViewById(id);
      if (llOderAd == null) {
        break missingId;
      }

      id = R.id.ll_oder_name;
      LinearLayout llOderName = rootView.findViewById(id);
      if (llOderName == null) {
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

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_oder_ad;
      TextView tvOderAd = rootView.findViewById(id);
      if (tvOderAd == null) {
        break missingId;
      }

      id = R.id.tv_oder_name;
      TextView tvOderName = rootView.findViewById(id);
      if (tvOderName == null) {
        break missingId;
      }

      id = R.id.tv_oder_zs;
      TextView tvOderZs = rootView.findViewById(id);
      if (tvOderZs == null) {
        break missingId;
      }

      // Runs only when all thirteen views were found; the cast then requires the layout's top
      // element to be a LinearLayout.
      return new ActivityListChinaActivitlBinding((LinearLayout) rootView, ivOderAd, ivOderName,
          ivOderZs, ivVs, llAgeSelect, llOderAd, llOderName, rv, srl, titleBar, tvOderAd,
          tvOderName, tvOderZs);
    }
    // Runs only after a break, when id holds the resource id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
