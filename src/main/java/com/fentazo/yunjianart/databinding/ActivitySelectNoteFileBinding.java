/*
 * Binds the views of the activity_select_note_file layout to typed fields. inflate creates the
 * tree and passes the root to bind. bind looks up each required child by ID and builds the holder
 * only when none of them is missing; otherwise it throws with the missing ID's name.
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

public final class ActivitySelectNoteFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView rtvCount;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titleBar;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private ActivitySelectNoteFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView rtvCount, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull TitlebarView titleBar) {
    this.rootView = rootView;
    this.rtvCount = rtvCount;
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectNoteFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectNoteFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below does the attaching, not the inflater. If attachToParent is true
    // and parent is null, addView is reached on null.
    View root = inflater.inflate(R.layout.activity_select_note_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectNoteFileBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it holds the ID that was not found.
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

      // This is the last check. If only this view is absent, the three lookups before it succeed
      // and the error names titleBar.
      id = R.id.titleBar;
      TitlebarView titleBar = (TitlebarView) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySelectNoteFileBinding((RelativeLayout) rootView, rtvCount, rv, srl,
          titleBar);
    }
    // The name comes from the view's Resources, so the message shows the entry name rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
