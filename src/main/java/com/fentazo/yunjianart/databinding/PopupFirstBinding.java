/*
 * Gives typed access to the popup_first layout: its LinearLayout root, which is exposed both
 * through getRoot and as ll, and five required TextViews. The inflate methods build the tree and
 * pass its root to bind. bind casts the root first, then resolves tv_agree, tv_cancel,
 * tv_privacy_xy, tv_show and tv_yes_agree in that order, and returns a binding only if all five
 * are present.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

public final class PopupFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrivacyXy;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvYesAgree;

  private PopupFirstBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView tvAgree, @NonNull TextView tvCancel, @NonNull TextView tvPrivacyXy,
      @NonNull TextView tvShow, @NonNull TextView tvYesAgree) {
    this.rootView = rootView;
    this.ll = ll;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvPrivacyXy = tvPrivacyXy;
    this.tvShow = tvShow;
    this.tvYesAgree = tvYesAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as in the one-argument overload, leaves the root without layout params from a
    // container.
    View root = inflater.inflate(R.layout.popup_first, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked. id is still unassigned here, which compiles
      // because every break follows an assignment.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      // Example: if tv_agree is present but tv_cancel is missing, id holds R.id.tv_cancel at the
      // break and the exception names tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_privacy_xy;
      TextView tvPrivacyXy = rootView.findViewById(id);
      if (tvPrivacyXy == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_yes_agree;
      TextView tvYesAgree = rootView.findViewById(id);
      if (tvYesAgree == null) {
        break missingId;
      }

      return new PopupFirstBinding((LinearLayout) rootView, ll, tvAgree, tvCancel, tvPrivacyXy,
          tvShow, tvYesAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
