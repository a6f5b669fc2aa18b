/*
 * Lists three legal texts (special statement, registration agreement, privacy agreement), and a
 * tap on any row opens JurisdictionActivity with the entry animation. The three launch methods
 * differ only in the title string placed under the extra key "webview". The title bar icon and the
 * system back key both leave through back().
 */
package com.fentazo.yunjianart.activity.my;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.databinding.ActivityRagreeBinding;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.webview.JurisdictionActivity;

//注册协议，特别声明，隐私协议
public class RAgreeActivity extends BaseMvpActivity{
  private ActivityRagreeBinding mBinding;

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityRagreeBinding.inflate(LayoutInflater.from(this));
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
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
              back();
            }
        });
        //特别声明
        mBinding.llImportantClause.setOnClickListener(view -> improtantClause());
        //注册协议
        mBinding.rlXieyi.setOnClickListener(view -> xieYi());
        //隐私协议
        mBinding.rlYinsi.setOnClickListener(view -> yinSi());
    }
    //特别声明
    private void improtantClause(){
        Intent intent = new Intent(this,JurisdictionActivity.class);
        // This string under "webview" is the only thing that tells JurisdictionActivity which of
        // the three texts was chosen, so it must match what that screen expects.
        intent.putExtra("webview","特别声明");
        startActivity(intent);
        inAnim();
    }
    //注册协议
    private void xieYi(){
        Intent intent = new Intent(this,JurisdictionActivity.class);
        intent.putExtra("webview","注册协议");
        startActivity(intent);
        inAnim();
    }
    //隐私协议
    private void yinSi(){
        Intent intent = new Intent(this,JurisdictionActivity.class);
        intent.putExtra("webview","隐私协议");
        startActivity(intent);
        inAnim();
    }
    /**
     * There is no model, and onResponse and onError stay empty since no request is made.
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
    /**
     * Finish first, then play the exit animation, the same as the other screens in this package.
     */
    private void back(){
        finish();
        outAnim();
    }
}
