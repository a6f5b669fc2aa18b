/*
 * Collects a place-name search (a name, a province picked from a bottom action sheet, a
 * description and keywords) and hands the raw values to ListPliceNameActivity as intent extras. No
 * request is made on this screen: getModel returns null and both response callbacks are empty.
 * initData looks up the help entry under "Place", and the title bar's right icon reads that entry
 * when tapped. Back navigation from the title bar and from the system key both go through back().
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.fentazo.yunjianart.bean.StartUpBean;
import com.fentazo.yunjianart.databinding.ActivityPliceNameBinding;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.utils.InPutUtils;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

/**
 * 地名查询
 */
public class PliceNameActivity extends BaseMvpActivity {

    private ActivityPliceNameBinding mBinding;

    /**
     * Set in initData and read when the right title-bar icon is tapped, so that tap relies on
     * initData having run first.
     */
    private StartUpBean.AppSettingBean.moduleHelpListBean mModuleHelpBean;

    @Override
    public View getLayoutView() {
        mBinding = ActivityPliceNameBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View mView) {
                back();
            }

            @Override
            public void rightImageClick(View mView) {
                // 帮助文档
                SkipUtils.clickStartPage(PliceNameActivity.this, PliceNameActivity.this, mModuleHelpBean.getUrl());
            }
        });
        // 重置
        mBinding.tvReset.setOnClickListener(v -> {
            reset();
        });
        // 查询
        mBinding.tvQuery.setOnClickListener(v -> {
            query();
        });
        // 省份
        mBinding.rtvSelect.setOnClickListener(v -> {
            selectProvince();
        });
    }

    @Override
    public void initData() {
        // 帮助文档等
        mModuleHelpBean = SkipUtils.moduleHelp(this, this, "Place");
        // INVISIBLE rather than GONE keeps the icon's space in the title bar when help is switched
        // off.
        mBinding.titleBar.setRightImageVisible(mModuleHelpBean.isShowFlag() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void initView() {

    }

    @Override
    public Object getModel() {
        return null;
    }

    @Override
    public void onError(int requestWhat, Throwable error) {

    }

    @Override
    public void onResponse(int requestWhat, Object... returnData) {

    }

    // 返回
    private void back() {
        // The exit animation is applied right after finishing, and this same path serves both the
        // title bar's left icon and the system back key.
        finish();
        outAnim();
    }

    // 返回键
    @Override
    public void onBackPressed() {
        // Overridden so the system back key also plays outAnim instead of the default transition.
        back();
    }

    // 省份选择
    private void selectProvince() {
        // 底部弹出 展示省市区
        String[] name = new String[]{"全部", "北京市", "天津市", "上海市", "重庆市",

                "河北省", "山西省", "辽宁省", "吉林省", "黑龙江省", "江苏省",
                "浙江省", "安徽省", "福建省", "江西省", "山东省", "河南省",
                "湖北省", "湖南省", "广东省", "海南省", "四川省", "贵州省",
                "云南省", "陕西省", "甘肃省", "青海省", "台湾省",

                "内蒙古自治区", "广西壮族自治区", "西藏自治区", "宁夏回族自治区",
                "新疆维吾尔自治区", "香港特别行政区", "澳门特别行政区"};
        // The tapped position indexes the name array directly; for example, position 1 writes
        // "北京市" into the label, and position 0 writes "全部".
        new AlertView("省份选择", null, "取消",
                null, name, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // A position of -1 is ignored, so the label keeps its earlier province.
                if (position == -1) {
                    return;
                }
                mBinding.rtvSelect.setText(name[position]);
            }
        })
                .setCancelable(true)
                .show();
        // Hides the soft keyboard once the sheet is shown.
        InPutUtils.hideInput(this);
    }

    // 查询
    private void query() {
        if (Utils.isMultiClick()) {// False为重复点击
            String sw = mBinding.etName.getText().toString().trim();
            // The province comes from the label text, so after reset the literal "全部" is sent as
            // name2.
            String province = mBinding.rtvSelect.getText().toString().trim();
            String remark = mBinding.etSearchDescribe.getText().toString().trim();
            String keyWords = mBinding.etSearchKeyword.getText().toString().trim();

            Intent intent = new Intent(this, ListPliceNameActivity.class);
            Bundle bundle = new Bundle();
            // Every field is passed through as typed, empty strings included, under name to name4,
            // alongside the fixed 1001 code, the list title and the places/ path.
            bundle.putInt("查询", 1001);
            bundle.putString("列表", "地名列表");
            bundle.putString("url", "places/");
            bundle.putString("name", sw);
            bundle.putString("name2", province);
            bundle.putString("name3", remark);
            bundle.putString("name4", keyWords);
            intent.putExtras(bundle);
            startActivity(intent);
            inAnim();
        }
    }

    // 重置
    private void reset() {
        // The province label goes back to "全部", the same text as the first sheet entry.
        mBinding.etName.setText("");
        mBinding.rtvSelect.setText("全部");
        mBinding.etSearchDescribe.setText("");
        mBinding.etSearchKeyword.setText("");
    }
}
