/*
 * Binds the activity_my_news layout, which has a RelativeLayout root, to four typed fields: an
 * ImageView, a SwipeRecyclerView, a SmartRefreshLayout and a TitlebarView. Both inflate overloads
 * finish in bind. bind finds each view by ID in declaration order and either returns a filled
 * instance or throws, naming the first ID it could not find.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

@SuppressWarnings("ALL")
public final class ActivityMyNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVs;

  /**
   * Typed as SwipeRecyclerView, so the element with ID rv in this layout must be that class or a
   * subclass. Otherwise bind fails with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titlebar;

  private ActivityMyNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVs,
      @NonNull SwipeRecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull TitlebarView titlebar) {
    this.rootView = rootView;
    this.ivVs = ivVs;
    this.rv = rv;
    this.srl = srl;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. If attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.iv_vs;
      ImageView ivVs = rootView.findViewById(id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.rv;
      SwipeRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // This layout uses the lowercase ID titlebar. A lookup written with titleBar, the spelling
      // used by other layouts here, would not find this view.
      id = R.id.titlebar;
      TitlebarView titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. A root of any other class throws
      // ClassCastException here even though every child was found.
      return new ActivityMyNewsBinding((RelativeLayout) rootView, ivVs, rv, srl, titlebar);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
