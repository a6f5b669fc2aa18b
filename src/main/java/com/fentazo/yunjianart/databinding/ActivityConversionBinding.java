/*
 * Binds R.layout.activity_conversion, a LinearLayout root holding two EditText fields, two
 * LinearLayouts, five RelativeLayouts, a TitlebarView and nine TextViews. inflate builds the tree
 * from the layout and hands it to bind. bind looks up all nineteen ids in a fixed order and
 * returns a binding only if each one exists; otherwise it throws a NullPointerException naming the
 * first missing id. Because the constructor is private and only bind calls it, every public field
 * of a returned binding is non-null.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

public final class ActivityConversionBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; its LinearLayout type comes from the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields let callers reach each view directly; they are set once in the constructor
     * and never reassigned.
     */
    @NonNull
    public final EditText etHeight;

    @NonNull
    public final EditText etWidth;

    @NonNull
    public final LinearLayout llCm;

    @NonNull
    public final LinearLayout llCm2;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final RelativeLayout rl3;

    @NonNull
    public final RelativeLayout rl4;

    @NonNull
    public final RelativeLayout rl5;

    @NonNull
    public final TitlebarView titleBar;

    @NonNull
    public final TextView tvCm;

    @NonNull
    public final TextView tvCm2;

    @NonNull
    public final TextView tvCm3;

    @NonNull
    public final TextView tvCm4;

    @NonNull
    public final TextView tvCommonDimensions;

    @NonNull
    public final TextView tvConversion;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final TextView tvStar;

    /**
     * Takes the views in the order bind finds them, root first. Many parameters share a type, so
     * swapping two TextView arguments would still compile but would store the wrong views in the
     * fields.
     */
    private ActivityConversionBinding(@NonNull LinearLayout rootView, @NonNull EditText etHeight, @NonNull EditText etWidth, @NonNull LinearLayout llCm, @NonNull LinearLayout llCm2, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5, @NonNull TitlebarView titleBar, @NonNull TextView tvCm, @NonNull TextView tvCm2, @NonNull TextView tvCm3, @NonNull TextView tvCm4, @NonNull TextView tvCommonDimensions, @NonNull TextView tvConversion, @NonNull TextView tvReset, @NonNull TextView tvShow, @NonNull TextView tvStar) {
        this.rootView = rootView;
        this.etHeight = etHeight;
        this.etWidth = etWidth;
        this.llCm = llCm;
        this.llCm2 = llCm2;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl4 = rl4;
        this.rl5 = rl5;
        this.titleBar = titleBar;
        this.tvCm = tvCm;
        this.tvCm2 = tvCm2;
        this.tvCm3 = tvCm3;
        this.tvCm4 = tvCm4;
        this.tvCommonDimensions = tvCommonDimensions;
        this.tvConversion = tvConversion;
        this.tvReset = tvReset;
        this.tvShow = tvShow;
        this.tvStar = tvStar;
    }

    /**
     * Narrows the return type to LinearLayout, so callers get the concrete root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is inflated detached and its layout_ attributes have no
     * parent to resolve against; the caller attaches it later.
     */
    @NonNull
    public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so parent only supplies LayoutParams and inflate
        // returns the layout's own root rather than parent; addView then attaches it, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_conversion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Going through bind means a layout lacking any of the nineteen ids fails at inflate time,
        // not later when a field is used.
        return bind(root);
    }

    @NonNull
    public static ActivityConversionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is reassigned before each lookup, so a break leaves id equal to the lookup that
            // failed. Example: with tv_show and tv_star both absent, tv_show is checked first and
            // breaks, tv_star is never searched, and the message names tv_show.
            id = R.id.et_height;
            // findViewById is generic, so the result is cast on assignment; a view that has this
            // id but is of another class throws ClassCastException here instead of breaking.
            EditText etHeight = rootView.findViewById(id);
            if (etHeight == null) {
                break missingId;
            }

            id = R.id.et_width;
            EditText etWidth = rootView.findViewById(id);
            if (etWidth == null) {
                break missingId;
            }

            id = R.id.ll_cm;
            LinearLayout llCm = rootView.findViewById(id);
            if (llCm == null) {
                break missingId;
            }

            id = R.id.ll_cm2;
            LinearLayout llCm2 = rootView.findViewById(id);
            if (llCm2 == null) {
                break missingId;
            }

            id = R.id.rl_1;
            RelativeLayout rl1 = rootView.findViewById(id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.rl_2;
            RelativeLayout rl2 = rootView.findViewById(id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.rl_3;
            RelativeLayout rl3 = rootView.findViewById(id);
            if (rl3 == null) {
                break missingId;
            }

            id = R.id.rl_4;
            RelativeLayout rl4 = rootView.findViewById(id);
            if (rl4 == null) {
                break missingId;
            }

            id = R.id.rl_5;
            RelativeLayout rl5 = rootView.findViewById(id);
            if (rl5 == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitlebarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_cm;
            TextView tvCm = rootView.findViewById(id);
            if (tvCm == null) {
                break missingId;
            }

            id = R.id.tv_cm2;
            TextView tvCm2 = rootView.findViewById(id);
            if (tvCm2 == null) {
                break missingId;
            }

            id = R.id.tv_cm3;
            TextView tvCm3 = rootView.findViewById(id);
            if (tvCm3 == null) {
                break missingId;
            }

            id = R.id.tv_cm4;
            TextView tvCm4 = rootView.findViewById(id);
            if (tvCm4 == null) {
                break missingId;
            }

            id = R.id.tv_common_dimensions;
            TextView tvCommonDimensions = rootView.findViewById(id);
            if (tvCommonDimensions == null) {
                break missingId;
            }

            id = R.id.tv_conversion;
            TextView tvConversion = rootView.findViewById(id);
            if (tvConversion == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_show;
            TextView tvShow = rootView.findViewById(id);
            if (tvShow == null) {
                break missingId;
            }

            id = R.id.tv_star;
            TextView tvStar = rootView.findViewById(id);
            if (tvStar == null) {
                break missingId;
            }

            // All nineteen lookups have succeeded at this point; the cast still needs rootView
            // itself to be a LinearLayout, or it throws ClassCastException.
            return new ActivityConversionBinding((LinearLayout) rootView, etHeight, etWidth, llCm,
                    llCm2, rl1, rl2, rl3, rl4, rl5, titleBar, tvCm, tvCm2, tvCm3, tvCm4,
                    tvCommonDimensions, tvConversion, tvReset, tvShow, tvStar);
        }
        // Only reached by a break. getResourceName turns id into a name such as
        // "com.fentazo.yunjianart:id/tv_star" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise of bind and of both
        // inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
