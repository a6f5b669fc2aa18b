/*
 * Base activity that wires each screen into a view–presenter–model setup and gives it shared
 * helpers. onCreate sets the layout, binds views, builds a CommonPresenter and the subclass's
 * model and attaches both. It then prepares two dialogs and calls the subclass hooks initView,
 * initListener and initData in that order, before registering a connectivity receiver.
 * Connectivity changes reach initNet and initWifi, which subclasses override. onDestroy undoes the
 * registration, the view binding and the presenter attachment.
 */
package com.fentazo.yunjianart.frame;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fentazo.yunjianart.boradcast.NetBroadcastReceiver;
import com.fentazo.yunjianart.utils.CustomDialog;
import com.fentazo.yunjianart.view.Popup.LoadingView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseMvpActivity<M> extends BaseActivity implements ICommonView {
    private Unbinder unbinder;
    /**
     * Loading popup built once per activity; a touch outside cannot close it but the back key can.
     */
    public BasePopupView mXpopupLoding;
    public CommonPresenter mPresenter;
    public M mModel;
    private NetBroadcastReceiver netBroadcastReceiver;
    public CustomDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutView() != null) {
            setContentView(getLayoutView());
        } else {
            setContentView(getLayoutId());
        }
        // Binding must follow setContentView, because it looks up views in the layout just set.
        unbinder = ButterKnife.bind(this);
        mPresenter = getPresenter();
        mModel = getModel();
        if (mPresenter != null) {
            // Attached before initView and initData, so requests those hooks send through
            // mPresenter already reach the model; getModel's result must implement ICommonModel or
            // the cast throws ClassCastException.
            mPresenter.attach(this, (ICommonModel) mModel);
        }
        initDialog();
        initDialog2();
        initView();
        initListener();
        initData();
        // Registered last and paired with the unregisterReceiver call in onDestroy, so a subclass
        // overriding inspectNet must still register netBroadcastReceiver.
        inspectNet();

    }

    public void initListener() {}

    public abstract M getModel();

    public void inspectNet() {
        netBroadcastReceiver = new NetBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // 注册广播
        registerReceiver(netBroadcastReceiver, intentFilter);
        netBroadcastReceiver.setNetConnectedListener(new NetBroadcastReceiver.NetConnectedListener() {
            @Override
            public void netContent(boolean isConnect) {
                initNet(isConnect);
            }

            @Override
            public void wifiContent(boolean isWifiConnect) {
                initWifi(isWifiConnect);
            }
        });
    }

    public void initNet(boolean isConnect) {
    }

    public void initWifi(boolean isWifiConnect) {
    }

    //初始化 Dialog
    private void initDialog2() {
        XPopup.Builder b = new XPopup.Builder(this);
        mXpopupLoding = b
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .hasShadowBg(false)
                .asCustom(new LoadingView(this).setTitle(null));

        // Schedules a dismiss 5000 ms after creation through the popup view's own queue, whether
        // or not the popup is showing then.
        mXpopupLoding.postDelayed(() -> {
            mXpopupLoding.dismiss();
        },5000);
    }

    //初始化 Dialog
    private void initDialog() {
        mDialog = new CustomDialog(this, "");
    }

    //初始化presenter
    public CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    //初始化视图
    public abstract void initView();

    //初始化数据
    public abstract void initData();

    @Override
    protected void onDestroy() {
        unregisterReceiver(netBroadcastReceiver);
        super.onDestroy();
        // Each release step is null-checked, so a subclass whose getPresenter returns null still
        // completes onDestroy.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mPresenter != null) {
            mPresenter.detach();
        }
    }

    /**
     * Used only when getLayoutView returns null; a subclass overrides one of the two.
     */
    public int getLayoutId() {
        return 0;
    }

    public View getLayoutView() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
