/*
 * Gives typed access to four views of the activity_updata_infor layout: an EditText, a
 * TitlebarView and two TextViews, under a LinearLayout root. inflate builds the tree and calls
 * bind, which looks up each id in order. bind returns a binding from the private constructor, or
 * throws a NullPointerException that names the first missing id.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

/**
 * This class contains references of the views in the associated layout
 * and the logic to access them.
 */
public final class ActivityUpdataInforBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain EditText, so bind's cast accepts an EditText or any subclass at this id.
   */
  @NonNull
  public final EditText etUp;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvQuery;

  private ActivityUpdataInforBinding(@NonNull LinearLayout rootView, @NonNull EditText etUp,
      @NonNull TitlebarView titleBar, @NonNull TextView tvCount, @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.etUp = etUp;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdataInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params; it is attached to only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityUpdataInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_updata_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdataInforBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // A null lookup breaks out here with id still set to the failing id, so the error message
    // names that view.
    missingId: {
      id = R.id.et_up;
      EditText etUp = rootView.findViewById(id);
      if (etUp == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityUpdataInforBinding((LinearLayout) rootView, etUp, titleBar, tvCount,
          tvQuery);
    }
    // For a missing tv_count, the message ends in com.fentazo.yunjianart:id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
