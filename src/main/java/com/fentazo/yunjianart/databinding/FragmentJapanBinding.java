/*
 * Inflates the fragment_japan layout and exposes its NestedScrollView root with ten child views:
 * four XEditText inputs, a LinearLayout and five TextViews. Both inflate overloads end in bind,
 * which resolves each id in a fixed sequence. It builds the binding only after all ten lookups
 * succeed. A failed lookup stops the sequence at once and throws a NullPointerException naming
 * that id, so callers get either a fully populated object or an exception, never a partial one.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.xw.repo.XEditText;

public final class FragmentJapanBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, which getRoot returns to callers.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final XEditText etChaoDai;

  @NonNull
  public final XEditText etEmperorName;

  @NonNull
  public final XEditText etNian;

  @NonNull
  public final XEditText etNianHao;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvChao;

  @NonNull
  public final TextView tvDi;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private FragmentJapanBinding(@NonNull NestedScrollView rootView,
      @NonNull XEditText etChaoDai, @NonNull XEditText etEmperorName, @NonNull XEditText etNian,
      @NonNull XEditText etNianHao, @NonNull LinearLayout llSearch, @NonNull TextView tvChao,
      @NonNull TextView tvDi, @NonNull TextView tvQuery, @NonNull TextView tvReset,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.etChaoDai = etChaoDai;
    this.etEmperorName = etEmperorName;
    this.etNian = etNian;
    this.etNianHao = etNianHao;
    this.llSearch = llSearch;
    this.tvChao = tvChao;
    this.tvDi = tvDi;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJapanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJapanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself when asked. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_japan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJapanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id tracks the lookup in progress, and breaking out of this labeled block keeps that value
    // for the error message below.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported.
      // For example, a layout lacking both et_nian and tv_year reports et_nian.
      id = R.id.et_chao_dai;
      XEditText etChaoDai = rootView.findViewById(id);
      if (etChaoDai == null) {
        break missingId;
      }

      id = R.id.et_emperor_name;
      XEditText etEmperorName = rootView.findViewById(id);
      if (etEmperorName == null) {
        break missingId;
      }

      id = R.id.et_nian;
      XEditText etNian = rootView.findViewById(id);
      if (etNian == null) {
        break missingId;
      }

      id = R.id.et_nianHao;
      XEditText etNianHao = rootView.findViewById(id);
      if (etNianHao == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_chao;
      TextView tvChao = rootView.findViewById(id);
      if (tvChao == null) {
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

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; otherwise a ClassCastException
      // is thrown even though every child was found.
      return new FragmentJapanBinding((NestedScrollView) rootView, etChaoDai, etEmperorName, etNian,
          etNianHao, llSearch, tvChao, tvDi, tvQuery, tvReset, tvYear);
    }
    // Turns the numeric id into its package:id/name string so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
