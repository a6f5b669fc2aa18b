/*
 * Fragment counterpart of the base activity. onCreateView uses a supplied view or inflates
 * getLayoutId, binds it and prepares the loading and custom dialogs. It then runs initView,
 * attaches a CommonPresenter to the subclass's model, and calls initListener and initData before
 * starting to listen for connectivity changes. The receiver lives as long as the view and is
 * released in onDestroyView, while the view binding and presenter attachment are released in
 * onDestroy. It also supplies alert builders for collections that can no longer be opened, and
 * holds a slot for an OnDialog listener.
 */
package com.fentazo.yunjianart.frame;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.alertview.AlertView;
import com.fentazo.yunjianart.boradcast.NetBroadcastReceiver;
import com.fentazo.yunjianart.utils.CustomDialog;
import com.fentazo.yunjianart.view.Popup.LoadingView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseMvpFragment<M> extends BaseFragment implements ICommonView {

    private Unbinder unbinder;
    public BasePopupView mXpopupLoding;
    public CommonPresenter mPresenter;
    public M mModel;
    private OnDialog mOnDialog;
    private NetBroadcastReceiver mNetBroadcastReceiver;


    public CustomDialog mDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate;
        if (getLayoutView() != null) {
            inflate = getLayoutView();
        } else {
            // With a null parent the layout root takes no layout params from container and is not
            // attached here; the fragment framework adds the returned view.
            inflate = inflater.inflate(getLayoutId(), null);
        }
        unbinder = ButterKnife.bind(this, inflate);
        initDialog();
        initDialog2();
        // Unlike the activity, initView runs here before the presenter exists, so it must not send
        // requests through mPresenter.
        initView();
        mPresenter = getPresenter();
        mModel = getModel();
        // Attaches only when both exist; when the model is missing the presenter stays unattached
        // and its getModel returns null.
        if (mPresenter != null && mModel != null) {
            mPresenter.attach(this, (ICommonModel) mModel);
        }
        initListener();
        initData();
        // Runs on every onCreateView, so each new view registers a fresh receiver, which
        // onDestroyView releases.
        inspectNet();
        return inflate;
    }

    public void initListener() {
    }

    public abstract M getModel();

    public void inspectNet() {
        NetBroadcastReceiver netBroadcastReceiver = new NetBroadcastReceiver();
        mNetBroadcastReceiver = netBroadcastReceiver;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        BaseApplication mApplication = BaseApplication.getApplication();
        // The receiver is registered on the application context rather than the host activity.
        // It is kept in a field so that it can be unregistered when the view is destroyed.
        mApplication.registerReceiver(netBroadcastReceiver, intentFilter);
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

    //初始化Presenter
    public CommonPresenter getPresenter() {
        return new CommonPresenter();
    }

    //初始化 Dialog
    private void initDialog2() {
        // Unlike the activity, no dismiss is scheduled automatically; callers show and dismiss
        // this popup themselves.
        XPopup.Builder b = new XPopup.Builder(getContext());
        mXpopupLoding = b
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .hasShadowBg(false)
                .asCustom(new LoadingView(getContext()).setTitle(null));
    }

    //初始化 Dialog
    private void initDialog() {
        mDialog = new CustomDialog(getContext(), "");
    }

    //初始化视图
    public abstract void initView();

    //初始化数据
    public abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mNetBroadcastReceiver != null) {
            BaseApplication.getApplication().unregisterReceiver(mNetBroadcastReceiver);
            // Clearing the field makes a second pass here skip the unregister call for a receiver
            // that is no longer registered.
            mNetBroadcastReceiver = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Assumes onCreateView has run, since unbinder and mPresenter are set only there.
        mPresenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getContext());
    }

    public int getLayoutId() {
        return 0;
    }

    public View getLayoutView() {
        return null;
    }


    /**
     * Returns an unbuilt builder so the caller can add its click handler before building; the
     * destructive button reads "移除" and the one other button reads "取消".
     */
    public AlertView.Builder invalidDialog() {
        AlertView.Builder builder = new AlertView.Builder()
                .setContext(getContext())
                .setStyle(AlertView.Style.Alert)
                .setTitle("收藏已失效")
                .setMessage("此收藏信息因作者取消公开或删除,已无法查看。是否删除？")
                .setDestructive("移除")
                .setOthers(new String[]{"取消"});
        return builder;
    }

    public AlertView.Builder jurisdictionDialog() {
        AlertView.Builder builder = new AlertView.Builder()
                .setContext(getContext())
                .setStyle(AlertView.Style.Alert)
                .setTitle("暂无权限")
                .setMessage("因您的会员降级，请恢复原会员级别查看此条收藏!")
                .setDestructive("移除")
                .setOthers(new String[]{"取消"});
        return builder;
    }

    public AlertView.Builder shareDialog() {
        AlertView.Builder builder = new AlertView.Builder()
                .setContext(getContext())
                .setStyle(AlertView.Style.Alert)
                .setTitle("收藏已失效")
                .setMessage("此收藏信息因作者取消公开或删除,已无法查看。是否删除？")
                .setDestructive("移除")
                .setOthers(new String[]{"取消"});
        return builder;
    }

    /**
     * Stores the listener; a later call replaces the earlier one, and passing null clears it.
     */
    public void setOnDialogListener(OnDialog mOnDialog){
        this.mOnDialog = mOnDialog;
    }


    public interface OnDialog {
        void setOnDialog(int type, int switchInteger, int historyInte);
    }
}
