/*
 * Binds layout_advanced_search_album, a LinearLayout root holding two XEditText fields and an
 * RTextView, to typed fields. The inflate overloads produce the view tree and hand it to bind.
 * bind resolves each child by id in a fixed order and either builds the binding or throws, naming
 * the first child it did not find. The root is exposed twice: through getRoot and through
 * llAdvancedSearchAlbum.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.xw.repo.XEditText;

public final class LayoutAdvancedSearchAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etAlbumDescribe;

  @NonNull
  public final XEditText etAlbumName;

  @NonNull
  public final LinearLayout llAdvancedSearchAlbum;

  @NonNull
  public final RTextView rtvFolder;

  private LayoutAdvancedSearchAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etAlbumDescribe, @NonNull XEditText etAlbumName,
      @NonNull LinearLayout llAdvancedSearchAlbum, @NonNull RTextView rtvFolder) {
    this.rootView = rootView;
    this.etAlbumDescribe = etAlbumDescribe;
    this.etAlbumName = etAlbumName;
    this.llAdvancedSearchAlbum = llAdvancedSearchAlbum;
    this.rtvFolder = rtvFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvancedSearchAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvancedSearchAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_advanced_search_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvancedSearchAlbumBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource id below.
    int id;
    missingId: {
      id = R.id.et_album_describe;
      XEditText etAlbumDescribe = rootView.findViewById(id);
      if (etAlbumDescribe == null) {
        break missingId;
      }

      id = R.id.et_album_name;
      XEditText etAlbumName = rootView.findViewById(id);
      if (etAlbumName == null) {
        break missingId;
      }

      // This field is taken from the root by cast instead of by lookup, so it can never trigger
      // the missing-view path. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llAdvancedSearchAlbum = (LinearLayout) rootView;

      id = R.id.rtv_folder;
      RTextView rtvFolder = rootView.findViewById(id);
      if (rtvFolder == null) {
        break missingId;
      }

      return new LayoutAdvancedSearchAlbumBinding((LinearLayout) rootView, etAlbumDescribe,
          etAlbumName, llAdvancedSearchAlbum, rtvFolder);
    }
    // id still holds the last id tried. If et_album_describe is present but both et_album_name and
    // rtv_folder are absent, only et_album_name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
