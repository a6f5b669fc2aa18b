/*
 * Holds typed references to the eleven required views of the activity_notebook_clips layout: one
 * EditText, seven ImageView fields, a TitlebarView and two TextView fields. An instance is created
 * through inflate, which calls bind, or by calling bind directly on an existing tree. bind
 * resolves ids one at a time and either returns a fully populated instance or throws. Because the
 * fields are final and set only by the private constructor, a caller holding an instance can use
 * any field without a null check.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

public final class ActivityNotebookClipsBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Each of the seven ImageView ids is looked up on its own, so any single one absent from the
   * layout makes the whole bind fail.
   */
  @NonNull
  public final ImageView ivCircleBlue;

  @NonNull
  public final ImageView ivCircleGray;

  @NonNull
  public final ImageView ivCircleGreen;

  @NonNull
  public final ImageView ivCircleOrange;

  @NonNull
  public final ImageView ivCircleRed;

  @NonNull
  public final ImageView ivCircleViolet;

  @NonNull
  public final ImageView ivCircleYellow;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCreateOlder;

  private ActivityNotebookClipsBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivCircleBlue, @NonNull ImageView ivCircleGray,
      @NonNull ImageView ivCircleGreen, @NonNull ImageView ivCircleOrange,
      @NonNull ImageView ivCircleRed, @NonNull ImageView ivCircleViolet,
      @NonNull ImageView ivCircleYellow, @NonNull TitlebarView titlebar,
      @NonNull TextView tvComplete, @NonNull TextView tvCreateOlder) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivCircleBlue = ivCircleBlue;
    this.ivCircleGray = ivCircleGray;
    this.ivCircleGreen = ivCircleGreen;
    this.ivCircleOrange = ivCircleOrange;
    this.ivCircleRed = ivCircleRed;
    this.ivCircleViolet = ivCircleViolet;
    this.ivCircleYellow = ivCircleYellow;
    this.titlebar = titlebar;
    this.tvComplete = tvComplete;
    this.tvCreateOlder = tvCreateOlder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotebookClipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root is detached, so the caller
    // has to add it to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotebookClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root. When parent is non-null, it
    // still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_notebook_clips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotebookClipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The order of the checks below decides which id is reported when more than one is absent:
      // et_search is checked first and tv_create_older last.
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_circle_blue;
      ImageView ivCircleBlue = rootView.findViewById(id);
      if (ivCircleBlue == null) {
        break missingId;
      }

      id = R.id.iv_circle_gray;
      ImageView ivCircleGray = rootView.findViewById(id);
      if (ivCircleGray == null) {
        break missingId;
      }

      id = R.id.iv_circle_green;
      ImageView ivCircleGreen = rootView.findViewById(id);
      if (ivCircleGreen == null) {
        break missingId;
      }

      id = R.id.iv_circle_orange;
      ImageView ivCircleOrange = rootView.findViewById(id);
      if (ivCircleOrange == null) {
        break missingId;
      }

      id = R.id.iv_circle_red;
      ImageView ivCircleRed = rootView.findViewById(id);
      if (ivCircleRed == null) {
        break missingId;
      }

      id = R.id.iv_circle_violet;
      ImageView ivCircleViolet = rootView.findViewById(id);
      if (ivCircleViolet == null) {
        break missingId;
      }

      id = R.id.iv_circle_yellow;
      ImageView ivCircleYellow = rootView.findViewById(id);
      if (ivCircleYellow == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitlebarView titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_create_older;
      TextView tvCreateOlder = rootView.findViewById(id);
      if (tvCreateOlder == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so the constructor never receives null.
      return new ActivityNotebookClipsBinding((LinearLayout) rootView, etSearch, ivCircleBlue,
          ivCircleGray, ivCircleGreen, ivCircleOrange, ivCircleRed, ivCircleViolet, ivCircleYellow,
          titlebar, tvComplete, tvCreateOlder);
    }
    // For example, if only iv_circle_red is absent, the break happens at that check, the checks
    // after it are skipped, and the exception text is the fixed prefix followed by the full
    // resource name of iv_circle_red.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
