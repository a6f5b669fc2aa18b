/*
 * Gives typed access to the thirteen child views of the layoyt_titlebar_view layout, plus its
 * RelativeLayout root. Either inflate method builds the tree and passes its root to bind, and bind
 * can also be used on a tree inflated elsewhere. bind resolves each id in declaration order and
 * stops at the first one that is absent, so a binding object exists only when every view was
 * found. All fields are final and set once in the private constructor, so a binding never changes
 * which views it holds.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.rWidget.RImageView;
import com.fentazo.yunjianart.view.rWidget.RTextView;

public final class LayoytTitlebarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final View rightHint;

  @NonNull
  public final View rightHint2;

  @NonNull
  public final RImageView rivCenter;

  @NonNull
  public final RImageView rivLift;

  @NonNull
  public final RImageView rivRight;

  @NonNull
  public final RImageView rivRight2;

  /**
   * The root itself, taken by cast in bind, so rlTitleBar and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RTextView rtvCenter;

  @NonNull
  public final RTextView rtvLift;

  @NonNull
  public final RTextView rtvRight;

  @NonNull
  public final RTextView rtvRight2;

  @NonNull
  public final View vBottomLine;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private LayoytTitlebarViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight3,
      @NonNull LinearLayout llCenter, @NonNull View rightHint, @NonNull View rightHint2,
      @NonNull RImageView rivCenter, @NonNull RImageView rivLift, @NonNull RImageView rivRight,
      @NonNull RImageView rivRight2, @NonNull RelativeLayout rlTitleBar, @NonNull RTextView rtvCenter,
      @NonNull RTextView rtvLift, @NonNull RTextView rtvRight, @NonNull RTextView rtvRight2,
      @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivRight3 = ivRight3;
    this.llCenter = llCenter;
    this.rightHint = rightHint;
    this.rightHint2 = rightHint2;
    this.rivCenter = rivCenter;
    this.rivLift = rivLift;
    this.rivRight = rivRight;
    this.rivRight2 = rivRight2;
    this.rlTitleBar = rlTitleBar;
    this.rtvCenter = rtvCenter;
    this.rtvLift = rtvLift;
    this.rtvRight = rtvRight;
    this.rtvRight2 = rtvRight2;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoytTitlebarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoytTitlebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling the inflater with attach true would return the parent instead of the inflated view,
    // so attaching is done separately and root stays the layout's own top view.
    View root = inflater.inflate(R.layout.layoyt_titlebar_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoytTitlebarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if the layout has iv_right3 but no ll_center, id holds R.id.ll_center at the
      // break and the message names it. right_hint and the ids after it are never checked.
      id = R.id.iv_right3;
      ImageView ivRight3 = rootView.findViewById(id);
      if (ivRight3 == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = rootView.findViewById(id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.right_hint;
      View rightHint = rootView.findViewById(id);
      if (rightHint == null) {
        break missingId;
      }

      id = R.id.right_hint2;
      View rightHint2 = rootView.findViewById(id);
      if (rightHint2 == null) {
        break missingId;
      }

      id = R.id.riv_center;
      // The view with this id must be an RImageView; any other class throws ClassCastException at
      // this assignment instead of reaching the missing-view path.
      RImageView rivCenter = rootView.findViewById(id);
      if (rivCenter == null) {
        break missingId;
      }

      id = R.id.riv_lift;
      RImageView rivLift = rootView.findViewById(id);
      if (rivLift == null) {
        break missingId;
      }

      id = R.id.riv_right;
      RImageView rivRight = rootView.findViewById(id);
      if (rivRight == null) {
        break missingId;
      }

      id = R.id.riv_right_2;
      RImageView rivRight2 = rootView.findViewById(id);
      if (rivRight2 == null) {
        break missingId;
      }

      // No id lookup here. A root that is not a RelativeLayout fails with ClassCastException, but
      // only after the eight lookups above have succeeded.
      RelativeLayout rlTitleBar = (RelativeLayout) rootView;

      id = R.id.rtv_center;
      RTextView rtvCenter = rootView.findViewById(id);
      if (rtvCenter == null) {
        break missingId;
      }

      id = R.id.rtv_lift;
      RTextView rtvLift = rootView.findViewById(id);
      if (rtvLift == null) {
        break missingId;
      }

      id = R.id.rtv_right;
      RTextView rtvRight = rootView.findViewById(id);
      if (rtvRight == null) {
        break missingId;
      }

      id = R.id.rtv_right_2;
      RTextView rtvRight2 = rootView.findViewById(id);
      if (rtvRight2 == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      // rootView is cast a second time; by now the cast above has already proved it is a
      // RelativeLayout, so this cannot fail.
      return new LayoytTitlebarViewBinding((RelativeLayout) rootView, ivRight3, llCenter, rightHint,
          rightHint2, rivCenter, rivLift, rivRight, rivRight2, rlTitleBar, rtvCenter, rtvLift,
          rtvRight, rtvRight2, vBottomLine);
    }
    // Gives a name such as "com.fentazo.yunjianart:id/v_bottom_line" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing, never by returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
