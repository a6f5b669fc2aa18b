/*
 * Looks up the views of the activity_note_oder layout once and keeps them in final fields, so
 * callers reach each child without searching the tree again. Both inflate overloads end in bind.
 * bind checks all nine required ids in a fixed order and builds the object only when every one is
 * found; otherwise it throws, naming the first absent id. getRoot returns the top-level
 * RelativeLayout, which the caller attaches or sets as content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.RTextView;

public final class ActivityNoteOderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llButtombar;

  @NonNull
  public final RTextView rtvCountOrMax;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View v;

  @NonNull
  public final View v2;

  /**
   * Private, so instances come only from bind, and only after each view has been found non-null.
   */
  private ActivityNoteOderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llButtombar, @NonNull RTextView rtvCountOrMax,
      @NonNull RecyclerView rv, @NonNull TitlebarView titleBar, @NonNull TextView tvAdd,
      @NonNull TextView tvDelete, @NonNull TextView tvName, @NonNull View v, @NonNull View v2) {
    this.rootView = rootView;
    this.llButtombar = llButtombar;
    this.rtvCountOrMax = rtvCountOrMax;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.v = v;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteOderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root are not turned into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteOderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build fitting layout parameters. Attachment is
    // always false here and is done by hand below, so passing attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_note_oder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteOderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.ll_buttombar;
      LinearLayout llButtombar = rootView.findViewById(id);
      if (llButtombar == null) {
        break missingId;
      }

      id = R.id.rtv_count_or_max;
      RTextView rtvCountOrMax = rootView.findViewById(id);
      if (rtvCountOrMax == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element is another type fails
      // here with ClassCastException even when every id was found.
      return new ActivityNoteOderBinding((RelativeLayout) rootView, llButtombar, rtvCountOrMax, rv,
          titleBar, tvAdd, tvDelete, tvName, v, v2);
    }
    // When several ids are absent, only the first in the order above is named. For example, with
    // both tv_add and v2 gone, the message ends in the full name of tv_add in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
