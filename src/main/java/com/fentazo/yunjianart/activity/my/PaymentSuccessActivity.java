/*
 * Displays a fixed payment-success screen with no model and no requests, and the title bar icon,
 * the got-it button and the system back key all close it through back().
 */
package com.fentazo.yunjianart.activity.my;

import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.databinding.ActivityPaymentSuccessBinding;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

//付款成功
public class PaymentSuccessActivity extends BaseMvpActivity{
private ActivityPaymentSuccessBinding mBinding;
    @Override
    public void onBackPressed() {
        back();
    }
    @Override
    public View getLayoutView() {
        mBinding = ActivityPaymentSuccessBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
               back();
            }
        });
        mBinding.rtvGotIt.setOnClickListener(view -> back());
    }
private void back(){
    finish();
    outAnim();
}
    /**
     * No model is created, and onResponse and onError below stay empty because this screen never
     * issues a request.
     */
    @Override
    public Object getModel() {
        return null;
    }

    @Override
    public void onResponse(int requestCode, Object[] response) {

    }

    @Override
    public void onError(int requestCode, Throwable error) {

    }
}
