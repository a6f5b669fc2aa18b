/*
 * A GridImageAdapter subclass that only passes on its constructor arguments, so it keeps the same
 * nine-image limit and click handling.
 */
package com.fentazo.yunjianart.adapter;

import android.content.Context;

/**
 * 添加铭文页的选图网格，行为同 GridImageAdapter。
 */
public class RvAddGridImageAdapter extends GridImageAdapter {

    public RvAddGridImageAdapter(Context context, onAddPicClickListener onAddPicClickListener) {
        super(context, onAddPicClickListener);
    }
}
