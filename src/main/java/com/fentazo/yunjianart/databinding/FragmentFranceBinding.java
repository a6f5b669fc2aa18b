/*
 * Holds typed references to six views of the fragment_france layout: two XEditText inputs and four
 * TextViews inside a NestedScrollView root. inflate builds the tree from R.layout.fragment_france
 * and passes it to bind. bind checks the ids in field order and throws on the first one absent, so
 * a successful binding has all six fields set.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.xw.repo.XEditText;

public final class FragmentFranceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final XEditText etEmperorName;

  @NonNull
  public final XEditText etEmperorNumber;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvDi;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  /**
   * Private, so instances exist only after bind has confirmed every view.
   */
  private FragmentFranceBinding(@NonNull NestedScrollView rootView,
      @NonNull XEditText etEmperorName, @NonNull XEditText etEmperorNumber, @NonNull TextView tv2,
      @NonNull TextView tvDi, @NonNull TextView tvQuery, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.etEmperorName = etEmperorName;
    this.etEmperorNumber = etEmperorNumber;
    this.tv2 = tv2;
    this.tvDi = tvDi;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the scroll view root and not parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_france, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFranceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // id is updated before each lookup, so on a break it names the missing view. For example, if
    // the layout lacked tv_di, the lookups for et_emperor_name, et_emperor_number and tv2 would
    // succeed, and the exception would name tv_di.
    missingId: {
      id = R.id.et_emperor_name;
      XEditText etEmperorName = rootView.findViewById(id);
      if (etEmperorName == null) {
        break missingId;
      }

      id = R.id.et_emperor_number;
      XEditText etEmperorNumber = rootView.findViewById(id);
      if (etEmperorNumber == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_di;
      TextView tvDi = rootView.findViewById(id);
      if (tvDi == null) {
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

      // Reached only when all six lookups succeed. The cast throws ClassCastException unless
      // rootView is a NestedScrollView.
      return new FragmentFranceBinding((NestedScrollView) rootView, etEmperorName, etEmperorNumber,
          tv2, tvDi, tvQuery, tvReset);
    }
    // getResourceName gives the id in package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
