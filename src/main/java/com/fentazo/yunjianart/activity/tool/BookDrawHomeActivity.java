/*
 * Collects artist search criteria from text fields and two checkboxes, asks the server through the
 * presenter to validate them, and on success opens the artist list screen with the same criteria.
 * check() rebuilds the shared mMap and sends it with request code ApiConfig.SEARCH_CHECK.
 * onResponse routes that code to searchCheck, which calls queryList to hand mMap to
 * ListBookDrawHomeActivity. The isFemale and isModern strings mirror the checkbox states and are
 * kept in step by isSex, isModern and resetList, because check() reads these strings rather than
 * the checkboxes.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.bean.CheckBean;
import com.fentazo.yunjianart.bean.StartUpBean;
import com.fentazo.yunjianart.databinding.ActivityBookDrawHomeBinding;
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

public class BookDrawHomeActivity extends BaseMvpActivity<CheckModel> {

    private ActivityBookDrawHomeBinding mBinding;
    /**
     * "1" when the female checkbox is checked, otherwise empty; only a non-empty value is added to
     * the query map.
     */
    String isFemale = "";
    String isModern = "";
    /**
     * Query parameters built by check() and passed to the list screen by queryList; check() clears
     * it before each build.
     */
    Map<String, String> mMap = new HashMap<>();

    /**
     * Help entry for the "Artist" module; set in initData and read when the title bar's right
     * image is clicked.
     */
    private StartUpBean.AppSettingBean.moduleHelpListBean mModuleHelpBean;

    @Override
    public View getLayoutView() {
        mBinding = ActivityBookDrawHomeBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        //重置
        mBinding.tvReset.setOnClickListener(v->resetList());
        //查询
        mBinding.tvQuery.setOnClickListener(v->check());
        //性别
        mBinding.rcbSex.setOnClickListener(v -> isSex());
        //是否近现代
        mBinding.rcbModern.setOnClickListener(v -> isModern());
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View iv_lift) {
                back();
            }

            @Override
            public void rightImageClick(View iv_right) {
                SkipUtils.clickStartPage(BookDrawHomeActivity.this, BookDrawHomeActivity.this, mModuleHelpBean.getUrl());
            }
        });
    }

    @Override
    public void initData() {
        mModuleHelpBean = SkipUtils.moduleHelp(this, this, "Artist");
        // INVISIBLE rather than GONE keeps the right image's space in the title bar when the help
        // entry is not shown.
        mBinding.titleBar.setRightImageVisible(mModuleHelpBean.isShowFlag()?View.VISIBLE:View.INVISIBLE);
    }

    @Override
    public CheckModel getModel() {
        return new CheckModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int requestCode, Object[] o) {
        mXpopupLoding.dismiss();
        switch (requestCode) {
            case ApiConfig.SEARCH_CHECK:
                searchCheck(o);
                break;
        }
    }

    private void searchCheck(Object[] o) {
        CheckBean checkBean = (CheckBean) o[0];
        if (checkBean != null) {
            if (checkBean.isResult()) {//是否成功
                queryList();
            } else {//失败
                // Only this failure code reports anything; other failure codes and a null bean
                // leave the screen as it is with no message.
                if (checkBean.getCode() == CodeConfig.FAIL) {//异常
                    CodeConfig.abnormal(checkBean.getMsg(), checkBean.getCode());
                    CodeConfig.errorMsg(BookDrawHomeActivity.this, checkBean.getError_msg(), checkBean.getError_code());
                }
            }
        }
    }

    /**
     * 是否女性
     */
    private void isSex() {
        if (mBinding.rcbSex.isChecked()){
            isFemale = "1";
        }else {
            isFemale = "";
        }

    }

    /**
     * 是否近现代
     */
    private void isModern() {
        if (mBinding.rcbModern.isChecked()){
            isModern = "1";
            // Checking "modern" swaps the era input for tvSearchCd and clears the era text, so
            // check() sends no "dynasty" key together with isModern=1.
            mBinding.tvSearchCd.setVisibility(View.VISIBLE);
            mBinding.etSearchCd.setVisibility(View.GONE);
            mBinding.etSearchCd.setText("");
        }else {
            isModern = "";
            mBinding.tvSearchCd.setVisibility(View.GONE);
            // Unchecking only restores the era input; its text stays empty from the earlier clear.
            mBinding.etSearchCd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 校验
     * 获取查询数据
     */
    private void check() {
        String name = mBinding.etNameHao.getText().toString().trim();//姓名或字号
        String describe = mBinding.etSearchDescribe.getText().toString().trim();
        String type = mBinding.etSearchJg.getText().toString().trim();
        String sdr = mBinding.etSearchTc.getText().toString().trim();//特点
        String era = mBinding.etSearchCd.getText().toString().trim();//年代
        // Keys are added only for non-empty trimmed values, so filling in just the name field
        // sends a map with the single entry nameOrZihao.
        mMap.clear();
        if (!TextUtils.isEmpty(name)){
            mMap.put("nameOrZihao", name);//姓名或字号
        }
        if (!TextUtils.isEmpty(describe)){
            mMap.put("lastName", describe);//姓
        }
        if (!TextUtils.isEmpty(type)){
            mMap.put("clan", type);//字派
        }
        if (!TextUtils.isEmpty(sdr)){
            mMap.put("characteristic", sdr);//特点
        }
        if (!TextUtils.isEmpty(era)){
            mMap.put("dynasty", era);//年代
        }
        if (!TextUtils.isEmpty(isModern)){
            mMap.put("isModern", isModern);//是否近现代
        }
        if (!TextUtils.isEmpty(isFemale)){
            mMap.put("isFemale", isFemale);//是否是女性
        }
        // Identifier read from shared preferences under a fixed key and sent along with the query
        // map.
        String uniqueIdentification = SharedPrefrenceUtils.getString(BookDrawHomeActivity.this, "唯一标识");
        mPresenter.getData(ApiConfig.SEARCH_CHECK, "artists/check/", mMap, uniqueIdentification);
        // The loading popup shown here is dismissed by both onResponse and onError.
        mXpopupLoding.show();
    }

    /**
     * 查询完跳转列表
     */
    private void queryList() {
        // The list is opened only when Utils.isMultiClick() returns true.
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(this, ListBookDrawHomeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("查询", 1003);
            bundle.putString("列表", "书画家列表");
            bundle.putString("url", "artists/");
            // HashMap is Serializable, so the cast holds; the list screen receives the criteria
            // under "map" alongside the fixed number 1003 and the "artists/" path.
            bundle.putSerializable("map", (Serializable) mMap);
            intent.putExtras(bundle);
            startActivity(intent);
            inAnim();
            // check() clears mMap again before building the next query.
            mMap.clear();
        }
    }

    /**
     * 点击重置，置空所有数据
     */
    private void resetList() {
        mBinding.etNameHao.setText("");//姓名或字号
        mBinding.etSearchDescribe.setText("");
        mBinding.etSearchJg.setText("");
        mBinding.etSearchTc.setText("");//特点
        mBinding.etSearchCd.setText("");//年代
        mBinding.rcbSex.setChecked(false);
        mBinding.rcbModern.setChecked(false);
        // The flags are reset directly rather than relying on the checkboxes' click listeners,
        // which setChecked does not go through.
        isFemale = "";
        isModern = "";
        // Restores the era input the same way isModern() does when unchecked.
        mBinding.tvSearchCd.setVisibility(View.GONE);
        mBinding.etSearchCd.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * 返回
     */
    private void back() {
        finish();
        outAnim();
    }
}
