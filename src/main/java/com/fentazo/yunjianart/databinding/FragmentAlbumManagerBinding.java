/*
 * Binds fragment_album_manager: a LinearLayout root with an image view, an RTextView, a tab layout
 * and a ViewPager, each required. inflate produces the tree and passes it on. bind resolves the
 * four children by id in order and builds the binding, or throws naming the first id it could not
 * find. The tab layout and the pager are returned as separate references, and nothing here links
 * them.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.rWidget.RTextView;

/**
 * {@link ViewBinding} class for layout <code>res/layout/fragment_album_manager.xml</code>.
 */
@SuppressWarnings("QualifierNameNotStartingWithType")
public final class FragmentAlbumManagerBinding implements ViewBinding {

  /**
   * Exposed through getRoot typed as LinearLayout, and bind's cast makes that root type a
   * precondition.
   */
  private final @NonNull LinearLayout rootView;

  public final @NonNull ImageView ivAlbumOlder;

  public final @NonNull RTextView rtvAddAlbum;

  public final @NonNull CommonTabLayout sTabLayout;

  public final @NonNull ViewPager vp;

  private FragmentAlbumManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlbumOlder,
      @NonNull RTextView rtvAddAlbum, @NonNull CommonTabLayout sTabLayout,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivAlbumOlder = ivAlbumOlder;
    this.rtvAddAlbum = rtvAddAlbum;
    this.sTabLayout = sTabLayout;
    this.vp = vp;
  }

  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull FragmentAlbumManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching after inflation means the root is appended as parent's last child. A null parent is
   * only valid while attachToParent is false.
   */
  public static @NonNull FragmentAlbumManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_album_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FragmentAlbumManagerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, which is what the code after the block
    // reads when a break occurs.
    missingId: {
      id = R.id.iv_album_older;
      ImageView ivAlbumOlder = (ImageView) rootView.findViewById(id);
      if (ivAlbumOlder == null) {
        break missingId;
      }

      id = R.id.rtv_add_album;
      RTextView rtvAddAlbum = (RTextView) rootView.findViewById(id);
      if (rtvAddAlbum == null) {
        break missingId;
      }

      id = R.id.s_tabLayout;
      CommonTabLayout sTabLayout = (CommonTabLayout) rootView.findViewById(id);
      if (sTabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = (ViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentAlbumManagerBinding((LinearLayout) rootView, ivAlbumOlder, rtvAddAlbum,
          sTabLayout, vp);
    }
    // Only reachable through break, since the block ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
