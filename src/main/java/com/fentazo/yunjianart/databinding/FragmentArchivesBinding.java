/*
 * Gives typed access to the views of the fragment_archives layout, so callers skip repeated
 * findViewById calls. Both inflate overloads build the tree from R.layout.fragment_archives and
 * pass its root to bind. bind looks up the image view, the RecyclerView and the SmartRefreshLayout
 * by id, and returns an instance only when all three are found. If an id is not found, bind throws
 * a NullPointerException that names the resource. The layout's ids and this class must therefore
 * stay in step. All fields are final and set once, so an instance stays tied to one inflated tree.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentArchivesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivVs;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    private FragmentArchivesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVs,
            @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.ivVs = ivVs;
        this.rv = rv;
        this.srl = srl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArchivesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArchivesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built for it, but attachment is
        // always deferred to the step below.
        View root = inflater.inflate(R.layout.fragment_archives, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArchivesBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out of this labeled block, leaving id on the view
        // that was not found. For example, if R.id.rv is absent, the block exits there and
        // R.id.srl is never searched.
        missingId: {
            id = R.id.iv_vs;
            ImageView ivVs = (ImageView) rootView.findViewById(id);
            if (ivVs == null) {
                break missingId;
            }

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

            return new FragmentArchivesBinding((RelativeLayout) rootView, ivVs, rv, srl);
        }
        // getResourceName turns the int id into its package:type/name text for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
