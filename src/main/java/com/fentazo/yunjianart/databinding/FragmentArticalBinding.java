/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the fragment_artical layout,
 * whose root must be a LinearLayout. The inflate overloads create the tree from
 * R.layout.fragment_artical and delegate to bind. bind resolves both views by id and builds the
 * instance through the private constructor. If either view is absent, bind throws a
 * NullPointerException naming the first missing id, so the XML ids must match the ones looked up
 * here.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentArticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    private FragmentArticalBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.rv = rv;
        this.srl = srl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false is passed here so that attaching, when asked for, happens through
        // the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_artical, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArticalBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. The first null jumps past the return with id still holding
        // that view's id. For example, a missing R.id.srl leaves id equal to R.id.srl.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = (RecyclerView) rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = (SmartRefreshLayout) rootView.findViewById(id);
            if (srl == null) {
                break missingId;
            }

            // The cast needs the passed root to be a LinearLayout. Binding a view of another type
            // fails with ClassCastException even when both children are present.
            return new FragmentArticalBinding((LinearLayout) rootView, rv, srl);
        }
        // Converts the failing int id into a readable resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
