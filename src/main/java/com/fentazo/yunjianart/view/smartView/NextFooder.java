/*
 * Supplies a refresh header view for the smart refresh layout whose hint text follows the refresh
 * cycle. State changes choose among pulling, release and loading strings, and the finish callback
 * sets a success or failure string. It implements the header interface and reacts to the pull-down
 * state, with the layout inflated once in the constructor and kept in a binding shared by both
 * callbacks.
 */
package com.fentazo.yunjianart.view.smartView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.fentazo.yunjianart.databinding.NextFooderBinding;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class NextFooder extends InternalAbstract implements RefreshHeader {
    public static String REFRESH_FOOTER_PULLING = "上拉切换下一条";
    public static String REFRESH_FOOTER_RELEASE = "释放立即切换";
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载成功";
    /**
     * These are static and not final, so reassigning one changes the text all instances show from
     * their next matching callback.
     */
    public static String REFRESH_FOOTER_FAILED = "加载失败";

    private NextFooderBinding mBinding;


    public NextFooder(Context context) {
        this(context, null);
    }

    public NextFooder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both public constructors end here with null attributes and style 0; the inflated layout is
     * attached as this view's child.
     */
    protected NextFooder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = NextFooderBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (success) {
            mBinding.tvHint.setText(REFRESH_FOOTER_FINISH);//显示加载完成
        } else {
            mBinding.tvHint.setText(REFRESH_FOOTER_FAILED);//显示加载失败
        }
        return super.onFinish(refreshLayout, success);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Any other state leaves the hint unchanged.
        switch (newState) {
            case PullDownToRefresh:
                this.mBinding.tvHint.setText(REFRESH_FOOTER_PULLING);//显示上拉
                break;
            case Refreshing:

                this.mBinding.tvHint.setText(REFRESH_FOOTER_LOADING);
                break;
            case ReleaseToRefresh:
                this.mBinding.tvHint.setText(REFRESH_FOOTER_RELEASE);//显示释放

                break;
        }
    }

}
