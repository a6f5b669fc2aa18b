/*
 * Bottom popup offering two scan choices, seal and inscription, shown as two icons. A tap passes
 * the tapped view to the matching callback of the optional OnClickListener and then dismisses the
 * popup. getImplLayoutView must run before onCreate because the listeners are attached through the
 * binding it creates.
 */
package com.fentazo.yunjianart.view.Popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.databinding.PopupViewHomeScanBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.SmartDragLayout;

/**
 * 首页扫描
 */
public class HomeScanPopupView extends BottomPopupView {

    private PopupViewHomeScanBinding mBinding;
    private OnClickListener mOnClickListener;

    public HomeScanPopupView(Context context) {
        super(context);
    }

    @Override
    protected View getImplLayoutView(SmartDragLayout smartDragLayout) {
        mBinding = PopupViewHomeScanBinding.inflate(LayoutInflater.from(getContext()), smartDragLayout, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initListener();
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        //点击印鉴监听
        mBinding.ivYinJian.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                // The tapped icon view itself is passed on, not the popup.
                mOnClickListener.onDiscernClick(view);
            }
            // The popup dismisses whether or not a listener was set.
            dismiss();
        });
        //点击落款的监听
        mBinding.ivLuoKuan.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onInscribeClick(view);
            }
            dismiss();
        });
    }

    /**
     * 设置点击监听
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        // Can be set before or after showing, because the click lambdas read the field at tap
        // time.
        this.mOnClickListener = onClickListener;
    }
    /**
     * 初始化视图
     */
    private void initView() {
    }


    public interface OnClickListener {
        //扫描印鉴
        void onDiscernClick(View view);
        //关于落款
        void onInscribeClick(View view);
    }
}
