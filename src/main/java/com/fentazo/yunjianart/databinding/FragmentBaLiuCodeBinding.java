/*
 * Gives typed access to six child views of the fragment_ba_liu_code layout under a RelativeLayout
 * root: an AZSideBarView, a RecyclerView, containers and text views. The inflate overloads create
 * the tree from R.layout.fragment_ba_liu_code and pass it to bind. bind finds every child by id in
 * a fixed order and creates the instance only if all six exist. Otherwise it throws a
 * NullPointerException naming the first id not found. Renaming or removing an id in the XML breaks
 * bind at runtime, not at compile time.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.AZSideBarView;

public final class FragmentBaLiuCodeBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so the layout's outer element has to be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AZSideBarView barList;

    /**
     * Typed as TextView, so callers get only the TextView API for et_search in this layout. The
     * cast in bind fails if the XML puts a type there that is not a TextView.
     */
    @NonNull
    public final TextView etSearch;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvQuXiao;

    private FragmentBaLiuCodeBinding(@NonNull RelativeLayout rootView,
            @NonNull AZSideBarView barList, @NonNull TextView etSearch, @NonNull LinearLayout ll,
            @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rv,
            @NonNull TextView tvQuXiao) {
        this.rootView = rootView;
        this.barList = barList;
        this.etSearch = etSearch;
        this.ll = ll;
        this.rlTitleBar = rlTitleBar;
        this.rv = rv;
        this.tvQuXiao = tvQuXiao;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaLiuCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaLiuCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached here even when attachToParent is true. The addView call below
        // does that, so bind always receives the detached-or-attached root itself.
        View root = inflater.inflate(R.layout.fragment_ba_liu_code, parent, false);
        if (attachToParent) {
            // parent has to be non-null on this path. A null parent with attachToParent true ends
            // in NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaLiuCodeBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order sets which id is reported when several are missing. The first one in
        // this sequence wins, and later views are not searched.
        missingId: {
            id = R.id.bar_list;
            AZSideBarView barList = (AZSideBarView) rootView.findViewById(id);
            if (barList == null) {
                break missingId;
            }

            id = R.id.et_search;
            TextView etSearch = (TextView) rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = (LinearLayout) rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            // R.id.rl_titleBar is looked up as a RelativeLayout for this layout. Ids are shared
            // across layouts, so other bindings may cast the same id to a different view type.
            id = R.id.rl_titleBar;
            RelativeLayout rlTitleBar = (RelativeLayout) rootView.findViewById(id);
            if (rlTitleBar == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_quXiao;
            TextView tvQuXiao = (TextView) rootView.findViewById(id);
            if (tvQuXiao == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views, which matches the
            // @NonNull contract on the fields.
            return new FragmentBaLiuCodeBinding((RelativeLayout) rootView, barList, etSearch, ll,
                rlTitleBar, rv, tvQuXiao);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
