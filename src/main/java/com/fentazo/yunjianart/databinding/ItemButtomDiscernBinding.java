/*
 * Binds the item_buttom_discern layout, whose root RelativeLayout (also exposed as rlLayout) holds
 * a single required text view, tvDate. inflate builds the tree and passes it to bind, which checks
 * that tvDate exists and otherwise throws with the missing id's resource name.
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

/** ViewBinding for R.layout.item_buttom_discern. */
public final class ItemButtomDiscernBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvDate;

  private ItemButtomDiscernBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rlLayout = rlLayout;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtomDiscernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtomDiscernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buttom_discern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtomDiscernBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as rlLayout. Casting here throws ClassCastException before any lookup if
      // the bound tree's root is another view type.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.tv_date;
      // findViewById searches the root and all its descendants; null means the tree has no view
      // with this id.
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemButtomDiscernBinding((RelativeLayout) rootView, rlLayout, tvDate);
    }
    // id can only be R.id.tv_date here, as that is the only lookup that breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
