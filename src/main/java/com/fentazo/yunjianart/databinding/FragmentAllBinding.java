/*
 * Binds fragment_all, whose LinearLayout root must contain a RecyclerView and a SmartRefreshLayout
 * found by id. inflate builds the tree and calls bind, which returns both references with the root
 * or throws, naming whichever id was missing first.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * {@link ViewBinding} class for layout <code>res/layout/fragment_all.xml</code>.
 */
@SuppressWarnings("QualifierNameNotStartingWithType")
public final class FragmentAllBinding implements ViewBinding {

  private final @NonNull LinearLayout rootView;

  public final @NonNull RecyclerView rv;

  public final @NonNull SmartRefreshLayout srl;

  private FragmentAllBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  /**
   * Returns the same root that bind received, cast to LinearLayout.
   */
  @Override
  public @NonNull LinearLayout getRoot() {
    return rootView;
  }

  public static @NonNull FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. parent, when given, supplies layout parameters, and addView
   * attaches only on request.
   */
  public static @NonNull FragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull FragmentAllBinding bind(@NonNull View rootView) {
    int id;
    // rv is checked before srl, so if both are absent the message names rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      return new FragmentAllBinding((LinearLayout) rootView, rv, srl);
    }
    // getResourceName gives the full resource name of the missing id, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
