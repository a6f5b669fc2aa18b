/*
 * Collects five search fields for taboo words, sends them to a check request first, and opens
 * ListTabooWordsActivity with the non-empty fields as filters only when the server reports a
 * positive result. The query button drives check(), the presenter's answer comes back through
 * onResponse to searchCheck, and searchCheck calls queryList(). The map mMap is shared by check()
 * and queryList() along that path. A loading popup is shown while the check is pending and is
 * dismissed on either a response or an error.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.bean.CheckBean;
import com.fentazo.yunjianart.bean.StartUpBean;
import com.fentazo.yunjianart.databinding.ActivityTabooWordsBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.CheckModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TabooWordsActivity extends BaseMvpActivity<CheckModel>{

    private ActivityTabooWordsBinding mBinding;
    /**
     * Request parameters shared by check() and queryList(). check() fills all five keys, while
     * queryList() rebuilds the map with only the non-empty ones and empties it after launching the
     * list.
     */
    private final Map<String, String> mMap = new HashMap<>();
    /**
     * Help entry looked up in initData() under the key "Taboo" and read when the title bar's right
     * image is tapped.
     */
    private StartUpBean.AppSettingBean.moduleHelpListBean mModuleHelpBean;


    /**
     * Every key is put even when its field is empty, so the check request always carries all five
     * parameters. For example, an empty year field still sends year as an empty string.
     */
    private void check(){
        String nameHao = mBinding.etNameHao.getText().toString().trim();
        String searchSh = mBinding.etSearchSh.getText().toString().trim();
        String searchJg = mBinding.etSearchJg.getText().toString().trim();
        String searchCd = mBinding.etSearchCd.getText().toString().trim();
        String searchKe = mBinding.etSearchKe.getText().toString().trim();

        mMap.put("tabooWord",nameHao);
        mMap.put("keyword1",searchSh);
        mMap.put("keyword2",searchJg);
        mMap.put("year",searchCd);
        mMap.put("taboo",searchKe);

        // Identifier read from preferences under the given key and passed as the last argument of
        // the request.
        String unquie = SharedPrefrenceUtils.getString(this, "唯一标识");

        mPresenter.getData(ApiConfig.SEARCH_CHECK,"taboos/check/",mMap,unquie);
        // The popup stays up until onResponse or onError dismisses it.
        mXpopupLoding.show();
    }

    /**
     * Runs only after a successful check, and only when Utils.isMultiClick() returns true. Unlike
     * check(), it skips blank fields, so if only the first field is filled the map sent holds just
     * tabooWord.
     */
    private void queryList(){
        if (Utils.isMultiClick()) {
            // Clears the values left by check() so blank fields do not reach the list screen as
            // empty filters.
            mMap.clear();
            Intent intent = new Intent(this,ListTabooWordsActivity.class);
            String nameHao = mBinding.etNameHao.getText().toString().trim();
            String searchSh = mBinding.etSearchSh.getText().toString().trim();
            String searchJg = mBinding.etSearchJg.getText().toString().trim();
            String searchCd = mBinding.etSearchCd.getText().toString().trim();
            String searchKe = mBinding.etSearchKe.getText().toString().trim();

            if (!TextUtils.isEmpty(nameHao)) {
                mMap.put("tabooWord",nameHao);
            }
            if (!TextUtils.isEmpty(searchSh)) {
                mMap.put("keyword1",searchSh);
            }
            if (!TextUtils.isEmpty(searchJg)) {
                mMap.put("keyword2",searchJg);
            }
            if (!TextUtils.isEmpty(searchCd)) {
                mMap.put("year",searchCd);
            }
            if (!TextUtils.isEmpty(searchKe)) {
                mMap.put("taboo",searchKe);
            }

            // The list screen receives the request code 1004, a title string, the path taboos/ and
            // the filter map. The cast relies on HashMap being Serializable.
            Bundle bundle = new Bundle();
            bundle.putInt("查询",1004);
            bundle.putString("列表","避讳字列表");
            bundle.putString("url","taboos/");
            bundle.putSerializable("map", (Serializable) mMap);
            intent.putExtras(bundle);

            startActivity(intent);
            inAnim();
            // Leaves mMap empty after the launch; the next check() writes all five keys again.
            mMap.clear();
        }
    }

    /**
     * Only empties the inputs; mMap is not touched.
     */
    private void resetList(){
        mBinding.etNameHao.setText("");
        mBinding.etSearchSh.setText("");
        mBinding.etSearchJg.setText("");
        mBinding.etSearchCd.setText("");
        mBinding.etSearchKe.setText("");
    }

    private void back(){
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        // mBinding is assigned here, and every other method reaches the views through it.
        mBinding = ActivityTabooWordsBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        mBinding.tvReset.setOnClickListener(v -> {
            resetList();
        });

        mBinding.tvQuery.setOnClickListener(v -> {
            check();
        });

        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }

            @Override
            public void rightImageClick(View v) {
                SkipUtils.clickStartPage(TabooWordsActivity.this,TabooWordsActivity.this,
                        mModuleHelpBean.getUrl());
            }
        });

    }

    @Override
    public void initData() {
        // When the help entry's show flag is false, the right image is hidden with INVISIBLE, so
        // it still keeps its space in the title bar.
        mModuleHelpBean = SkipUtils.moduleHelp(TabooWordsActivity.this,
                TabooWordsActivity.this,"Taboo");
        mBinding.titleBar.setRightImageVisible(mModuleHelpBean.isShowFlag()? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public CheckModel getModel() {
        return new CheckModel();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        mXpopupLoding.dismiss();
        // Only SEARCH_CHECK is handled; any other request code is ignored once the popup closes.
        if (requestCode == ApiConfig.SEARCH_CHECK) {
            searchCheck(result);
        }
    }

    private void searchCheck(Object[] result) {
        // result[0] is expected to hold the CheckBean; a null bean ends the handling without any
        // message.
        CheckBean bean = (CheckBean) result[0];
        if (bean != null) {
            if (bean.isResult()) {
                ///查询避讳字
                queryList();
            } else {
                // A failed check is reported only when the code equals CodeConfig.FAIL; any other
                // code leaves the screen without a message.
                if (bean.getCode() == CodeConfig.FAIL) {
                    CodeConfig.abnormal(bean.getMsg(),bean.getCode());
                    CodeConfig.errorMsg(this,bean.getError_msg(),bean.getError_code());
                }
            }
        }
    }

}
