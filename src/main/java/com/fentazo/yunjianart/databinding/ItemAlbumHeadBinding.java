/*
 * Inflates item_album_head and exposes its LinearLayout root plus eight view references: one
 * ImageView, two LinearLayouts and five TextViews. bind checks seven of them by ID in declaration
 * order and throws a NullPointerException with the first missing resource name. llLayout is not
 * looked up; it is taken from the root itself.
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
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

public final class ItemAlbumHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llGoHome;

  /**
   * llLayout refers to the same object that getRoot returns, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvJieShao;

  @NonNull
  public final TextView tvName;

  private ItemAlbumHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull LinearLayout llGoHome, @NonNull LinearLayout llLayout, @NonNull TextView tvAuthor,
      @NonNull TextView tvCount, @NonNull TextView tvDate, @NonNull TextView tvJieShao,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llGoHome = llGoHome;
    this.llLayout = llLayout;
    this.tvAuthor = tvAuthor;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvJieShao = tvJieShao;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_album_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumHeadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_go_home;
      LinearLayout llGoHome = rootView.findViewById(id);
      if (llGoHome == null) {
        break missingId;
      }

      // The root is reused instead of searched, so this step cannot report a missing view and id
      // still holds ll_go_home until the next assignment. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_jie_shao;
      TextView tvJieShao = rootView.findViewById(id);
      if (tvJieShao == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAlbumHeadBinding((LinearLayout) rootView, ivHeader, llGoHome, llLayout,
          tvAuthor, tvCount, tvDate, tvJieShao, tvName);
    }
    // For example, if tv_jie_shao is absent, id was last set to R.id.tv_jie_shao, so the message
    // ends in id/tv_jie_shao and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
