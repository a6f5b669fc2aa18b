/*
 * Inflates or binds the activity_list_palace_archives layout and keeps final, typed references to
 * ten of its views. These include two image, linear and text view groups, a no-data ImageView, a
 * RecyclerView, a SmartRefreshLayout and a TitlebarView. Both inflate overloads pass the new root
 * to bind, and bind also accepts an already inflated tree. bind resolves the ids in a fixed order
 * and throws on the first missing one, so an instance exists only when every view was found.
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

public final class ActivityListPalaceArchivesBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot; bind's cast means the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivOder1;

  @NonNull
  public final ImageView ivOder2;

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
   * Private, so bind is the only place that creates instances, and every field is assigned exactly
   * once from views found under one root.
   */
  private ActivityListPalaceArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoData, @NonNull ImageView ivOder1, @NonNull ImageView ivOder2,
      @NonNull LinearLayout llOder1, @NonNull LinearLayout llOder2, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titleBar, @NonNull TextView tvOder1,
      @NonNull TextView tvOder2) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.ivOder1 = ivOder1;
    this.ivOder2 = ivOder2;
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

  /**
   * No parent is given, so the root receives no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static ActivityListPalaceArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only together with attachToParent false, because otherwise addView
   * below throws a NullPointerException.
   */
  @NonNull
  public static ActivityListPalaceArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind requires, while
    // parent, if any, still shapes its layout params; attachment happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.activity_list_palace_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ten ids under rootView in the order below; the first one that returns null stops the
   * search, so later ids are never checked.
   */
  @NonNull
  public static ActivityListPalaceArchivesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks here, skipping the return, with id left on the id that was not
    // found.
    missingId: {
      id = R.id.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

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

      // The id titleBar uses a capital B, so it has to match the layout's spelling exactly.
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

      // Runs only after all ten views were found; the LinearLayout cast can still fail if the
      // layout's top element is another type.
      return new ActivityListPalaceArchivesBinding((LinearLayout) rootView, ivNoData, ivOder1,
          ivOder2, llOder1, llOder2, rv, srl, titleBar, tvOder1, tvOder2);
    }
    // Resolves the failed id to its full resource name so the exception text identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
