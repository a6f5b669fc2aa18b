/*
 * Supplies a pull-down header for the smart refresh layout that shows one fixed prompt, built by
 * joining two static strings, for pulling, release, refreshing and a successful finish. A separate
 * failure text appears only when the refresh ends unsuccessfully. The binding inflated in the
 * constructor holds the hint view both callbacks write to.
 */
package com.fentazo.yunjianart.view.smartView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.fentazo.yunjianart.databinding.LastHeader2Binding;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class LastHeader2 extends InternalAbstract implements RefreshHeader {
    public static String REFRESH_HEADER_DATA = "上一条";
    public static String REFRESH_HEADER_PULLING = "下拉切换到";

    public static String REFRESH_HEADER_FAILED = "加载失败";

    private LastHeader2Binding mBinding;


    public LastHeader2(Context context) {
        this(context, null);
    }

    public LastHeader2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LastHeader2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LastHeader2Binding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (success) {
            // Success restores the same prompt the pull states show, so the hint already reads
            // correctly before the next pull.
            mBinding.tvHint.setText(REFRESH_HEADER_PULLING + REFRESH_HEADER_DATA);
        } else {
            mBinding.tvHint.setText(REFRESH_HEADER_FAILED);
        }
        return super.onFinish(refreshLayout, success);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States other than these three leave the hint as it was, so a failure text stays until
        // the next pull, release or refresh state arrives.
        switch (newState) {
            case PullDownToRefresh:
                this.mBinding.tvHint.setText(REFRESH_HEADER_PULLING + REFRESH_HEADER_DATA);
                break;
            case Refreshing:
                this.mBinding.tvHint.setText(REFRESH_HEADER_PULLING + REFRESH_HEADER_DATA);
                break;
            case ReleaseToRefresh:
                this.mBinding.tvHint.setText(REFRESH_HEADER_PULLING + REFRESH_HEADER_DATA);
                break;
        }
    }

}
