/*
 * Finds the five required views of the activity_payment_success layout, whose root is a
 * RelativeLayout, and keeps them in final fields for the screen's code to read. The inflate
 * overloads create the tree and always end in bind. bind verifies each id in order and throws with
 * the first absent id's name, so a returned instance has no null field.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.RTextView;

public final class ActivityPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Declared as RTextView, so bind needs the element with this id to be that type; another type
   * fails on assignment with ClassCastException.
   */
  @NonNull
  public final RTextView rtvGotIt;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  private ActivityPaymentSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RTextView rtvGotIt, @NonNull TitlebarView titlebar, @NonNull TextView tv,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.iv = iv;
    this.rtvGotIt = rtvGotIt;
    this.titlebar = titlebar;
    this.tv = tv;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false), leaving the root unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
    // Attaching by hand after inflating with false keeps root the layout's own top view for bind.
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rtv_got_it;
      RTextView rtvGotIt = rootView.findViewById(id);
      if (rtvGotIt == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitlebarView titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast to RelativeLayout, matching
      // getRoot's return type.
      return new ActivityPaymentSuccessBinding((RelativeLayout) rootView, iv, rtvGotIt, titlebar,
          tv, tv2);
    }
    // The message is the fixed prefix joined to the resource name of the first absent id, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
