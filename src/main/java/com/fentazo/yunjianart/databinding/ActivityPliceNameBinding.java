/*
 * Holds typed references to the views of the activity_plice_name layout, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. Bind looks up each
 * of the seventeen child ids in a fixed order and only then creates the instance through the
 * private constructor. A missing id ends binding with a NullPointerException that names that id,
 * so no instance ever holds a null field. The final fields never change after construction.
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
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.xw.repo.XEditText;

public final class ActivityPliceNameBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final XEditText etSearchDescribe;

  @NonNull
  public final XEditText etSearchKeyword;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RTextView rtvSelect;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSheng;

  @NonNull
  public final View v1;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null; the constructor itself checks nothing and only stores the references.
   */
  private ActivityPliceNameBinding(@NonNull LinearLayout rootView, @NonNull XEditText etName,
      @NonNull XEditText etSearchDescribe, @NonNull XEditText etSearchKeyword,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull RTextView rtvSelect,
      @NonNull TitlebarView titleBar, @NonNull TextView tvDescribe, @NonNull TextView tvKeyword,
      @NonNull TextView tvName, @NonNull TextView tvQuery, @NonNull TextView tvReset,
      @NonNull TextView tvSheng, @NonNull View v1) {
    this.rootView = rootView;
    this.etName = etName;
    this.etSearchDescribe = etSearchDescribe;
    this.etSearchKeyword = etSearchKeyword;
    this.ivSearch = ivSearch;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rtvSelect = rtvSelect;
    this.titleBar = titleBar;
    this.tvDescribe = tvDescribe;
    this.tvKeyword = tvKeyword;
    this.tvName = tvName;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.tvSheng = tvSheng;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the
   * root's layout_ attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPliceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityPliceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets a non-null parent supply layout parameters for
    // the root, and makes inflate return the layout's own root rather than parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_plice_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the listed ids, not only one made by inflate. A root that
   * is not a LinearLayout fails with ClassCastException at the final cast, after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityPliceNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Id is set before each lookup so that a break leaves it naming the view not found. If a
      // view with this id exists but is not an XEditText, the assignment throws ClassCastException
      // before the null check. When an id occurs twice, findViewById returns the first match it
      // meets.
      id = R.id.et_name;
      XEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_search_describe;
      XEditText etSearchDescribe = rootView.findViewById(id);
      if (etSearchDescribe == null) {
        break missingId;
      }

      id = R.id.et_search_keyword;
      XEditText etSearchKeyword = rootView.findViewById(id);
      if (etSearchKeyword == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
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

      id = R.id.rl_3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl4 = rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rtv_select;
      RTextView rtvSelect = rootView.findViewById(id);
      if (rtvSelect == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = rootView.findViewById(id);
      if (tvKeyword == null) {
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

      id = R.id.tv_sheng;
      TextView tvSheng = rootView.findViewById(id);
      if (tvSheng == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      return new ActivityPliceNameBinding((LinearLayout) rootView, etName, etSearchDescribe,
          etSearchKeyword, ivSearch, rl1, rl2, rl3, rl4, rtvSelect, titleBar, tvDescribe, tvKeyword,
          tvName, tvQuery, tvReset, tvSheng, v1);
    }
    // getResourceName turns the int id back into its package:type/entry name. For example, if
    // et_name and et_search_describe exist but et_search_keyword does not, id still holds
    // R.id.et_search_keyword here and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
