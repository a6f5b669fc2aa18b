/*
 * Typed access to the fragment_reset_psw layout: a LinearLayout root holding twelve child views,
 * namely a CountDownTextView, five EditTexts, a nested LinearLayout, two RCheckBoxes, a
 * TitlebarView, an RTextView and a TextView. Eleven of these ids are the same as in
 * FragmentRegisterBinding, and tv_login is used in place of that binding's check box and agreement
 * texts. The inflate methods create the tree and call bind. bind checks each id in turn and throws
 * naming the first absent one, so a returned instance always holds all twelve views.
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

public final class FragmentResetPswBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot, typed as LinearLayout.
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

  @NonNull
  public final LinearLayout llGjDq;

  @NonNull
  public final RCheckBox rcbEye;

  @NonNull
  public final RCheckBox rcbEye2;

  @NonNull
  public final TitlebarView rlTitleBar;

  @NonNull
  public final RTextView rtvCountry;

  @NonNull
  public final TextView tvLogin;

  /**
   * Only bind calls this, after every lookup has found a view. Parameters match the field order,
   * and adding a view means changing the field, the parameter, the assignment and bind together.
   */
  private FragmentResetPswBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownTextView cdtvGetCode, @NonNull EditText etBaLiuCode,
      @NonNull EditText etPhome, @NonNull EditText etPsw, @NonNull EditText etPsw2,
      @NonNull EditText etVCode, @NonNull LinearLayout llGjDq, @NonNull RCheckBox rcbEye,
      @NonNull RCheckBox rcbEye2, @NonNull TitlebarView rlTitleBar, @NonNull RTextView rtvCountry,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.cdtvGetCode = cdtvGetCode;
    this.etBaLiuCode = etBaLiuCode;
    this.etPhome = etPhome;
    this.etPsw = etPsw;
    this.etPsw2 = etPsw2;
    this.etVCode = etVCode;
    this.llGjDq = llGjDq;
    this.rcbEye = rcbEye;
    this.rcbEye2 = rcbEye2;
    this.rlTitleBar = rlTitleBar;
    this.rtvCountry = rtvCountry;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPswBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout params and is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. A true attachToParent with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_reset_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPswBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in declaration order. When rcb_eye and tv_login are both missing, only
      // rcb_eye is named, because the search stops at the first gap.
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

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new FragmentResetPswBinding((LinearLayout) rootView, cdtvGetCode, etBaLiuCode,
          etPhome, etPsw, etPsw2, etVCode, llGjDq, rcbEye, rcbEye2, rlTitleBar, rtvCountry,
          tvLogin);
    }
    // Resolves the id that failed to its full resource name for the message. This throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
