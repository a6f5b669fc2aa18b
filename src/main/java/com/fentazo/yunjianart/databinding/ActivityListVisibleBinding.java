/*
 * Binds the activity_list_visible layout to typed references to its thirteen child views. The
 * sort-row and list IDs it uses are shared with the print list layout. The inflate overloads
 * inflate the layout and delegate to bind. bind resolves each child inside the given root, so the
 * shared IDs never pick up views from another layout. It then either builds the binding or throws
 * naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityListVisibleBinding implements ViewBinding {
  /**
   * The root given to bind. It is cast to LinearLayout when the instance is built, so a mismatched
   * root type throws ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned exactly once by the constructor and is non-null after bind
   * succeeds.
   */
  @NonNull
  public final ImageView ivOderAuthor;

  @NonNull
  public final ImageView ivOderSeal;

  @NonNull
  public final ImageView ivOderWordNumber;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llSeal;

  @NonNull
  public final LinearLayout llWordNumber;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvOderAuthor;

  @NonNull
  public final TextView tvOderSeal;

  @NonNull
  public final TextView tvOderWordNumber;

  /**
   * Private; instances come only from bind, after every argument has been found non-null.
   */
  private ActivityListVisibleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOderAuthor, @NonNull ImageView ivOderSeal,
      @NonNull ImageView ivOderWordNumber, @NonNull ImageView ivVs, @NonNull LinearLayout llAuthor,
      @NonNull LinearLayout llSeal, @NonNull LinearLayout llWordNumber, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titlebar,
      @NonNull TextView tvOderAuthor, @NonNull TextView tvOderSeal,
      @NonNull TextView tvOderWordNumber) {
    this.rootView = rootView;
    this.ivOderAuthor = ivOderAuthor;
    this.ivOderSeal = ivOderSeal;
    this.ivOderWordNumber = ivOderWordNumber;
    this.ivVs = ivVs;
    this.llAuthor = llAuthor;
    this.llSeal = llSeal;
    this.llWordNumber = llWordNumber;
    this.rv = rv;
    this.srl = srl;
    this.titlebar = titlebar;
    this.tvOderAuthor = tvOderAuthor;
    this.tvOderSeal = tvOderSeal;
    this.tvOderWordNumber = tvOderWordNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so no container-derived layout params are applied to the
   * root.
   */
  @NonNull
  public static ActivityListVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the inflated layout root. A true
    // attachToParent is honored by the addView below, and needs a non-null parent or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_list_visible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListVisibleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The first null lookup breaks out with id set to that view's ID. The constructor call is
    // reached only after all thirteen checks pass.
    missingId: {
      id = R.id.iv_oder_author;
      ImageView ivOderAuthor = rootView.findViewById(id);
      if (ivOderAuthor == null) {
        break missingId;
      }

      id = R.id.iv_oder_seal;
      ImageView ivOderSeal = rootView.findViewById(id);
      if (ivOderSeal == null) {
        break missingId;
      }

      id = R.id.iv_oder_word_number;
      ImageView ivOderWordNumber = rootView.findViewById(id);
      if (ivOderWordNumber == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = rootView.findViewById(id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.ll_author;
      LinearLayout llAuthor = rootView.findViewById(id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_seal;
      LinearLayout llSeal = rootView.findViewById(id);
      if (llSeal == null) {
        break missingId;
      }

      id = R.id.ll_word_number;
      LinearLayout llWordNumber = rootView.findViewById(id);
      if (llWordNumber == null) {
        break missingId;
      }

      // The same rv, srl and titlebar IDs appear in other layouts. findViewById only searches
      // rootView and its descendants, so these resolve within this layout.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitlebarView titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_oder_author;
      TextView tvOderAuthor = rootView.findViewById(id);
      if (tvOderAuthor == null) {
        break missingId;
      }

      id = R.id.tv_oder_seal;
      TextView tvOderSeal = rootView.findViewById(id);
      if (tvOderSeal == null) {
        break missingId;
      }

      id = R.id.tv_oder_word_number;
      TextView tvOderWordNumber = rootView.findViewById(id);
      if (tvOderWordNumber == null) {
        break missingId;
      }

      // All lookups succeeded, so every constructor argument is a non-null view from this root.
      return new ActivityListVisibleBinding((LinearLayout) rootView, ivOderAuthor, ivOderSeal,
          ivOderWordNumber, ivVs, llAuthor, llSeal, llWordNumber, rv, srl, titlebar, tvOderAuthor,
          tvOderSeal, tvOderWordNumber);
    }
    // Example: if tv_oder_author is missing, id is R.id.tv_oder_author when the block exits. The
    // thrown message then ends with its package-qualified resource name, and tv_oder_seal and
    // tv_oder_word_number are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
