/*
 * Binds the search screen's views to typed fields: inflate creates activity_dim_search and passes
 * its root to bind, which finds each required view by id in a fixed order and builds the binding,
 * or throws naming the first id it could not find. Widgets from the project's rWidget package and
 * XEditText are bound like standard views, by their exact class. Once built the fields never
 * change, so a screen keeps one binding for the life of its views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.rWidget.MyRadioGroup;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.fentazo.yunjianart.view.rWidget.RRadioButton;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.xw.repo.XEditText;

/**
 * View binding for activity_dim_search (札记、专辑、文件夹的模糊搜索).
 */
public final class ActivityDimSearchBinding implements ViewBinding {
  /**
   * The layout root, a LinearLayout; getRoot hands it out for display.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields let callers use the views directly; each was non-null when bind returned
   * and refers to a view inside rootView.
   */
  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llTitlebar;

  @NonNull
  public final MyRadioGroup mrgSearchType;

  @NonNull
  public final RCheckBox rcbLocationOuthor;

  @NonNull
  public final RCheckBox rcbLocationWithin;

  @NonNull
  public final RCheckBox rcbStateAlbumCenterReadingNotes;

  @NonNull
  public final RCheckBox rcbStateHavePublished;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RRadioButton rrbAlbum;

  @NonNull
  public final RRadioButton rrbFolder;

  @NonNull
  public final RRadioButton rrbNote;

  @NonNull
  public final RTextView rtvHistoryClear;

  @NonNull
  public final RTextView rtvSearch;

  @NonNull
  public final RecyclerView rvHistorySearch;

  @NonNull
  public final TextView tvCancel;

  /**
   * Only bind calls this; with four RCheckBox and three RRadioButton arguments side by side,
   * swapping two of a kind still compiles but binds the wrong views, so keep the order in step
   * with the call in bind.
   */
  private ActivityDimSearchBinding(@NonNull LinearLayout rootView, @NonNull XEditText etSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout llHistory, @NonNull LinearLayout llTitlebar,
      @NonNull MyRadioGroup mrgSearchType, @NonNull RCheckBox rcbLocationOuthor,
      @NonNull RCheckBox rcbLocationWithin, @NonNull RCheckBox rcbStateAlbumCenterReadingNotes,
      @NonNull RCheckBox rcbStateHavePublished, @NonNull RelativeLayout rlLocation,
      @NonNull RelativeLayout rlState, @NonNull RRadioButton rrbAlbum,
      @NonNull RRadioButton rrbFolder, @NonNull RRadioButton rrbNote,
      @NonNull RTextView rtvHistoryClear, @NonNull RTextView rtvSearch,
      @NonNull RecyclerView rvHistorySearch, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llHistory = llHistory;
    this.llTitlebar = llTitlebar;
    this.mrgSearchType = mrgSearchType;
    this.rcbLocationOuthor = rcbLocationOuthor;
    this.rcbLocationWithin = rcbLocationWithin;
    this.rcbStateAlbumCenterReadingNotes = rcbStateAlbumCenterReadingNotes;
    this.rcbStateHavePublished = rcbStateHavePublished;
    this.rlLocation = rlLocation;
    this.rlState = rlState;
    this.rrbAlbum = rrbAlbum;
    this.rrbFolder = rrbFolder;
    this.rrbNote = rrbNote;
    this.rtvHistoryClear = rtvHistoryClear;
    this.rtvSearch = rtvSearch;
    this.rvHistorySearch = rvHistorySearch;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDimSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDimSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by hand below, so the
    // method returns the inflated root in both cases.
    View root = inflater.inflate(R.layout.activity_dim_search, parent, false);
    // parent must be non-null when attachToParent is true, despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, whether inflated here or elsewhere.
   */
  @NonNull
  public static ActivityDimSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor to the error
    // path with id still holding the view being looked for; e.g. with rl_state absent, ten lookups
    // pass and the message names rl_state.
    missingId: {
      id = R.id.et_search;
      // The lookup order only decides which id is reported when several are missing: the first one
      // in this order wins.
      XEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_titlebar;
      LinearLayout llTitlebar = rootView.findViewById(id);
      if (llTitlebar == null) {
        break missingId;
      }

      id = R.id.mrg_search_type;
      // Assigning to a MyRadioGroup local casts the found view, so a view of another class under
      // this id throws ClassCastException instead of being reported as missing.
      MyRadioGroup mrgSearchType = rootView.findViewById(id);
      if (mrgSearchType == null) {
        break missingId;
      }

      id = R.id.rcb_location_outhor;
      RCheckBox rcbLocationOuthor = rootView.findViewById(id);
      if (rcbLocationOuthor == null) {
        break missingId;
      }

      id = R.id.rcb_location_within;
      RCheckBox rcbLocationWithin = rootView.findViewById(id);
      if (rcbLocationWithin == null) {
        break missingId;
      }

      id = R.id.rcb_state_album_center_reading_notes;
      RCheckBox rcbStateAlbumCenterReadingNotes = rootView.findViewById(id);
      if (rcbStateAlbumCenterReadingNotes == null) {
        break missingId;
      }

      id = R.id.rcb_state_have_published;
      RCheckBox rcbStateHavePublished = rootView.findViewById(id);
      if (rcbStateHavePublished == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = rootView.findViewById(id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.rrb_album;
      RRadioButton rrbAlbum = rootView.findViewById(id);
      if (rrbAlbum == null) {
        break missingId;
      }

      id = R.id.rrb_folder;
      RRadioButton rrbFolder = rootView.findViewById(id);
      if (rrbFolder == null) {
        break missingId;
      }

      id = R.id.rrb_note;
      RRadioButton rrbNote = rootView.findViewById(id);
      if (rrbNote == null) {
        break missingId;
      }

      id = R.id.rtv_history_clear;
      RTextView rtvHistoryClear = rootView.findViewById(id);
      if (rtvHistoryClear == null) {
        break missingId;
      }

      id = R.id.rtv_search;
      RTextView rtvSearch = rootView.findViewById(id);
      if (rtvSearch == null) {
        break missingId;
      }

      id = R.id.rv_history_search;
      // Binding only finds the RecyclerView; its layout manager and adapter must still be set by
      // the screen before it shows any items.
      RecyclerView rvHistorySearch = rootView.findViewById(id);
      if (rvHistorySearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups passed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityDimSearchBinding((LinearLayout) rootView, etSearch, ivBack, llHistory,
          llTitlebar, mrgSearchType, rcbLocationOuthor, rcbLocationWithin,
          rcbStateAlbumCenterReadingNotes, rcbStateHavePublished, rlLocation, rlState, rrbAlbum,
          rrbFolder, rrbNote, rtvHistoryClear, rtvSearch, rvHistorySearch, tvCancel);
    }
    // Resolves the int id to its full resource name, so the message says which view the layout
    // lacks rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Bind time is the only check, so a layout that passes here never leaves a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
