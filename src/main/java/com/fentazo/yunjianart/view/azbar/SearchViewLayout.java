/*
 * A relative layout that inflates its search view layout into itself through view binding and adds
 * no behaviour of its own. Every constructor chains to the three-argument one, so the view is
 * built the same way however it is created.
 */
package com.fentazo.yunjianart.view.azbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.fentazo.yunjianart.databinding.LayoutSearchViewBinding;

public class SearchViewLayout extends RelativeLayout {

    private LayoutSearchViewBinding mBinding;

    public SearchViewLayout(Context context) {
        this(context, null);
    }

    public SearchViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot true makes the inflated views children of this layout.
        mBinding = LayoutSearchViewBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.getRoot();
    }
}
