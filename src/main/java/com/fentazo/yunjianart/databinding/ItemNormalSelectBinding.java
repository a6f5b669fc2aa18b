/*
 * Binds the item_normal_select layout to typed fields: an ImageView, a nested RelativeLayout and
 * two TextViews under a RelativeLayout root. inflate reads the layout and delegates to bind. bind
 * resolves the four ids in a fixed order and either returns a holder with every field non-null or
 * fails on the first missing id.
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

/**
 * 通用选择布局
 */
public final class ItemNormalSelectBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the view it is given only after all four
     * lookups succeed, so a layout whose top view is not a RelativeLayout fails with
     * ClassCastException at that point.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 选择
     */
    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final RelativeLayout rlSearch;

    /**
     * 标题
     */
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvName2;

    private ItemNormalSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
            @NonNull RelativeLayout rlSearch, @NonNull TextView tvName, @NonNull TextView tvName2) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.rlSearch = rlSearch;
        this.tvName = tvName;
        this.tvName2 = tvName2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNormalSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching, so getRoot is left
        // detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNormalSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_normal_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNormalSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id first so that a break reports it. The order iv_select,
        // rl_search, tv_name, tv_name2 decides which id is named when several are missing.
        missingId: {
            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.rl_search;
            RelativeLayout rlSearch = rootView.findViewById(id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name2;
            TextView tvName2 = rootView.findViewById(id);
            if (tvName2 == null) {
                break missingId;
            }

            return new ItemNormalSelectBinding((RelativeLayout) rootView, ivSelect, rlSearch, tvName, tvName2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
