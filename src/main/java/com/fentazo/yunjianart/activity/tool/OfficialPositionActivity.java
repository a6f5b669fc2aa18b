/*
 * Collects four search texts and opens ListPliceNameActivity with them as query 1002 against the
 * URL "officialpositions/", and reset clears the form. initData loads the module help entry for
 * "OfficialTitles" and shows the title bar's right icon only when that entry's flag is set;
 * clicking the icon opens the entry's URL. This screen makes no requests, so getModel returns null
 * and both response callbacks are empty.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.bean.StartUpBean;
import com.fentazo.yunjianart.databinding.ActivityOfficialPositionBinding;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

/**
 * 官职
 */
public class OfficialPositionActivity extends BaseMvpActivity {

    private ActivityOfficialPositionBinding mBinding;
    private StartUpBean.AppSettingBean.moduleHelpListBean mModuleHelpBean;

    private void query() {
        // The form is read and the list opened only when Utils.isMultiClick() returns true.
        if (Utils.isMultiClick()) {
            // Texts are trimmed, and empty fields are still sent, as empty strings, under the keys
            // name through name4.
            String str = mBinding.etName.getText().toString().trim();
            String str2 = mBinding.etSearchChaodai.getText().toString().trim();
            String str3 = mBinding.etSearchDescribe.getText().toString().trim();
            String str4 = mBinding.etSearchKeyword.getText().toString().trim();

            Intent listPliceNameintent =
                    new Intent(OfficialPositionActivity.this, ListPliceNameActivity.class);
            Bundle listNameBundle = new Bundle();

            listNameBundle.putInt("查询", 1002);
            listNameBundle.putString("列表", "官职列表");
            listNameBundle.putString("url", "officialpositions/");
            listNameBundle.putString("name", str);
            listNameBundle.putString("name2", str2);
            listNameBundle.putString("name3", str3);
            listNameBundle.putString("name4", str4);

            listPliceNameintent.putExtras(listNameBundle);
            OfficialPositionActivity.this.startActivity(listPliceNameintent);
            inAnim();
        }
    }

    private void reset() {
        // Only clears the fields; nothing is reloaded or opened.
        mBinding.etName.setText("");
        mBinding.etSearchChaodai.setText("");
        mBinding.etSearchDescribe.setText("");
        mBinding.etSearchKeyword.setText("");
    }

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
        mBinding = ActivityOfficialPositionBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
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

            @Override
            public void rightImageClick(View v) {
                // mModuleHelpBean is set in initData, and this click reads its URL.
                SkipUtils.clickStartPage(OfficialPositionActivity.this,
                        OfficialPositionActivity.this, mModuleHelpBean.getUrl());
            }
        });

        mBinding.tvReset.setOnClickListener(v -> {
            reset();
        });

        mBinding.tvQuery.setOnClickListener(v -> {
            query();
        });
    }

    @Override
    public void initData() {
        mModuleHelpBean = SkipUtils.moduleHelp(this, this, "OfficialTitles");
        // When the flag is off the icon is INVISIBLE rather than GONE, so the title bar keeps its
        // space.
        mBinding.titleBar.setRightImageVisible(mModuleHelpBean.isShowFlag() ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public Object getModel() {
        // No model, since this screen sends no requests of its own.
        return null;
    }

    @Override
    public void onError(int requestCode, Throwable error) {

    }

    @Override
    public void onResponse(int requestCode, Object[] array) {

    }
}
