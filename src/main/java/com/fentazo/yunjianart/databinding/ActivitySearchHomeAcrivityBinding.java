/*
 * Binds the views of the activity_search_home_acrivity layout to typed fields so that callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by ID and stops at the first one that is
 * absent; otherwise it builds the holder through the private constructor. Every reference is fixed
 * at construction, so a holder stays tied to the one tree it was bound from.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.xw.repo.XEditText;

public final class ActivitySearchHomeAcrivityBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final EditText etSearchOther;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFenLei;

  @NonNull
  public final LinearLayout llLiShi;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvLiShiSouSuo;

  @NonNull
  public final RecyclerView rvZhiDingFenFei;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCarcel;

  @NonNull
  public final TextView tvLiShiClear;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvUser;

  /**
   * Private so that bind is the only way in. It stores the references unchanged and checks none of
   * them, relying on bind having already rejected nulls.
   */
  private ActivitySearchHomeAcrivityBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etSearch, @NonNull EditText etSearchOther, @NonNull ImageView ivClear,
      @NonNull LinearLayout ll, @NonNull LinearLayout llContent, @NonNull LinearLayout llFenLei,
      @NonNull LinearLayout llLiShi, @NonNull RelativeLayout rlTitleBar,
      @NonNull RecyclerView rvLiShiSouSuo, @NonNull RecyclerView rvZhiDingFenFei,
      @NonNull TextView tvAlbum, @NonNull TextView tvCarcel, @NonNull TextView tvLiShiClear,
      @NonNull TextView tvNote, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.etSearchOther = etSearchOther;
    this.ivClear = ivClear;
    this.ll = ll;
    this.llContent = llContent;
    this.llFenLei = llFenLei;
    this.llLiShi = llLiShi;
    this.rlTitleBar = rlTitleBar;
    this.rvLiShiSouSuo = rvLiShiSouSuo;
    this.rvZhiDingFenFei = rvZhiDingFenFei;
    this.tvAlbum = tvAlbum;
    this.tvCarcel = tvCarcel;
    this.tvLiShiClear = tvLiShiClear;
    this.tvNote = tvNote;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivitySearchHomeAcrivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHomeAcrivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so the inflater only uses parent to build layout
    // params. The addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_search_home_acrivity, parent, false);
    // parent must be non-null when attachToParent is true, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID. A view that is present but of the
   * wrong class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static ActivitySearchHomeAcrivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and can be
    // named in the error message.
    int id;
    // Any break jumps to just past this block and skips the constructor call, so the return inside
    // is the only normal exit.
    missingId: {
      // Each step assigns id before its lookup. For example, if et_search is found but
      // et_search_other is not, id still holds R.id.et_search_other when the break fires, so that
      // entry is the one reported.
      id = R.id.et_search;
      XEditText etSearch = (XEditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.et_search_other;
      EditText etSearchOther = (EditText) rootView.findViewById(id);
      if (etSearchOther == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_fen_lei;
      LinearLayout llFenLei = (LinearLayout) rootView.findViewById(id);
      if (llFenLei == null) {
        break missingId;
      }

      id = R.id.ll_li_shi;
      LinearLayout llLiShi = (LinearLayout) rootView.findViewById(id);
      if (llLiShi == null) {
        break missingId;
      }

      id = R.id.rl_titleBar;
      RelativeLayout rlTitleBar = (RelativeLayout) rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_liShiSouSuo;
      RecyclerView rvLiShiSouSuo = (RecyclerView) rootView.findViewById(id);
      if (rvLiShiSouSuo == null) {
        break missingId;
      }

      id = R.id.rv_zhiDingFenFei;
      RecyclerView rvZhiDingFenFei = (RecyclerView) rootView.findViewById(id);
      if (rvZhiDingFenFei == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = (TextView) rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_carcel;
      TextView tvCarcel = (TextView) rootView.findViewById(id);
      if (tvCarcel == null) {
        break missingId;
      }

      id = R.id.tv_li_shi_clear;
      TextView tvLiShiClear = (TextView) rootView.findViewById(id);
      if (tvLiShiClear == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = (TextView) rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      return new ActivitySearchHomeAcrivityBinding((LinearLayout) rootView, etSearch, etSearchOther,
          ivClear, ll, llContent, llFenLei, llLiShi, rlTitleBar, rvLiShiSouSuo, rvZhiDingFenFei,
          tvAlbum, tvCarcel, tvLiShiClear, tvNote, tvUser);
    }
    // getResourceName gives the full name, in the form package:id/entry, for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
