/*
 * Binds the fragment_login layout's seventeen required child views to typed public fields under a
 * LinearLayout root. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up each id under that root and calls the private constructor only when every view is
 * found. A binding keeps its references for its whole life, and no state is shared between
 * instances. If any id is missing, bind throws a NullPointerException naming that id, so no partly
 * filled binding is ever returned.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.fentazo.yunjianart.view.rWidget.RTextView;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot; bind casts the passed view to LinearLayout, so a
   * different root element in fragment_login fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBaLiuCode;

  @NonNull
  public final EditText etPhome;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final ImageView ivWeiBo;

  @NonNull
  public final LinearLayout llGjDq;

  @NonNull
  public final RCheckBox rcbCheck;

  @NonNull
  public final RCheckBox rcbEye;

  @NonNull
  public final TitlebarView rlTitleBar;

  @NonNull
  public final RTextView rtvCountry;

  @NonNull
  public final TextView tvCheckingCodeLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyXy;

  @NonNull
  public final TextView tvRegiest;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvYesAgree;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etBaLiuCode,
      @NonNull EditText etPhome, @NonNull EditText etPsw, @NonNull ImageView ivWeChat,
      @NonNull ImageView ivWeiBo, @NonNull LinearLayout llGjDq, @NonNull RCheckBox rcbCheck,
      @NonNull RCheckBox rcbEye, @NonNull TitlebarView rlTitleBar, @NonNull RTextView rtvCountry,
      @NonNull TextView tvCheckingCodeLogin, @NonNull TextView tvLogin,
      @NonNull TextView tvPrivacyXy, @NonNull TextView tvRegiest, @NonNull TextView tvReset,
      @NonNull TextView tvSelect, @NonNull TextView tvYesAgree) {
    this.rootView = rootView;
    this.etBaLiuCode = etBaLiuCode;
    this.etPhome = etPhome;
    this.etPsw = etPsw;
    this.ivWeChat = ivWeChat;
    this.ivWeiBo = ivWeiBo;
    this.llGjDq = llGjDq;
    this.rcbCheck = rcbCheck;
    this.rcbEye = rcbEye;
    this.rlTitleBar = rlTitleBar;
    this.rtvCountry = rtvCountry;
    this.tvCheckingCodeLogin = tvCheckingCodeLogin;
    this.tvLogin = tvLogin;
    this.tvPrivacyXy = tvPrivacyXy;
    this.tvRegiest = tvRegiest;
    this.tvReset = tvReset;
    this.tvSelect = tvSelect;
    this.tvYesAgree = tvYesAgree;
  }

  /**
   * Returns the exact view that was passed to bind, never a parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters declared on the layout's root element are not applied until
   * the view is later added to a container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the new layout root rather than the
    // parent; passing the parent still lets the root take layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this order is named in the error.
      id = R.id.et_baLiu_code;
      // findViewById searches rootView and its descendants; the declared type is applied by an
      // implicit cast, so a view of another class under this id throws ClassCastException instead
      // of breaking out.
      EditText etBaLiuCode = rootView.findViewById(id);
      if (etBaLiuCode == null) {
        break missingId;
      }

      id = R.id.et_phome;
      EditText etPhome = rootView.findViewById(id);
      if (etPhome == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.iv_we_chat;
      ImageView ivWeChat = rootView.findViewById(id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.iv_wei_bo;
      ImageView ivWeiBo = rootView.findViewById(id);
      if (ivWeiBo == null) {
        break missingId;
      }

      id = R.id.ll_gj_dq;
      LinearLayout llGjDq = rootView.findViewById(id);
      if (llGjDq == null) {
        break missingId;
      }

      id = R.id.rcb_check;
      RCheckBox rcbCheck = rootView.findViewById(id);
      if (rcbCheck == null) {
        break missingId;
      }

      id = R.id.rcb_eye;
      RCheckBox rcbEye = rootView.findViewById(id);
      if (rcbEye == null) {
        break missingId;
      }

      id = R.id.rl_titleBar;
      TitlebarView rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rtv_country;
      RTextView rtvCountry = rootView.findViewById(id);
      if (rtvCountry == null) {
        break missingId;
      }

      id = R.id.tv_checking_code_login;
      TextView tvCheckingCodeLogin = rootView.findViewById(id);
      if (tvCheckingCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_xy;
      TextView tvPrivacyXy = rootView.findViewById(id);
      if (tvPrivacyXy == null) {
        break missingId;
      }

      id = R.id.tv_regiest;
      TextView tvRegiest = rootView.findViewById(id);
      if (tvRegiest == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_yes_agree;
      TextView tvYesAgree = rootView.findViewById(id);
      if (tvYesAgree == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; the arguments must follow the
      // constructor's order because several share a type.
      return new FragmentLoginBinding((LinearLayout) rootView, etBaLiuCode, etPhome, etPsw, ivWeChat,
          ivWeiBo, llGjDq, rcbCheck, rcbEye, rlTitleBar, rtvCountry, tvCheckingCodeLogin, tvLogin,
          tvPrivacyXy, tvRegiest, tvReset, tvSelect, tvYesAgree);
    }
    // getResourceName gives the full name in package:type/entry form, so if et_psw is absent but
    // et_baLiu_code and et_phome exist, the message ends in :id/et_psw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
