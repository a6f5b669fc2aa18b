/*
 * Binds the activity_note_list layout, which has a LinearLayout root, to 14 typed fields. These
 * include an XEditText search field, a SwipeRecyclerView, a SmartRefreshLayout and a TitlebarView,
 * along with several images, containers and text views. The two inflate overloads inflate the
 * layout detached, attach it only on request, and then hand the root to bind. bind resolves every
 * ID in declaration order and builds one immutable holder. A single missing view aborts the whole
 * bind with an exception naming that ID, so callers never get a partly filled instance.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

@SuppressWarnings("ALL")
public final class ActivityNoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as XEditText, so the et_search element must be that class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivOlder;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivVisible;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final RelativeLayout rlAddNotes;

  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMobileNote;

  /**
   * v and v2 are typed only as View. Any view class with these IDs binds successfully, but callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View v;

  @NonNull
  public final View v2;

  /**
   * Private, so callers get instances only through bind, after all 14 views have been checked for
   * null.
   */
  private ActivityNoteListBinding(@NonNull LinearLayout rootView, @NonNull XEditText etSearch,
      @NonNull ImageView ivOlder, @NonNull ImageView ivScreen, @NonNull ImageView ivVisible,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull RelativeLayout rlAddNotes,
      @NonNull SwipeRecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titleBar,
      @NonNull TextView tv, @NonNull TextView tvMobileNote, @NonNull View v, @NonNull View v2) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivOlder = ivOlder;
    this.ivScreen = ivScreen;
    this.ivVisible = ivVisible;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.rlAddNotes = rlAddNotes;
    this.rv = rv;
    this.srl = srl;
    this.titleBar = titleBar;
    this.tv = tv;
    this.tvMobileNote = tvMobileNote;
    this.v = v;
    this.v2 = v2;
  }

  /**
   * Returns the root under its concrete LinearLayout type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. This makes inflate return the
    // layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_note_list, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains these IDs, such as an inflated layout or a root found after
   * setContentView. The root itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityNoteListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it identifies which view was absent.
    int id;
    // Each failed lookup breaks out and skips the constructor call. Only a run in which all 14
    // lookups succeed reaches the return.
    missingId: {
      id = R.id.et_search;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. That null is the only case that takes the break.
      XEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_older;
      ImageView ivOlder = rootView.findViewById(id);
      if (ivOlder == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = rootView.findViewById(id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_visible;
      ImageView ivVisible = rootView.findViewById(id);
      if (ivVisible == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.rl_add_notes;
      RelativeLayout rlAddNotes = rootView.findViewById(id);
      if (rlAddNotes == null) {
        break missingId;
      }

      id = R.id.rv;
      SwipeRecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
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

      id = R.id.tv_mobile_note;
      TextView tvMobileNote = rootView.findViewById(id);
      if (tvMobileNote == null) {
        break missingId;
      }

      id = R.id.v;
      // Typed as View, so this lookup can fail only because the ID is absent, never because of a
      // class mismatch.
      View v = rootView.findViewById(id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      // Arguments must match the constructor's order. Same-typed pairs such as ll2 and ll3, v and
      // v2, or ivOlder, ivScreen and ivVisible would still compile if swapped but would bind to
      // the wrong views.
      return new ActivityNoteListBinding((LinearLayout) rootView, etSearch, ivOlder, ivScreen,
          ivVisible, ll2, ll3, rlAddNotes, rv, srl, titleBar, tv, tvMobileNote, v, v2);
    }
    // Converts the numeric ID into its resource name, so the exception message shows a readable
    // name ending in id/ followed by the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
