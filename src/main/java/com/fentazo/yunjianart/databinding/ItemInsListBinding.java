/*
 * Wraps an inflated item_ins_list layout and exposes its nine required child views as final
 * fields, so callers look each one up only once. Both inflate overloads build the view tree and
 * pass it to bind. bind finds every child by id in a fixed order and only then calls the private
 * constructor, so a returned binding never holds a null view. A layout that lacks any of the ids,
 * or whose root is not a LinearLayout, makes bind throw instead of returning.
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
 * View binding for item_ins_list, one inscription with up to three images.
 */
public final class ItemInsListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and reached through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdata;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ItemInsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg1,
      @NonNull ImageView ivImg2, @NonNull ImageView ivImg3, @NonNull RelativeLayout rlImg,
      @NonNull TextView tvDate, @NonNull TextView tvDelete, @NonNull TextView tvDescription,
      @NonNull TextView tvName, @NonNull TextView tvUpdata) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.rlImg = rlImg;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvUpdata = tvUpdata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ItemInsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built for it.
   * Attaching is done separately with addView, so bind runs on the same root either way. When
   * attachToParent is true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemInsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ins_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The single id variable carries the id of each lookup in turn, so after a break it still names
   * the view that failed.
   */
  @NonNull
  public static ItemInsListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below, while a complete set of
    // views returns from inside the block.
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

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_updata;
      TextView tvUpdata = rootView.findViewById(id);
      if (tvUpdata == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemInsListBinding((LinearLayout) rootView, ivImg1, ivImg2, ivImg3, rlImg, tvDate,
          tvDelete, tvDescription, tvName, tvUpdata);
    }
    // Reached only through a break. For example, if iv_img3 is absent, ivImg1 and ivImg2 were
    // found, id holds iv_img3's id, and getResourceName turns it into the "package:type/entry"
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
