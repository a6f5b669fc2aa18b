/*
 * Binds the last_header layout, a RelativeLayout whose single required child is a TextView with id
 * tv_hint. Both inflate overloads funnel into bind. A view built here and a view inflated
 * elsewhere therefore get the same lookup, and the same failure when tv_hint is missing.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

public final class LastHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHint;

  private LastHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the result is a detached root that the caller
    // adds wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.last_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource id below.
    int id;
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new LastHeaderBinding((RelativeLayout) rootView, tvHint);
    }
    // getResourceName turns the numeric id into a readable name of the form <package>:id/tv_hint,
    // so the exception names the absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
