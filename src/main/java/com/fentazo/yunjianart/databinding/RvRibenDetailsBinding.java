/*
 * Wraps an rv_riben_details tree, a LinearLayout root holding a nested RecyclerView, two layouts
 * and four TextViews, in final fields. inflate builds the tree from the layout and delegates to
 * bind, which resolves the seven child ids in order and throws at the first absent one. Unlike the
 * list row bindings, whose rlClick field is the root, here llHuangdiClick and rlName are children
 * found by id. This class sets neither an adapter nor a layout manager on the nested RecyclerView.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * View binding for rv_riben_details, one period of a foreign chronology.
 */
public final class RvRibenDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHuangdiClick;

  @NonNull
  public final RelativeLayout rlName;

  /**
   * If the view with id rv_item_list is not a RecyclerView, the assignment in bind throws
   * ClassCastException rather than reporting it as absent.
   */
  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvDuiyin;

  @NonNull
  public final TextView tvDynastyStartEndDay;

  @NonNull
  public final TextView tvJieRi;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind calls it only once all seven lookups have returned non-null views.
   */
  private RvRibenDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHuangdiClick, @NonNull RelativeLayout rlName,
      @NonNull RecyclerView rvItemList, @NonNull TextView tvDuiyin,
      @NonNull TextView tvDynastyStartEndDay, @NonNull TextView tvJieRi, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llHuangdiClick = llHuangdiClick;
    this.rlName = rlName;
    this.rvItemList = rvItemList;
    this.tvDuiyin = tvDuiyin;
    this.tvDynastyStartEndDay = tvDynastyStartEndDay;
    this.tvJieRi = tvJieRi;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent, so the root's layout params stay unset until the caller adds
   * it to a container.
   */
  @NonNull
  public static RvRibenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvRibenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached whatever the argument, so root is the new LinearLayout and not the
    // parent.
    View root = inflater.inflate(R.layout.rv_riben_details, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvRibenDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is overwritten before each lookup; after a break it still holds the failing id, for
    // example R.id.tv_jie_ri when that TextView is absent and the five before it were found.
    missingId: {
      id = R.id.ll_huangdi_click;
      LinearLayout llHuangdiClick = rootView.findViewById(id);
      if (llHuangdiClick == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rv_item_list;
      RecyclerView rvItemList = rootView.findViewById(id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.tv_duiyin;
      TextView tvDuiyin = rootView.findViewById(id);
      if (tvDuiyin == null) {
        break missingId;
      }

      id = R.id.tv_dynasty_start_end_day;
      TextView tvDynastyStartEndDay = rootView.findViewById(id);
      if (tvDynastyStartEndDay == null) {
        break missingId;
      }

      id = R.id.tv_jie_ri;
      TextView tvJieRi = rootView.findViewById(id);
      if (tvJieRi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException.
      return new RvRibenDetailsBinding((LinearLayout) rootView, llHuangdiClick, rlName, rvItemList,
          tvDuiyin, tvDynastyStartEndDay, tvJieRi, tvName);
    }
    // getResourceName gives the package:id/name form so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
