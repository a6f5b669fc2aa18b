/*
 * Centered two-button dialog loaded from discern_popup_view. The cancel button and the check
 * button each report to an optional OnClickListener and then dismiss the popup. onCreate finds the
 * views before attaching listeners, because the listeners use those fields.
 */
package com.fentazo.yunjianart.view.Popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fentazo.yunjianart.R;
import com.lxj.xpopup.core.CenterPopupView;

public class DiscernPopupView extends CenterPopupView {

    private TextView mTvCancle;
    private TextView mTvCheck;
    private DiscernPopupView.OnClickListener mOnClickListener;

    public DiscernPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initListener();
    }

    private void initListener() {
        mTvCancle.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onCalcle(view);
            }
            dismiss();
        });
        mTvCheck.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(view);
            }
            dismiss();
        });
    }

    /**
     * Can be set any time before a tap. If no listener is set, both buttons only dismiss.
     */
    public void setOnClickListener(DiscernPopupView.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    private void initView() {
        mTvCancle = findViewById(R.id.tv_cancle);
        mTvCheck = findViewById(R.id.tv_check);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.discern_popup_view;
    }

    /**
     * onCalcle is called for the cancel button and onClick for the check button, each with the
     * tapped view.
     */
    public interface OnClickListener {
        void onClick(View v);

        void onCalcle(View view);
    }

}
