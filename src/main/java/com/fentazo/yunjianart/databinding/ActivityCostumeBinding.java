/*
 * Binds R.layout.activity_costume, a RelativeLayout root holding an RRadioButton, an RTextView, a
 * RecyclerView, a SmartRefreshLayout, a TitlebarView and an ImageView. inflate builds the tree and
 * passes it to bind. bind looks up all six ids in order and returns a binding only if each one is
 * found; otherwise it throws with the name of the first missing id.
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
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.rWidget.RRadioButton;
import com.fentazo.yunjianart.view.rWidget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCostumeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RRadioButton rrbScreen;

    @NonNull
    public final RTextView rtvSearch;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TitlebarView titleBar;

    /**
     * Although its name starts with tv, this field is an ImageView; bind casts the tv_close lookup
     * to that type, so the layout must declare an ImageView or a subclass of it under that id.
     */
    @NonNull
    public final ImageView tvClose;

    /**
     * Private, so instances come only from bind, and only after all six views have been found.
     */
    private ActivityCostumeBinding(@NonNull RelativeLayout rootView, @NonNull RRadioButton rrbScreen, @NonNull RTextView rtvSearch, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TitlebarView titleBar, @NonNull ImageView tvClose) {
        this.rootView = rootView;
        this.rrbScreen = rrbScreen;
        this.rtvSearch = rtvSearch;
        this.rv = rv;
        this.srl = srl;
        this.titleBar = titleBar;
        this.tvClose = tvClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCostumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCostumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; when attachToParent is true, it must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_costume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCostumeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The checks run rrb_screen, rtv_search, rv, srl, titleBar, then tv_close, and the
            // first absent id stops the search. For example, a tree lacking both srl and tv_close
            // reports srl.
            id = R.id.rrb_screen;
            RRadioButton rrbScreen = rootView.findViewById(id);
            if (rrbScreen == null) {
                break missingId;
            }

            id = R.id.rtv_search;
            RTextView rtvSearch = rootView.findViewById(id);
            if (rtvSearch == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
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

            id = R.id.tv_close;
            ImageView tvClose = rootView.findViewById(id);
            if (tvClose == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout for this cast to succeed; any other type
            // throws ClassCastException.
            return new ActivityCostumeBinding((RelativeLayout) rootView, rrbScreen, rtvSearch, rv, srl, titleBar, tvClose);
        }
        // getResourceName maps the id left by the break to a name such as
        // "com.fentazo.yunjianart:id/srl" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
