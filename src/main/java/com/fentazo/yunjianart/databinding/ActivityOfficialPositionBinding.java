/*
 * Connects the activity_official_position layout to code by finding its eighteen required views
 * once and storing them in final public fields; four of these are XEditText from an outside
 * library. inflate builds the tree and delegates to bind. bind checks each id in sequence and
 * throws on the first one absent, so a partially filled object is never returned. Callers then
 * read the fields directly instead of calling findViewById, and getRoot supplies the LinearLayout
 * that holds them all.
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

public final class ActivityOfficialPositionBinding implements ViewBinding {
  /**
   * The top view of the layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etName;

  @NonNull
  public final XEditText etSearchChaodai;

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
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvChao;

  @NonNull
  public final TextView tvChaodai;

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
  public final View v1;

  /**
   * Takes the root plus eighteen views in the order the fields are declared. bind is its only
   * caller.
   */
  private ActivityOfficialPositionBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etName, @NonNull XEditText etSearchChaodai,
      @NonNull XEditText etSearchDescribe, @NonNull XEditText etSearchKeyword,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull TitlebarView titleBar,
      @NonNull TextView tvChao, @NonNull TextView tvChaodai, @NonNull TextView tvDescribe,
      @NonNull TextView tvKeyword, @NonNull TextView tvName, @NonNull TextView tvQuery,
      @NonNull TextView tvReset, @NonNull View v1) {
    this.rootView = rootView;
    this.etName = etName;
    this.etSearchChaodai = etSearchChaodai;
    this.etSearchDescribe = etSearchDescribe;
    this.etSearchKeyword = etSearchKeyword;
    this.ivSearch = ivSearch;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.titleBar = titleBar;
    this.tvChao = tvChao;
    this.tvChaodai = tvChaodai;
    this.tvDescribe = tvDescribe;
    this.tvKeyword = tvKeyword;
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

  @NonNull
  public static ActivityOfficialPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, for a tree the caller places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, which bind then searches. A non-null parent
    // still shapes that root's layout parameters.
    View root = inflater.inflate(R.layout.activity_official_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already in parent before bind checks its ids, and
    // it stays there if bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialPositionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // One break target serves all eighteen checks. Adding a view therefore means adding one more
    // assign, find and break step in the same pattern before the return, plus a field and a
    // constructor parameter.
    missingId: {
      id = R.id.et_name;
      // findViewById is generic, so the result is cast to XEditText on assignment. If the element
      // with this id were of another type, bind would fail with ClassCastException rather than
      // with the missing-view exception.
      XEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_search_chaodai;
      XEditText etSearchChaodai = rootView.findViewById(id);
      if (etSearchChaodai == null) {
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

      // rl_1 to rl_4 are distinct ids checked in numeric order. One absent container stops the
      // bind even if the other three exist.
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

      id = R.id.tv_chaodai;
      TextView tvChaodai = rootView.findViewById(id);
      if (tvChaodai == null) {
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

      id = R.id.v_1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Arguments are matched to constructor parameters by position only. Several share a type
      // (four RelativeLayout, seven TextView), so swapping two would still compile and bind the
      // wrong view to a field.
      return new ActivityOfficialPositionBinding((LinearLayout) rootView, etName, etSearchChaodai,
          etSearchDescribe, etSearchKeyword, ivSearch, rl1, rl2, rl3, rl4, titleBar, tvChao,
          tvChaodai, tvDescribe, tvKeyword, tvName, tvQuery, tvReset, v1);
    }
    // Only the first absent id reaches this point, because the break leaves the block at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
