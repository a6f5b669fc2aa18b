/*
 * Binds item_costume_image, a FrameLayout whose one required child, riv, is a RadiuImageView.
 * inflate creates it and calls bind, which finds riv by id and returns the binding, or throws
 * naming the id if it is absent.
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
import com.fentazo.yunjianart.view.image.RadiuImageView;

/** ViewBinding for R.layout.item_costume_image. */
public final class ItemCostumeImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiuImageView riv;

  private ItemCostumeImageBinding(@NonNull FrameLayout rootView, @NonNull RadiuImageView riv) {
    this.rootView = rootView;
    this.riv = riv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostumeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostumeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_costume_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostumeImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.riv;
      // A view with this id that is not a RadiuImageView fails the cast on assignment with
      // ClassCastException.
      RadiuImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching the return type of getRoot.
      return new ItemCostumeImageBinding((FrameLayout) rootView, riv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
