/*
 * Binds rv_list_plice_name, a LinearLayout row with one image view, two linear layouts, three text
 * views and a plain View. Both inflate overloads create the layout and pass its root to bind. bind
 * resolves the seven ids under the root and builds the binding through the private constructor.
 * The first id that cannot be found ends binding with a NullPointerException that names it.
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
 * View binding for rv_list_plice_name, one ancient place name.
 */
public final class RvListPliceNameBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; llCheck and llVs are looked up separately under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDingWei;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llVs;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlace;

  /**
   * Held as a plain View, so any view type carrying the v_gang id satisfies bind.
   */
  @NonNull
  public final View vGang;

  private RvListPliceNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDingWei,
      @NonNull LinearLayout llCheck, @NonNull LinearLayout llVs, @NonNull TextView tvData,
      @NonNull TextView tvName, @NonNull TextView tvPlace, @NonNull View vGang) {
    this.rootView = rootView;
    this.ivDingWei = ivDingWei;
    this.llCheck = llCheck;
    this.llVs = llVs;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvListPliceNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvListPliceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching through the inflater keeps the return value the layout root; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.rv_list_plice_name, parent, false);
    // With attachToParent true, the parent must be non-null or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvListPliceNameBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each id is stored before its lookup. If tv_place is missing, the break leaves id at
    // R.id.tv_place and v_gang is not searched.
    missingId: {
      id = R.id.iv_ding_wei;
      ImageView ivDingWei = rootView.findViewById(id);
      if (ivDingWei == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_vs;
      LinearLayout llVs = rootView.findViewById(id);
      if (llVs == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.v_gang;
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RvListPliceNameBinding((LinearLayout) rootView, ivDingWei, llCheck, llVs, tvData,
          tvName, tvPlace, vGang);
    }
    // Names the failing id, for example <package>:id/tv_place, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
