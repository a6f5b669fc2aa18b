/*
 * Takes a single year, checks its form and upper bound on the device, and opens the year list
 * screen with it. No server request is made, so getModel returns null and the error and response
 * callbacks do nothing. query() passes region "1", request code 1005 and the entered text as
 * "name1".
 */
package com.fentazo.yunjianart.fragment.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.activity.tool.YearListActivity;
import com.fentazo.yunjianart.databinding.FragmentConversionBinding;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.utils.TimeUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.yiyatech.utils.ext.ToastUtils;

public class ConversionFragment extends BaseMvpFragment {

    private FragmentConversionBinding mBinding;

    @Override
    public View getLayoutView() {
        mBinding = FragmentConversionBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        mBinding.tvReset.setOnClickListener(v -> reset());
        mBinding.tvQuery.setOnClickListener(v -> {
            query();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public Object getModel() {
        return null;
    }

    @Override
    public void onError(int i, Throwable throwable) {

    }

    @Override
    public void onResponse(int i, Object[] objects) {

    }

    private void query() {
        // Runs only when Utils.isMultiClick() returns true.
        if (Utils.isMultiClick()) {
            String name = mBinding.etName.getText().toString().trim();
            // Blank text, a lone "-" and any text containing "+" are refused with the same toast;
            // a leading minus such as "-50" passes.
            if (!TextUtils.isEmpty(name) && !"-".equals(name) && !name.contains("+")) {
                String timeYear = TimeUtils.getCurrentYear();
                // The upper bound is the current year from TimeUtils plus 100: if that year is N,
                // then N + 100 is accepted and N + 101 is refused. No lower bound is applied here.
                int maxYear = Integer.parseInt(timeYear) + 100;
                if (Integer.parseInt(name) > maxYear) {
                    ToastUtils.showInMiddle(getContext(), "请输入正确的公元年!");
                    return;
                }
                String region = "1";
                Intent intent = new Intent(getContext(), YearListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("region", region);
                bundle.putInt("查询", 1005);
                bundle.putString("name1", name);
                intent.putExtras(bundle);
                startActivity(intent);
                inAnim();
            } else {
                ToastUtils.showInMiddle(getContext(), "请输入正确的公元年!");
            }
        }
    }

    private void reset() {
        // Only the single input is cleared; the fragment holds no other form state.
        mBinding.etName.setText("");
    }
}
