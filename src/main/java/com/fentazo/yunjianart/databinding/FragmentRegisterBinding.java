/*
 * Typed access to the fifteen child views of the fragment_register layout under a LinearLayout
 * root: a CountDownTextView, five EditTexts, a nested LinearLayout, three RCheckBoxes, a
 * TitlebarView, an RTextView and three TextViews. The inflate methods inflate the layout and then
 * call bind. bind resolves every child by id in a fixed order and returns an instance only when
 * all fifteen are found. The first id that is not found stops the search and is named in a
 * NullPointerException. The binding only holds references; any behaviour of these widgets is set
 * up by the code that uses it.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.utils.CountDownTextView;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.fentazo.yunjianart.view.rWidget.RTextView;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownTextView cdtvGetCode;

  @NonNull
  public final EditText etBaLiuCode;

  @NonNull
  public final EditText etPhome;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etPsw2;

  @NonNull
  public final EditText etVCode;

  /**
   * A nested LinearLayout inside the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout llGjDq;

  @NonNull
  public final RCheckBox rcbCheck;

  @NonNull
  public final RCheckBox rcbEye;

  @NonNull
  public final RCheckBox rcbEye2;

  @NonNull
  public final TitlebarView rlTitleBar;

  @NonNull
  public final RTextView rtvCountry;

  @NonNull
  public final TextView tvAgreeRegister;

  @NonNull
  public final TextView tvPrivacyXy;

  @NonNull
  public final TextView tvYesAgree;

  /**
   * Private, and called only from bind with views that have all been checked. The arguments follow
   * the field order, so a new view needs a field, a parameter, an assignment and a lookup kept in
   * step.
   */
  private FragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownTextView cdtvGetCode, @NonNull EditText etBaLiuCode,
      @NonNull EditText etPhome, @NonNull EditText etPsw, @NonNull EditText etPsw2,
      @NonNull EditText etVCode, @NonNull LinearLayout llGjDq, @NonNull RCheckBox rcbCheck,
      @NonNull RCheckBox rcbEye, @NonNull RCheckBox rcbEye2, @NonNull TitlebarView rlTitleBar,
      @NonNull RTextView rtvCountry, @NonNull TextView tvAgreeRegister,
      @NonNull TextView tvPrivacyXy, @NonNull TextView tvYesAgree) {
    this.rootView = rootView;
    this.cdtvGetCode = cdtvGetCode;
    this.etBaLiuCode = etBaLiuCode;
    this.etPhome = etPhome;
    this.etPsw = etPsw;
    this.etPsw2 = etPsw2;
    this.etVCode = etVCode;
    this.llGjDq = llGjDq;
    this.rcbCheck = rcbCheck;
    this.rcbEye = rcbEye;
    this.rcbEye2 = rcbEye2;
    this.rlTitleBar = rlTitleBar;
    this.rtvCountry = rtvCountry;
    this.tvAgreeRegister = tvAgreeRegister;
    this.tvPrivacyXy = tvPrivacyXy;
    this.tvYesAgree = tvYesAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and attaching is done by hand below, letting the root still use
    // the parent's layout params. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation succeeds even if the layout lacks a required id; the check happens only in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The fifteen lookups run top to bottom, and each overwrites id before searching. If et_psw2
      // and tv_yes_agree are both missing, the break happens at et_psw2, so only et_psw2 is
      // reported.
      id = R.id.cdtv_get_code;
      CountDownTextView cdtvGetCode = rootView.findViewById(id);
      if (cdtvGetCode == null) {
        break missingId;
      }

      id = R.id.et_baLiu_code;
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

      id = R.id.et_psw2;
      EditText etPsw2 = rootView.findViewById(id);
      if (etPsw2 == null) {
        break missingId;
      }

      id = R.id.et_v_code;
      EditText etVCode = rootView.findViewById(id);
      if (etVCode == null) {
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

      id = R.id.rcb_eye2;
      RCheckBox rcbEye2 = rootView.findViewById(id);
      if (rcbEye2 == null) {
        break missingId;
      }

      // The field is typed as TitlebarView, so the view with this id must be one. findViewById
      // casts to that type and throws ClassCastException if it is not.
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

      id = R.id.tv_agree_register;
      TextView tvAgreeRegister = rootView.findViewById(id);
      if (tvAgreeRegister == null) {
        break missingId;
      }

      id = R.id.tv_privacy_xy;
      TextView tvPrivacyXy = rootView.findViewById(id);
      if (tvPrivacyXy == null) {
        break missingId;
      }

      id = R.id.tv_yes_agree;
      TextView tvYesAgree = rootView.findViewById(id);
      if (tvYesAgree == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRegisterBinding((LinearLayout) rootView, cdtvGetCode, etBaLiuCode,
          etPhome, etPsw, etPsw2, etVCode, llGjDq, rcbCheck, rcbEye, rcbEye2, rlTitleBar,
          rtvCountry, tvAgreeRegister, tvPrivacyXy, tvYesAgree);
    }
    // id still holds the lookup that broke out, so getResourceName gives that view's
    // package:type/entry name, e.g. ending in "id/et_v_code". An id unknown to the resources makes
    // this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
