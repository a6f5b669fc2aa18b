/*
 * A drop-down popup with a partial shadow that offers three options and marks the one matching the
 * "serverType" value kept in shared preferences. The layout is inflated through view binding, and
 * onCreate wires each of the three items so a tap first goes to the matching OnClickListener
 * callback, if one is set, and then dismisses the popup. The binding exists only after inflation,
 * so the listeners and setItenChecked depend on that having run.
 */
package com.fentazo.yunjianart.view.Popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.databinding.PopupUserServerBinding;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.widget.PartShadowContainer;
import com.yiyatech.utils.SharedPrefrenceUtils;

public class UserServerPopup extends PartShadowPopupView {

    private PopupUserServerBinding mBinding;
    private OnClickListener mOnClickListener;

    public UserServerPopup(Context context) {
        super(context);
    }

    @Override
    protected View getImplLayoutView(PartShadowContainer partShadowContainer) {
        // Inflated with attachToRoot false, so the returned root is left for the caller to attach
        // to the shadow container.
        mBinding = PopupUserServerBinding.inflate(LayoutInflater.from(getContext()), partShadowContainer, false);
        return mBinding.getRoot();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_user_server;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initListener();
    }

    private void initListener() {
        mBinding.rtv1.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick1();
            }
            // Dismisses whether or not a listener is registered, so with no listener a tap still
            // closes the popup.
            dismiss();
        });

        mBinding.rtv2.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick2();
            }
            dismiss();
        });

        mBinding.rtv3.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick3();
            }
            dismiss();
        });
    }

    /**
     * 设置选中
     */
    public void setItenChecked() {
        // Each stored label maps to one item: the first case checks rtv1, the second rtv2 and the
        // third rtv3, while any other value leaves every item as it was. Call this only after the
        // popup is created, because mBinding is null before inflation.
        String text = SharedPrefrenceUtils.getString(getContext(), "serverType");
        switch (text) {
            case "正式":
                mBinding.rtv1.setChecked(true);
                break;
            case "预览":
                mBinding.rtv2.setChecked(true);
                break;
            case "测试":
                mBinding.rtv3.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Registering replaces any earlier listener, and passing null means taps only dismiss the
     * popup.
     */
    public void setOnCliclListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public interface OnClickListener {

        void onClick1();

        void onClick2();

        void onClick3();
    }
}
