/*
 * Exposes the five required children of item_search_zi_list as typed final fields. inflate creates
 * the view tree and hands it to bind. bind finds each child by id in a fixed order and constructs
 * the binding only when all five are present. The first missing id is named in the
 * NullPointerException that bind throws.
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
 * View binding for item_search_zi_list, one character entry in the search results.
 */
public final class ItemSearchZiListBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvTitle;

  /**
   * vGang and vSc are plain View, so their lookups accept any class of view.
   */
  @NonNull
  public final View vGang;

  @NonNull
  public final View vSc;

  /**
   * Private; called only from bind with five non-null views.
   */
  private ItemSearchZiListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout ll, @NonNull TextView tvTitle, @NonNull View vGang, @NonNull View vSc) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ll = ll;
    this.tvTitle = tvTitle;
    this.vGang = vGang;
    this.vSc = vSc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchZiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, but the root is attached only through the
   * addView below. attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ItemSearchZiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_zi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchZiListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Labelled block: any null lookup jumps past the return to the throw.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      // Assigned to a LinearLayout, so a view with this id of another class fails here with a
      // ClassCastException.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemSearchZiListBinding((LinearLayout) rootView, ivImg, ll, tvTitle, vGang, vSc);
    }
    // id names the first absent view. If v_gang is missing, for example, three lookups succeeded
    // and the message reports v_gang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
