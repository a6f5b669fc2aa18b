/*
 * Gives typed access to the nine child views of the activity_details_album layout plus its root.
 * inflate turns the layout resource into views and delegates to bind. bind searches the tree by id
 * and collects every required view before the private constructor stores them. Callers holding a
 * tree from elsewhere can call bind without inflating; the fields are final, so one instance stays
 * tied to one tree.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDetailsAlbumBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFabulous;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llZanSelectVisible;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvStance;

  /**
   * Reachable only from bind, which has checked that none of the arguments is null.
   */
  private ActivityDetailsAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCollection, @NonNull ImageView ivFabulous, @NonNull ImageView ivShare,
      @NonNull LinearLayout llZanSelectVisible, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titleBar, @NonNull TextView tvFavorite,
      @NonNull TextView tvStance) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivFabulous = ivFabulous;
    this.ivShare = ivShare;
    this.llZanSelectVisible = llZanSelectVisible;
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvFavorite = tvFavorite;
    this.tvStance = tvStance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent's layout
    // parameters while leaving the attach step to this method; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_details_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, and the break leaves id on that
    // view's id. So if everything up to rv resolves but srl is missing, the message names srl.
    missingId: {
      id = R.id.iv_collection;
      ImageView ivCollection = (ImageView) rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_fabulous;
      ImageView ivFabulous = (ImageView) rootView.findViewById(id);
      if (ivFabulous == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_zan_select_visible;
      LinearLayout llZanSelectVisible = (LinearLayout) rootView.findViewById(id);
      if (llZanSelectVisible == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = (TitlebarView) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = (TextView) rootView.findViewById(id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_stance;
      TextView tvStance = (TextView) rootView.findViewById(id);
      if (tvStance == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree whose root is another kind of view
      // throws a ClassCastException.
      return new ActivityDetailsAlbumBinding((LinearLayout) rootView, ivCollection, ivFabulous,
          ivShare, llZanSelectVisible, rv, srl, titleBar, tvFavorite, tvStance);
    }
    // getResourceName gives the id's full resource name, which makes the NullPointerException
    // point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
