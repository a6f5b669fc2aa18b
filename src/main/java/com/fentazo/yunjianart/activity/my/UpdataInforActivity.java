/*
 * Lets the user edit one profile field (nickname, real name or intro), chosen by the intent's
 * "修改个人信息" extra, and submits it as an ApiConfig.UPDATA request to "user/". initView reads the
 * extras and sets the title, hint and prefilled text, and for type "修改自我介绍" it makes the box
 * taller and multi-line. initListener wires the back arrow, the submit button and a character
 * counter. quety builds headers, query map and JSON body, hands them to mPresenter and shows
 * mDialog; onResponse or onError dismisses it, and upData closes the screen on success.
 */
package com.fentazo.yunjianart.activity.my;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentazo.yunjianart.bean.SuccessBean;
import com.fentazo.yunjianart.databinding.ActivityUpdataInforBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.UpdataInforModel;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdataInforActivity extends BaseMvpActivity<UpdataInforModel> {
    /**
     * Mode string from the intent; it picks both the hint in initView and the field quety sends.
     */
    private String mInforUp;
    private String mInforContent;
    private ActivityUpdataInforBinding mBinding;
    /**
     * Request headers; token and Content-Type are put again on each submit, but the map is never
     * cleared.
     */
    private Map<String,String> mMap = new HashMap<>();
    /**
     * Request body kept across submits; each branch overwrites only its own key, so keys from
     * earlier submits stay in the object.
     */
    private JSONObject mJSONObject = new JSONObject();
    private String mType;
    /**
     * Cleared on every submit, so it holds only the field being sent now.
     */
    private Map<String,String> mQueryMap = new HashMap<>();
    /**
     * Does nothing when mInforUp is empty; when it is non-empty but matches none of the three
     * modes, no request is sent yet mDialog still shows.
     */
    private void quety() {
        if (!TextUtils.isEmpty(mInforUp)){
            if (mInforUp.equals("修改昵称")){
                String s = mBinding.etUp.getText().toString().trim();
                // Only the nickname mode rejects blank input, and it returns before the dialog
                // shows; the name and intro modes send "" instead.
                if (TextUtils.isEmpty(s)){
                    ToastUtils.showInMiddle(UpdataInforActivity.this,"请输入要修改的内容");
                    return;
                }
                // The token comes from shared preferences under "唯一标识"; when it is missing, no
                // token header is added for this request.
                String string = SharedPrefrenceUtils.getString(UpdataInforActivity.this, "唯一标识");
                if (!TextUtils.isEmpty(string)){
                    mMap.put("token",string);
                }
                mMap.put("Content-Type","application/json");
                mQueryMap.clear();
                if (!TextUtils.isEmpty(s)){
                    mQueryMap.put("nickname",s);
                }
                try {
                    if (!TextUtils.isEmpty(s)){
                        mJSONObject.put("nickname",s);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.getData(ApiConfig.UPDATA,"user/",mMap,mJSONObject,mQueryMap);
            }else if (mInforUp.equals("修改姓名")){
                String s = mBinding.etUp.getText().toString().trim();
                String string = SharedPrefrenceUtils.getString(UpdataInforActivity.this, "唯一标识");
                if (!TextUtils.isEmpty(string)){
                    mMap.put("token",string);
                }
                mMap.put("Content-Type","application/json");
                mQueryMap.clear();
                if (!TextUtils.isEmpty(s)){
                    mQueryMap.put("realname",s);
                }else {
                    mQueryMap.put("realname","");
                }
                try {
                    if (!TextUtils.isEmpty(s)){
                        mJSONObject.put("realname",s);
                    }else {
                        mJSONObject.put("realname","");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.getData(ApiConfig.UPDATA,"user/",mMap,mJSONObject,mQueryMap);
            }else if (mInforUp.equals("修改个人信息")){
                String s = mBinding.etUp.getText().toString().trim();
                String string = SharedPrefrenceUtils.getString(UpdataInforActivity.this, "唯一标识");
                if (!TextUtils.isEmpty(string)){
                    mMap.put("token",string);
                }
                mMap.put("Content-Type","application/json");
                mQueryMap.clear();
                if (!TextUtils.isEmpty(s)){
                    mQueryMap.put("intro",s);
                }else {
                    mQueryMap.put("intro","");
                }
                try {
                    if (!TextUtils.isEmpty(s)){
                        mJSONObject.put("intro",s);
                    }else {
                        mJSONObject.put("intro","");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.getData(ApiConfig.UPDATA,"user/",mMap,mJSONObject,mQueryMap);
            }
            mDialog.show();
        }

    }
    /**
     * Finishes and then plays the exit animation; both the system back press and the title-bar
     * arrow route here.
     */
    private void back() {
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        // mBinding is null until this runs, so every other method that touches views depends on it
        // having run first.
        mBinding = ActivityUpdataInforBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent!=null){
            mInforUp = intent.getStringExtra("修改个人信息");
            mInforContent = intent.getStringExtra("infor_content");
            mType = intent.getStringExtra("type");
        }
        if (!TextUtils.isEmpty(mInforUp)){
            mBinding.titleBar.setCenterText(mInforUp);
            if (mInforUp.equals("修改昵称")){
                mBinding.etUp.setHint("请在此处输入昵称！");
            }else if (mInforUp.equals("修改姓名")){
                mBinding.etUp.setHint("请在此处输入姓名！");
            }else if (mInforUp.equals("修改个人信息")){
                mBinding.etUp.setHint("在这里修改签名！");
            }
        }
        if (!TextUtils.isEmpty(mType)){
            if (mType.equals("修改自我介绍")){
                // The fixed height set below is in pixels and governs the box's size, so the 50
                // lines only let text wrap within those 300 px.
                mBinding.etUp.setLines(50);
                mBinding.etUp.setGravity(Gravity.TOP);
                mBinding.etUp.setSingleLine(false);
                ViewGroup.LayoutParams layoutParams = mBinding.etUp.getLayoutParams();
                layoutParams.height = 300;
                mBinding.etUp.setLayoutParams(layoutParams);
            }
        }
        // A missing extra is turned into "", which leaves the box empty rather than showing
        // "null".
        String s =TextUtils.isEmpty(mInforContent)?"":mInforContent;
        mBinding.etUp.setText(s);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }

        });
        mBinding.tvQuery.setOnClickListener(view -> quety());
        // mType is only set in initView, so the counter watcher attaches only if initView has
        // already run.
        if (!TextUtils.isEmpty(mType)&&mType.equals("修改自我介绍")){
            mBinding.etUp.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Counts down from 140, so 25 characters show "115字以内" and 150 characters show
                    // "-10字以内"; input is not cut off.
                    int length = mBinding.etUp.getText().length();
                    mBinding.tvCount.setText(140-length+"字以内");
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    @Override
    public UpdataInforModel getModel() {
        return new UpdataInforModel();
    }

    @Override
    public void onError(int requestType, Throwable ex) {
        // Only hides the progress dialog; no message is shown and the screen stays open for
        // another try.
        mDialog.dismiss();
    }

    @Override
    public void onResponse(int requestType, Object[] t) {
        mDialog.dismiss();
        if (requestType == ApiConfig.UPDATA){
            upData(t);
        }

    }

    private void upData(Object[] t) {
        // Assumes the first response element is a SuccessBean; a null bean is ignored.
        SuccessBean bean = (SuccessBean) t[0];
        if (bean!=null){
            // Codes other than SUCCESS and FAIL leave the screen open with no feedback.
            if (bean.getCode() == CodeConfig.SUCCESS){
                ToastUtils.showInMiddle(UpdataInforActivity.this,"修改成功");
                finish();
                outAnim();
            }else if (bean.getCode() == CodeConfig.FAIL){
                // A failure passes both the generic msg/code pair and the error_msg/error_code
                // pair to CodeConfig for reporting.
                CodeConfig.abnormal(bean.getMsg(),bean.getCode());
                CodeConfig.errorMsg(this,bean.getError_msg(),bean.getError_code());
            }
        }
    }
}
