/*
 * Holds typed references to the five views of the fragment_conversion layout: an XEditText, an
 * ImageView and three TextViews under a NestedScrollView root. inflate builds the tree from
 * R.layout.fragment_conversion and delegates to bind. bind looks up each view by id and builds the
 * binding only when all five exist, so the public fields are never null.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.xw.repo.XEditText;

public final class FragmentConversionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStar;

  private FragmentConversionBinding(@NonNull NestedScrollView rootView, @NonNull XEditText etName,
      @NonNull ImageView ivSearch, @NonNull TextView tvQuery, @NonNull TextView tvReset,
      @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivSearch = ivSearch;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView by hand returns the scroll view root
    // instead of parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // id keeps the id of the failed lookup once the block is left by break. For example, if
    // tv_reset were missing, et_name, iv_search and tv_query would be found, and the message would
    // name tv_reset.
    missingId: {
      id = R.id.et_name;
      XEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentConversionBinding((NestedScrollView) rootView, etName, ivSearch, tvQuery,
          tvReset, tvStar);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
