/*
 * Binds the seven required children of item_list_doc2 to final fields so adapters can reuse them
 * without further searches. inflate creates the tree and delegates to bind. bind resolves the ids
 * in a fixed order, ivShow first and vGang last, and builds the binding only when all of them are
 * present. A missing id stops the checks at that point and is reported by name.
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
 * View binding for item_list_doc2, one document in the list style.
 */
public final class ItemListDoc2Binding implements ViewBinding {
  /**
   * Private root; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  /**
   * Declared as a RelativeLayout; findViewById is generic, so a view with this id but of another
   * class fails with a ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiming;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vGang;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemListDoc2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull RelativeLayout rlCheck, @NonNull TextView tvContent, @NonNull TextView tvDiming,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vGang) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.rlCheck = rlCheck;
    this.tvContent = tvContent;
    this.tvDiming = tvDiming;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root is built without a container's layout params and is not
   * attached.
   */
  @NonNull
  public static ItemListDoc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only to build layout params, then attaches through addView when asked.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemListDoc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_doc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDoc2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each null lookup breaks out of this labelled block. The return inside it is reached only
    // after all seven checks pass.
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = rootView.findViewById(id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_diming;
      TextView tvDiming = rootView.findViewById(id);
      if (tvDiming == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // This cast requires the layout's root to be a LinearLayout.
      return new ItemListDoc2Binding((LinearLayout) rootView, ivShow, rlCheck, tvContent, tvDiming,
          tvTime, tvTitle, vGang);
    }
    // id is left at the first absent view. For example, if tv_time is missing, the first four
    // lookups succeeded and the message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
