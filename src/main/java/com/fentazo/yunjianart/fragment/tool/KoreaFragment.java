/*
 * Collects five fields into a query map tagged with the fixed region "2", validates them locally,
 * and sends the map to "years/check/" through the presenter. YearListActivity opens with the map
 * only after the check response reports SUCCESS. mMap is the shared state across that asynchronous
 * gap: check fills it, and query puts it into the intent and then clears it. Failed or rejected
 * checks leave the user on this form with the fields unchanged.
 */
package com.fentazo.yunjianart.fragment.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.activity.tool.YearListActivity;
import com.fentazo.yunjianart.bean.CheckBean;
import com.fentazo.yunjianart.databinding.FragmentKoreaBinding;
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

public class KoreaFragment extends BaseMvpFragment<CheckModel> {

    private FragmentKoreaBinding mBinding;

    @Override
    public View getLayoutView() {
        mBinding = FragmentKoreaBinding.inflate(LayoutInflater.from(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        // These two buttons are the only way a request is started from this screen.
        mBinding.tvReset.setOnClickListener(view -> reset());
        mBinding.tvQuery.setOnClickListener(view -> check());
    }

    @Override
    public void initData() {

    }

    private void reset() {
        // All five input fields are cleared; mMap is left until the next check or a completed
        // query empties it.
        mBinding.etChaoDai.setText("");
        mBinding.etNianHao.setText("");
        mBinding.etNian.setText("");
        mBinding.etEmperorName.setText("");
        mBinding.etEmperorNumber.setText("");
    }


    /**
     * 在查询之前先校验
     */
    private Map<String, String> mMap = new HashMap<>();

    private void check() {
        // The body runs only when Utils.isMultiClick() returns true; otherwise the tap is dropped.
        if (Utils.isMultiClick()) {
            String chaoDai = mBinding.etChaoDai.getText().toString().trim();
            String nianHao = mBinding.etNianHao.getText().toString().trim();
            String nian = mBinding.etNian.getText().toString().trim();
            String emperorName = mBinding.etEmperorName.getText().toString().trim();
            // The etEmperorNumber field is read here as the temple title and sent under
            // "emperorTempleTitle".
            String emperorTempleTitle = mBinding.etEmperorNumber.getText().toString().trim();
            //全空
            if (TextUtils.isEmpty(chaoDai) && TextUtils.isEmpty(nianHao) && TextUtils.isEmpty(nian) && TextUtils.isEmpty(emperorName) && TextUtils.isEmpty(emperorTempleTitle)) {
                ToastUtils.showInMiddle(getContext(), "请输入查询项！");
                return;
            }
            //填了年就必须填年号
            if (TextUtils.isEmpty(nianHao) && !TextUtils.isEmpty(nian)){
                ToastUtils.showInMiddle(getContext(), "请输入正确的年号！");
                return;
            }
            // Cleared before filling, so keys from an earlier attempt are not resent.
            mMap.clear();
            String region = "2";
            // Only non-empty fields become entries. For example, a dynasty "A" plus temple title
            // "B" gives {region=2, dynasty=A, emperorTempleTitle=B}.
            String dynasty = chaoDai;
            // region is the constant just above, so it is always the first entry.
            if (!TextUtils.isEmpty(region)) {
                mMap.put("region", region);
            }
            if (!TextUtils.isEmpty(dynasty)) {
                mMap.put("dynasty", dynasty);
            }
            if (!TextUtils.isEmpty(nianHao)) {
                mMap.put("eraName", nianHao);
            }
            if (!TextUtils.isEmpty(nian)) {
                mMap.put("calendarEra", nian);
            }
            if (!TextUtils.isEmpty(emperorName)) {
                mMap.put("emperorName", emperorName);
            }
            if (!TextUtils.isEmpty(emperorTempleTitle)) {
                mMap.put("emperorTempleTitle", emperorTempleTitle);
            }
            // The identifier stored in shared preferences goes with the check request as its last
            // argument.
            String YiYouID = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
            mPresenter.getData(ApiConfig.SEARCH_CHECK, "years/check/", mMap, YiYouID);
            // The popup is shown after the request is issued and is dismissed by onResponse or
            // onError.
            mXpopupLoding.show();
        }
    }

    /**
     * 校验后才能查询
     */
    private void query() {
        Intent intent = new Intent(getContext(), YearListActivity.class);
        Bundle bundle = new Bundle(); //该类用于保存数据的
        // YearListActivity receives the fixed int 1001, region "2" and the map; the Serializable
        // cast holds because mMap is a HashMap.
        bundle.putInt("查询", 1001);
        bundle.putString("region", "2");
        bundle.putSerializable("map", (Serializable) mMap);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
        // The clear runs only after startActivity and inAnim, once the map has been handed to the
        // intent.
        mMap.clear();
    }

    @Override
    public CheckModel getModel() {
        return new CheckModel();
    }


    @Override
    public void onError(int requestCode, Throwable error) {
        // A failed check only dismisses the popup; no message is shown and the map keeps the
        // attempted query.
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        mXpopupLoding.dismiss();
        // Responses with any other request code are ignored once the popup is gone.
        if (requestCode == ApiConfig.SEARCH_CHECK) {
            searchCheck(result);
        }
    }

    //查询校验结果
    private void searchCheck(Object[] result) {
        // A null bean does nothing, and a code other than SUCCESS or FAIL is also ignored.
        CheckBean check = (CheckBean) result[0];
        if (null != check) {
            if (check.getCode() == CodeConfig.SUCCESS) {
                // This is the only call to query, so the list screen never opens without a
                // successful check.
                query();
            } else if (check.getCode() == CodeConfig.FAIL) {
                // On FAIL, both the msg/code pair and the error_msg/error_code pair are handed to
                // CodeConfig.
                CodeConfig.abnormal(check.getMsg(), check.getCode());
                CodeConfig.errorMsg(getActivity(), check.getError_msg(), check.getError_code());
            }
        }
    }

}
