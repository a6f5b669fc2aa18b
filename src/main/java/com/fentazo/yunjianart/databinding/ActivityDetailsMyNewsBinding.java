/*
 * Binds the views of the activity_details_my_news layout, whose root is a RelativeLayout, to eight
 * typed fields. Both inflate overloads lead into bind. bind looks up each view by id in a fixed
 * order and calls the private constructor only after all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDetailsMyNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Looked up by the lowercase id R.id.titlebar, which is a different id from titleBar; the layout
   * must use exactly this spelling.
   */
  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after checking each view, so no field here can be null.
   */
  private ActivityDetailsMyNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShow, @NonNull ImageView ivVs, @NonNull SmartRefreshLayout srl,
      @NonNull TitlebarView titlebar, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.ivVs = ivVs;
    this.srl = srl;
    this.titlebar = titlebar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true, addView does it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_details_my_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsMyNewsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // iv_show is checked first and tv_title last.
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = rootView.findViewById(id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitlebarView titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityDetailsMyNewsBinding((RelativeLayout) rootView, ivShow, ivVs, srl,
          titlebar, tvContent, tvDate, tvName, tvTitle);
    }
    // Example: a layout lacking tv_date stops after five successful lookups with id equal to
    // R.id.tv_date, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
