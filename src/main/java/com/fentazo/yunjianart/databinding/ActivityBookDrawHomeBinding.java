/*
 * Wraps the view tree of R.layout.activity_book_draw_home and holds a typed reference to each
 * required child: five XEditText inputs, two RCheckBox toggles, a TitlebarView, and a set of text
 * views, layouts, an image and a plain View. Callers either pass a LayoutInflater to inflate,
 * which builds the tree and hands it to bind, or pass an existing tree straight to bind. bind
 * looks up each id in a fixed order. It builds the binding only when every view is found and
 * otherwise throws, naming the first one absent, so a returned binding never holds a null view.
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
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.RCheckBox;
import com.xw.repo.XEditText;

public final class ActivityBookDrawHomeBinding implements ViewBinding {
    /**
     * Root of the bound tree, typed as LinearLayout because bind casts the view it is given to
     * that type; getRoot hands it back.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields are final and set once by the constructor, each to the view bind found for
     * its id, so callers read them directly instead of calling findViewById again.
     */
    @NonNull
    public final XEditText etNameHao;

    @NonNull
    public final XEditText etSearchCd;

    @NonNull
    public final XEditText etSearchDescribe;

    @NonNull
    public final XEditText etSearchJg;

    @NonNull
    public final XEditText etSearchTc;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout ll4;

    @NonNull
    public final RCheckBox rcbModern;

    @NonNull
    public final RCheckBox rcbSex;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final TitlebarView titleBar;

    @NonNull
    public final TextView tvChao;

    @NonNull
    public final TextView tvJi;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvQuery;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvSearchCd;

    @NonNull
    public final TextView tvTe;

    @NonNull
    public final TextView tvXing;

    /**
     * Typed only as View, so a caller that needs a specific subclass must cast it.
     */
    @NonNull
    public final View v1;

    /**
     * Receives views that bind has already checked for null; being private, it cannot be reached
     * from outside with a missing view.
     */
    private ActivityBookDrawHomeBinding(@NonNull LinearLayout rootView, @NonNull XEditText etNameHao, @NonNull XEditText etSearchCd, @NonNull XEditText etSearchDescribe, @NonNull XEditText etSearchJg, @NonNull XEditText etSearchTc, @NonNull ImageView ivSearch, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull RCheckBox rcbModern, @NonNull RCheckBox rcbSex, @NonNull RelativeLayout rl1, @NonNull TitlebarView titleBar, @NonNull TextView tvChao, @NonNull TextView tvJi, @NonNull TextView tvName, @NonNull TextView tvQuery, @NonNull TextView tvReset, @NonNull TextView tvSearchCd, @NonNull TextView tvTe, @NonNull TextView tvXing, @NonNull View v1) {
        this.rootView = rootView;
        this.etNameHao = etNameHao;
        this.etSearchCd = etSearchCd;
        this.etSearchDescribe = etSearchDescribe;
        this.etSearchJg = etSearchJg;
        this.etSearchTc = etSearchTc;
        this.ivSearch = ivSearch;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.rcbModern = rcbModern;
        this.rcbSex = rcbSex;
        this.rl1 = rl1;
        this.titleBar = titleBar;
        this.tvChao = tvChao;
        this.tvJi = tvJi;
        this.tvName = tvName;
        this.tvQuery = tvQuery;
        this.tvReset = tvReset;
        this.tvSearchCd = tvSearchCd;
        this.tvTe = tvTe;
        this.tvXing = tvXing;
        this.v1 = v1;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
     * type without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is inflated detached and its layout_ attributes have no
     * parent to resolve against; the caller must attach the tree itself.
     */
    @NonNull
    public static ActivityBookDrawHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookDrawHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so parent only supplies LayoutParams and inflate
        // returns the layout's own root rather than parent; addView then does the attaching.
        View root = inflater.inflate(R.layout.activity_book_draw_home, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The new tree still goes through bind, so a layout that lacks any listed id fails at
        // inflate time rather than later, when a field is used.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a LinearLayout, or the cast in the return throws
     * ClassCastException. findViewById checks rootView itself and then its descendants for each
     * id.
     */
    @NonNull
    public static ActivityBookDrawHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it holds exactly the id that
            // failed. Example: if tv_te and tv_xing are both absent, the tv_te check breaks first
            // and tv_xing is never searched, so the message names tv_te.
            id = R.id.et_name_hao;
            // findViewById is generic, so its result is cast on assignment; a view that has this
            // id but is of another class throws ClassCastException here instead of breaking.
            XEditText etNameHao = rootView.findViewById(id);
            if (etNameHao == null) {
                break missingId;
            }

            id = R.id.et_search_cd;
            XEditText etSearchCd = rootView.findViewById(id);
            if (etSearchCd == null) {
                break missingId;
            }

            id = R.id.et_search_describe;
            XEditText etSearchDescribe = rootView.findViewById(id);
            if (etSearchDescribe == null) {
                break missingId;
            }

            id = R.id.et_search_jg;
            XEditText etSearchJg = rootView.findViewById(id);
            if (etSearchJg == null) {
                break missingId;
            }

            id = R.id.et_search_tc;
            XEditText etSearchTc = rootView.findViewById(id);
            if (etSearchTc == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_3;
            LinearLayout ll3 = rootView.findViewById(id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll_4;
            LinearLayout ll4 = rootView.findViewById(id);
            if (ll4 == null) {
                break missingId;
            }

            id = R.id.rcb_modern;
            RCheckBox rcbModern = rootView.findViewById(id);
            if (rcbModern == null) {
                break missingId;
            }

            id = R.id.rcb_sex;
            RCheckBox rcbSex = rootView.findViewById(id);
            if (rcbSex == null) {
                break missingId;
            }

            id = R.id.rl_1;
            RelativeLayout rl1 = rootView.findViewById(id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitlebarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_chao;
            TextView tvChao = rootView.findViewById(id);
            if (tvChao == null) {
                break missingId;
            }

            id = R.id.tv_ji;
            TextView tvJi = rootView.findViewById(id);
            if (tvJi == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_query;
            TextView tvQuery = rootView.findViewById(id);
            if (tvQuery == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tv_search_cd;
            TextView tvSearchCd = rootView.findViewById(id);
            if (tvSearchCd == null) {
                break missingId;
            }

            id = R.id.tv_te;
            TextView tvTe = rootView.findViewById(id);
            if (tvTe == null) {
                break missingId;
            }

            id = R.id.tv_xing;
            TextView tvXing = rootView.findViewById(id);
            if (tvXing == null) {
                break missingId;
            }

            id = R.id.v_1;
            View v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            // Reached only after all twenty-three lookups have succeeded.
            return new ActivityBookDrawHomeBinding((LinearLayout) rootView, etNameHao, etSearchCd,
                    etSearchDescribe, etSearchJg, etSearchTc, ivSearch, ll1, ll2, ll3, ll4, rcbModern,
                    rcbSex, rl1, titleBar, tvChao, tvJi, tvName, tvQuery, tvReset, tvSearchCd, tvTe,
                    tvXing, v1);
        }
        // Reached only through a break, with id holding the missing view's id. getResourceName
        // gives the full name, for example "com.fentazo.yunjianart:id/tv_xing", so the message
        // reads "Missing required view with ID: com.fentazo.yunjianart:id/tv_xing".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise of bind and of both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
