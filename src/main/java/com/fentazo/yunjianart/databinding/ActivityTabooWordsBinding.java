/*
 * Holds typed references to seventeen views of the activity_taboo_words layout: five XEditText
 * fields, an ImageView, four LinearLayouts, a RelativeLayout, a TitlebarView, four TextViews and a
 * plain View. Either inflate overload produces the view tree and hands its root to bind. bind
 * looks up each id in declaration order and either builds the binding through the private
 * constructor or throws a NullPointerException that names the first id absent. Fields are final
 * and set once, so a binding keeps referring to the same views.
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
import com.xw.repo.XEditText;

/**
 * This class contains references of the views in the associated layout
 * and the logic to access them.
 */
public final class ActivityTabooWordsBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires the view at this id to be an XEditText from the com.xw.repo library; a plain
   * EditText would fail the cast.
   */
  @NonNull
  public final XEditText etNameHao;

  @NonNull
  public final XEditText etSearchCd;

  @NonNull
  public final XEditText etSearchJg;

  @NonNull
  public final XEditText etSearchKe;

  @NonNull
  public final XEditText etSearchSh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvChao;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  /**
   * Typed only as View, so bind accepts any view class at this id.
   */
  @NonNull
  public final View v1;

  private ActivityTabooWordsBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etNameHao, @NonNull XEditText etSearchCd, @NonNull XEditText etSearchJg,
      @NonNull XEditText etSearchKe, @NonNull XEditText etSearchSh, @NonNull ImageView ivSearch,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull RelativeLayout rl1, @NonNull TitlebarView titleBar,
      @NonNull TextView tvChao, @NonNull TextView tvName, @NonNull TextView tvQuery,
      @NonNull TextView tvReset, @NonNull View v1) {
    this.rootView = rootView;
    this.etNameHao = etNameHao;
    this.etSearchCd = etSearchCd;
    this.etSearchJg = etSearchJg;
    this.etSearchKe = etSearchKe;
    this.etSearchSh = etSearchSh;
    this.ivSearch = ivSearch;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.rl1 = rl1;
    this.titleBar = titleBar;
    this.tvChao = tvChao;
    this.tvName = tvName;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent no layout params are generated for the root, and the view is attached
   * nowhere.
   */
  @NonNull
  public static ActivityTabooWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params; addView runs only when attachToParent is true, and a null
   * parent then throws NullPointerException before bind is reached.
   */
  @NonNull
  public static ActivityTabooWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_taboo_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all seventeen ids in its own subtree; findViewById also matches rootView
   * itself.
   */
  @NonNull
  public static ActivityTabooWordsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block.
    int id;
    // Each break skips the constructor call; because id is set before each lookup, it holds the
    // failing id when control leaves the block.
    missingId: {
      id = R.id.et_name_hao;
      // The generic findViewById casts to XEditText here, so a different view class with this id
      // throws ClassCastException rather than reaching the null check.
      XEditText etNameHao = rootView.findViewById(id);
      if (etNameHao == null) {
        break missingId;
      }

      id = R.id.et_search_cd;
      XEditText etSearchCd = rootView.findViewById(id);
      if (etSearchCd == null) {
        break missingId;
      }

      id = R.id.et_search_jg;
      XEditText etSearchJg = rootView.findViewById(id);
      if (etSearchJg == null) {
        break missingId;
      }

      id = R.id.et_search_ke;
      XEditText etSearchKe = rootView.findViewById(id);
      if (etSearchKe == null) {
        break missingId;
      }

      id = R.id.et_search_sh;
      XEditText etSearchSh = rootView.findViewById(id);
      if (etSearchSh == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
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

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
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

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Argument order follows the constructor exactly; swapping two arguments of the same type,
      // such as ll1 and ll2, would compile but bind the wrong views.
      return new ActivityTabooWordsBinding((LinearLayout) rootView, etNameHao, etSearchCd,
          etSearchJg, etSearchKe, etSearchSh, ivSearch, ll1, ll2, ll3, ll4, rl1, titleBar, tvChao,
          tvName, tvQuery, tvReset, v1);
    }
    // If et_search_ke were missing, the message reads "Missing required view with ID:
    // com.fentazo.yunjianart:id/et_search_ke".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
