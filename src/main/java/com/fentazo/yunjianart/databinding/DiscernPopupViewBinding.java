/*
 * Binds discern_popup_view: a RelativeLayout root with three required text views and one plain
 * view, located by id. The inflate overloads build the tree and call bind. bind checks the four
 * lookups in declared order and returns a binding only when all are present; otherwise it throws
 * with the name of the first id not found.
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
 * {@link ViewBinding} class for layout <code>res/layout/discern_popup_view.xml</code>.
 */
@SuppressWarnings("QualifierNameNotStartingWithType")
public final class DiscernPopupViewBinding implements ViewBinding {

  /**
   * Typed as RelativeLayout because bind casts the given root to it, which throws
   * ClassCastException for any other root type.
   */
  private final @NonNull RelativeLayout rootView;

  public final @NonNull TextView tv;

  public final @NonNull TextView tvCancle;

  public final @NonNull TextView tvCheck;

  public final @NonNull View view;

  private DiscernPopupViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvCancle, @NonNull TextView tvCheck, @NonNull View view) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvCancle = tvCancle;
    this.tvCheck = tvCheck;
    this.view = view;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull DiscernPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, so callers that attach must
   * pass a container.
   */
  public static @NonNull DiscernPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discern_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull DiscernPopupViewBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so these views may sit at any depth.
    // A null result for any id skips to the throw below.
    missingId: {
      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = (TextView) rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = (TextView) rootView.findViewById(id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DiscernPopupViewBinding((RelativeLayout) rootView, tv, tvCancle, tvCheck, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
