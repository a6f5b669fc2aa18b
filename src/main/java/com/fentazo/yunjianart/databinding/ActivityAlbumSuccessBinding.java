/*
 * Gives an activity typed, non-null handles to the title bar and two text views of the
 * activity_album_success layout. inflate builds the view tree and passes its root to bind, which
 * finds each view once and hands them to the private constructor; if any is absent, bind throws
 * instead of returning a partial object.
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
import com.fentazo.yunjianart.view.azbar.TitlebarView;

public final class ActivityAlbumSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvAddNote;

  @NonNull
  public final TextView tvAlbumList;

  private ActivityAlbumSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TitlebarView titleBar, @NonNull TextView tvAddNote, @NonNull TextView tvAlbumList) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAddNote = tvAddNote;
    this.tvAlbumList = tvAlbumList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // always left to the step below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_album_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup keeps it naming the view being checked, so a break reports the
    // first absent one; if tv_add_note is missing, the message ends with its resource name and
    // tv_album_list is never searched.
    missingId: {
      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_note;
      TextView tvAddNote = rootView.findViewById(id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.tv_album_list;
      TextView tvAlbumList = rootView.findViewById(id);
      if (tvAlbumList == null) {
        break missingId;
      }

      return new ActivityAlbumSuccessBinding((LinearLayout) rootView, titleBar, tvAddNote,
          tvAlbumList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
