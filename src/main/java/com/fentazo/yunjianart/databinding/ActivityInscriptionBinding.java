/*
 * Wraps the activity_inscription layout so callers reach its twenty required child views through
 * typed final fields instead of repeated lookups. Either inflate overload creates the view tree
 * and hands its root to bind, which is the only place an instance is built; bind can also be
 * called on a tree inflated elsewhere. Each field is set once in the private constructor and never
 * changes, so a binding stays tied to one view tree for its whole life. If any view is absent,
 * bind throws before an object exists, so callers never get a partly filled binding.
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
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.xw.repo.XEditText;

/**
 * Every public field is non-null because bind reaches the constructor only after all twenty
 * lookups return a view; the fields are final, so binding a new tree means calling bind again and
 * replacing the whole object.
 */
public final class ActivityInscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etNameLk;

  @NonNull
  public final XEditText etNameSize;

  @NonNull
  public final XEditText etSearchCd;

  @NonNull
  public final XEditText etSearchKe;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearch2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RCheckBox rcbJxd;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RTextView rtvImageInscribe;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvChao;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameZh;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearchCd;

  @NonNull
  public final View v1;

  /**
   * Private so the null checks in bind cannot be bypassed; arguments arrive in field order and
   * only the references are stored.
   */
  private ActivityInscriptionBinding(@NonNull LinearLayout rootView, @NonNull XEditText etNameLk,
      @NonNull XEditText etNameSize, @NonNull XEditText etSearchCd, @NonNull XEditText etSearchKe,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearch2, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull RCheckBox rcbJxd, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RTextView rtvImageInscribe,
      @NonNull TitlebarView titleBar, @NonNull TextView tvChao, @NonNull TextView tvName,
      @NonNull TextView tvNameZh, @NonNull TextView tvQuery, @NonNull TextView tvReset,
      @NonNull TextView tvSearchCd, @NonNull View v1) {
    this.rootView = rootView;
    this.etNameLk = etNameLk;
    this.etNameSize = etNameSize;
    this.etSearchCd = etSearchCd;
    this.etSearchKe = etSearchKe;
    this.ivSearch = ivSearch;
    this.ivSearch2 = ivSearch2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rcbJxd = rcbJxd;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rtvImageInscribe = rtvImageInscribe;
    this.titleBar = titleBar;
    this.tvChao = tvChao;
    this.tvName = tvName;
    this.tvNameZh = tvNameZh;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.tvSearchCd = tvSearchCd;
    this.v1 = v1;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, which holds because bind
   * already cast the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and comes back
   * detached for the caller to attach.
   */
  @NonNull
  public static ActivityInscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the new root rather than the parent, which
    // bind needs; a given parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_inscription, parent, false);
    // Attaching is done by hand after inflating, so passing true for attachToParent requires a
    // non-null parent or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, the order of the constructor's parameters; findViewById
   * searches rootView and everything under it, and a view with the right id but a different class
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivityInscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the String declared after the block share a name; Java keeps labels apart from
    // variables, so they do not clash.
    missingId: {
      id = R.id.et_name_lk;
      XEditText etNameLk = rootView.findViewById(id);
      if (etNameLk == null) {
        break missingId;
      }

      id = R.id.et_name_size;
      XEditText etNameSize = rootView.findViewById(id);
      if (etNameSize == null) {
        break missingId;
      }

      id = R.id.et_search_cd;
      XEditText etSearchCd = rootView.findViewById(id);
      if (etSearchCd == null) {
        break missingId;
      }

      id = R.id.et_search_ke;
      XEditText etSearchKe = rootView.findViewById(id);
      if (etSearchKe == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search2;
      ImageView ivSearch2 = rootView.findViewById(id);
      if (ivSearch2 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.rcb_jxd;
      RCheckBox rcbJxd = rootView.findViewById(id);
      if (rcbJxd == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rtv_image_inscribe;
      RTextView rtvImageInscribe = rootView.findViewById(id);
      if (rtvImageInscribe == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chao;
      TextView tvChao = rootView.findViewById(id);
      if (tvChao == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_zh;
      TextView tvNameZh = rootView.findViewById(id);
      if (tvNameZh == null) {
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

      id = R.id.tv_search_cd;
      TextView tvSearchCd = rootView.findViewById(id);
      if (tvSearchCd == null) {
        break missingId;
      }

      // Example: if the first nineteen lookups succeed and this one returns null, id still holds
      // R.id.v_1 when the block is left, so the message names that resource.
      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout, even
      // when every child was found.
      return new ActivityInscriptionBinding((LinearLayout) rootView, etNameLk, etNameSize,
          etSearchCd, etSearchKe, ivSearch, ivSearch2, ll1, ll2, rcbJxd, rl1, rl2,
          rtvImageInscribe, titleBar, tvChao, tvName, tvNameZh, tvQuery, tvReset, tvSearchCd, v1);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // element; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
