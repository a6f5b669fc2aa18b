/*
 * Bottom popup with two icons, one for notes and one for the album. Each tap is forwarded to the
 * optional OnClickListener and then dismisses the popup, so the caller must open the next screen
 * itself.
 */
package com.fentazo.yunjianart.view.Popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.databinding.PopupHomeAddBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.SmartDragLayout;

/**
 * 首页添加
 */
public class HomeAddPopupView extends BottomPopupView {

    private PopupHomeAddBinding mBinding;
    private OnClickListener mOnClickListener;

    public HomeAddPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initListener();
    }

    @Override
    protected View getImplLayoutView(SmartDragLayout smartDragLayout) {
        // The binding is inflated without attaching; initListener in onCreate relies on mBinding
        // already being set here.
        mBinding = PopupHomeAddBinding.inflate(LayoutInflater.from(getContext()), smartDragLayout, false);
        return mBinding.getRoot();
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        //进入笔记
        mBinding.ivNote.setOnClickListener(view -> {
            // The listener is optional, so it is null-checked; the popup dismisses either way.
            if (mOnClickListener != null) {
                mOnClickListener.inNote();
            }
            dismiss();
        });
        //进入相册
        mBinding.ivAlbum.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.inAlbum();
            }
            dismiss();
        });
    }

    /**
     * onClose is part of the contract, but taps in this popup call only inNote and inAlbum.
     */
    public interface OnClickListener {
        //点击关闭
        void onClose();

        //进入笔记
        void inNote();

        //进入相册
        void inAlbum();
    }

    /**
     * 添加监听
     */
    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }
}
