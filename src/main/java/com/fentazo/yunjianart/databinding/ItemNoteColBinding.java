/*
 * Maps the item_note_col layout onto four typed fields plus its RelativeLayout root. The
 * three-argument inflate creates the view tree under an optional parent and calls bind. bind looks
 * up iv_img, tv_author, tv_name and v_gang in that order and throws on the first one absent, so a
 * returned binding never has a null field.
 */
package com.fentazo.yunjianart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fentazo.yunjianart.R;

/**
 * 笔记 收藏列表
 */
public final class ItemNoteColBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * 图片
     */
    @NonNull
    public final ImageView ivImg;

    /**
     * 作者
     */
    @NonNull
    public final TextView tvAuthor;

    /**
     * 名称
     */
    @NonNull
    public final TextView tvName;

    /**
     * 间距
     */
    @NonNull
    public final View vGang;

    private ItemNoteColBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
            @NonNull TextView tvAuthor, @NonNull TextView tvName, @NonNull View vGang) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvAuthor = tvAuthor;
        this.tvName = tvName;
        this.vGang = vGang;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Always the same RelativeLayout reference passed to bind, so changes made through getRoot
        // affect the bound tree itself.
        return rootView;
    }

    @NonNull
    public static ItemNoteColBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoteColBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent may be null here; inflate then returns the layout's root without LayoutParams
        // from a container.
        View root = inflater.inflate(R.layout.item_note_col, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNoteColBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets every failed lookup jump to one shared error path instead of
        // repeating the throw four times.
        missingId: {
            id = R.id.iv_img;
            ImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = rootView.findViewById(id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.v_gang;
            View vGang = rootView.findViewById(id);
            if (vGang == null) {
                break missingId;
            }

            // Example: if only tv_author is missing, iv_img is found and id becomes
            // R.id.tv_author. The break then skips this line, and the message names tv_author.
            return new ItemNoteColBinding((RelativeLayout) rootView, ivImg, tvAuthor, tvName, vGang);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
