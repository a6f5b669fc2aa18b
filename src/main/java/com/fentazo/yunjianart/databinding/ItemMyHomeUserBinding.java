/*
 * Binds item_my_home_user, a LinearLayout root, to two ImageViews, a RelativeLayout and two
 * TextViews. The inflate overloads build the view tree and end in bind. bind looks up each child
 * by id in field order and creates the binding only when every child is found; otherwise it throws
 * a NullPointerException naming the first missing id.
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

/**
 * The private constructor is reached only from bind, so every field refers to a view that was
 * found.
 */
public final class ItemMyHomeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvLoginYear;

  private ItemMyHomeUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivVip, @NonNull RelativeLayout rlLogin, @NonNull TextView tvLoginName,
      @NonNull TextView tvLoginYear) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivVip = ivVip;
    this.rlLogin = rlLogin;
    this.tvLoginName = tvLoginName;
    this.tvLoginYear = tvLoginYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching; the caller is responsible for placing getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params, while the attach itself is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_home_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHomeUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so after a break id identifies the failed lookup.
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

      id = R.id.rl_login;
      // rlLogin is a child found by id, not the root.
      RelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_name;
      TextView tvLoginName = rootView.findViewById(id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tv_login_year;
      TextView tvLoginYear = rootView.findViewById(id);
      if (tvLoginYear == null) {
        break missingId;
      }

      // The cast runs only after all five lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMyHomeUserBinding((LinearLayout) rootView, ivHeader, ivVip, rlLogin,
          tvLoginName, tvLoginYear);
    }
    // A layout lacking iv_vip fails with "Missing required view with ID:
    // com.fentazo.yunjianart:id/iv_vip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
