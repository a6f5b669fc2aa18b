/*
 * Binds rv_emperor_item_head, whose root is a RelativeLayout, exposing three text views plus the
 * root under a second field name. bind looks up tv_count, tv_name and tv_year and throws a
 * NullPointerException naming the first missing one. It does not search for the clickable layout,
 * because that field is the root itself.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * View binding for rv_emperor_item_head, the dynasty head of the emperor list.
 */
public final class RvEmperorItemHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns both from the view it receives.
   */
  @NonNull
  public final RelativeLayout rlHuangdiClick;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYear;

  private RvEmperorItemHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHuangdiClick, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.rlHuangdiClick = rlHuangdiClick;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEmperorItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEmperorItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the RelativeLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.rv_emperor_item_head, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEmperorItemHeadBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // No lookup is made for this view: the root is reused, so a click listener set on
      // rlHuangdiClick applies to the whole head view. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rlHuangdiClick = (RelativeLayout) rootView;
      return new RvEmperorItemHeadBinding((RelativeLayout) rootView, rlHuangdiClick, tvCount,
          tvName, tvYear);
    }
    // Only reached after a break, so id is one of the three text view ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
