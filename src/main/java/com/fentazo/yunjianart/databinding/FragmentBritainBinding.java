/*
 * Gives typed access to the views of the fragment_britain layout, whose root must be a
 * NestedScrollView. These are two XEditText fields and four TextViews. The inflate overloads
 * create the tree from R.layout.fragment_britain and delegate to bind. bind finds the six children
 * by id in a fixed order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id. All fields are final and @NonNull, so code
 * holding an instance can use them without null checks.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.xw.repo.XEditText;

public final class FragmentBritainBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * etEmperorName and etEmperorNumber are both XEditText, so the XML must use that class for
     * both ids or the casts in bind fail.
     */
    @NonNull
    public final XEditText etEmperorName;

    @NonNull
    public final XEditText etEmperorNumber;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvDi;

    @NonNull
    public final TextView tvQuery;

    @NonNull
    public final TextView tvReset;

    private FragmentBritainBinding(@NonNull NestedScrollView rootView,
            @NonNull XEditText etEmperorName, @NonNull XEditText etEmperorNumber,
            @NonNull TextView tv2, @NonNull TextView tvDi, @NonNull TextView tvQuery,
            @NonNull TextView tvReset) {
        this.rootView = rootView;
        this.etEmperorName = etEmperorName;
        this.etEmperorNumber = etEmperorNumber;
        this.tv2 = tv2;
        this.tvDi = tvDi;
        this.tvQuery = tvQuery;
        this.tvReset = tvReset;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBritainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBritainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here. Attaching, when asked for, is done by the addView
        // call below.
        View root = inflater.inflate(R.layout.fragment_britain, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBritainBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup exits this block with id set to that view. For example, a missing
        // R.id.tv_di stops the search before tv_query and tv_reset.
        missingId: {
            id = R.id.et_emperor_name;
            XEditText etEmperorName = (XEditText) rootView.findViewById(id);
            if (etEmperorName == null) {
                break missingId;
            }

            id = R.id.et_emperor_number;
            XEditText etEmperorNumber = (XEditText) rootView.findViewById(id);
            if (etEmperorNumber == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = (TextView) rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_di;
            TextView tvDi = (TextView) rootView.findViewById(id);
            if (tvDi == null) {
                break missingId;
            }

            id = R.id.tv_query;
            TextView tvQuery = (TextView) rootView.findViewById(id);
            if (tvQuery == null) {
                break missingId;
            }

            id = R.id.tv_reset;
            TextView tvReset = (TextView) rootView.findViewById(id);
            if (tvReset == null) {
                break missingId;
            }

            // Reached only if all six lookups succeeded, so every argument passed to the
            // constructor is non-null.
            return new FragmentBritainBinding((NestedScrollView) rootView, etEmperorName,
                    etEmperorNumber, tv2, tvDi, tvQuery, tvReset);
        }
        // id holds the view that could not be found. getResourceName turns it into text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
