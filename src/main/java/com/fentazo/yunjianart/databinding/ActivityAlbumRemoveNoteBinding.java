/*
 * Gives typed access to the six required views of the activity_album_remove_note layout, whose
 * root is a LinearLayout. inflate builds the tree and calls bind, which looks up each id in order
 * and only then calls the private constructor. A missing id ends in an exception that names it.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

public final class ActivityAlbumRemoveNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClackAll;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  private ActivityAlbumRemoveNoteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClackAll, @NonNull RelativeLayout rlDelete, @NonNull RecyclerView rv,
      @NonNull TitlebarView titleBar, @NonNull TextView tvAll, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivClackAll = ivClackAll;
    this.rlDelete = rlDelete;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumRemoveNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumRemoveNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so that the call
    // returns the LinearLayout root, which addView attaches below when asked. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_album_remove_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumRemoveNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id. For
    // example, with tv_all absent, tv_delete is never looked up and the message names tv_all.
    missingId: {
      id = R.id.iv_clack_all;
      ImageView ivClackAll = rootView.findViewById(id);
      if (ivClackAll == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ActivityAlbumRemoveNoteBinding((LinearLayout) rootView, ivClackAll, rlDelete, rv,
          titleBar, tvAll, tvDelete);
    }
    // getResourceName gives the readable package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
