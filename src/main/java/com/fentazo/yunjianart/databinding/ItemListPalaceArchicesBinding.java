/*
 * Binds the item_list_palace_archices layout, whose root is a LinearLayout, to typed view
 * references. The inflate overloads build the view tree and pass it to bind, which checks five
 * children by id and creates the binding once all are found. llCheck is the root itself rather
 * than a child.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

public final class ItemListPalaceArchicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGong;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View vGang;

  private ItemListPalaceArchicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheck, @NonNull TextView tvContent, @NonNull TextView tvGong,
      @NonNull TextView tvTitle, @NonNull TextView tvYear, @NonNull View vGang) {
    this.rootView = rootView;
    this.llCheck = llCheck;
    this.tvContent = tvContent;
    this.tvGong = tvGong;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPalaceArchicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attaching, so the returned root is detached and has no layout
    // params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPalaceArchicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; attaching happens below through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_palace_archices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPalaceArchicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException immediately; llCheck and rootView end up as the same object.
      LinearLayout llCheck = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the child that failed.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gong;
      TextView tvGong = rootView.findViewById(id);
      if (tvGong == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.v_gang;
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      return new ItemListPalaceArchicesBinding((LinearLayout) rootView, llCheck, tvContent, tvGong,
          tvTitle, tvYear, vGang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example com.fentazo.yunjianart:id/tv_year
    // when that child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
