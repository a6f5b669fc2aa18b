/*
 * Binds the iten_books layout to typed fields: a RelativeLayout root, an ImageView, three
 * TextViews and a plain View. The inflate methods build the tree and hand it to bind, which looks
 * up the five children by ID and only then calls the private constructor. A missing child makes
 * bind throw a NullPointerException naming the first absent ID, so no binding has an unset field.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

public final class ItenBooksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYe;

  @NonNull
  public final View vGang;

  /**
   * Called only from bind after each reference was checked; the parameter order must match the
   * call there.
   */
  private ItenBooksBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShow,
      @NonNull TextView tvData, @NonNull TextView tvTitle, @NonNull TextView tvYe,
      @NonNull View vGang) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
    this.tvYe = tvYe;
    this.vGang = vGang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params from the XML are not
   * built against a container.
   */
  @NonNull
  public static ItenBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItenBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding keeps root as the layout's own top view; attachToParent
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.iten_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItenBooksBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ye;
      TextView tvYe = rootView.findViewById(id);
      if (tvYe == null) {
        break missingId;
      }

      id = R.id.v_gang;
      View vGang = rootView.findViewById(id);
      if (vGang == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the top view is not a RelativeLayout.
      return new ItenBooksBinding((RelativeLayout) rootView, ivShow, tvData, tvTitle, tvYe, vGang);
    }
    // id still holds the ID whose lookup returned null; with tv_data and tv_ye both absent, the
    // block exits at tv_data and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
