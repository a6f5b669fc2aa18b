/*
 * Supplies a pull-down header for the smart refresh layout whose only output is a hint text view.
 * The refresh layout reports state changes and the finish result, and each callback swaps the hint
 * to a matching string from the static constants. The layout is inflated once in the constructor
 * and held in a binding that both callbacks read, so it exists before the refresh layout starts
 * calling back.
 */
package com.fentazo.yunjianart.view.smartView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.fentazo.yunjianart.databinding.LastHeaderBinding;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class LastHeader extends InternalAbstract implements RefreshHeader {
    /**
     * These are static and not final, so assigning one changes the hint every instance shows from
     * its next matching callback onward.
     */
    public static String REFRESH_HEADER_PULLING = "下拉切换上一条";
    public static String REFRESH_HEADER_RELEASE = "释放立即切换";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_FINISH = "加载成功";
    public static String REFRESH_HEADER_FAILED = "加载失败";

    private LastHeaderBinding mBinding;


    public LastHeader(Context context) {
        this(context, null);
    }

    public LastHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LastHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout as a child of this view, which is what makes the hint
        // visible inside the header.
        mBinding = LastHeaderBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (success) {
            mBinding.tvHint.setText(REFRESH_HEADER_FINISH);//显示加载完成
        } else {
            mBinding.tvHint.setText(REFRESH_HEADER_FAILED);//显示加载失败
        }
        return super.onFinish(refreshLayout, success);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States other than these three leave the hint as it was.
        switch (newState) {
            case PullDownToRefresh:
                this.mBinding.tvHint.setText(REFRESH_HEADER_PULLING);//显示下拉
                break;
            case Refreshing:

                this.mBinding.tvHint.setText(REFRESH_HEADER_LOADING);
                break;
            case ReleaseToRefresh:
                this.mBinding.tvHint.setText(REFRESH_HEADER_RELEASE);//显示释放

                break;
        }
    }

}
