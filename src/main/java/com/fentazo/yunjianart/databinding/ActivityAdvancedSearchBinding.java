/*
 * Binds the activity_advanced_search layout, whose 24 views found by id mix platform widgets with
 * custom ones such as XEditText, MyRadioGroup, RCheckBox, RRadioButton, RTextView and
 * TitlebarView. inflate creates the view tree and passes it to bind. bind runs through the ids one
 * at a time, keeps the current id in a local, and leaves the labelled block at the first null so
 * the message can name that id. The private constructor runs only when every lookup succeeds, and
 * it stores each view in a public final field under the LinearLayout root.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.MyRadioGroup;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.fentazo.yunjianart.view.rWidget.RRadioButton;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.xw.repo.XEditText;

public final class ActivityAdvancedSearchBinding implements ViewBinding {
  /**
   * This view is not looked up by id. bind casts the view it was given, so a different root type
   * in the layout fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etAlbumDescribe;

  @NonNull
  public final XEditText etAlbumName;

  @NonNull
  public final XEditText etFolder;

  @NonNull
  public final LinearLayout llAdvancedSearchAlbum;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as MyRadioGroup, so the mrg_search_type entry in the layout has to be that class or a
   * subclass for the cast in bind to pass.
   */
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
  public final RelativeLayout rlFolder;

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
  public final RTextView rtvAlbum;

  @NonNull
  public final RTextView rtvFolder;

  @NonNull
  public final TitlebarView titleBar;

  @NonNull
  public final TextView tvQueding;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSearchLocation;

  @NonNull
  public final TextView tvTitleState;

  /**
   * Typed as plain View, this is the only field here that needs no cast, so any view class can sit
   * at v_folder.
   */
  @NonNull
  public final View vFolder;

  /**
   * Private, so within this class bind is the only caller. The arguments arrive in the same order
   * as the fields are declared.
   */
  private ActivityAdvancedSearchBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etAlbumDescribe, @NonNull XEditText etAlbumName,
      @NonNull XEditText etFolder, @NonNull LinearLayout llAdvancedSearchAlbum,
      @NonNull LinearLayout llContent, @NonNull MyRadioGroup mrgSearchType,
      @NonNull RCheckBox rcbLocationOuthor, @NonNull RCheckBox rcbLocationWithin,
      @NonNull RCheckBox rcbStateAlbumCenterReadingNotes,
      @NonNull RCheckBox rcbStateHavePublished, @NonNull RelativeLayout rlFolder,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlState,
      @NonNull RRadioButton rrbAlbum, @NonNull RRadioButton rrbFolder,
      @NonNull RRadioButton rrbNote, @NonNull RTextView rtvAlbum, @NonNull RTextView rtvFolder,
      @NonNull TitlebarView titleBar, @NonNull TextView tvQueding, @NonNull TextView tvReset,
      @NonNull TextView tvSearchLocation, @NonNull TextView tvTitleState, @NonNull View vFolder) {
    this.rootView = rootView;
    this.etAlbumDescribe = etAlbumDescribe;
    this.etAlbumName = etAlbumName;
    this.etFolder = etFolder;
    this.llAdvancedSearchAlbum = llAdvancedSearchAlbum;
    this.llContent = llContent;
    this.mrgSearchType = mrgSearchType;
    this.rcbLocationOuthor = rcbLocationOuthor;
    this.rcbLocationWithin = rcbLocationWithin;
    this.rcbStateAlbumCenterReadingNotes = rcbStateAlbumCenterReadingNotes;
    this.rcbStateHavePublished = rcbStateHavePublished;
    this.rlFolder = rlFolder;
    this.rlLocation = rlLocation;
    this.rlState = rlState;
    this.rrbAlbum = rrbAlbum;
    this.rrbFolder = rrbFolder;
    this.rrbNote = rrbNote;
    this.rtvAlbum = rtvAlbum;
    this.rtvFolder = rtvFolder;
    this.titleBar = titleBar;
    this.tvQueding = tvQueding;
    this.tvReset = tvReset;
    this.tvSearchLocation = tvSearchLocation;
    this.tvTitleState = tvTitleState;
    this.vFolder = vFolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The root then carries no layout params from a
    // container, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching is always left to the
    // addView below, so the value returned is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_advanced_search, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each step first writes id and then searches, so after a break id holds exactly the id that
    // failed. For example, if only rl_location is missing, the rl_folder step before it has passed
    // and the message names rl_location.
    missingId: {
      id = R.id.et_album_describe;
      // findViewById searches rootView and all its descendants. The cast throws ClassCastException
      // if the layout puts another class at this id, a failure that bypasses the missing-view
      // path.
      XEditText etAlbumDescribe = (XEditText) rootView.findViewById(id);
      if (etAlbumDescribe == null) {
        break missingId;
      }

      id = R.id.et_album_name;
      XEditText etAlbumName = (XEditText) rootView.findViewById(id);
      if (etAlbumName == null) {
        break missingId;
      }

      id = R.id.et_folder;
      XEditText etFolder = (XEditText) rootView.findViewById(id);
      if (etFolder == null) {
        break missingId;
      }

      id = R.id.ll_advanced_search_album;
      LinearLayout llAdvancedSearchAlbum = (LinearLayout) rootView.findViewById(id);
      if (llAdvancedSearchAlbum == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mrg_search_type;
      MyRadioGroup mrgSearchType = (MyRadioGroup) rootView.findViewById(id);
      if (mrgSearchType == null) {
        break missingId;
      }

      id = R.id.rcb_location_outhor;
      RCheckBox rcbLocationOuthor = (RCheckBox) rootView.findViewById(id);
      if (rcbLocationOuthor == null) {
        break missingId;
      }

      id = R.id.rcb_location_within;
      RCheckBox rcbLocationWithin = (RCheckBox) rootView.findViewById(id);
      if (rcbLocationWithin == null) {
        break missingId;
      }

      id = R.id.rcb_state_album_center_reading_notes;
      RCheckBox rcbStateAlbumCenterReadingNotes = (RCheckBox) rootView.findViewById(id);
      if (rcbStateAlbumCenterReadingNotes == null) {
        break missingId;
      }

      id = R.id.rcb_state_have_published;
      RCheckBox rcbStateHavePublished = (RCheckBox) rootView.findViewById(id);
      if (rcbStateHavePublished == null) {
        break missingId;
      }

      id = R.id.rl_folder;
      RelativeLayout rlFolder = (RelativeLayout) rootView.findViewById(id);
      if (rlFolder == null) {
        break missingId;
      }

      id = R.id.rl_location;
      RelativeLayout rlLocation = (RelativeLayout) rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = (RelativeLayout) rootView.findViewById(id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.rrb_album;
      RRadioButton rrbAlbum = (RRadioButton) rootView.findViewById(id);
      if (rrbAlbum == null) {
        break missingId;
      }

      id = R.id.rrb_folder;
      RRadioButton rrbFolder = (RRadioButton) rootView.findViewById(id);
      if (rrbFolder == null) {
        break missingId;
      }

      id = R.id.rrb_note;
      RRadioButton rrbNote = (RRadioButton) rootView.findViewById(id);
      if (rrbNote == null) {
        break missingId;
      }

      id = R.id.rtv_album;
      RTextView rtvAlbum = (RTextView) rootView.findViewById(id);
      if (rtvAlbum == null) {
        break missingId;
      }

      id = R.id.rtv_folder;
      RTextView rtvFolder = (RTextView) rootView.findViewById(id);
      if (rtvFolder == null) {
        break missingId;
      }

      // This id is titleBar in camel case, unlike the lower-case ids around it, and must match the
      // layout exactly.
      id = R.id.titleBar;
      TitlebarView titleBar = (TitlebarView) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = (TextView) rootView.findViewById(id);
      if (tvQueding == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_search_location;
      TextView tvSearchLocation = (TextView) rootView.findViewById(id);
      if (tvSearchLocation == null) {
        break missingId;
      }

      id = R.id.tv_title_state;
      TextView tvTitleState = (TextView) rootView.findViewById(id);
      if (tvTitleState == null) {
        break missingId;
      }

      id = R.id.v_folder;
      // There is no cast here, so this lookup can fail only by returning null.
      View vFolder = rootView.findViewById(id);
      if (vFolder == null) {
        break missingId;
      }

      // Reached only after all 24 lookups found a view. The constructor call lists them in
      // declaration order.
      return new ActivityAdvancedSearchBinding((LinearLayout) rootView, etAlbumDescribe, etAlbumName,
          etFolder, llAdvancedSearchAlbum, llContent, mrgSearchType, rcbLocationOuthor,
          rcbLocationWithin, rcbStateAlbumCenterReadingNotes, rcbStateHavePublished, rlFolder,
          rlLocation, rlState, rrbAlbum, rrbFolder, rrbNote, rtvAlbum, rtvFolder, titleBar,
          tvQueding, tvReset, tvSearchLocation, tvTitleState, vFolder);
    }
    // The message is built from the resource name of the id still held, so the exception text
    // identifies the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
