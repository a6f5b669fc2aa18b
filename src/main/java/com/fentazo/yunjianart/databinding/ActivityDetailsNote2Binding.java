/*
 * Binds the views of the activity_details_note2 layout, whose root is itself a SmartRefreshLayout,
 * to forty-five typed fields. Both inflate overloads end in bind. bind finds the views by id in a
 * fixed order and builds the binding through the private constructor only when none is missing.
 * srl is the one view not looked up: it is the root cast to SmartRefreshLayout, so srl and
 * getRoot() return the same object. A missing view stops binding with a NullPointerException
 * naming the first absent id, so callers never receive a binding with null fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.smartView.LastHeader;
import com.fentazo.yunjianart.view.smartView.NextFooder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDetailsNote2Binding implements ViewBinding {
  /**
   * Same object as srl; bind assigns both from the root it was given.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * The capitalised field follows the id LL_shape as written, and RvImg likewise follows Rv_img.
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

  /**
   * Declared as LastHeader, so the view with id last_header must be of that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LastHeader lastHeader;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * Its id is ll_Function with a capital F, and tvFunction uses tv_Function. Lookups compare ids
   * exactly, so a layout that spells either one differently has that view reported as missing.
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
   * Found by R.id.ll_yearDynasty, and tvYearDynasty by R.id.tv_yearDynasty, both with mixed-case
   * ids.
   */
  @NonNull
  public final LinearLayout llYearDynasty;

  @NonNull
  public final LinearLayout llZanSelectVisible;

  @NonNull
  public final NextFooder nextFolder;

  /**
   * rv1 to rv5 are found by rv_1 to rv_5, and view1 to view6 by view_1 to view_6. Each of them is
   * required, so the layout must define every one.
   */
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
  public final NestedScrollView scrollView;

  /**
   * Not found by id but taken from the root itself, so it is never null and always the same object
   * that getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Found by R.id.titleBar, with a capital B.
   */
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
   * Declared as plain View, so any widget that carries this id satisfies the lookup without risk
   * of a cast failure.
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
   * Private; bind passes the same root object for rootView and srl, and passes each other view
   * only after its null check.
   */
  private ActivityDetailsNote2Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout LLShape, @NonNull RecyclerView RvImg, @NonNull ImageView ivCollection,
      @NonNull ImageView ivFabulous, @NonNull ImageView ivHeader, @NonNull ImageView ivShare,
      @NonNull LastHeader lastHeader, @NonNull LinearLayout llAuthor,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llFunction,
      @NonNull LinearLayout llGoHome, @NonNull LinearLayout llMaterial,
      @NonNull LinearLayout llMode, @NonNull LinearLayout llTechnology,
      @NonNull LinearLayout llYearDynasty, @NonNull LinearLayout llZanSelectVisible,
      @NonNull NextFooder nextFolder, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2,
      @NonNull RecyclerView rv3, @NonNull RecyclerView rv4, @NonNull RecyclerView rv5,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout srl,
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
    this.lastHeader = lastHeader;
    this.llAuthor = llAuthor;
    this.llCategory = llCategory;
    this.llFunction = llFunction;
    this.llGoHome = llGoHome;
    this.llMaterial = llMaterial;
    this.llMode = llMode;
    this.llTechnology = llTechnology;
    this.llYearDynasty = llYearDynasty;
    this.llZanSelectVisible = llZanSelectVisible;
    this.nextFolder = nextFolder;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.rv4 = rv4;
    this.rv5 = rv5;
    this.scrollView = scrollView;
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
   * Returns the SmartRefreshLayout root, which is the same object as srl.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsNote2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsNote2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; it uses parent only for layout params. The
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_details_note2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a SmartRefreshLayout, because srl is cast from it partway
   * through the lookups. With another root type, the missing-view check still runs up to
   * scroll_view, and the cast then throws ClassCastException.
   */
  @NonNull
  public static ActivityDetailsNote2Binding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // With LL_shape first, a layout missing several views reports whichever one comes earliest
      // in this sequence, not all of them.
      id = R.id.LL_shape;
      LinearLayout LLShape = rootView.findViewById(id);
      if (LLShape == null) {
        break missingId;
      }

      id = R.id.Rv_img;
      RecyclerView RvImg = rootView.findViewById(id);
      if (RvImg == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_fabulous;
      ImageView ivFabulous = rootView.findViewById(id);
      if (ivFabulous == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.last_header;
      // findViewById is generic, so a view with this id that is not a LastHeader throws
      // ClassCastException at this assignment instead of being reported as missing.
      LastHeader lastHeader = rootView.findViewById(id);
      if (lastHeader == null) {
        break missingId;
      }

      id = R.id.ll_author;
      LinearLayout llAuthor = rootView.findViewById(id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = rootView.findViewById(id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_Function;
      LinearLayout llFunction = rootView.findViewById(id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_go_home;
      LinearLayout llGoHome = rootView.findViewById(id);
      if (llGoHome == null) {
        break missingId;
      }

      id = R.id.ll_material;
      LinearLayout llMaterial = rootView.findViewById(id);
      if (llMaterial == null) {
        break missingId;
      }

      id = R.id.ll_mode;
      LinearLayout llMode = rootView.findViewById(id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.ll_technology;
      LinearLayout llTechnology = rootView.findViewById(id);
      if (llTechnology == null) {
        break missingId;
      }

      id = R.id.ll_yearDynasty;
      LinearLayout llYearDynasty = rootView.findViewById(id);
      if (llYearDynasty == null) {
        break missingId;
      }

      id = R.id.ll_zan_select_visible;
      LinearLayout llZanSelectVisible = rootView.findViewById(id);
      if (llZanSelectVisible == null) {
        break missingId;
      }

      id = R.id.next_folder;
      // The same typed-cast rule applies here: the view with id next_folder must be a NextFooder.
      NextFooder nextFolder = rootView.findViewById(id);
      if (nextFolder == null) {
        break missingId;
      }

      id = R.id.rv_1;
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv_2;
      RecyclerView rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv_3;
      RecyclerView rv3 = rootView.findViewById(id);
      if (rv3 == null) {
        break missingId;
      }

      id = R.id.rv_4;
      RecyclerView rv4 = rootView.findViewById(id);
      if (rv4 == null) {
        break missingId;
      }

      id = R.id.rv_5;
      RecyclerView rv5 = rootView.findViewById(id);
      if (rv5 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // scroll_view is the last lookup before the root cast, so up to here a missing view gives a
      // NullPointerException, and after it a wrong root type gives a ClassCastException.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself serves as srl, so the layout need not contain
      // a separate child with an srl id.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author2;
      TextView tvAuthor2 = rootView.findViewById(id);
      if (tvAuthor2 == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = rootView.findViewById(id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_Function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shape;
      TextView tvShape = rootView.findViewById(id);
      if (tvShape == null) {
        break missingId;
      }

      id = R.id.tv_stance;
      TextView tvStance = rootView.findViewById(id);
      if (tvStance == null) {
        break missingId;
      }

      id = R.id.tv_technology;
      TextView tvTechnology = rootView.findViewById(id);
      if (tvTechnology == null) {
        break missingId;
      }

      id = R.id.tv_yearDynasty;
      TextView tvYearDynasty = rootView.findViewById(id);
      if (tvYearDynasty == null) {
        break missingId;
      }

      id = R.id.view_1;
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

      // Reached only after all 44 lookups have succeeded; rootView is cast again for the root
      // field, giving the same object already held in srl.
      return new ActivityDetailsNote2Binding((SmartRefreshLayout) rootView, LLShape, RvImg,
          ivCollection, ivFabulous, ivHeader, ivShare, lastHeader, llAuthor, llCategory, llFunction,
          llGoHome, llMaterial, llMode, llTechnology, llYearDynasty, llZanSelectVisible, nextFolder,
          rv1, rv2, rv3, rv4, rv5, scrollView, srl, titleBar, tvAuthor, tvAuthor2, tvCategory,
          tvDate, tvDescription, tvFavorite, tvFunction, tvMaterial, tvMode, tvName, tvShape,
          tvStance, tvTechnology, tvYearDynasty, view1, view2, view3, view4, view5, view6);
    }
    // Example: if tv_author2 is absent, every lookup up to tv_author succeeds and id holds
    // R.id.tv_author2. The message then ends with that id's resource name, in the form
    // package:id/tv_author2, and views after it, such as tv_category, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
