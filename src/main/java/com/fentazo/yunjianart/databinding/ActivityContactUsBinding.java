/*
 * Binds R.layout.activity_contact_us, a LinearLayout root with a TitlebarView and two TextViews.
 * Callers use inflate to build the tree or bind to wrap an existing one. bind checks titleBar,
 * tv_excel and tv_phone in that order and returns a binding only when all three exist; otherwise
 * it throws, naming the first one absent.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

public final class ActivityContactUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitlebarView titleBar;

    @NonNull
    public final TextView tvExcel;

    @NonNull
    public final TextView tvPhone;

    /**
     * Private, so the three views it stores are always the non-null results that bind found.
     */
    private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull TitlebarView titleBar, @NonNull TextView tvExcel, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvExcel = tvExcel;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, parent only supplies LayoutParams and the returned view is the layout's own
        // root; with attachToParent true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Example: if only tv_excel is absent, titleBar passes, the tv_excel check breaks with
            // id set to it, and tv_phone is never looked up.
            id = R.id.titleBar;
            TitlebarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_excel;
            TextView tvExcel = rootView.findViewById(id);
            if (tvExcel == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            return new ActivityContactUsBinding((LinearLayout) rootView, titleBar, tvExcel, tvPhone);
        }
        // The message ends with the full resource name, for example
        // "com.fentazo.yunjianart:id/tv_phone".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
