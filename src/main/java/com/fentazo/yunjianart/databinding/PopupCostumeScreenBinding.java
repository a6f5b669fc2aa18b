/*
 * Holds typed references to the fourteen id-bearing views of the popup_costume_screen layout under
 * a LinearLayout root: four RTextViews, four RecyclerViews, a TitlebarView, three TextViews and
 * two plain Views. The inflate overloads create the tree and delegate to bind. bind looks up each
 * id in turn and returns a binding only when all fourteen are present. At the first absent id it
 * stops and throws a NullPointerException whose message carries that id's resource name. Nothing
 * here sets adapters or listeners; the class only finds and holds the views.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.RTextView;

public final class PopupCostumeScreenBinding implements ViewBinding {
  /**
   * Unlike every public field, this one is not found by id; bind casts the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView rtvConfirm;

  @NonNull
  public final RTextView rtvReset;

  @NonNull
  public final RTextView rtvSexBoy;

  @NonNull
  public final RTextView rtvSexGirl;

  @NonNull
  public final RecyclerView rvDynasty;

  @NonNull
  public final RecyclerView rvIdentity;

  @NonNull
  public final RecyclerView rvIdentityDetailed;

  @NonNull
  public final RecyclerView rvPart;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View view;

  /**
   * Bound from the id view_2, with an underscore, not from an id named view2.
   */
  @NonNull
  public final View view2;

  private PopupCostumeScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView rtvConfirm, @NonNull RTextView rtvReset, @NonNull RTextView rtvSexBoy,
      @NonNull RTextView rtvSexGirl, @NonNull RecyclerView rvDynasty,
      @NonNull RecyclerView rvIdentity, @NonNull RecyclerView rvIdentityDetailed,
      @NonNull RecyclerView rvPart, @NonNull TitlebarView titleBar, @NonNull TextView tv,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull View view, @NonNull View view2) {
    // Each argument has been checked non-null by bind before this runs, which is what backs the
    // NonNull annotations on the fields.
    this.rootView = rootView;
    this.rtvConfirm = rtvConfirm;
    this.rtvReset = rtvReset;
    this.rtvSexBoy = rtvSexBoy;
    this.rtvSexGirl = rtvSexGirl;
    this.rvDynasty = rvDynasty;
    this.rvIdentity = rvIdentity;
    this.rvIdentityDetailed = rvIdentityDetailed;
    this.rvPart = rvPart;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCostumeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCostumeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater itself. Attachment happens only below, and only if
    // a non-null parent is given.
    View root = inflater.inflate(R.layout.popup_costume_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCostumeScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rtv_confirm;
      RTextView rtvConfirm = rootView.findViewById(id);
      if (rtvConfirm == null) {
        break missingId;
      }

      id = R.id.rtv_reset;
      RTextView rtvReset = rootView.findViewById(id);
      if (rtvReset == null) {
        break missingId;
      }

      id = R.id.rtv_sex_boy;
      RTextView rtvSexBoy = rootView.findViewById(id);
      if (rtvSexBoy == null) {
        break missingId;
      }

      id = R.id.rtv_sex_girl;
      RTextView rtvSexGirl = rootView.findViewById(id);
      if (rtvSexGirl == null) {
        break missingId;
      }

      id = R.id.rv_dynasty;
      // RecyclerView lookups work like the others: the wrong class for this id throws
      // ClassCastException, and absence leads to the missing-view exception.
      RecyclerView rvDynasty = rootView.findViewById(id);
      if (rvDynasty == null) {
        break missingId;
      }

      id = R.id.rv_identity;
      RecyclerView rvIdentity = rootView.findViewById(id);
      if (rvIdentity == null) {
        break missingId;
      }

      id = R.id.rv_identity_detailed;
      RecyclerView rvIdentityDetailed = rootView.findViewById(id);
      if (rvIdentityDetailed == null) {
        break missingId;
      }

      id = R.id.rv_part;
      RecyclerView rvPart = rootView.findViewById(id);
      if (rvPart == null) {
        break missingId;
      }

      // The id is written titleBar in camel case, and the found view must be a TitlebarView or the
      // assignment throws ClassCastException.
      id = R.id.titleBar;
      TitlebarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Example: a missing tv stops the lookups here. tv2, tv3, view and view_2 are then never
      // checked, and the message names only tv.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fourteen lookups succeed, so a wrong root type
      // surfaces as ClassCastException only when no id is missing.
      return new PopupCostumeScreenBinding((LinearLayout) rootView, rtvConfirm, rtvReset, rtvSexBoy,
          rtvSexGirl, rvDynasty, rvIdentity, rvIdentityDetailed, rvPart, titleBar, tv, tv2, tv3,
          view, view2);
    }
    // Gives a name such as "com.fentazo.yunjianart:id/view_2" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
