/*
 * Binds item_home_user, a LinearLayout row with an ImageView iv_show, a TextView tv_name and a
 * plain View v_gang. bind checks the three ids in that order and throws NullPointerException
 * naming the first one absent. Otherwise the constructor stores all three, so a holder can update
 * them without null checks.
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
 * View binding for item_home_user, one user in the search results.
 */
public final class ItemHomeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so bind accepts any widget with id v_gang. This class only stores the
   * reference and sets nothing on it.
   */
  @NonNull
  public final View vGang;

  private ItemHomeUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull TextView tvName, @NonNull View vGang) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.tvName = tvName;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attaching happens only through the flag,
    // and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeUserBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Last of the three checks: with tv_name and v_gang both absent, the message names tv_name.
      id = R.id.v_gang;
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      return new ItemHomeUserBinding((LinearLayout) rootView, ivShow, tvName, vGang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
