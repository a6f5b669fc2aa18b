/*
 * Binds the views of the activity_select_folder layout, whose root is a RelativeLayout, to typed
 * fields. inflate builds the tree and hands the root to bind. bind finds each required child by
 * ID, then either returns the filled holder or throws naming the first missing ID.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind, and each field refers to a view in the tree that was bound at
 * that time.
 */
public final class ActivitySelectFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView rtvCount;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titlebar;

  private ActivitySelectFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView rtvCount, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull TitlebarView titlebar) {
    this.rootView = rootView;
    this.rtvCount = rtvCount;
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
  public static ActivitySelectFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so only parent's layout params are used. The check
    // below attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectFolderBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up, so a break reports exactly that one.
    int id;
    missingId: {
      id = R.id.rtv_count;
      RTextView rtvCount = (RTextView) rootView.findViewById(id);
      if (rtvCount == null) {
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

      // Reached only when all lookups succeeded. The cast fails with ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivitySelectFolderBinding((RelativeLayout) rootView, rtvCount, rv, srl,
          titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
