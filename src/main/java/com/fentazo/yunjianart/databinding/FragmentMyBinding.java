/*
 * Binds the fragment_my layout's thirty-five required child views to typed public fields under a
 * LinearLayout root. The fields cover image and text views, custom widgets such as RImageView,
 * RRelativeLayout and RTextView, and a SmartRefreshLayout. Both inflate overloads build the tree
 * and pass its root to bind. bind checks each id in a fixed sequence and calls the private
 * constructor only when all of them resolve. The first id that cannot be found stops binding with
 * a NullPointerException naming it, so callers never see a partly filled object.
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
import com.fentazo.yunjianart.view.rWidget.RImageView;
import com.fentazo.yunjianart.view.rWidget.RRelativeLayout;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts to LinearLayout, so changing the root element of
   * fragment_my requires changing this type and the cast together.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMtBooks;

  @NonNull
  public final ImageView ivMyJurisdiction;

  @NonNull
  public final ImageView ivNewUp;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVersion;

  /**
   * Typed as plain View, so any widget class under this id satisfies bind; callers who need more
   * than View methods must cast it themselves.
   */
  @NonNull
  public final View rightHint;

  @NonNull
  public final RImageView rivHeaderBack;

  @NonNull
  public final RImageView rivHeaderBg;

  /**
   * Plain RelativeLayout, unlike seven of the ten rl fields, which are RRelativeLayout; if the
   * layout changes either widget class, the field type must follow or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlCollection;

  @NonNull
  public final RRelativeLayout rlFengxiangYunjian;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RRelativeLayout rlMessage;

  @NonNull
  public final RRelativeLayout rlMyBooks;

  @NonNull
  public final RRelativeLayout rlMyJurisdiction;

  @NonNull
  public final RRelativeLayout rlOpinionFeedback;

  @NonNull
  public final RRelativeLayout rlSetting;

  @NonNull
  public final RRelativeLayout rlVersion;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RTextView rtvAlbum;

  @NonNull
  public final RTextView rtvNoteSearch;

  @NonNull
  public final RTextView rtvOperationCheats;

  /**
   * Holds the SmartRefreshLayout; the srl id is also used by the my-books and my-collection
   * layouts, which causes no mix-up because bind searches only inside this root.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvDiy;

  /**
   * Unlike the other tv fields, this one is an RTextView, so the view with id tv_go_home must be
   * an RTextView or a subclass of it.
   */
  @NonNull
  public final RTextView tvGoHome;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOpinionFeedback;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvVipHint;

  @NonNull
  public final TextView tvVipJurisdiction;

  @NonNull
  public final TextView tvVipLogin;

  /**
   * Plain View like rightHint; bind only requires that some view carries this id.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * Arguments are positional and many share a type, such as the six RRelativeLayout parameters
   * from rlMessage to rlVersion. Swapping two of them in the call at the end of bind would still
   * compile but would wire fields to the wrong views.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCollection,
      @NonNull ImageView ivHeader, @NonNull ImageView ivMessage, @NonNull ImageView ivMtBooks,
      @NonNull ImageView ivMyJurisdiction, @NonNull ImageView ivNewUp,
      @NonNull ImageView ivSetting, @NonNull ImageView ivVersion, @NonNull View rightHint,
      @NonNull RImageView rivHeaderBack, @NonNull RImageView rivHeaderBg,
      @NonNull RelativeLayout rlCollection, @NonNull RRelativeLayout rlFengxiangYunjian,
      @NonNull RelativeLayout rlLogin, @NonNull RRelativeLayout rlMessage,
      @NonNull RRelativeLayout rlMyBooks, @NonNull RRelativeLayout rlMyJurisdiction,
      @NonNull RRelativeLayout rlOpinionFeedback, @NonNull RRelativeLayout rlSetting,
      @NonNull RRelativeLayout rlVersion, @NonNull RelativeLayout rlVip,
      @NonNull RTextView rtvAlbum, @NonNull RTextView rtvNoteSearch,
      @NonNull RTextView rtvOperationCheats, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvDiy, @NonNull RTextView tvGoHome, @NonNull TextView tvLoginName,
      @NonNull TextView tvMessage, @NonNull TextView tvOpinionFeedback,
      @NonNull TextView tvVipDate, @NonNull TextView tvVipHint,
      @NonNull TextView tvVipJurisdiction, @NonNull TextView tvVipLogin, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivHeader = ivHeader;
    this.ivMessage = ivMessage;
    this.ivMtBooks = ivMtBooks;
    this.ivMyJurisdiction = ivMyJurisdiction;
    this.ivNewUp = ivNewUp;
    this.ivSetting = ivSetting;
    this.ivVersion = ivVersion;
    this.rightHint = rightHint;
    this.rivHeaderBack = rivHeaderBack;
    this.rivHeaderBg = rivHeaderBg;
    this.rlCollection = rlCollection;
    this.rlFengxiangYunjian = rlFengxiangYunjian;
    this.rlLogin = rlLogin;
    this.rlMessage = rlMessage;
    this.rlMyBooks = rlMyBooks;
    this.rlMyJurisdiction = rlMyJurisdiction;
    this.rlOpinionFeedback = rlOpinionFeedback;
    this.rlSetting = rlSetting;
    this.rlVersion = rlVersion;
    this.rlVip = rlVip;
    this.rtvAlbum = rtvAlbum;
    this.rtvNoteSearch = rtvNoteSearch;
    this.rtvOperationCheats = rtvOperationCheats;
    this.srl = srl;
    this.tvDiy = tvDiy;
    this.tvGoHome = tvGoHome;
    this.tvLoginName = tvLoginName;
    this.tvMessage = tvMessage;
    this.tvOpinionFeedback = tvOpinionFeedback;
    this.tvVipDate = tvVipDate;
    this.tvVipHint = tvVipHint;
    this.tvVipJurisdiction = tvVipJurisdiction;
    this.tvVipLogin = tvVipLogin;
    this.vStatusBar = vStatusBar;
  }

  /**
   * Returns the view bind received, which is the layout root even when it was added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout parameters from the XML stay unapplied until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the layout
    // root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The sequence decides which id the error reports: with iv_collection and iv_header both
      // absent, only iv_collection is named.
      id = R.id.iv_collection;
      // A view found under this id but of a class that is not an ImageView fails with
      // ClassCastException at this assignment rather than breaking out of the block.
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_mt_books;
      ImageView ivMtBooks = rootView.findViewById(id);
      if (ivMtBooks == null) {
        break missingId;
      }

      id = R.id.iv_my_jurisdiction;
      ImageView ivMyJurisdiction = rootView.findViewById(id);
      if (ivMyJurisdiction == null) {
        break missingId;
      }

      id = R.id.iv_new_up;
      ImageView ivNewUp = rootView.findViewById(id);
      if (ivNewUp == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_version;
      ImageView ivVersion = rootView.findViewById(id);
      if (ivVersion == null) {
        break missingId;
      }

      // No narrowing cast happens here because the target type is View, so only absence of the id
      // can fail this step.
      id = R.id.right_hint;
      View rightHint = rootView.findViewById(id);
      if (rightHint == null) {
        break missingId;
      }

      id = R.id.riv_header_back;
      RImageView rivHeaderBack = rootView.findViewById(id);
      if (rivHeaderBack == null) {
        break missingId;
      }

      id = R.id.riv_header_bg;
      RImageView rivHeaderBg = rootView.findViewById(id);
      if (rivHeaderBg == null) {
        break missingId;
      }

      id = R.id.rl_collection;
      RelativeLayout rlCollection = rootView.findViewById(id);
      if (rlCollection == null) {
        break missingId;
      }

      id = R.id.rl_fengxiang_yunjian;
      RRelativeLayout rlFengxiangYunjian = rootView.findViewById(id);
      if (rlFengxiangYunjian == null) {
        break missingId;
      }

      id = R.id.rl_login;
      RelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RRelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_my_books;
      RRelativeLayout rlMyBooks = rootView.findViewById(id);
      if (rlMyBooks == null) {
        break missingId;
      }

      id = R.id.rl_my_jurisdiction;
      RRelativeLayout rlMyJurisdiction = rootView.findViewById(id);
      if (rlMyJurisdiction == null) {
        break missingId;
      }

      id = R.id.rl_opinion_feedback;
      RRelativeLayout rlOpinionFeedback = rootView.findViewById(id);
      if (rlOpinionFeedback == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RRelativeLayout rlSetting = rootView.findViewById(id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RRelativeLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = rootView.findViewById(id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rtv_album;
      RTextView rtvAlbum = rootView.findViewById(id);
      if (rtvAlbum == null) {
        break missingId;
      }

      id = R.id.rtv_note_search;
      RTextView rtvNoteSearch = rootView.findViewById(id);
      if (rtvNoteSearch == null) {
        break missingId;
      }

      id = R.id.rtv_operation_cheats;
      RTextView rtvOperationCheats = rootView.findViewById(id);
      if (rtvOperationCheats == null) {
        break missingId;
      }

      // findViewById returns the first match it meets in the subtree, so a duplicated srl id
      // inside this layout would bind whichever copy is reached first.
      id = R.id.srl;
      SmartRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_diy;
      TextView tvDiy = rootView.findViewById(id);
      if (tvDiy == null) {
        break missingId;
      }

      // The implicit cast to RTextView throws ClassCastException, not a break, if the layout
      // places a plain TextView under tv_go_home.
      id = R.id.tv_go_home;
      RTextView tvGoHome = rootView.findViewById(id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_login_name;
      TextView tvLoginName = rootView.findViewById(id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_opinion_feedback;
      TextView tvOpinionFeedback = rootView.findViewById(id);
      if (tvOpinionFeedback == null) {
        break missingId;
      }

      id = R.id.tv_vip_date;
      TextView tvVipDate = rootView.findViewById(id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tv_vip_hint;
      TextView tvVipHint = rootView.findViewById(id);
      if (tvVipHint == null) {
        break missingId;
      }

      id = R.id.tv_vip_jurisdiction;
      TextView tvVipJurisdiction = rootView.findViewById(id);
      if (tvVipJurisdiction == null) {
        break missingId;
      }

      id = R.id.tv_vip_login;
      TextView tvVipLogin = rootView.findViewById(id);
      if (tvVipLogin == null) {
        break missingId;
      }

      // Last check; getting past it means all thirty-five lookups succeeded, so the constructor
      // never receives null.
      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The cast makes a non-LinearLayout root fail here with ClassCastException, and the argument
      // order must match the constructor exactly.
      return new FragmentMyBinding((LinearLayout) rootView, ivCollection, ivHeader, ivMessage,
          ivMtBooks, ivMyJurisdiction, ivNewUp, ivSetting, ivVersion, rightHint, rivHeaderBack,
          rivHeaderBg, rlCollection, rlFengxiangYunjian, rlLogin, rlMessage, rlMyBooks,
          rlMyJurisdiction, rlOpinionFeedback, rlSetting, rlVersion, rlVip, rtvAlbum, rtvNoteSearch,
          rtvOperationCheats, srl, tvDiy, tvGoHome, tvLoginName, tvMessage, tvOpinionFeedback,
          tvVipDate, tvVipHint, tvVipJurisdiction, tvVipLogin, vStatusBar);
    }
    // Reached only through a break, with id still holding the failing constant; if iv_header is
    // absent but iv_collection exists, the message ends in :id/iv_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
