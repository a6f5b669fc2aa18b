/*
 * Binds layout_older_folder, a LinearLayout root with one required TextView, tv_create_older. Both
 * inflate overloads end in bind, which finds that TextView or throws, naming its id. bind alone
 * serves views inflated elsewhere.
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

public final class LayoutOlderFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateOlder;

  private LayoutOlderFolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateOlder) {
    this.rootView = rootView;
    this.tvCreateOlder = tvCreateOlder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOlderFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOlderFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root only joins a parent through the explicit addView
    // below; a null parent with attachToParent set to true throws there.
    View root = inflater.inflate(R.layout.layout_older_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOlderFolderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its resource id below.
    int id;
    missingId: {
      id = R.id.tv_create_older;
      TextView tvCreateOlder = rootView.findViewById(id);
      if (tvCreateOlder == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException, not with the missing-view message.
      return new LayoutOlderFolderBinding((LinearLayout) rootView, tvCreateOlder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
