/*
 * Inflates or binds the activity_list_doc layout and keeps typed, final references to thirteen of
 * its views, so callers can reach them without their own id lookups. Both inflate overloads end in
 * bind, and bind can also be called on a view tree that is already inflated. bind resolves every
 * required id in a fixed order and creates the instance only when all of them are found. Every
 * reference is set once through the private constructor, so a binding always points into the
 * single tree it was built from.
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

public final class ActivityListDocBinding implements ViewBinding {
  /**
   * Top LinearLayout of the bound tree, exposed through getRoot; bind casts the root view to this
   * type, so a layout whose top element is not a LinearLayout fails there with a
   * ClassCastException.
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
  public final ImageView ivOder3;

  @NonNull
  public final LinearLayout llOder1;

  @NonNull
  public final LinearLayout llOder2;

  @NonNull
  public final LinearLayout llOder3;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvOder1;

  @NonNull
  public final TextView tvOder2;

  @NonNull
  public final TextView tvOder3;

  /**
   * Private so that bind is the only way to obtain an instance, which guarantees each argument
   * came from the same tree and is non-null.
   */
  private ActivityListDocBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoData,
      @NonNull ImageView ivOder1, @NonNull ImageView ivOder2, @NonNull ImageView ivOder3,
      @NonNull LinearLayout llOder1, @NonNull LinearLayout llOder2, @NonNull LinearLayout llOder3,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titlebar,
      @NonNull TextView tvOder1, @NonNull TextView tvOder2, @NonNull TextView tvOder3) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.ivOder1 = ivOder1;
    this.ivOder2 = ivOder2;
    this.ivOder3 = ivOder3;
    this.llOder1 = llOder1;
    this.llOder2 = llOder2;
    this.llOder3 = llOder3;
    this.rv = rv;
    this.srl = srl;
    this.titlebar = titlebar;
    this.tvOder1 = tvOder1;
    this.tvOder2 = tvOder2;
    this.tvOder3 = tvOder3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached; the caller
   * must add it to a window or view itself.
   */
  @NonNull
  public static ActivityListDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityListDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // suited to parent without attaching it, and makes inflate return the layout's own root rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_list_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view beneath rootView with findViewById in the order below and stops at the
   * first null, so if iv_no_data is present but iv_oder_1 is absent, the exception names iv_oder_1
   * and no later id is checked.
   */
  @NonNull
  public static ActivityListDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return; id is assigned before
    // every lookup, so after a break it still holds the id that was not found.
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

      id = R.id.iv_oder_3;
      ImageView ivOder3 = rootView.findViewById(id);
      if (ivOder3 == null) {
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

      id = R.id.ll_oder_3;
      LinearLayout llOder3 = rootView.findViewById(id);
      if (llOder3 == null) {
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

      id = R.id.titlebar;
      TitlebarView titlebar = rootView.findViewById(id);
      if (titlebar == null) {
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

      id = R.id.tv_oder_3;
      TextView tvOder3 = rootView.findViewById(id);
      if (tvOder3 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast assumes the layout's top element
      // is a LinearLayout.
      return new ActivityListDocBinding((LinearLayout) rootView, ivNoData, ivOder1, ivOder2,
          ivOder3, llOder1, llOder2, llOder3, rv, srl, titlebar, tvOder1, tvOder2, tvOder3);
    }
    // Reached only after a failed lookup. getResourceName turns the int id into a readable name
    // such as com.fentazo.yunjianart:id/iv_no_data for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
