/*
 * Inflates the fragment_korea layout and exposes its NestedScrollView root with twelve child
 * views: five XEditText inputs, a LinearLayout and six TextViews. Both inflate overloads pass the
 * new view to bind. bind resolves each id in a fixed order and runs the private constructor only
 * when all twelve lookups returned a view. A missing view ends the lookups early with a
 * NullPointerException naming its id, so no partly filled binding is ever returned.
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

public final class FragmentKoreaBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind supplies it through a cast of the view it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final XEditText etChaoDai;

  @NonNull
  public final XEditText etEmperorName;

  /**
   * Final and set once in the constructor, so it keeps pointing at the view found under
   * R.id.et_emperor_number for the whole life of the binding.
   */
  @NonNull
  public final XEditText etEmperorNumber;

  @NonNull
  public final XEditText etNian;

  @NonNull
  public final XEditText etNianHao;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tv2;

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
   * Private, so only bind creates instances, and only after every argument has been checked for
   * null.
   */
  private FragmentKoreaBinding(@NonNull NestedScrollView rootView,
      @NonNull XEditText etChaoDai, @NonNull XEditText etEmperorName,
      @NonNull XEditText etEmperorNumber, @NonNull XEditText etNian, @NonNull XEditText etNianHao,
      @NonNull LinearLayout llSearch, @NonNull TextView tv2, @NonNull TextView tvChao,
      @NonNull TextView tvDi, @NonNull TextView tvQuery, @NonNull TextView tvReset,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.etChaoDai = etChaoDai;
    this.etEmperorName = etEmperorName;
    this.etEmperorNumber = etEmperorNumber;
    this.etNian = etNian;
    this.etNianHao = etNianHao;
    this.llSearch = llSearch;
    this.tv2 = tv2;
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
  public static FragmentKoreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKoreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, and the view is added below only when attachToParent is set.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_korea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKoreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each break leaves id at the lookup that failed, and the code after the block turns it into
    // the exception message.
    missingId: {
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

      id = R.id.et_emperor_number;
      XEditText etEmperorNumber = rootView.findViewById(id);
      if (etEmperorNumber == null) {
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

      // tv2 is checked between ll_search and tv_chao. This position decides which id is reported
      // when more than one view is missing.
      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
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

      // The cast needs the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new FragmentKoreaBinding((NestedScrollView) rootView, etChaoDai, etEmperorName,
          etEmperorNumber, etNian, etNianHao, llSearch, tv2, tvChao, tvDi, tvQuery, tvReset,
          tvYear);
    }
    // getResourceName gives the package:id/name string. For example, if only tv_year is absent,
    // the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
