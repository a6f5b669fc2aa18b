/*
 * Binds the adapter_list_shj layout to nine views, one of which, llCheck, is the LinearLayout root
 * itself rather than a child found by ID. Both inflate overloads call bind, which looks up the
 * other eight by ID, stops at the first one that is missing and throws with its resource name.
 * When all are found, the root is stored twice, as rootView and as llCheck.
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

public final class AdapterListShjBinding implements ViewBinding {
  /**
   * The root passed to bind; llCheck refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView shjChaodai;

  @NonNull
  public final TextView shjGongyuan;

  @NonNull
  public final TextView shjZihao;

  @NonNull
  public final TextView tvAgeGs;

  @NonNull
  public final TextView tvChaodai;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as plain View, so any widget type with the v_gang ID satisfies the lookup.
   */
  @NonNull
  public final View vGang;

  /**
   * Private, so instances exist only after bind's checks have passed.
   */
  private AdapterListShjBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull LinearLayout llCheck, @NonNull TextView shjChaodai, @NonNull TextView shjGongyuan,
      @NonNull TextView shjZihao, @NonNull TextView tvAgeGs, @NonNull TextView tvChaodai,
      @NonNull TextView tvName, @NonNull View vGang) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llCheck = llCheck;
    this.shjChaodai = shjChaodai;
    this.shjGongyuan = shjGongyuan;
    this.shjZihao = shjZihao;
    this.tvAgeGs = tvAgeGs;
    this.tvChaodai = tvChaodai;
    this.tvName = tvName;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListShjBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListShjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only below; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_list_shj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListShjBinding bind(@NonNull View rootView) {
    // Updated before each lookup, letting the error path name whichever ID came back null.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // The root layout itself serves as llCheck.
      LinearLayout llCheck = (LinearLayout) rootView;

      // llCheck is cast from the root without any lookup, so a non-LinearLayout root throws
      // ClassCastException there, after iv_right is found and before this lookup.
      id = R.id.shj_chaodai;
      TextView shjChaodai = rootView.findViewById(id);
      if (shjChaodai == null) {
        break missingId;
      }

      id = R.id.shj_gongyuan;
      TextView shjGongyuan = rootView.findViewById(id);
      if (shjGongyuan == null) {
        break missingId;
      }

      id = R.id.shj_zihao;
      TextView shjZihao = rootView.findViewById(id);
      if (shjZihao == null) {
        break missingId;
      }

      id = R.id.tv_age_gs;
      TextView tvAgeGs = rootView.findViewById(id);
      if (tvAgeGs == null) {
        break missingId;
      }

      id = R.id.tv_chaodai;
      TextView tvChaodai = rootView.findViewById(id);
      if (tvChaodai == null) {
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

      // rootView and llCheck are the same object, so getRoot and llCheck refer to one view.
      return new AdapterListShjBinding((LinearLayout) rootView, ivRight, llCheck, shjChaodai,
          shjGongyuan, shjZihao, tvAgeGs, tvChaodai, tvName, vGang);
    }
    // Reached only through a break; the message holds the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
