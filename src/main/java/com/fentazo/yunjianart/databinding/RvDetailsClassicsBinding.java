/*
 * Wraps one rv_details_classics layout: an ImageView and three TextViews found by id under a
 * LinearLayout root, plus llChecked, which is that same root under a second name. inflate leads
 * into bind, the only caller of the private constructor. bind looks up four children and throws on
 * the first one that is missing.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * View binding for rv_details_classics, one book in a classics collection.
 */
public final class RvDetailsClassicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Not a child lookup: bind sets this to the root view, so it and getRoot() return one object.
   * Changing either one's state, such as its background, changes the other.
   */
  @NonNull
  public final LinearLayout llChecked;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvStart;

  private RvDetailsClassicsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llChecked, @NonNull TextView tv, @NonNull TextView tvIntro,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llChecked = llChecked;
    this.tv = tv;
    this.tvIntro = tvIntro;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDetailsClassicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDetailsClassicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout parameters. Attaching happens through
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_details_classics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDetailsClassicsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Because llChecked comes from the root rather than from findViewById, the layout needs no
      // view with its id, and it can never be the missing view reported below.
      LinearLayout llChecked = (LinearLayout) rootView;
      return new RvDetailsClassicsBinding((LinearLayout) rootView, ivImg, llChecked, tv, tvIntro,
          tvStart);
    }
    // id names the first of iv_img, tv, tv_intro and tv_start whose lookup returned null. For
    // example, if tv_intro is absent, tv_start is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
