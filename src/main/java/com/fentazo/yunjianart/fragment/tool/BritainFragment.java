/*
 * Collects up to two search terms, asks the server to approve the search, and only after a success
 * reply opens the year list screen with those terms. check() validates the input, rebuilds the
 * shared mMap and posts it with the stored token under the SEARCH_CHECK code while a loading popup
 * shows. onResponse hides the popup and routes that reply to searchCheck, which calls query() on
 * success. query() relies on mMap still holding what check() put there, so nothing may clear or
 * change the map between the request and the reply.
 */
package com.fentazo.yunjianart.fragment.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.activity.tool.YearListActivity;
import com.fentazo.yunjianart.bean.CheckBean;
import com.fentazo.yunjianart.databinding.FragmentBritainBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpFragment;
import com.fentazo.yunjianart.model.CheckModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BritainFragment extends BaseMvpFragment<CheckModel> {

    private FragmentBritainBinding mBinding;
    /**
     * Query parameters shared between the check request and the extras of the launched screen;
     * only non-empty fields become keys.
     */
    private Map<String, String> mMap = new HashMap<>();

    @Override
    public View getLayoutView() {
        mBinding = FragmentBritainBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        mBinding.tvReset.setOnClickListener(v -> reset());
        mBinding.tvQuery.setOnClickListener(v -> {
            check();
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public CheckModel getModel() {
        return new CheckModel();
    }

    @Override
    public void onError(int i, Throwable throwable) {
        // On failure only the loading popup is closed; no message is shown and no screen is
        // opened.
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int i, Object[] objects) {
        mXpopupLoding.dismiss();
        // Replies tagged with any other request code are ignored, though the popup has already
        // been dismissed.
        if (i == ApiConfig.SEARCH_CHECK) {
            searchCheck(objects);
        }
    }

    /*
     * 查询校验的结果
     * */
    private void searchCheck(Object[] objects) {
        // Only a SUCCESS code leads on to query(); a FAIL code is reported through CodeConfig, and
        // any other code or a null bean does nothing.
        CheckBean checkBean = (CheckBean) objects[0];
        if (checkBean != null) {
            if (checkBean.getCode() == CodeConfig.SUCCESS) {
                query();
            } else if (checkBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(checkBean.getMsg(), checkBean.getCode());
                CodeConfig.errorMsg(getActivity(), checkBean.getError_msg(), checkBean.getError_code());
            }
        }
    }

    private void check() {
        // The whole query runs only when Utils.isMultiClick() returns true; otherwise the tap is
        // silently ignored.
        if (Utils.isMultiClick()) {
            String emperorNumber = mBinding.etEmperorNumber.getText().toString().trim();
            String emperorName = mBinding.etEmperorName.getText().toString().trim();
            // At least one of the two fields must be filled; with both blank the toast shows and
            // no request is sent.
            if (TextUtils.isEmpty(emperorNumber) && TextUtils.isEmpty(emperorName)) {
                ToastUtils.showInMiddle(getContext(), "请输入查询项！");
                return;
            }
            // Cleared first so that keys from an earlier search, such as an old emperorName,
            // cannot carry over into this one.
            mMap.clear();
            String region = "5";
            // region is the constant "5", so this test always passes and every request from here
            // carries it.
            if (!TextUtils.isEmpty(region)) {
                mMap.put("region", region);
            }
            if (!TextUtils.isEmpty(emperorNumber)) {
                // The text from etEmperorNumber is sent under the "dynasty" key.
                mMap.put("dynasty", emperorNumber);
            }
            if (!TextUtils.isEmpty(emperorName)) {
                mMap.put("emperorName", emperorName);
            }
            String token = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
            mPresenter.getData(ApiConfig.SEARCH_CHECK, "years/check/", mMap, token);
            mXpopupLoding.show();
        }
    }

    private void query() {
        Intent intent = new Intent(getContext(), YearListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("查询", 1004);
        bundle.putString("region", "5");
        // The same map instance that was posted in check() goes to the next screen, together with
        // request code 1004 and region "5".
        bundle.putSerializable("map", (Serializable) mMap);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
    }

    private void reset() {
        // Only the two inputs are cleared; mMap keeps its last contents until the next check().
        mBinding.etEmperorNumber.setText("");
        mBinding.etEmperorName.setText("");
    }
}
