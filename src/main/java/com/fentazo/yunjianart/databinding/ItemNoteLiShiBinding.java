/*
 * Binds the item_note_li_shi layout: a LinearLayout root with one TextView found under tv_name.
 * inflate creates the views and passes the root to bind. bind returns a holder, or throws
 * NullPointerException when tv_name cannot be found.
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

/**
 * 笔记 历史搜索
 */
public final class ItemNoteLiShiBinding implements ViewBinding {
    /**
     * Private and final; callers reach it only through getRoot, which types it as LinearLayout
     * rather than View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 名称
     */
    @NonNull
    public final TextView tvName;

    private ItemNoteLiShiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoteLiShiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoteLiShiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so this call returns the inflated root itself, which is what bind
        // expects to receive.
        View root = inflater.inflate(R.layout.item_note_li_shi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoteLiShiBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // tv_name is the only required child. When it is missing, id still holds it and the
            // error path names it.
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemNoteLiShiBinding((LinearLayout) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
