/*
 * Binds the activity_note_by_album layout, which has a LinearLayout root, to three typed fields: a
 * RecyclerView, a SmartRefreshLayout and a TitlebarView. Callers use one of the two inflate
 * overloads, both of which delegate to bind, or call bind on a view they already have. bind either
 * returns a holder in which every field is non-null or throws, naming the first ID that was not
 * found.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public final class ActivityNoteByAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain RecyclerView here, while ActivityMyNewsBinding binds the same ID rv as a
   * SwipeRecyclerView. Each field's type follows the element in its own layout.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titlebar;

  private ActivityNoteByAlbumBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titlebar) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteByAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteByAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root is returned. Attaching, when requested, is
    // a separate step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_note_by_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteByAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the code after this block. Falling through to the return means
    // all three views exist.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitlebarView titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout. A different root class throws ClassCastException
      // at this cast.
      return new ActivityNoteByAlbumBinding((LinearLayout) rootView, rv, srl, titlebar);
    }
    // id still holds the last ID tried, which is the one that was missing, so the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
