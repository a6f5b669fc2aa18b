/*
 * Supplies a refresh header view for the smart refresh layout that keeps one fixed prompt, joined
 * from two static strings, through pulling, release, refreshing and a successful finish. It swaps
 * in a failure text only when the refresh ends unsuccessfully. The constructor inflates the layout
 * into a binding whose hint view both callbacks write to.
 */
package com.fentazo.yunjianart.view.smartView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.fentazo.yunjianart.databinding.NextFooder2Binding;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class NextFooder2 extends InternalAbstract implements RefreshHeader {
    public static String REFRESH_FOOTER_DATA = "下一条";
    public static String REFRESH_FOOTER_PULLING = "上推切换到";
    public static String REFRESH_FOOTER_FAILED = "加载失败";

    private NextFooder2Binding mBinding;


    public NextFooder2(Context context) {
        this(context, null);
    }

    public NextFooder2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors delegate here with null attributes and style 0; the
     * inflated layout is attached as this view's child.
     */
    protected NextFooder2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = NextFooder2Binding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (success) {
            mBinding.tvHint.setText(REFRESH_FOOTER_PULLING + REFRESH_FOOTER_DATA);
        } else {
            mBinding.tvHint.setText(REFRESH_FOOTER_FAILED);//显示加载失败
        }
        return super.onFinish(refreshLayout, success);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Every handled state shows the same prompt, so during a pull the text only changes when
        // replacing an earlier failure text; other states leave the hint untouched.
        switch (newState) {
            case PullDownToRefresh:
                this.mBinding.tvHint.setText(REFRESH_FOOTER_PULLING + REFRESH_FOOTER_DATA);
                break;
            case Refreshing:

                this.mBinding.tvHint.setText(REFRESH_FOOTER_PULLING + REFRESH_FOOTER_DATA);
                break;
            case ReleaseToRefresh:
                this.mBinding.tvHint.setText(REFRESH_FOOTER_PULLING + REFRESH_FOOTER_DATA);

                break;
        }
    }

}
