/*
 * Gives typed access to the nine text views in rv_details_year_number_item, whose root is a
 * LinearLayout. Callers either inflate the layout, which always ends in bind, or call bind on an
 * already inflated view. bind walks the ids in a fixed order and stops at the first one not found,
 * throwing a NullPointerException that names it. Otherwise it passes every view to the private
 * constructor, and the instance stores those references and no other state.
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
 * View binding for rv_details_year_number_item, the head of an era year list.
 */
public final class RvDetailsYearNumberItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChaodai;

  @NonNull
  public final TextView tvChaodaiGongyuan;

  @NonNull
  public final TextView tvHongli;

  @NonNull
  public final TextView tvHongliName;

  @NonNull
  public final TextView tvHongliNameCount;

  @NonNull
  public final TextView tvHongliT;

  @NonNull
  public final TextView tvHongliYearCount;

  @NonNull
  public final TextView tvNameHl;

  @NonNull
  public final TextView tvYearData;

  /**
   * Private, so the only way to get an instance is bind, which checks each argument for null
   * before calling this.
   */
  private RvDetailsYearNumberItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChaodai, @NonNull TextView tvChaodaiGongyuan, @NonNull TextView tvHongli,
      @NonNull TextView tvHongliName, @NonNull TextView tvHongliNameCount,
      @NonNull TextView tvHongliT, @NonNull TextView tvHongliYearCount, @NonNull TextView tvNameHl,
      @NonNull TextView tvYearData) {
    this.rootView = rootView;
    this.tvChaodai = tvChaodai;
    this.tvChaodaiGongyuan = tvChaodaiGongyuan;
    this.tvHongli = tvHongli;
    this.tvHongliName = tvHongliName;
    this.tvHongliNameCount = tvHongliNameCount;
    this.tvHongliT = tvHongliT;
    this.tvHongliYearCount = tvHongliYearCount;
    this.tvNameHl = tvNameHl;
    this.tvYearData = tvYearData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDetailsYearNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root keeps no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDetailsYearNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater, so this call returns the layout root; a parent,
    // if present, only lends its layout params.
    View root = inflater.inflate(R.layout.rv_details_year_number_item, parent, false);
    // A true flag with a null parent reaches addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDetailsYearNumberItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Nine lookups guard the constructor. For a root whose tree has every id except tv_year_data,
    // eight lookups succeed and the last break reports tv_year_data.
    missingId: {
      id = R.id.tv_chaodai;
      TextView tvChaodai = rootView.findViewById(id);
      if (tvChaodai == null) {
        break missingId;
      }

      id = R.id.tv_chaodai_gongyuan;
      TextView tvChaodaiGongyuan = rootView.findViewById(id);
      if (tvChaodaiGongyuan == null) {
        break missingId;
      }

      id = R.id.tv_hongli;
      TextView tvHongli = rootView.findViewById(id);
      if (tvHongli == null) {
        break missingId;
      }

      id = R.id.tv_hongli_name;
      TextView tvHongliName = rootView.findViewById(id);
      if (tvHongliName == null) {
        break missingId;
      }

      id = R.id.tv_hongli_name_count;
      TextView tvHongliNameCount = rootView.findViewById(id);
      if (tvHongliNameCount == null) {
        break missingId;
      }

      id = R.id.tv_hongli_t;
      TextView tvHongliT = rootView.findViewById(id);
      if (tvHongliT == null) {
        break missingId;
      }

      id = R.id.tv_hongli_year_count;
      TextView tvHongliYearCount = rootView.findViewById(id);
      if (tvHongliYearCount == null) {
        break missingId;
      }

      id = R.id.tv_name_hl;
      TextView tvNameHl = rootView.findViewById(id);
      if (tvNameHl == null) {
        break missingId;
      }

      id = R.id.tv_year_data;
      TextView tvYearData = rootView.findViewById(id);
      if (tvYearData == null) {
        break missingId;
      }

      // If the view passed to bind is not a LinearLayout, this cast throws ClassCastException even
      // though every id was found.
      return new RvDetailsYearNumberItemBinding((LinearLayout) rootView, tvChaodai,
          tvChaodaiGongyuan, tvHongli, tvHongliName, tvHongliNameCount, tvHongliT,
          tvHongliYearCount, tvNameHl, tvYearData);
    }
    // Only reached through a break, so id names the failing view; getResourceName yields a string
    // such as <package>:id/tv_year_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
