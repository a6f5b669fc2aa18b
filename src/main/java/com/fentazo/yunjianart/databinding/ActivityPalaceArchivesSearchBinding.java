/*
 * Gives typed access to the four required views of the activity_palace_archives_search layout
 * under a LinearLayout root. inflate creates the tree and calls bind, which resolves each id in
 * turn and returns an instance only when all four are present.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

public final class ActivityPalaceArchivesSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private ActivityPalaceArchivesSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull TitlebarView titleBar, @NonNull TextView tvQuery,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPalaceArchivesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPalaceArchivesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view. Any parent given only supplies layout
    // parameters, and a true attachToParent needs a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_palace_archives_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPalaceArchivesSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The ids are checked in the order rv, titleBar, tv_query, tv_reset. For example, if both
      // tv_query and tv_reset are absent, tv_query is the one reported.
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

      id = R.id.tv_query;
      TextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or it throws
      // ClassCastException.
      return new ActivityPalaceArchivesSearchBinding((LinearLayout) rootView, rv, titleBar,
          tvQuery, tvReset);
    }
    // NullPointerException is unchecked, so callers declare nothing, and a layout without one of
    // these ids fails at the first bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
