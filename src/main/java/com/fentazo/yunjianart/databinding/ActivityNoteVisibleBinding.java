/*
 * Binds the nine required children of the activity_note_visible layout, whose root is a
 * LinearLayout, to final public fields. The inflate overloads create the view tree and pass it to
 * bind, and bind can also be called directly on a tree inflated elsewhere. Lookups run in
 * declaration order and stop at the first id that is absent, so an instance exists only when every
 * field is non-null.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

public final class ActivityNoteVisibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RelativeLayout rlPublicHome;

  @NonNull
  public final Switch sMyNotify;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvWanCheng;

  private ActivityNoteVisibleBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull RelativeLayout rlPublicHome,
      @NonNull Switch sMyNotify, @NonNull TitlebarView titlebar, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tvWanCheng) {
    this.rootView = rootView;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.rlPublicHome = rlPublicHome;
    this.sMyNotify = sMyNotify;
    this.titlebar = titlebar;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvWanCheng = tvWanCheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). The returned root belongs to no parent, so the
    // caller has to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_visible, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps root pointing at the layout's own
      // top view. With attach set, inflate would return the parent, and bind would then search and
      // cast the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteVisibleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.iv;
      // Searches rootView and its descendants. A null result means the id is not in this tree at
      // all, not that the view is hidden.
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.rl_public_home;
      RelativeLayout rlPublicHome = rootView.findViewById(id);
      if (rlPublicHome == null) {
        break missingId;
      }

      id = R.id.s_my_notify;
      Switch sMyNotify = rootView.findViewById(id);
      if (sMyNotify == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitlebarView titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_wan_cheng;
      TextView tvWanCheng = rootView.findViewById(id);
      if (tvWanCheng == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. The views are passed in the
      // same order the constructor declares them.
      return new ActivityNoteVisibleBinding((LinearLayout) rootView, iv, iv2, iv3, rlPublicHome,
          sMyNotify, titlebar, tv, tv2, tvWanCheng);
    }
    // getResourceName turns the numeric id back into a readable name for the message, which is the
    // fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
