/*
 * Binds the views of the activity_details_read layout, whose root must be a LinearLayout, to typed
 * final fields. Both inflate overloads end in bind. bind looks up ten ids in declaration order,
 * from iv_img through v, and builds the binding only when every one resolves. Otherwise it throws
 * a NullPointerException carrying the resource name of the first id it could not find.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.view.image.ReadImageView;

public final class ActivityDetailsReadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as the app's ReadImageView, so the view with id iv_img must be that class or a
     * subclass. Any other type fails with ClassCastException when findViewById's result is
     * assigned.
     */
    @NonNull
    public final ReadImageView ivImg;

    @NonNull
    public final ImageView ivImg2;

    @NonNull
    public final ImageView ivLiftCleck;

    @NonNull
    public final ImageView ivRightCleck;

    @NonNull
    public final LinearLayout llText;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TitlebarView titleBar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvItem;

    /**
     * Typed only as View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View v;

    /**
     * Private, so a binding is built only by bind, once all ten views are known to exist.
     */
    private ActivityDetailsReadBinding(@NonNull LinearLayout rootView, @NonNull ReadImageView ivImg,
            @NonNull ImageView ivImg2, @NonNull ImageView ivLiftCleck, @NonNull ImageView ivRightCleck,
            @NonNull LinearLayout llText, @NonNull SeekBar seekBar, @NonNull TitlebarView titleBar,
            @NonNull TextView tvCount, @NonNull TextView tvItem, @NonNull View v) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivImg2 = ivImg2;
        this.ivLiftCleck = ivLiftCleck;
        this.ivRightCleck = ivRightCleck;
        this.llText = llText;
        this.seekBar = seekBar;
        this.titleBar = titleBar;
        this.tvCount = tvCount;
        this.tvItem = tvItem;
        this.v = v;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailsReadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root is detached and has no container layout
        // params yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailsReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater. It is honoured by the addView call
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_details_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailsReadBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Lookups run in a fixed order and stop at the first miss. For example, a layout that
        // lacks both ll_text and tv_count reports ll_text, because seekBar and the views after it
        // are never searched.
        missingId: {
            id = R.id.iv_img;
            ReadImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_img2;
            ImageView ivImg2 = rootView.findViewById(id);
            if (ivImg2 == null) {
                break missingId;
            }

            id = R.id.iv_lift_cleck;
            ImageView ivLiftCleck = rootView.findViewById(id);
            if (ivLiftCleck == null) {
                break missingId;
            }

            id = R.id.iv_right_cleck;
            ImageView ivRightCleck = rootView.findViewById(id);
            if (ivRightCleck == null) {
                break missingId;
            }

            id = R.id.ll_text;
            LinearLayout llText = rootView.findViewById(id);
            if (llText == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitlebarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_item;
            TextView tvItem = rootView.findViewById(id);
            if (tvItem == null) {
                break missingId;
            }

            id = R.id.v;
            View v = rootView.findViewById(id);
            if (v == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here. A layout with another top-level type throws
            // ClassCastException, even though all ten children were found.
            return new ActivityDetailsReadBinding((LinearLayout) rootView, ivImg, ivImg2, ivLiftCleck, ivRightCleck,
                    llText, seekBar, titleBar, tvCount, tvItem, v);
        }
        // id was assigned just before the failed lookup, so this resolves the name of the view
        // that is actually missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
