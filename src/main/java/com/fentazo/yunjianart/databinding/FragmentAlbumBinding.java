/*
 * Binds fragment_album, whose RelativeLayout root holds an image view, a RecyclerView and a
 * SmartRefreshLayout, all required. Callers either inflate a new tree, which then goes through
 * bind, or bind one already inflated. bind returns a complete binding or throws, naming the first
 * absent id.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * {@link ViewBinding} class for layout <code>res/layout/fragment_album.xml</code>.
 */
@SuppressWarnings("QualifierNameNotStartingWithType")
public final class FragmentAlbumBinding implements ViewBinding {

  private final @NonNull RelativeLayout rootView;

  public final @NonNull ImageView ivVisible;

  public final @NonNull RecyclerView rv;

  public final @NonNull SmartRefreshLayout srl;

  private FragmentAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVisible,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.ivVisible = ivVisible;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return rootView;
  }

  public static @NonNull FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater for layout parameters even when not attaching, and the root
   * is added to it afterwards only if attachToParent is true.
   */
  public static @NonNull FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FragmentAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Checks iv_visible, rv, then srl. The first null stops the search, so later views are not
    // looked up at all.
    missingId: {
      id = R.id.iv_visible;
      ImageView ivVisible = (ImageView) rootView.findViewById(id);
      if (ivVisible == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      // SmartRefreshLayout comes from an external library, and the cast requires the view under
      // srl to be that class or a subclass.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      return new FragmentAlbumBinding((RelativeLayout) rootView, ivVisible, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
