/*
 * Gives typed access to the thirteen child views of the fragment_checking_code layout under a
 * LinearLayout root. These include EditText fields, a CountDownTextView, an RCheckBox, an
 * RTextView, a TitlebarView and several TextViews. The inflate overloads build the tree from
 * R.layout.fragment_checking_code and pass its root to bind. bind looks up every child by id in
 * field order and returns an instance only if all are present. The first missing id causes a
 * NullPointerException naming that resource. Each field is final and @NonNull, so an instance
 * stays bound to one tree, and its views can be used without null checks.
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

public final class FragmentCheckingCodeBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so fragment_checking_code must have a LinearLayout as
     * its outer element.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the app's CountDownTextView from the utils package. The XML element under
     * cdtv_get_code must be that class, or the cast in bind throws ClassCastException.
     */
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
    public final RCheckBox rcbCheck;

    /**
     * Here R.id.rl_titleBar holds a TitlebarView, while the ba_liu_code binding casts the same id
     * to RelativeLayout. Each binding casts according to its own layout, so the type must match
     * per layout.
     */
    @NonNull
    public final TitlebarView rlTitleBar;

    /**
     * RTextView and RCheckBox come from the app's rWidget package. Their XML elements must use
     * those classes for the casts in bind to succeed.
     */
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
    public final TextView tvYesAgree;

    /**
     * The constructor is private, so instances come only from bind, which guarantees non-null
     * arguments.
     */
    private FragmentCheckingCodeBinding(@NonNull LinearLayout rootView,
            @NonNull CountDownTextView cdtvGetCode, @NonNull EditText etBaLiuCode,
            @NonNull EditText etPhome, @NonNull EditText etVCode, @NonNull LinearLayout llGjDq,
            @NonNull RCheckBox rcbCheck, @NonNull TitlebarView rlTitleBar,
            @NonNull RTextView rtvCountry, @NonNull TextView tvCheckingCodeLogin,
            @NonNull TextView tvLogin, @NonNull TextView tvPrivacyXy, @NonNull TextView tvRegiest,
            @NonNull TextView tvYesAgree) {
        this.rootView = rootView;
        this.cdtvGetCode = cdtvGetCode;
        this.etBaLiuCode = etBaLiuCode;
        this.etPhome = etPhome;
        this.etVCode = etVCode;
        this.llGjDq = llGjDq;
        this.rcbCheck = rcbCheck;
        this.rlTitleBar = rlTitleBar;
        this.rtvCountry = rtvCountry;
        this.tvCheckingCodeLogin = tvCheckingCodeLogin;
        this.tvLogin = tvLogin;
        this.tvPrivacyXy = tvPrivacyXy;
        this.tvRegiest = tvRegiest;
        this.tvYesAgree = tvYesAgree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckingCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckingCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for its layout params but not attached. Attaching is
        // done by the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_checking_code, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckingCodeBinding bind(@NonNull View rootView) {
        int id;
        // The thirteen lookups run in field order, and the first one returning null breaks out.
        // For example, if R.id.rcb_check is missing, id stays on it and the remaining seven are
        // not searched.
        missingId: {
            id = R.id.cdtv_get_code;
            CountDownTextView cdtvGetCode = (CountDownTextView) rootView.findViewById(id);
            if (cdtvGetCode == null) {
                break missingId;
            }

            id = R.id.et_baLiu_code;
            EditText etBaLiuCode = (EditText) rootView.findViewById(id);
            if (etBaLiuCode == null) {
                break missingId;
            }

            id = R.id.et_phome;
            EditText etPhome = (EditText) rootView.findViewById(id);
            if (etPhome == null) {
                break missingId;
            }

            id = R.id.et_v_code;
            EditText etVCode = (EditText) rootView.findViewById(id);
            if (etVCode == null) {
                break missingId;
            }

            id = R.id.ll_gj_dq;
            LinearLayout llGjDq = (LinearLayout) rootView.findViewById(id);
            if (llGjDq == null) {
                break missingId;
            }

            id = R.id.rcb_check;
            RCheckBox rcbCheck = (RCheckBox) rootView.findViewById(id);
            if (rcbCheck == null) {
                break missingId;
            }

            // The view found here is cast to TitlebarView. A RelativeLayout under this id in this
            // layout would fail the cast rather than report a missing view.
            id = R.id.rl_titleBar;
            TitlebarView rlTitleBar = (TitlebarView) rootView.findViewById(id);
            if (rlTitleBar == null) {
                break missingId;
            }

            id = R.id.rtv_country;
            RTextView rtvCountry = (RTextView) rootView.findViewById(id);
            if (rtvCountry == null) {
                break missingId;
            }

            id = R.id.tv_checking_code_login;
            TextView tvCheckingCodeLogin = (TextView) rootView.findViewById(id);
            if (tvCheckingCodeLogin == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = (TextView) rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_privacy_xy;
            TextView tvPrivacyXy = (TextView) rootView.findViewById(id);
            if (tvPrivacyXy == null) {
                break missingId;
            }

            id = R.id.tv_regiest;
            TextView tvRegiest = (TextView) rootView.findViewById(id);
            if (tvRegiest == null) {
                break missingId;
            }

            id = R.id.tv_yes_agree;
            TextView tvYesAgree = (TextView) rootView.findViewById(id);
            if (tvYesAgree == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The root cast to LinearLayout can still
            // throw ClassCastException if the outer element differs.
            return new FragmentCheckingCodeBinding((LinearLayout) rootView, cdtvGetCode,
                etBaLiuCode, etPhome, etVCode, llGjDq, rcbCheck, rlTitleBar, rtvCountry,
                tvCheckingCodeLogin, tvLogin, tvPrivacyXy, tvRegiest, tvYesAgree);
        }
        // Turns the failing int id into its resource name so the message shows which view is
        // absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
