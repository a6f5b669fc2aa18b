/*
 * Wraps rv_emperor_item, a LinearLayout row with one ImageView and five TextViews, so callers can
 * set its content through fields instead of lookups. Both inflate overloads create the layout and
 * pass its root to bind, which looks up all six ids under it before the private constructor runs.
 * If any id is absent, bind throws a NullPointerException with that id's name and returns no
 * binding.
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
 * View binding for rv_emperor_item, one emperor of a dynasty.
 */
public final class RvEmperorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the id named iv; like every field here, it is set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvChaodai;

  @NonNull
  public final TextView tvChaodaiGongyuan;

  @NonNull
  public final TextView tvNianhaoSearch;

  @NonNull
  public final TextView tvXianye;

  @NonNull
  public final TextView tvXianyeContent;

  private RvEmperorItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvChaodai, @NonNull TextView tvChaodaiGongyuan,
      @NonNull TextView tvNianhaoSearch, @NonNull TextView tvXianye,
      @NonNull TextView tvXianyeContent) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvChaodai = tvChaodai;
    this.tvChaodaiGongyuan = tvChaodaiGongyuan;
    this.tvNianhaoSearch = tvNianhaoSearch;
    this.tvXianye = tvXianye;
    this.tvXianyeContent = tvXianyeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEmperorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEmperorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the row gets layout params generated by that parent but is not added
    // to it here; it is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_emperor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEmperorItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The id variable is overwritten before each find. For a row lacking tv_xianye, the break
    // leaves id at R.id.tv_xianye and tv_xianye_content is not looked up.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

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

      id = R.id.tv_nianhao_search;
      TextView tvNianhaoSearch = rootView.findViewById(id);
      if (tvNianhaoSearch == null) {
        break missingId;
      }

      id = R.id.tv_xianye;
      TextView tvXianye = rootView.findViewById(id);
      if (tvXianye == null) {
        break missingId;
      }

      id = R.id.tv_xianye_content;
      TextView tvXianyeContent = rootView.findViewById(id);
      if (tvXianyeContent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new RvEmperorItemBinding((LinearLayout) rootView, iv, tvChaodai, tvChaodaiGongyuan,
          tvNianhaoSearch, tvXianye, tvXianyeContent);
    }
    // Resolves the id to text, so the message reads, for instance, Missing required view with ID:
    // <package>:id/tv_xianye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
