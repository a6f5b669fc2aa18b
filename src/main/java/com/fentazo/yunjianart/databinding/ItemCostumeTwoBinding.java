/*
 * Gives typed fields for the item_costume_two layout: a RecyclerView and a title TextView under a
 * LinearLayout root. Callers either inflate a fresh tree or pass an existing one to bind. Either
 * way the two ids are looked up in order, and a missing one stops with an exception that names it.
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

public final class ItemCostumeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLinear;

  @NonNull
  public final TextView title;

  private ItemCostumeTwoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLinear,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rvLinear = rvLinear;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostumeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostumeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_costume_two, parent, false);
    // Attaching after inflation, not inside inflate, keeps root pointing at the item's own
    // LinearLayout, and bind's cast relies on that.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostumeTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_linear;
      RecyclerView rvLinear = rootView.findViewById(id);
      if (rvLinear == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a wrong root type shows as
      // ClassCastException, not as the missing-view message.
      return new ItemCostumeTwoBinding((LinearLayout) rootView, rvLinear, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
