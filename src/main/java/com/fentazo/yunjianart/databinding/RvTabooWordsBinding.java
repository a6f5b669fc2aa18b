/*
 * Holds the children of an rv_taboo_words tree, a LinearLayout root with two layouts, four
 * TextViews and a plain View, in final fields. inflate produces the tree and calls bind; bind
 * resolves seven ids in order, throws at the first absent one, and then builds the instance.
 * rlCheck here is a child found by id, not the root.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * View binding for rv_taboo_words, one taboo character.
 */
public final class RvTabooWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleShow;

  /**
   * The view with id rl_check must be a RelativeLayout; another type makes bind's assignment throw
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvPinYing;

  @NonNull
  public final TextView tvTwDate;

  @NonNull
  public final TextView tvTwName;

  @NonNull
  public final TextView tvTwTang;

  /**
   * Plain View type, so any view class with id v_gang satisfies bind.
   */
  @NonNull
  public final View vGang;

  /**
   * Reached only from bind, once all seven children are found.
   */
  private RvTabooWordsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitleShow,
      @NonNull RelativeLayout rlCheck, @NonNull TextView tvPinYing, @NonNull TextView tvTwDate,
      @NonNull TextView tvTwName, @NonNull TextView tvTwTang, @NonNull View vGang) {
    this.rootView = rootView;
    this.llTitleShow = llTitleShow;
    this.rlCheck = rlCheck;
    this.tvPinYing = tvPinYing;
    this.tvTwDate = tvTwDate;
    this.tvTwName = tvTwName;
    this.tvTwTang = tvTwTang;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from the inflater.
   */
  @NonNull
  public static RvTabooWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTabooWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, so the returned view is the new root;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.rv_taboo_words, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTabooWordsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Every lookup first writes its id, so a break carries the failing id out; an absent
    // tv_tw_name is reported even if v_gang is absent too.
    missingId: {
      id = R.id.ll_title_show;
      LinearLayout llTitleShow = rootView.findViewById(id);
      if (llTitleShow == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = rootView.findViewById(id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.tv_pin_ying;
      TextView tvPinYing = rootView.findViewById(id);
      if (tvPinYing == null) {
        break missingId;
      }

      id = R.id.tv_tw_date;
      TextView tvTwDate = rootView.findViewById(id);
      if (tvTwDate == null) {
        break missingId;
      }

      id = R.id.tv_tw_name;
      TextView tvTwName = rootView.findViewById(id);
      if (tvTwName == null) {
        break missingId;
      }

      id = R.id.tv_tw_tang;
      TextView tvTwTang = rootView.findViewById(id);
      if (tvTwTang == null) {
        break missingId;
      }

      id = R.id.v_gang;
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      // Cast to LinearLayout; a different root type throws ClassCastException.
      return new RvTabooWordsBinding((LinearLayout) rootView, llTitleShow, rlCheck, tvPinYing,
          tvTwDate, tvTwName, tvTwTang, vGang);
    }
    // Turns the id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
