/*
 * Gives typed access to the views of the activity_details_note layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * up each required child by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. Only when all 42 lookups succeed does it call the private constructor, which
 * stores the root and every child in final fields. Callers then read views through those fields
 * instead of calling findViewById again, and use getRoot to attach or show the tree.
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

/**
 * Instances come only from bind, because the constructor is private, and no field can change after
 * construction, so each reference stays tied to the tree it was found in.
 */
public final class ActivityDetailsNoteBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayout, so a root of
   * any other type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids as written in the layout, so this one keeps its upper-case start
   * from R.id.LL_shape, just as RvImg comes from R.id.Rv_img.
   */
  @NonNull
  public final LinearLayout LLShape;

  @NonNull
  public final RecyclerView RvImg;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFabulous;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * Found with R.id.ll_Function; the capital F in the id is significant, and the same pattern
   * gives tvFunction from R.id.tv_Function.
   */
  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llGoHome;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llTechnology;

  /**
   * Found with R.id.ll_yearDynasty, whose mixed case the field name keeps.
   */
  @NonNull
  public final LinearLayout llYearDynasty;

  @NonNull
  public final LinearLayout llZanSelectVisible;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  @NonNull
  public final RecyclerView rv4;

  @NonNull
  public final RecyclerView rv5;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthor2;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShape;

  @NonNull
  public final TextView tvStance;

  @NonNull
  public final TextView tvTechnology;

  @NonNull
  public final TextView tvYearDynasty;

  /**
   * view1 to view6 are typed as plain View, so any widget placed under these ids satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Only stores references. Many parameters share a type, such as the five RecyclerViews rv1 to
   * rv5, so if this order and the argument order in bind drift apart, the code still compiles but
   * fields silently point at the wrong views.
   */
  private ActivityDetailsNoteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LLShape,
      @NonNull RecyclerView RvImg, @NonNull ImageView ivCollection, @NonNull ImageView ivFabulous,
      @NonNull ImageView ivHeader, @NonNull ImageView ivShare, @NonNull LinearLayout llAuthor,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llFunction,
      @NonNull LinearLayout llGoHome, @NonNull LinearLayout llMaterial,
      @NonNull LinearLayout llMode, @NonNull LinearLayout llTechnology,
      @NonNull LinearLayout llYearDynasty, @NonNull LinearLayout llZanSelectVisible,
      @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull RecyclerView rv3,
      @NonNull RecyclerView rv4, @NonNull RecyclerView rv5, @NonNull SmartRefreshLayout srl,
      @NonNull TitlebarView titleBar, @NonNull TextView tvAuthor, @NonNull TextView tvAuthor2,
      @NonNull TextView tvCategory, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvFavorite, @NonNull TextView tvFunction, @NonNull TextView tvMaterial,
      @NonNull TextView tvMode, @NonNull TextView tvName, @NonNull TextView tvShape,
      @NonNull TextView tvStance, @NonNull TextView tvTechnology, @NonNull TextView tvYearDynasty,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.LLShape = LLShape;
    this.RvImg = RvImg;
    this.ivCollection = ivCollection;
    this.ivFabulous = ivFabulous;
    this.ivHeader = ivHeader;
    this.ivShare = ivShare;
    this.llAuthor = llAuthor;
    this.llCategory = llCategory;
    this.llFunction = llFunction;
    this.llGoHome = llGoHome;
    this.llMaterial = llMaterial;
    this.llMode = llMode;
    this.llTechnology = llTechnology;
    this.llYearDynasty = llYearDynasty;
    this.llZanSelectVisible = llZanSelectVisible;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
    this.rv5 = rv5;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tvAuthor = tvAuthor;
    this.tvAuthor2 = tvAuthor2;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvFavorite = tvFavorite;
    this.tvFunction = tvFunction;
    this.tvMaterial = tvMaterial;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvShape = tvShape;
    this.tvStance = tvStance;
    this.tvTechnology = tvTechnology;
    this.tvYearDynasty = tvYearDynasty;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * The narrower LinearLayout return type lets callers use LinearLayout methods on the root
   * without casting; the usual use is setContentView(binding.getRoot()).
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent layout params. The caller must attach the root itself,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityDetailsNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can supply layout params; attaching is done here
   * by hand. If attachToParent is true and parent is null, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityDetailsNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than parent. bind needs that root: given parent, it would fail the LinearLayout cast or
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_details_note, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required view is missing the exception is
      // thrown after the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids, not only one made by inflate here. Because
   * findViewById searches the whole subtree, a duplicate id resolves to whichever match the search
   * reaches first.
   */
  @NonNull
  public static ActivityDetailsNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return straight to the error code below, with id still holding the
    // lookup that failed. Lookups stop at the first gap: if rv_3 is absent, rv_4 and everything
    // after it are never searched.
    missingId: {
      id = R.id.LL_shape;
      // findViewById returns a View, so when the id exists but sits on a widget of a different
      // type, this cast throws ClassCastException instead of reaching the missing-view path.
      LinearLayout LLShape = (LinearLayout) rootView.findViewById(id);
      if (LLShape == null) {
        break missingId;
      }

      id = R.id.Rv_img;
      RecyclerView RvImg = (RecyclerView) rootView.findViewById(id);
      if (RvImg == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = (ImageView) rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_fabulous;
      ImageView ivFabulous = (ImageView) rootView.findViewById(id);
      if (ivFabulous == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_author;
      LinearLayout llAuthor = (LinearLayout) rootView.findViewById(id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = (LinearLayout) rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_Function;
      LinearLayout llFunction = (LinearLayout) rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_go_home;
      LinearLayout llGoHome = (LinearLayout) rootView.findViewById(id);
      if (llGoHome == null) {
        break missingId;
      }

      id = R.id.ll_material;
      LinearLayout llMaterial = (LinearLayout) rootView.findViewById(id);
      if (llMaterial == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      LinearLayout llMode = (LinearLayout) rootView.findViewById(id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.ll_technology;
      LinearLayout llTechnology = (LinearLayout) rootView.findViewById(id);
      if (llTechnology == null) {
        break missingId;
      }

      id = R.id.ll_yearDynasty;
      LinearLayout llYearDynasty = (LinearLayout) rootView.findViewById(id);
      if (llYearDynasty == null) {
        break missingId;
      }

      id = R.id.ll_zan_select_visible;
      LinearLayout llZanSelectVisible = (LinearLayout) rootView.findViewById(id);
      if (llZanSelectVisible == null) {
        break missingId;
      }

      id = R.id.rv_1;
      RecyclerView rv1 = (RecyclerView) rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv_2;
      RecyclerView rv2 = (RecyclerView) rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv_3;
      RecyclerView rv3 = (RecyclerView) rootView.findViewById(id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.rv_4;
      RecyclerView rv4 = (RecyclerView) rootView.findViewById(id);
      if (rv4 == null) {
        break missingId;
      }

      id = R.id.rv_5;
      RecyclerView rv5 = (RecyclerView) rootView.findViewById(id);
      if (rv5 == null) {
        break missingId;
      }

      // SmartRefreshLayout and TitlebarView follow the same cast rule as the standard widgets;
      // replacing either in the layout with another class fails here.
      id = R.id.srl;
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = (TitlebarView) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author2;
      TextView tvAuthor2 = (TextView) rootView.findViewById(id);
      if (tvAuthor2 == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = (TextView) rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = (TextView) rootView.findViewById(id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_Function;
      TextView tvFunction = (TextView) rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = (TextView) rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = (TextView) rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shape;
      TextView tvShape = (TextView) rootView.findViewById(id);
      if (tvShape == null) {
        break missingId;
      }

      id = R.id.tv_stance;
      TextView tvStance = (TextView) rootView.findViewById(id);
      if (tvStance == null) {
        break missingId;
      }

      id = R.id.tv_technology;
      TextView tvTechnology = (TextView) rootView.findViewById(id);
      if (tvTechnology == null) {
        break missingId;
      }

      id = R.id.tv_yearDynasty;
      TextView tvYearDynasty = (TextView) rootView.findViewById(id);
      if (tvYearDynasty == null) {
        break missingId;
      }

      id = R.id.view_1;
      // No cast is needed for the plain View fields, so only a missing id, never a type change,
      // can stop bind at these six steps.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets each field
      // carry @NonNull. The root cast happens here, after all children were found.
      return new ActivityDetailsNoteBinding((LinearLayout) rootView, LLShape, RvImg, ivCollection,
          ivFabulous, ivHeader, ivShare, llAuthor, llCategory, llFunction, llGoHome, llMaterial,
          llMode, llTechnology, llYearDynasty, llZanSelectVisible, rv1, rv2, rv3, rv4, rv5, srl,
          titleBar, tvAuthor, tvAuthor2, tvCategory, tvDate, tvDescription, tvFavorite, tvFunction,
          tvMaterial, tvMode, tvName, tvShape, tvStance, tvTechnology, tvYearDynasty, view1, view2,
          view3, view4, view5, view6);
    }
    // Turns the numeric id into its full resource name so the message shows the XML id, e.g.
    // "Missing required view with ID: com.fentazo.yunjianart:id/rv_3".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced, so a crash log shows
    // both the exception type and the exact missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
