/*
 * Gives typed access to the views of the activity_add_album layout. inflate builds the view tree
 * from the layout and hands it to bind. bind finds each required id under the root and either
 * returns a binding that holds them all or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

public final class ActivityAddAlbumBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout root to LinearLayout, so the top element of the
   * layout must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMiaoShu;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvMiaoShu;

  @NonNull
  public final TextView tvName;

  private ActivityAddAlbumBinding(@NonNull LinearLayout rootView, @NonNull EditText etMiaoShu,
      @NonNull EditText etName, @NonNull TitlebarView titleBar, @NonNull TextView tvMiaoShu,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etMiaoShu = etMiaoShu;
    this.etName = etName;
    this.titleBar = titleBar;
    this.tvMiaoShu = tvMiaoShu;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attaching off and added afterwards, so the value passed on is the
    // inflated root itself and not the parent. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The ids are checked in a fixed order, so if both et_name and tv_name were absent, et_name is
    // the one reported.
    missingId: {
      id = R.id.et_miao_shu;
      EditText etMiaoShu = (EditText) rootView.findViewById(id);
      if (etMiaoShu == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = (TitlebarView) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_miao_shu;
      TextView tvMiaoShu = (TextView) rootView.findViewById(id);
      if (tvMiaoShu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityAddAlbumBinding((LinearLayout) rootView, etMiaoShu, etName, titleBar,
          tvMiaoShu, tvName);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
