/*
 * Gives typed, non-null access to the views of the activity_my_infor layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated view to bind. Both inflate overloads end by calling bind. bind looks up 25
 * required children by ID in a fixed order. Only when every lookup succeeds does it build one
 * immutable holder with those views and the root. The first ID that cannot be found stops the
 * process with an exception that names that resource.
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

@SuppressWarnings("ALL")
public final class ActivityMyInforBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as the LinearLayout type that
   * the cast in bind assumes.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final ImageView ivR2;

  @NonNull
  public final ImageView ivR3;

  @NonNull
  public final ImageView ivR4;

  @NonNull
  public final ImageView ivR5;

  @NonNull
  public final RelativeLayout rlInforContent;

  @NonNull
  public final RelativeLayout rlMyName;

  @NonNull
  public final RelativeLayout rlMyNames;

  @NonNull
  public final RelativeLayout rlMySex;

  @NonNull
  public final RelativeLayout rlMyZl;

  @NonNull
  public final RelativeLayout rlShengRi;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyName1;

  @NonNull
  public final TextView tvMyNames;

  @NonNull
  public final TextView tvMyNames2;

  @NonNull
  public final TextView tvMySex;

  @NonNull
  public final TextView tvMySex2;

  @NonNull
  public final TextView tvMyZl;

  @NonNull
  public final TextView tvShengRi;

  @NonNull
  public final TextView tvShengRi2;

  private ActivityMyInforBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull ImageView ivR, @NonNull ImageView ivR2, @NonNull ImageView ivR3,
      @NonNull ImageView ivR4, @NonNull ImageView ivR5, @NonNull RelativeLayout rlInforContent,
      @NonNull RelativeLayout rlMyName, @NonNull RelativeLayout rlMyNames,
      @NonNull RelativeLayout rlMySex, @NonNull RelativeLayout rlMyZl,
      @NonNull RelativeLayout rlShengRi, @NonNull TitlebarView titleBar, @NonNull TextView tv,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvMyName,
      @NonNull TextView tvMyName1, @NonNull TextView tvMyNames, @NonNull TextView tvMyNames2,
      @NonNull TextView tvMySex, @NonNull TextView tvMySex2, @NonNull TextView tvMyZl,
      @NonNull TextView tvShengRi, @NonNull TextView tvShengRi2) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivR = ivR;
    this.ivR2 = ivR2;
    this.ivR3 = ivR3;
    this.ivR4 = ivR4;
    this.ivR5 = ivR5;
    this.rlInforContent = rlInforContent;
    this.rlMyName = rlMyName;
    this.rlMyNames = rlMyNames;
    this.rlMySex = rlMySex;
    this.rlMyZl = rlMyZl;
    this.rlShengRi = rlShengRi;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvMyName = tvMyName;
    this.tvMyName1 = tvMyName1;
    this.tvMyNames = tvMyNames;
    this.tvMyNames2 = tvMyNames2;
    this.tvMySex = tvMySex;
    this.tvMySex2 = tvMySex2;
    this.tvMyZl = tvMyZl;
    this.tvShengRi = tvShengRi;
    this.tvShengRi2 = tvShengRi2;
  }

  /**
   * Fulfils the ViewBinding contract with a narrower return type, so callers can pass the result
   * to setContentView or use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInforBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout parameters from. The
    // root's layout_* attributes therefore take effect only once the view is added to a parent
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root gets layout parameters that suit that
    // container.
    View root = inflater.inflate(R.layout.activity_my_infor, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. Attaching happens before bind, so if a view is missing, the exception is thrown
    // after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, for example a root set through setContentView.
   * rootView itself must be a LinearLayout, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static ActivityMyInforBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed. The message after the block reports that ID.
    int id;
    // The labelled block acts as a single exit. Each failed lookup breaks out and skips the
    // return, so reaching the return means all 25 views were found.
    missingId: {
      id = R.id.iv_header;
      // findViewById searches rootView and all its descendants and returns null when nothing has
      // the ID. Assigning the result to an ImageView is an unchecked cast, so a view of another
      // class with this ID throws ClassCastException instead of taking the break.
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_r;
      ImageView ivR = rootView.findViewById(id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.iv_r2;
      ImageView ivR2 = rootView.findViewById(id);
      if (ivR2 == null) {
        break missingId;
      }

      id = R.id.iv_r3;
      ImageView ivR3 = rootView.findViewById(id);
      if (ivR3 == null) {
        break missingId;
      }

      id = R.id.iv_r4;
      ImageView ivR4 = rootView.findViewById(id);
      if (ivR4 == null) {
        break missingId;
      }

      id = R.id.iv_r5;
      ImageView ivR5 = rootView.findViewById(id);
      if (ivR5 == null) {
        break missingId;
      }

      id = R.id.rl_infor_content;
      RelativeLayout rlInforContent = rootView.findViewById(id);
      if (rlInforContent == null) {
        break missingId;
      }

      id = R.id.rl_my_name;
      RelativeLayout rlMyName = rootView.findViewById(id);
      if (rlMyName == null) {
        break missingId;
      }

      id = R.id.rl_my_names;
      RelativeLayout rlMyNames = rootView.findViewById(id);
      if (rlMyNames == null) {
        break missingId;
      }

      id = R.id.rl_my_sex;
      RelativeLayout rlMySex = rootView.findViewById(id);
      if (rlMySex == null) {
        break missingId;
      }

      id = R.id.rl_my_zl;
      RelativeLayout rlMyZl = rootView.findViewById(id);
      if (rlMyZl == null) {
        break missingId;
      }

      id = R.id.rl_sheng_ri;
      RelativeLayout rlShengRi = rootView.findViewById(id);
      if (rlShengRi == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_my_name1;
      TextView tvMyName1 = rootView.findViewById(id);
      if (tvMyName1 == null) {
        break missingId;
      }

      id = R.id.tv_my_names;
      TextView tvMyNames = rootView.findViewById(id);
      if (tvMyNames == null) {
        break missingId;
      }

      id = R.id.tv_my_names2;
      TextView tvMyNames2 = rootView.findViewById(id);
      if (tvMyNames2 == null) {
        break missingId;
      }

      id = R.id.tv_my_sex;
      TextView tvMySex = rootView.findViewById(id);
      if (tvMySex == null) {
        break missingId;
      }

      id = R.id.tv_my_sex2;
      TextView tvMySex2 = rootView.findViewById(id);
      if (tvMySex2 == null) {
        break missingId;
      }

      id = R.id.tv_my_zl;
      TextView tvMyZl = rootView.findViewById(id);
      if (tvMyZl == null) {
        break missingId;
      }

      id = R.id.tv_sheng_ri;
      TextView tvShengRi = rootView.findViewById(id);
      if (tvShengRi == null) {
        break missingId;
      }

      id = R.id.tv_sheng_ri2;
      TextView tvShengRi2 = rootView.findViewById(id);
      if (tvShengRi2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type, such
      // as the twelve TextViews and six RelativeLayouts. A swap would still compile but would
      // attach fields to the wrong views.
      return new ActivityMyInforBinding((LinearLayout) rootView, ivHeader, ivR, ivR2, ivR3, ivR4,
          ivR5, rlInforContent, rlMyName, rlMyNames, rlMySex, rlMyZl, rlShengRi, titleBar, tv,
          tvContent, tvCount, tvMyName, tvMyName1, tvMyNames, tvMyNames2, tvMySex, tvMySex2, tvMyZl,
          tvShengRi, tvShengRi2);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name. A missing tv_count, for example, yields a message whose name ends
    // in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException, so code that catches failures from
    // bind or inflate has to expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
