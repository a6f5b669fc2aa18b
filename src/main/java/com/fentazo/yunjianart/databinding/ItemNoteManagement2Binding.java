/*
 * Binds the item_note_management2 layout to typed fields: a LinearLayout root holding six
 * ImageViews, a nested RelativeLayout and four TextViews. The three-argument inflate inflates into
 * an optional parent and calls bind. bind checks the eleven ids in declaration order, stops at the
 * first absent one and reports it by resource name. The fields are final and assigned once in the
 * private constructor, so a binding always points at the tree it was built from.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * 笔记管理
 */
public final class ItemNoteManagement2Binding implements ViewBinding {
    /**
     * The layout's outermost view; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 颜色
     */
    @NonNull
    public final ImageView ivCircleColor;

    /**
     * 图片1
     */
    @NonNull
    public final ImageView ivImg1;

    /**
     * 图片2
     */
    @NonNull
    public final ImageView ivImg2;

    /**
     * 图片3
     */
    @NonNull
    public final ImageView ivImg3;

    /**
     * 图片4
     */
    @NonNull
    public final ImageView ivImg4;

    /**
     * 排序
     */
    @NonNull
    public final ImageView ivOlder;

    /**
     * 图片
     */
    @NonNull
    public final RelativeLayout rlImg;

    /**
     * 图片数量
     */
    @NonNull
    public final TextView tvImg4;

    /**
     * 默认
     */
    @NonNull
    public final TextView tvMoren;

    /**
     * 名称
     */
    @NonNull
    public final TextView tvName;

    /**
     * 排序
     */
    @NonNull
    public final TextView tvOlder;

    /**
     * Parameters follow the field order and bind passes them by position. Reordering either side
     * would swap views of the same type, such as ivImg1 and ivImg2, without a compile error.
     */
    private ItemNoteManagement2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircleColor,
            @NonNull ImageView ivImg1, @NonNull ImageView ivImg2, @NonNull ImageView ivImg3,
            @NonNull ImageView ivImg4, @NonNull ImageView ivOlder, @NonNull RelativeLayout rlImg,
            @NonNull TextView tvImg4, @NonNull TextView tvMoren, @NonNull TextView tvName,
            @NonNull TextView tvOlder) {
        this.rootView = rootView;
        this.ivCircleColor = ivCircleColor;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.ivImg3 = ivImg3;
        this.ivImg4 = ivImg4;
        this.ivOlder = ivOlder;
        this.rlImg = rlImg;
        this.tvImg4 = tvImg4;
        this.tvMoren = tvMoren;
        this.tvName = tvName;
        this.tvOlder = tvOlder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNoteManagement2Binding inflate(@NonNull LayoutInflater inflater) {
        // Both arguments are fixed, so this form never touches a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoteManagement2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Because attachToRoot is false, this returns the layout root rather than the parent,
        // which keeps the cast in bind valid when a parent is given.
        View root = inflater.inflate(R.layout.item_note_management2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoteManagement2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A missing view anywhere in the chain skips the rest. For example, if rl_img is absent,
        // ivCircleColor through ivOlder were found, the four later lookups never run, and id is
        // R.id.rl_img.
        missingId: {
            id = R.id.iv_circle_color;
            ImageView ivCircleColor = rootView.findViewById(id);
            if (ivCircleColor == null) {
                break missingId;
            }

            id = R.id.iv_img1;
            ImageView ivImg1 = rootView.findViewById(id);
            if (ivImg1 == null) {
                break missingId;
            }

            id = R.id.iv_img2;
            ImageView ivImg2 = rootView.findViewById(id);
            if (ivImg2 == null) {
                break missingId;
            }

            id = R.id.iv_img3;
            ImageView ivImg3 = rootView.findViewById(id);
            if (ivImg3 == null) {
                break missingId;
            }

            id = R.id.iv_img4;
            ImageView ivImg4 = rootView.findViewById(id);
            if (ivImg4 == null) {
                break missingId;
            }

            id = R.id.iv_older;
            ImageView ivOlder = rootView.findViewById(id);
            if (ivOlder == null) {
                break missingId;
            }

            // rlImg is a RelativeLayout nested inside the LinearLayout root; a view of another
            // type under rl_img fails the implicit cast here.
            id = R.id.rl_img;
            RelativeLayout rlImg = rootView.findViewById(id);
            if (rlImg == null) {
                break missingId;
            }

            id = R.id.tv_img4;
            TextView tvImg4 = rootView.findViewById(id);
            if (tvImg4 == null) {
                break missingId;
            }

            id = R.id.tv_moren;
            TextView tvMoren = rootView.findViewById(id);
            if (tvMoren == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_older;
            TextView tvOlder = rootView.findViewById(id);
            if (tvOlder == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all eleven lookups succeed.
            return new ItemNoteManagement2Binding((LinearLayout) rootView, ivCircleColor, ivImg1, ivImg2, ivImg3,
                    ivImg4, ivOlder, rlImg, tvImg4, tvMoren, tvName, tvOlder);
        }
        // getResourceName gives the full package:type/name string. An id the resources do not know
        // makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
