/*
 * Gives typed fields for the item_costume_one layout: a LinearLayout root holding a RecyclerView
 * and a TextView. Each inflate call goes through bind, which looks up rv_grid and then title and
 * throws if either is absent, so a returned binding never has a null field.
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

public final class ItemCostumeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final TextView title;

  private ItemCostumeOneBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGrid,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rvGrid = rvGrid;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostumeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build root layout params from. The view is
    // left detached, and the caller must add it somewhere before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostumeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_costume_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostumeOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_grid;
      RecyclerView rvGrid = rootView.findViewById(id);
      if (rvGrid == null) {
        break missingId;
      }

      // This is checked second, so when both views are absent the exception names rv_grid, not
      // title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemCostumeOneBinding((LinearLayout) rootView, rvGrid, title);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
