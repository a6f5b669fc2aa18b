/*
 * Center popup telling the user that the installed version is current. The title shows the local
 * version name and the single button dismisses. Both views are reached through mBinding, which
 * getImplLayputView inflates.
 */
package com.fentazo.yunjianart.view.Popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fentazo.yunjianart.databinding.VersionCenterPopupBinding;
import com.fentazo.yunjianart.utils.GetVersion;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 新版本通知
 */
public class NewVersionPopupView extends CenterPopupView {

    private VersionCenterPopupBinding mBinding;

    public NewVersionPopupView(Context context) {
        super(context);
        initView();
        initListener();
    }

    /**
     * 初始化监听事件
     */
    private void initListener() {
        //提交监听事件
        mBinding.tvQueding.setOnClickListener(view -> dismiss());
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // The prefix and the local version name are joined with no separator.
        mBinding.tvTitle.setText("当前版本" + GetVersion.getLocalVersionName(getContext())); //标题
        mBinding.tvContent.setText("恭喜您已经安装了最新的版本！"); //内容
    }

    @Override
    protected View getImplLayputView(FrameLayout frameLayout) {
        // The binding is inflated without attaching, and the returned root becomes the popup
        // content.
        mBinding = VersionCenterPopupBinding.inflate(LayoutInflater.from(getContext()), frameLayout, false);
        return mBinding.getRoot();
    }
}
