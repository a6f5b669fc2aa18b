/*
 * Wraps the R.layout.popup_year_search tree in typed final fields: a LinearLayout root with two
 * EditText views, a TagFlowLayout, four ImageView views and three TextView views. Both inflate
 * overloads end in bind, which finds the ten children by ID in a fixed order and only then calls
 * the private constructor, so no field of a built instance is null.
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
import com.fentazo.yunjianart.flowlayout.TagFlowLayout;

public final class PopupYearSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etShowLai;

    @NonNull
    public final EditText etShowQu;

    @NonNull
    public final TagFlowLayout fl;

    @NonNull
    public final ImageView ivJia;

    @NonNull
    public final ImageView ivJia2;

    @NonNull
    public final ImageView ivJian;

    @NonNull
    public final ImageView ivJian2;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvQuery;

    @NonNull
    public final TextView tvShow;

    /**
     * Only bind calls this. Several parameters share a type (two EditText, four ImageView, three
     * TextView), so a swapped pair would compile yet bind the wrong views.
     */
    private PopupYearSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etShowLai,
            @NonNull EditText etShowQu, @NonNull TagFlowLayout fl, @NonNull ImageView ivJia,
            @NonNull ImageView ivJia2, @NonNull ImageView ivJian, @NonNull ImageView ivJian2,
            @NonNull TextView tvCancel, @NonNull TextView tvQuery, @NonNull TextView tvShow) {
        this.rootView = rootView;
        this.etShowLai = etShowLai;
        this.etShowQu = etShowQu;
        this.fl = fl;
        this.ivJia = ivJia;
        this.ivJia2 = ivJia2;
        this.ivJian = ivJian;
        this.ivJian2 = ivJian2;
        this.tvCancel = tvCancel;
        this.tvQuery = tvQuery;
        this.tvShow = tvShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupYearSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is left to addView after inflation, so attachToParent true needs a non-null
     * parent. A parent passed with false still lets the inflater create layout params for the
     * root.
     */
    @NonNull
    public static PopupYearSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_year_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in must be a LinearLayout with all ten IDs in its tree. Any other root type
     * gets through every lookup and fails at the final cast.
     */
    @NonNull
    public static PopupYearSearchBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported below.
        int id;
        // The first miss in this order ends the search. A layout lacking both iv_jia2 and tv_query
        // is reported for iv_jia2, the fifth lookup, and tv_query is never searched.
        missingId: {
            // Each result is cast to its declared type by the generic findViewById, so a view with
            // the right ID but the wrong class throws ClassCastException instead of the
            // missing-view error.
            id = R.id.et_show_lai;
            EditText etShowLai = rootView.findViewById(id);
            if (etShowLai == null) {
                break missingId;
            }

            id = R.id.et_show_qu;
            EditText etShowQu = rootView.findViewById(id);
            if (etShowQu == null) {
                break missingId;
            }

            id = R.id.fl;
            TagFlowLayout fl = rootView.findViewById(id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.iv_jia;
            ImageView ivJia = rootView.findViewById(id);
            if (ivJia == null) {
                break missingId;
            }

            id = R.id.iv_jia2;
            ImageView ivJia2 = rootView.findViewById(id);
            if (ivJia2 == null) {
                break missingId;
            }

            id = R.id.iv_jian;
            ImageView ivJian = rootView.findViewById(id);
            if (ivJian == null) {
                break missingId;
            }

            id = R.id.iv_jian2;
            ImageView ivJian2 = rootView.findViewById(id);
            if (ivJian2 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_query;
            TextView tvQuery = rootView.findViewById(id);
            if (tvQuery == null) {
                break missingId;
            }

            id = R.id.tv_show;
            TextView tvShow = rootView.findViewById(id);
            if (tvShow == null) {
                break missingId;
            }

            return new PopupYearSearchBinding((LinearLayout) rootView, etShowLai, etShowQu, fl,
                    ivJia, ivJia2, ivJian, ivJian2, tvCancel, tvQuery, tvShow);
        }
        // id names the lookup that failed; getResourceName turns it into a package:type/entry
        // name, for instance one ending in id/tv_query.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
