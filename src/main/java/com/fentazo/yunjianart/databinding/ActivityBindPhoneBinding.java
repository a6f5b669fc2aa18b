/*
 * Binds the activity_bind_phone layout to eight final view fields, three of them EditText inputs,
 * along with a CountDownTextView, a LinearLayout, a title bar and two text views, so an activity
 * reads and updates them without repeated searches. inflate builds the tree and bind resolves each
 * id once in a fixed order, creating the object only when all eight exist; otherwise it throws
 * naming the first absent view.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownTextView cdtvGetCode;

  @NonNull
  public final EditText etBaLiuCode;

  @NonNull
  public final EditText etPhome;

  @NonNull
  public final EditText etVCode;

  @NonNull
  public final LinearLayout llGjDq;

  @NonNull
  public final TitlebarView titlebar;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvQuery;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownTextView cdtvGetCode, @NonNull EditText etBaLiuCode,
      @NonNull EditText etPhome, @NonNull EditText etVCode, @NonNull LinearLayout llGjDq,
      @NonNull TitlebarView titlebar, @NonNull TextView tvCountry, @NonNull TextView tvQuery) {
    this.rootView = rootView;
    this.cdtvGetCode = cdtvGetCode;
    this.etBaLiuCode = etBaLiuCode;
    this.etPhome = etPhome;
    this.etVCode = etVCode;
    this.llGjDq = llGjDq;
    this.titlebar = titlebar;
    this.tvCountry = tvCountry;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-derived layout params; use the
    // three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's top view for bind;
    // attachToParent true therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup so a break reports the right view; if et_v_code is
    // absent, cdtv_get_code, et_baLiu_code and et_phome are found first, and the four views after
    // it are never searched.
    missingId: {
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

      // The id is R.id.titlebar with a lowercase b, not the R.id.titleBar used by the album and
      // web view layouts; the layout must use this exact spelling.
      id = R.id.titlebar;
      TitlebarView titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = rootView.findViewById(id);
      if (tvQuery == null) {
        break missingId;
      }

      // The private constructor is reached only here, after all eight views are found, which keeps
      // every field non-null; the cast requires a LinearLayout root.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, cdtvGetCode, etBaLiuCode,
          etPhome, etVCode, llGjDq, titlebar, tvCountry, tvQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
