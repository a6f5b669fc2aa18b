/*
 * Reads two text fields into a query map tagged with the fixed region "4" and sends it to
 * "years/check/" through the presenter. YearListActivity opens with that same map only once the
 * check response reports SUCCESS. mMap carries the query across the asynchronous gap: check fills
 * it, and query puts it into the intent after the response arrives. The reset button only empties
 * the fields.
 */
package com.fentazo.yunjianart.fragment.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.activity.tool.YearListActivity;
import com.fentazo.yunjianart.bean.CheckBean;
import com.fentazo.yunjianart.databinding.FragmentFranceBinding;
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

public class FranceFragment extends BaseMvpFragment<CheckModel> {

    private FragmentFranceBinding mBinding;

    @Override
    public View getLayoutView() {
        mBinding = FragmentFranceBinding.inflate(LayoutInflater.from(getContext()));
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
        mBinding.etEmperorNumber.setText("");
        mBinding.etEmperorName.setText("");
    }

    /**
     * 在查询之前先校验
     */
    private Map<String, String> mMap = new HashMap<>();

    private void check() {
        // The body runs only when Utils.isMultiClick() returns true; otherwise the tap is dropped.
        if (Utils.isMultiClick()) {
            String emperorNumber = mBinding.etEmperorNumber.getText().toString().trim();
            String emperorName = mBinding.etEmperorName.getText().toString().trim();
            //全空
            if (TextUtils.isEmpty(emperorNumber) && TextUtils.isEmpty(emperorName)) {
                ToastUtils.showInMiddle(getContext(), "请输入查询项！");
                return;
            }
            // Clearing first drops keys from an earlier query, so a field emptied since then is
            // not sent again.
            mMap.clear();
            String region = "4";

            // The emperor-number field is sent under the "dynasty" key. For example, input "12"
            // with an empty name gives {region=4, dynasty=12}.
            String dynasty = emperorNumber;
            // region is set just above, so it is always in the map; only the user fields are
            // skipped when empty.
            if (!TextUtils.isEmpty(region)) {
                mMap.put("region", region);
            }
            if (!TextUtils.isEmpty(dynasty)) {
                mMap.put("dynasty", dynasty);
            }
            if (!TextUtils.isEmpty(emperorName)) {
                mMap.put("emperorName", emperorName);
            }
            // The identifier stored in shared preferences goes with the check request as its last
            // argument.
            String YiYouID = SharedPrefrenceUtils.getString(getContext(), "唯一标识");
            mPresenter.getData(ApiConfig.SEARCH_CHECK, "years/check/", mMap, YiYouID);
            // The popup is shown after the request is issued and is dismissed by either onResponse
            // or onError.
            mXpopupLoding.show();
        }
    }

    /**
     * 校验后才能查询
     */
    private void query() {
        Intent intent = new Intent(getContext(), YearListActivity.class);
        Bundle bundle = new Bundle(); //该类用于保存数据的
        // YearListActivity receives the fixed int 1003, region "4" and the map; the Serializable
        // cast holds because mMap is a HashMap.
        bundle.putInt("查询", 1003);
        bundle.putString("region", "4");
        // mMap is not cleared after launching, so it keeps this query until the next check clears
        // it.
        bundle.putSerializable("map", (Serializable) mMap);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
    }


    @Override
    public CheckModel getModel() {
        return new CheckModel();
    }


    @Override
    public void onError(int requestCode, Throwable error) {
        // A failed check only dismisses the popup; no message is shown and nothing opens.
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
