/*
 * Binds item_move_note, a LinearLayout root, to three ImageViews, a TextView and a plain View held
 * in final fields. Either inflate overload creates the tree and calls bind. bind searches the five
 * ids in field order and builds the binding once all are found, or throws a NullPointerException
 * naming the first absent id.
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
 * The constructor is private, so bind is the only way to create an instance, and it fills every
 * field.
 */
public final class ItemMoveNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClack;

  @NonNull
  public final ImageView ivClack2;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vGang;

  private ItemMoveNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClack,
      @NonNull ImageView ivClack2, @NonNull ImageView ivShow, @NonNull TextView tvName,
      @NonNull View vGang) {
    this.rootView = rootView;
    this.ivClack = ivClack;
    this.ivClack2 = ivClack2;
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
  public static ItemMoveNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoveNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView call below does that, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_move_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoveNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a break out of the labeled block leaves id on the
      // missing view.
      id = R.id.iv_clack;
      ImageView ivClack = rootView.findViewById(id);
      if (ivClack == null) {
        break missingId;
      }

      id = R.id.iv_clack2;
      ImageView ivClack2 = rootView.findViewById(id);
      if (ivClack2 == null) {
        break missingId;
      }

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

      id = R.id.v_gang;
      // The declared type is View, so any widget with this id is accepted here.
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMoveNoteBinding((LinearLayout) rootView, ivClack, ivClack2, ivShow, tvName,
          vGang);
    }
    // Turns the int id into a readable name such as com.fentazo.yunjianart:id/iv_clack2.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
