/*
 * Wraps the item_search_home layout and exposes eleven required child views as final fields. The
 * inflate overloads build the tree and delegate to bind. bind resolves the ids in declaration
 * order, ivImg1 through vSc, stops at the first one absent, and throws with its name. Only when
 * every lookup succeeds is the private constructor called, so all fields of a returned binding are
 * non-null.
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

/**
 * View binding for item_search_home, one album in the home search results.
 */
public final class ItemSearchHomeBinding implements ViewBinding {
  /**
   * Private root; getRoot exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  /**
   * ivImg4 and tvImg4 are separate views with separate ids, and each is checked on its own in
   * bind.
   */
  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvImg4;

  @NonNull
  public final TextView tvName;

  /**
   * vGang and vSc are both declared as plain View, so their lookups accept a view of any class.
   */
  @NonNull
  public final View vGang;

  @NonNull
  public final View vSc;

  /**
   * Private; bind is the sole caller and passes eleven non-null views.
   */
  private ItemSearchHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull ImageView ivImg4,
      @NonNull LinearLayout ll, @NonNull TextView tvDate, @NonNull TextView tvGoHome,
      @NonNull TextView tvImg4, @NonNull TextView tvName, @NonNull View vGang, @NonNull View vSc) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.ll = ll;
    this.tvDate = tvDate;
    this.tvGoHome = tvGoHome;
    this.tvImg4 = tvImg4;
    this.tvName = tvName;
    this.vGang = vGang;
    this.vSc = vSc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; attaching is a separate
   * addView call. A null parent together with attachToParent true fails at that call.
   */
  @NonNull
  public static ItemSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Every failed lookup breaks out of this labelled block to the throw that follows it.
    missingId: {
      id = R.id.iv_img1;
      ImageView ivImg1 = rootView.findViewById(id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ImageView ivImg2 = rootView.findViewById(id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ImageView ivImg3 = rootView.findViewById(id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = R.id.iv_img4;
      ImageView ivImg4 = rootView.findViewById(id);
      if (ivImg4 == null) {
        break missingId;
      }

      // The assignment target fixes the expected class: a view with this id that is not a
      // LinearLayout fails with a ClassCastException here, not with the missing-view error.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = rootView.findViewById(id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_img4;
      TextView tvImg4 = rootView.findViewById(id);
      if (tvImg4 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_gang;
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      id = R.id.v_sc;
      View vSc = rootView.findViewById(id);
      if (vSc == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout.
      return new ItemSearchHomeBinding((LinearLayout) rootView, ivImg1, ivImg2, ivImg3, ivImg4, ll,
          tvDate, tvGoHome, tvImg4, tvName, vGang, vSc);
    }
    // id holds the first missing view's id. For example, if tv_go_home is absent, the seven
    // lookups before it succeeded and the message names tv_go_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
