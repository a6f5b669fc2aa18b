/*
 * Holds typed references to the thirty-two child views of the activity_print layout, whose root
 * must be a LinearLayout. Inflation goes through the two inflate overloads and ends in bind. Bind
 * checks every id in a fixed order and builds the instance only when all are found. The first
 * missing id aborts binding with a NullPointerException that carries its resource name. Each
 * reference is final and non-null for the life of the instance, and getRoot returns the tree's
 * root.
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

public final class ActivityPrintBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final XEditText etNameHao;

  @NonNull
  public final XEditText etSearchCd;

  @NonNull
  public final XEditText etSearchKe;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearch2;

  /**
   * The ll fields need LinearLayout views; a view of another class under one of these ids makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final RCheckBox rcbJxd;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RTextView rtvImageDiscern;

  @NonNull
  public final RTextView rtvSearchGs;

  @NonNull
  public final RTextView rtvSearchJg;

  @NonNull
  public final RTextView rtvSearchWt;

  @NonNull
  public final RTextView rtvSearchWt2;

  @NonNull
  public final RTextView rtvSearchZbw;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvChao;

  @NonNull
  public final TextView tvKe;

  @NonNull
  public final TextView tvLei;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearchCd;

  @NonNull
  public final TextView tvSearchWt;

  @NonNull
  public final TextView tvYin;

  /**
   * Typed as plain View, so any view class under id v satisfies the lookup, unlike the typed
   * fields above.
   */
  @NonNull
  public final View v;

  /**
   * Reached only from bind, after all thirty-two lookups returned non-null; the constructor only
   * stores the references and the argument order must match the field list.
   */
  private ActivityPrintBinding(@NonNull LinearLayout rootView, @NonNull XEditText etName,
      @NonNull XEditText etNameHao, @NonNull XEditText etSearchCd, @NonNull XEditText etSearchKe,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSearch2, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull RCheckBox rcbJxd, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RTextView rtvImageDiscern, @NonNull RTextView rtvSearchGs,
      @NonNull RTextView rtvSearchJg, @NonNull RTextView rtvSearchWt,
      @NonNull RTextView rtvSearchWt2, @NonNull RTextView rtvSearchZbw,
      @NonNull TitlebarView titleBar, @NonNull TextView tvChao, @NonNull TextView tvKe,
      @NonNull TextView tvLei, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvQuery, @NonNull TextView tvReset, @NonNull TextView tvSearchCd,
      @NonNull TextView tvSearchWt, @NonNull TextView tvYin, @NonNull View v) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNameHao = etNameHao;
    this.etSearchCd = etSearchCd;
    this.etSearchKe = etSearchKe;
    this.ivSearch = ivSearch;
    this.ivSearch2 = ivSearch2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.rcbJxd = rcbJxd;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rtvImageDiscern = rtvImageDiscern;
    this.rtvSearchGs = rtvSearchGs;
    this.rtvSearchJg = rtvSearchJg;
    this.rtvSearchWt = rtvSearchWt;
    this.rtvSearchWt2 = rtvSearchWt2;
    this.rtvSearchZbw = rtvSearchZbw;
    this.titleBar = titleBar;
    this.tvChao = tvChao;
    this.tvKe = tvKe;
    this.tvLei = tvLei;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.tvSearchCd = tvSearchCd;
    this.tvSearchWt = tvSearchWt;
    this.tvYin = tvYin;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no container to
   * apply to until the caller adds it.
   */
  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, since parent.addView is called on
   * it without a check.
   */
  @NonNull
  public static ActivityPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a parent still lets that parent produce the root's layout parameters and
    // returns the inflated root itself, leaving the attach step to the code below.
    View root = inflater.inflate(R.layout.activity_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after addView, so a missing id throws with the root already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids. The root cast to LinearLayout happens only
   * after every lookup succeeds, so a wrong root class shows up as ClassCastException rather than
   * the missing-id error.
   */
  @NonNull
  public static ActivityPrintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Id is updated before each lookup, so after a break it holds the id that was not found. A
      // view found under an id but of another class throws ClassCastException on assignment rather
      // than reaching the null check. With duplicate ids, findViewById returns the first match it
      // meets.
      id = R.id.et_name;
      XEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_name_hao;
      XEditText etNameHao = rootView.findViewById(id);
      if (etNameHao == null) {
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

      id = R.id.ll_5;
      LinearLayout ll5 = rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      // Must be an RCheckBox; the lookup casts to that class, so a plain check box under this id
      // fails on assignment.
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

      id = R.id.rtv_image_discern;
      RTextView rtvImageDiscern = rootView.findViewById(id);
      if (rtvImageDiscern == null) {
        break missingId;
      }

      id = R.id.rtv_search_gs;
      RTextView rtvSearchGs = rootView.findViewById(id);
      if (rtvSearchGs == null) {
        break missingId;
      }

      id = R.id.rtv_search_jg;
      RTextView rtvSearchJg = rootView.findViewById(id);
      if (rtvSearchJg == null) {
        break missingId;
      }

      id = R.id.rtv_search_wt;
      RTextView rtvSearchWt = rootView.findViewById(id);
      if (rtvSearchWt == null) {
        break missingId;
      }

      id = R.id.rtv_search_wt2;
      RTextView rtvSearchWt2 = rootView.findViewById(id);
      if (rtvSearchWt2 == null) {
        break missingId;
      }

      id = R.id.rtv_search_zbw;
      RTextView rtvSearchZbw = rootView.findViewById(id);
      if (rtvSearchZbw == null) {
        break missingId;
      }

      // R.id values are shared across all layouts of the app, so this lookup succeeds for any
      // titleBar view in the tree given to bind.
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

      id = R.id.tv_ke;
      TextView tvKe = rootView.findViewById(id);
      if (tvKe == null) {
        break missingId;
      }

      id = R.id.tv_lei;
      TextView tvLei = rootView.findViewById(id);
      if (tvLei == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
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

      id = R.id.tv_search_wt;
      TextView tvSearchWt = rootView.findViewById(id);
      if (tvSearchWt == null) {
        break missingId;
      }

      id = R.id.tv_yin;
      TextView tvYin = rootView.findViewById(id);
      if (tvYin == null) {
        break missingId;
      }

      // Last lookup; when it fails, id equals R.id.v and the exception names that entry.
      id = R.id.v;
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null views; the order of arguments
      // must match the constructor's parameter list.
      return new ActivityPrintBinding((LinearLayout) rootView, etName, etNameHao, etSearchCd,
          etSearchKe, ivSearch, ivSearch2, ll1, ll2, ll3, ll4, ll5, rcbJxd, rl1, rl2,
          rtvImageDiscern, rtvSearchGs, rtvSearchJg, rtvSearchWt, rtvSearchWt2, rtvSearchZbw,
          titleBar, tvChao, tvKe, tvLei, tvName, tvName2, tvQuery, tvReset, tvSearchCd, tvSearchWt,
          tvYin, v);
    }
    // getResourceName gives the package:type/entry form of the id. For example, if every view
    // through ll_5 exists but rcb_jxd does not, the message ends with rcb_jxd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
