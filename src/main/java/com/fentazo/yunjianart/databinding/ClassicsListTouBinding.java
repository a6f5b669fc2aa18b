/*
 * Binds the classics_list_tou layout, a LinearLayout root holding a Banner and a RecyclerView.
 * inflate creates the layout and calls bind, which looks up both views by ID and throws with the
 * missing one's resource name if either is absent.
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
import com.youth.banner.Banner;

public final class ClassicsListTouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner ivBanner;

  @NonNull
  public final RecyclerView rvTransverse;

  /**
   * Only bind constructs this, so both view fields are non-null.
   */
  private ClassicsListTouBinding(@NonNull LinearLayout rootView, @NonNull Banner ivBanner,
      @NonNull RecyclerView rvTransverse) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.rvTransverse = rvTransverse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassicsListTouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassicsListTouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if any, only supplies layout parameters until addView
    // runs below.
    View root = inflater.inflate(R.layout.classics_list_tou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassicsListTouBinding bind(@NonNull View rootView) {
    int id;
    // iv_banner is checked first, so if both views are absent the error names it.
    missingId: {
      id = R.id.iv_banner;
      Banner ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rv_transverse;
      RecyclerView rvTransverse = rootView.findViewById(id);
      if (rvTransverse == null) {
        break missingId;
      }

      return new ClassicsListTouBinding((LinearLayout) rootView, ivBanner, rvTransverse);
    }
    // Converts the failing numeric ID to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
