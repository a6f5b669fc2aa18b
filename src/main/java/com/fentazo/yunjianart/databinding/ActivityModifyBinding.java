/*
 * Holds typed references to the views of the activity_modify layout, so callers reach each view
 * through a field rather than looking it up by hand. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up eighteen child views by id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names it. Otherwise bind passes
 * the views, with the root, to the private constructor. The fields are final and set once, so a
 * binding stays tied to the tree it was built from, and getRoot returns that tree's LinearLayout
 * root.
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
import com.xw.repo.XEditText;

public final class ActivityModifyBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the view it receives to LinearLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CountDownTextView cdtvGetCode;

    @NonNull
    public final CountDownTextView cdtvGetCodeNew;

    @NonNull
    public final EditText etBaLiuCode;

    @NonNull
    public final EditText etBaLiuCodeNew;

    @NonNull
    public final XEditText etNewPsw;

    @NonNull
    public final XEditText etNewPsw2;

    @NonNull
    public final XEditText etPPsw;

    @NonNull
    public final XEditText etPhome;

    @NonNull
    public final XEditText etPhomeNew;

    @NonNull
    public final XEditText etVCode;

    @NonNull
    public final XEditText etVCodeNew;

    @NonNull
    public final LinearLayout llPhoneShow;

    @NonNull
    public final LinearLayout llPhoneShowNew;

    @NonNull
    public final LinearLayout llPswShow;

    @NonNull
    public final TitlebarView titleBar;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvCountry2;

    @NonNull
    public final TextView tvQuery;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; each argument is
     * stored as given, with no further checks.
     */
    private ActivityModifyBinding(@NonNull LinearLayout rootView, @NonNull CountDownTextView cdtvGetCode,
            @NonNull CountDownTextView cdtvGetCodeNew, @NonNull EditText etBaLiuCode,
            @NonNull EditText etBaLiuCodeNew, @NonNull XEditText etNewPsw, @NonNull XEditText etNewPsw2,
            @NonNull XEditText etPPsw, @NonNull XEditText etPhome, @NonNull XEditText etPhomeNew,
            @NonNull XEditText etVCode, @NonNull XEditText etVCodeNew, @NonNull LinearLayout llPhoneShow,
            @NonNull LinearLayout llPhoneShowNew, @NonNull LinearLayout llPswShow,
            @NonNull TitlebarView titleBar, @NonNull TextView tvCountry, @NonNull TextView tvCountry2,
            @NonNull TextView tvQuery) {
        this.rootView = rootView;
        this.cdtvGetCode = cdtvGetCode;
        this.cdtvGetCodeNew = cdtvGetCodeNew;
        this.etBaLiuCode = etBaLiuCode;
        this.etBaLiuCodeNew = etBaLiuCodeNew;
        this.etNewPsw = etNewPsw;
        this.etNewPsw2 = etNewPsw2;
        this.etPPsw = etPPsw;
        this.etPhome = etPhome;
        this.etPhomeNew = etPhomeNew;
        this.etVCode = etVCode;
        this.etVCodeNew = etVCodeNew;
        this.llPhoneShow = llPhoneShow;
        this.llPhoneShowNew = llPhoneShowNew;
        this.llPswShow = llPswShow;
        this.titleBar = titleBar;
        this.tvCountry = tvCountry;
        this.tvCountry2 = tvCountry2;
        this.tvQuery = tvQuery;
    }

    /**
     * Returns the very view bind received, typed as LinearLayout to match the cast made there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no parent to take layout parameters from and is not
     * attached anywhere; the caller must add it to a hierarchy.
     */
    @NonNull
    public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach: with true it would return the parent instead of
        // the inflated root, and bind would then search from the wrong view. Passing parent still
        // lets it build layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_modify, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, keeps root as the value handed to bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that carries these ids, whether freshly inflated or already shown;
     * findViewById searches rootView and all its descendants.
     */
    @NonNull
    public static ActivityModifyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor call, and
        // id still holds the id that was not found. For example, if cdtv_get_code and
        // cdtv_get_code_new are found but et_baLiu_code is not, id equals R.id.et_baLiu_code when
        // control reaches the throw, and the fifteen later lookups never run.
        missingId: {
            id = R.id.cdtv_get_code;
            CountDownTextView cdtvGetCode = (CountDownTextView) rootView.findViewById(id);
            if (cdtvGetCode == null) {
                break missingId;
            }

            id = R.id.cdtv_get_code_new;
            CountDownTextView cdtvGetCodeNew = (CountDownTextView) rootView.findViewById(id);
            if (cdtvGetCodeNew == null) {
                break missingId;
            }

            id = R.id.et_baLiu_code;
            EditText etBaLiuCode = (EditText) rootView.findViewById(id);
            if (etBaLiuCode == null) {
                break missingId;
            }

            id = R.id.et_baLiu_code_new;
            EditText etBaLiuCodeNew = (EditText) rootView.findViewById(id);
            if (etBaLiuCodeNew == null) {
                break missingId;
            }

            id = R.id.et_new_psw;
            XEditText etNewPsw = (XEditText) rootView.findViewById(id);
            if (etNewPsw == null) {
                break missingId;
            }

            id = R.id.et_new_psw2;
            XEditText etNewPsw2 = (XEditText) rootView.findViewById(id);
            if (etNewPsw2 == null) {
                break missingId;
            }

            id = R.id.et_p_psw;
            XEditText etPPsw = (XEditText) rootView.findViewById(id);
            if (etPPsw == null) {
                break missingId;
            }

            id = R.id.et_phome;
            XEditText etPhome = (XEditText) rootView.findViewById(id);
            if (etPhome == null) {
                break missingId;
            }

            id = R.id.et_phome_new;
            XEditText etPhomeNew = (XEditText) rootView.findViewById(id);
            if (etPhomeNew == null) {
                break missingId;
            }

            id = R.id.et_v_code;
            XEditText etVCode = (XEditText) rootView.findViewById(id);
            if (etVCode == null) {
                break missingId;
            }

            id = R.id.et_v_code_new;
            XEditText etVCodeNew = (XEditText) rootView.findViewById(id);
            if (etVCodeNew == null) {
                break missingId;
            }

            id = R.id.ll_phone_show;
            LinearLayout llPhoneShow = (LinearLayout) rootView.findViewById(id);
            if (llPhoneShow == null) {
                break missingId;
            }

            id = R.id.ll_phone_show_new;
            LinearLayout llPhoneShowNew = (LinearLayout) rootView.findViewById(id);
            if (llPhoneShowNew == null) {
                break missingId;
            }

            id = R.id.ll_psw_show;
            LinearLayout llPswShow = (LinearLayout) rootView.findViewById(id);
            if (llPswShow == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitlebarView titleBar = (TitlebarView) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_country;
            TextView tvCountry = (TextView) rootView.findViewById(id);
            if (tvCountry == null) {
                break missingId;
            }

            id = R.id.tv_country2;
            TextView tvCountry2 = (TextView) rootView.findViewById(id);
            if (tvCountry2 == null) {
                break missingId;
            }

            id = R.id.tv_query;
            TextView tvQuery = (TextView) rootView.findViewById(id);
            if (tvQuery == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null views; if the root is not a
            // LinearLayout, this cast throws a ClassCastException instead.
            return new ActivityModifyBinding((LinearLayout) rootView, cdtvGetCode, cdtvGetCodeNew, etBaLiuCode,
                    etBaLiuCodeNew, etNewPsw, etNewPsw2, etPPsw, etPhome, etPhomeNew, etVCode, etVCodeNew,
                    llPhoneShow, llPhoneShowNew, llPswShow, titleBar, tvCountry, tvCountry2, tvQuery);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
