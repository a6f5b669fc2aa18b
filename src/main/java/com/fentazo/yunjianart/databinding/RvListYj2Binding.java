/*
 * Wraps an inflated rv_list_yj2 view tree in an object with one final field per named child, so
 * callers reach each child without their own id lookups. Callers get an instance through either
 * inflate overload, which passes the new tree to bind, or by calling bind directly on a tree they
 * already hold. bind looks up fourteen child ids and throws if any is absent; otherwise it passes
 * them with the root to the private constructor. The root doubles as rlClick, so getRoot() and
 * rlClick return the same RelativeLayout.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * View binding for rv_list_yj2, one seal of a list whose details may be hidden.
 */
public final class RvListYj2Binding implements ViewBinding {
  /**
   * Root of the tree; private, exposed only through getRoot(), and the same object as rlClick.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPrimaryPrint;

  @NonNull
  public final ImageView ivYinZhang;

  /**
   * Bound under its own id, separate from ivYinZhang's, and bind fails if the layout drops either
   * one.
   */
  @NonNull
  public final ImageView ivYinZhangVisible;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field holds no child of its
   * own.
   */
  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCd;

  @NonNull
  public final TextView tvCdName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZh;

  @NonNull
  public final TextView tvZhName;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field of a constructed
   * instance is null.
   */
  private RvListYj2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPrimaryPrint,
      @NonNull ImageView ivYinZhang, @NonNull ImageView ivYinZhangVisible, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull RelativeLayout rlClick, @NonNull TextView tvAuthor, @NonNull TextView tvAuthorName,
      @NonNull TextView tvCd, @NonNull TextView tvCdName, @NonNull TextView tvTitle,
      @NonNull TextView tvZh, @NonNull TextView tvZhName) {
    this.rootView = rootView;
    this.ivPrimaryPrint = ivPrimaryPrint;
    this.ivYinZhang = ivYinZhang;
    this.ivYinZhangVisible = ivYinZhangVisible;
    this.ll = ll;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.rlClick = rlClick;
    this.tvAuthor = tvAuthor;
    this.tvAuthorName = tvAuthorName;
    this.tvCd = tvCd;
    this.tvCdName = tvCdName;
    this.tvTitle = tvTitle;
    this.tvZh = tvZh;
    this.tvZhName = tvZhName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params until the view is added to a container.
   */
  @NonNull
  public static RvListYj2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvListYj2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the parent's layout params on the root while
    // bind still runs on the new row; inflating with true would return the parent instead of the
    // row.
    View root = inflater.inflate(R.layout.rv_list_yj2, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvListYj2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id still names
    // the view that failed; getting through every check returns and skips the throw below.
    missingId: {
      id = R.id.iv_primary_print;
      ImageView ivPrimaryPrint = rootView.findViewById(id);
      if (ivPrimaryPrint == null) {
        break missingId;
      }

      id = R.id.iv_yin_zhang;
      ImageView ivYinZhang = rootView.findViewById(id);
      if (ivYinZhang == null) {
        break missingId;
      }

      id = R.id.iv_yin_zhang_visible;
      ImageView ivYinZhangVisible = rootView.findViewById(id);
      if (ivYinZhangVisible == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = rootView.findViewById(id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_cd;
      TextView tvCd = rootView.findViewById(id);
      if (tvCd == null) {
        break missingId;
      }

      id = R.id.tv_cd_name;
      TextView tvCdName = rootView.findViewById(id);
      if (tvCdName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zh;
      TextView tvZh = rootView.findViewById(id);
      if (tvZh == null) {
        break missingId;
      }

      id = R.id.tv_zh_name;
      TextView tvZhName = rootView.findViewById(id);
      if (tvZhName == null) {
        break missingId;
      }

      // The root is cast, not searched, so a tree whose root is not a RelativeLayout throws
      // ClassCastException here even after all fourteen lookups succeeded.
      RelativeLayout rlClick = (RelativeLayout) rootView;
      return new RvListYj2Binding((RelativeLayout) rootView, ivPrimaryPrint, ivYinZhang,
          ivYinZhangVisible, ll, ll2, ll3, ll4, rlClick, tvAuthor, tvAuthorName, tvCd, tvCdName,
          tvTitle, tvZh, tvZhName);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message; if
    // tv_cd and tv_zh were both absent, only tv_cd would be reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
