/*
 * Gives typed access to the views of the fragment_ba_liu_search layout, whose root must be a
 * LinearLayout. These are an XEditText search field, a LinearLayout, a RelativeLayout title bar, a
 * RecyclerView and a TextView. The inflate overloads build the tree from
 * R.layout.fragment_ba_liu_search and pass it to bind. bind finds each child by id and returns the
 * filled instance. If a lookup comes back empty, bind throws a NullPointerException with that
 * resource's name.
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
import com.xw.repo.XEditText;

public final class FragmentBaLiuSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as XEditText here, so it carries that library's API, unlike the plain TextView bound
     * to et_search by the ba_liu_code binding.
     */
    @NonNull
    public final XEditText etSearch;

    @NonNull
    public final LinearLayout ll;

    /**
     * Bound to R.id.rl_titlebar with a lowercase b. That is a different resource from
     * R.id.rl_titleBar, so the two must not be mixed up in XML.
     */
    @NonNull
    public final RelativeLayout rlTitlebar;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvQuXiao;

    private FragmentBaLiuSearchBinding(@NonNull LinearLayout rootView,
            @NonNull XEditText etSearch, @NonNull LinearLayout ll,
            @NonNull RelativeLayout rlTitlebar, @NonNull RecyclerView rv,
            @NonNull TextView tvQuXiao) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ll = ll;
        this.rlTitlebar = rlTitlebar;
        this.rv = rv;
        this.tvQuXiao = tvQuXiao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaLiuSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaLiuSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here; attaching, if requested, is done by addView below.
        View root = inflater.inflate(R.layout.fragment_ba_liu_search, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaLiuSearchBinding bind(@NonNull View rootView) {
        int id;
        // On each null result, control breaks out with id left on the missing view. For example,
        // if R.id.ll is absent, rl_titlebar, rv and tv_quXiao are never looked up.
        missingId: {
            id = R.id.et_search;
            XEditText etSearch = (XEditText) rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = (LinearLayout) rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.rl_titlebar;
            RelativeLayout rlTitlebar = (RelativeLayout) rootView.findViewById(id);
            if (rlTitlebar == null) {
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

            // The root cast needs a LinearLayout. A different root type throws ClassCastException
            // here after all children were found.
            return new FragmentBaLiuSearchBinding((LinearLayout) rootView, etSearch, ll,
                rlTitlebar, rv, tvQuXiao);
        }
        // Resolves the failing id to its resource name so the exception names the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
