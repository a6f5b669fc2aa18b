/*
 * Inflates or binds the activity_list_plice_name layout and holds final, typed references to ten
 * of its views. These include ImageViews and TextViews, two LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout and a TitlebarView. The inflate overloads create the tree and hand its root
 * to bind, and bind can also wrap a tree inflated elsewhere. bind checks each id in a fixed order
 * and throws on the first one that is missing, so a returned binding always has all ten views.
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

public final class ActivityListPliceNameBinding implements ViewBinding {
  /**
   * Top LinearLayout of the bound tree, handed out by getRoot; bind casts the root view to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOderYw;

  @NonNull
  public final ImageView ivOderZz;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final LinearLayout llOderCount;

  @NonNull
  public final LinearLayout llOderName;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvOderYw;

  @NonNull
  public final TextView tvOderZz;

  /**
   * Private so that only bind builds instances, which ensures every view is non-null and comes
   * from the same tree.
   */
  private ActivityListPliceNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOderYw,
      @NonNull ImageView ivOderZz, @NonNull ImageView ivVs, @NonNull LinearLayout llOderCount,
      @NonNull LinearLayout llOderName, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull TitlebarView titleBar, @NonNull TextView tvOderYw, @NonNull TextView tvOderZz) {
    this.rootView = rootView;
    this.ivOderYw = ivOderYw;
    this.ivOderZz = ivOderZz;
    this.ivVs = ivVs;
    this.llOderCount = llOderCount;
    this.llOderName = llOderName;
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvOderYw = tvOderYw;
    this.tvOderZz = tvOderZz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent, so it has no container layout params and must be
   * attached by the caller.
   */
  @NonNull
  public static ActivityListPliceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes the addView call below throw a
   * NullPointerException, so parent is required in that case.
   */
  @NonNull
  public static ActivityListPliceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects, not
    // parent; a non-null parent still supplies fitting layout params.
    View root = inflater.inflate(R.layout.activity_list_plice_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ten ids under rootView in the order below; if, say, iv_oder_yw and iv_oder_zz exist
   * but iv_vs is absent, the exception names iv_vs.
   */
  @NonNull
  public static ActivityListPliceNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call, and id still holds the id whose
    // lookup returned null.
    missingId: {
      id = R.id.iv_oder_yw;
      ImageView ivOderYw = rootView.findViewById(id);
      if (ivOderYw == null) {
        break missingId;
      }

      id = R.id.iv_oder_zz;
      ImageView ivOderZz = rootView.findViewById(id);
      if (ivOderZz == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = rootView.findViewById(id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.ll_oder_count;
      LinearLayout llOderCount = rootView.findViewById(id);
      if (llOderCount == null) {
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

      id = R.id.tv_oder_yw;
      TextView tvOderYw = rootView.findViewById(id);
      if (tvOderYw == null) {
        break missingId;
      }

      id = R.id.tv_oder_zz;
      TextView tvOderZz = rootView.findViewById(id);
      if (tvOderZz == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the final cast requires the layout's top element
      // to be a LinearLayout.
      return new ActivityListPliceNameBinding((LinearLayout) rootView, ivOderYw, ivOderZz, ivVs,
          llOderCount, llOderName, rv, srl, titleBar, tvOderYw, tvOderZz);
    }
    // getResourceName maps the failed id to its full name, so the exception identifies the missing
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
