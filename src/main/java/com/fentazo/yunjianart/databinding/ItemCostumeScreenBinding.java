/*
 * Gives typed access to the item_costume_screen layout, whose FrameLayout root must contain a view
 * with id rtv of type RTextView. Both inflate overloads end in bind, which does the single lookup.
 * It either returns a binding holding the root and that view, or throws with the missing id's
 * name.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.rWidget.RTextView;

public final class ItemCostumeScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RTextView rtv;

  private ItemCostumeScreenBinding(@NonNull FrameLayout rootView, @NonNull RTextView rtv) {
    this.rootView = rootView;
    this.rtv = rtv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostumeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostumeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_costume_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostumeScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rtv;
      // The assignment casts whatever view carries this id to RTextView. A view of another class
      // under rtv therefore throws ClassCastException here, not the NullPointerException below.
      RTextView rtv = rootView.findViewById(id);
      if (rtv == null) {
        break missingId;
      }

      return new ItemCostumeScreenBinding((FrameLayout) rootView, rtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
