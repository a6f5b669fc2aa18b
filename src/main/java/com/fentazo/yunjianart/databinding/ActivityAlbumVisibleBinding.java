/*
 * Binds the activity_album_visible layout to nine final view fields, among them three image views,
 * a Switch and a RelativeLayout, so callers read them directly instead of searching the tree.
 * Control runs from inflate, which creates the views, to bind, which checks each id in turn and
 * builds the object only after all nine are found. The instance keeps no other state, and getRoot
 * returns the same LinearLayout every time.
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

public final class ActivityAlbumVisibleBinding implements ViewBinding {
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
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvWanCheng;

  private ActivityAlbumVisibleBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull RelativeLayout rlPublicHome,
      @NonNull Switch sMyNotify, @NonNull TitlebarView titleBar, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tvWanCheng) {
    this.rootView = rootView;
    this.iv = iv;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.rlPublicHome = rlPublicHome;
    this.sMyNotify = sMyNotify;
    this.titleBar = titleBar;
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
  public static ActivityAlbumVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout params from, so the root's own
    // layout_ attributes are dropped; prefer the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with attachToRoot false, which lets bind always
    // receive the layout's own root; it requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_album_visible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumVisibleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null; with iv and iv2 present but iv3
    // absent, id holds R.id.iv3 when control leaves the block, and the six later views are never
    // searched.
    missingId: {
      id = R.id.iv;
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

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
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

      return new ActivityAlbumVisibleBinding((LinearLayout) rootView, iv, iv2, iv3, rlPublicHome,
          sMyNotify, titleBar, tv, tv2, tvWanCheng);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
