/*
 * Binds the views of the activity_details_taboo_words layout to typed final fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up nine ids in a fixed order,
 * from iv_collection to tv_tw_tang. It builds the binding only when all nine are present and the
 * root is a RelativeLayout. The first id without a view ends the lookups with a
 * NullPointerException that carries that id's resource name.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDetailsTabooWordsBinding implements ViewBinding {
    /**
     * The inflated top view, returned by getRoot and used as the search root in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivFeedback;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TitlebarView titleBar;

    @NonNull
    public final TextView tvPinYing;

    @NonNull
    public final TextView tvTwData;

    @NonNull
    public final TextView tvTwJieShao;

    @NonNull
    public final TextView tvTwName;

    @NonNull
    public final TextView tvTwTang;

    /**
     * Private, so the only way to get an instance is through bind or inflate, which guarantees all
     * ten references are non-null.
     */
    private ActivityDetailsTabooWordsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCollection,
            @NonNull ImageView ivFeedback, @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titleBar,
            @NonNull TextView tvPinYing, @NonNull TextView tvTwData, @NonNull TextView tvTwJieShao,
            @NonNull TextView tvTwName, @NonNull TextView tvTwTang) {
        this.rootView = rootView;
        this.ivCollection = ivCollection;
        this.ivFeedback = ivFeedback;
        this.srl = srl;
        this.titleBar = titleBar;
        this.tvPinYing = tvPinYing;
        this.tvTwData = tvTwData;
        this.tvTwJieShao = tvTwJieShao;
        this.tvTwName = tvTwName;
        this.tvTwTang = tvTwTang;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailsTabooWordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach. The caller places the returned root, for example as
        // an activity's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailsTabooWordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater. The optional attach is done by addView below, which
        // throws if parent is null.
        View root = inflater.inflate(R.layout.activity_details_taboo_words, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view surfaces here as an exception instead of as a null field later.
        return bind(root);
    }

    @NonNull
    public static ActivityDetailsTabooWordsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each lookup records its id first. For example, a layout lacking tv_tw_jie_shao fails
        // after six lookups, leaving id at R.id.tv_tw_jie_shao, and tv_tw_name and tv_tw_tang are
        // never searched.
        missingId: {
            id = R.id.iv_collection;
            ImageView ivCollection = rootView.findViewById(id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.iv_feedback;
            ImageView ivFeedback = rootView.findViewById(id);
            if (ivFeedback == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = rootView.findViewById(id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitlebarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_pin_ying;
            TextView tvPinYing = rootView.findViewById(id);
            if (tvPinYing == null) {
                break missingId;
            }

            id = R.id.tv_tw_data;
            TextView tvTwData = rootView.findViewById(id);
            if (tvTwData == null) {
                break missingId;
            }

            id = R.id.tv_tw_jie_shao;
            TextView tvTwJieShao = rootView.findViewById(id);
            if (tvTwJieShao == null) {
                break missingId;
            }

            id = R.id.tv_tw_name;
            TextView tvTwName = rootView.findViewById(id);
            if (tvTwName == null) {
                break missingId;
            }

            id = R.id.tv_tw_tang;
            TextView tvTwTang = rootView.findViewById(id);
            if (tvTwTang == null) {
                break missingId;
            }

            // All nine lookups succeeded. The root must be a RelativeLayout for this cast to pass.
            return new ActivityDetailsTabooWordsBinding((RelativeLayout) rootView, ivCollection, ivFeedback, srl,
                    titleBar, tvPinYing, tvTwData, tvTwJieShao, tvTwName, tvTwTang);
        }
        // Converts the failing int id into its resource name, of the form
        // <package>:id/tv_tw_jie_shao, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
