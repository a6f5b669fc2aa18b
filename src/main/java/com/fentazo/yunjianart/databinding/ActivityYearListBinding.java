/*
 * Binds the activity_year_list layout to eleven typed views, including three ImageViews, three
 * LinearLayouts, a RecyclerView inside a SmartRefreshLayout and a TitlebarView. inflate builds the
 * view tree and passes its root to bind, which resolves the IDs one by one in a fixed order. All
 * eleven must exist; the first absent one ends bind with a NullPointerException naming it, and
 * otherwise the private constructor stores them beside the LinearLayout root.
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

public final class ActivityYearListBinding implements ViewBinding {
  /**
   * The root view handed to bind, typed as LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOder1;

  @NonNull
  public final ImageView ivOder2;

  @NonNull
  public final ImageView ivVs;

  /**
   * Found by its own ID rather than being the root, so it is a separate LinearLayout from
   * rootView.
   */
  @NonNull
  public final LinearLayout llOder;

  @NonNull
  public final LinearLayout llOder1;

  @NonNull
  public final LinearLayout llOder2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvOder1;

  @NonNull
  public final TextView tvOder2;

  /**
   * Reachable only from bind, after each argument has been checked for null.
   */
  private ActivityYearListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOder1,
      @NonNull ImageView ivOder2, @NonNull ImageView ivVs, @NonNull LinearLayout llOder,
      @NonNull LinearLayout llOder1, @NonNull LinearLayout llOder2, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titleBar, @NonNull TextView tvOder1,
      @NonNull TextView tvOder2) {
    this.rootView = rootView;
    this.ivOder1 = ivOder1;
    this.ivOder2 = ivOder2;
    this.ivVs = ivVs;
    this.llOder = llOder;
    this.llOder1 = llOder1;
    this.llOder2 = llOder2;
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvOder1 = tvOder1;
    this.tvOder2 = tvOder2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done below, and attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_year_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so a break leaves the failing ID available for the
    // message.
    int id;
    missingId: {
      // Views are resolved in this order and the first miss wins; without iv_oder_2 and tv_oder_1,
      // the error names iv_oder_2.
      id = R.id.iv_oder_1;
      ImageView ivOder1 = rootView.findViewById(id);
      if (ivOder1 == null) {
        break missingId;
      }

      id = R.id.iv_oder_2;
      ImageView ivOder2 = rootView.findViewById(id);
      if (ivOder2 == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = rootView.findViewById(id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.ll_oder;
      LinearLayout llOder = rootView.findViewById(id);
      if (llOder == null) {
        break missingId;
      }

      id = R.id.ll_oder_1;
      LinearLayout llOder1 = rootView.findViewById(id);
      if (llOder1 == null) {
        break missingId;
      }

      id = R.id.ll_oder_2;
      LinearLayout llOder2 = rootView.findViewById(id);
      if (llOder2 == null) {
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

      id = R.id.tv_oder_1;
      TextView tvOder1 = rootView.findViewById(id);
      if (tvOder1 == null) {
        break missingId;
      }

      id = R.id.tv_oder_2;
      TextView tvOder2 = rootView.findViewById(id);
      if (tvOder2 == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityYearListBinding((LinearLayout) rootView, ivOder1, ivOder2, ivVs, llOder,
          llOder1, llOder2, rv, srl, titleBar, tvOder1, tvOder2);
    }
    // Runs only after a break; the numeric ID is turned into its full resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
