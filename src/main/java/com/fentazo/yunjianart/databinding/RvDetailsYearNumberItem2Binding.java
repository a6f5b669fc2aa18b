/*
 * Binds the three text views of rv_details_year_number_item2 under a LinearLayout root, either by
 * inflating the layout or by wrapping an existing view through bind. The constructor runs only
 * after all three ids are found, so the public fields are never null on a returned instance.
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

/**
 * View binding for rv_details_year_number_item2, one year of an era.
 */
public final class RvDetailsYearNumberItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDuiyingYear;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYear;

  private RvDetailsYearNumberItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDuiyingYear, @NonNull TextView tvName, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvDuiyingYear = tvDuiyingYear;
    this.tvName = tvName;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDetailsYearNumberItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDetailsYearNumberItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately, so this call
    // returns the layout's root even when a parent is given.
    View root = inflater.inflate(R.layout.rv_details_year_number_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDetailsYearNumberItem2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The id variable tracks which lookup is running. With tv_duiying_year found but tv_name
    // absent, the break leaves id equal to R.id.tv_name and tv_year is never searched.
    missingId: {
      id = R.id.tv_duiying_year;
      TextView tvDuiyingYear = rootView.findViewById(id);
      if (tvDuiyingYear == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new RvDetailsYearNumberItem2Binding((LinearLayout) rootView, tvDuiyingYear, tvName,
          tvYear);
    }
    // Converts that id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
