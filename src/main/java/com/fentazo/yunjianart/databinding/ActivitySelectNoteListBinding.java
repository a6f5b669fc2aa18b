/*
 * Binds the views of the activity_select_note_list layout to typed fields. inflate builds the tree
 * and passes its root to bind. bind looks up each required child in a fixed order, stops at the
 * first one that is absent and throws naming it, and otherwise creates the holder. The fields then
 * stay fixed to that tree for the holder's life.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySelectNoteListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOlder;

  @NonNull
  public final RelativeLayout llTitlebar;

  @NonNull
  public final RCheckBox rcbClackAll;

  @NonNull
  public final RTextView rtvCountOrMax;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titlebar;

  /**
   * Held as a plain View, so bind applies no cast to it and accepts any view type with this ID.
   */
  @NonNull
  public final View vGang;

  /**
   * Private. bind is the only caller, and it has already rejected every null.
   */
  private ActivitySelectNoteListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOlder, @NonNull RelativeLayout llTitlebar,
      @NonNull RCheckBox rcbClackAll, @NonNull RTextView rtvCountOrMax, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titlebar, @NonNull View vGang) {
    this.rootView = rootView;
    this.ivOlder = ivOlder;
    this.llTitlebar = llTitlebar;
    this.rcbClackAll = rcbClackAll;
    this.rtvCountOrMax = rtvCountOrMax;
    this.rv = rv;
    this.srl = srl;
    this.titlebar = titlebar;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The check below attaches the root and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectNoteListBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup out of the labeled block, so a break names the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in this order. If both rv and v_gang are absent, the break at rv fires first
      // and only rv is reported.
      id = R.id.iv_older;
      ImageView ivOlder = (ImageView) rootView.findViewById(id);
      if (ivOlder == null) {
        break missingId;
      }

      id = R.id.ll_titlebar;
      RelativeLayout llTitlebar = (RelativeLayout) rootView.findViewById(id);
      if (llTitlebar == null) {
        break missingId;
      }

      id = R.id.rcb_clack_all;
      RCheckBox rcbClackAll = (RCheckBox) rootView.findViewById(id);
      if (rcbClackAll == null) {
        break missingId;
      }

      id = R.id.rtv_count_or_max;
      RTextView rtvCountOrMax = (RTextView) rootView.findViewById(id);
      if (rtvCountOrMax == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitlebarView titlebar = (TitlebarView) rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.v_gang;
      // No cast here, unlike the other lookups, because the field type is View.
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new ActivitySelectNoteListBinding((RelativeLayout) rootView, ivOlder, llTitlebar,
          rcbClackAll, rtvCountOrMax, rv, srl, titlebar, vGang);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
