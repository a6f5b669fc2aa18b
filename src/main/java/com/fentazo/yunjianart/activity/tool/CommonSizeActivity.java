/*
 * Shows a one-column list of common sizes loaded from the bundled asset CommonSize.json and
 * returns the one the user picks to the calling screen. The JSON is read on a pool thread, then
 * parsed with Gson on the UI thread and appended to mCommonBeans, the same list the adapter was
 * given in initView, so notifyDataSetChanged shows it. Picking an item puts its width, height and
 * title in an Intent, sets result code 100 and closes, which ConversionActivity checks for.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.adapter.RvToolCommonSizeAdapter;
import com.fentazo.yunjianart.adapter.RvToolCommonSizeItemAdapter;
import com.fentazo.yunjianart.bean.CommonBean;
import com.fentazo.yunjianart.databinding.ActivityCommonSizeBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.CommonModel;
import com.fentazo.yunjianart.utils.ThreadPoolManagerUtil;
import com.fentazo.yunjianart.view.azbar.TitlebarView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class CommonSizeActivity extends BaseMvpActivity<CommonModel> {

    private ActivityCommonSizeBinding mBinding;
    /**
     * Backing list of mAdapter; it is only changed on the UI thread, followed by a notify.
     */
    List<CommonBean> mCommonBeans = new ArrayList<>();
    private RvToolCommonSizeAdapter mAdapter;

    @Override
    public View getLayoutView() {
        mBinding = ActivityCommonSizeBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.rv.setLayoutManager(new GridLayoutManager(this, 1));
        mAdapter = new RvToolCommonSizeAdapter(this, mCommonBeans);
        mBinding.rv.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View iv_lift) {
                finishCommon();
            }
        });

        // The listener is registered through a static method of the item adapter rather than on an
        // adapter instance.
        RvToolCommonSizeItemAdapter.setOnClickListener((view, position, width, height, textTitle) -> {
            Intent intent = new Intent(this, ConversionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("width", width);
            bundle.putString("height", height);
            bundle.putString("title", textTitle);
            intent.putExtras(bundle);
            setResult(100, intent);
            finish();
            outAnim();
        });
    }

    @Override
    public void initData() {
        mPresenter.getData(ApiConfig.TOOL_COMMON);

        // The asset load below runs whatever the outcome of the TOOL_COMMON request above.
        ThreadPoolManagerUtil.getInstance().execute(() -> {
            String json = getJson("CommonSize.json");
            // Parsing and adding happen on the UI thread because mCommonBeans backs the adapter.
            runOnUiThread(() -> {
                List<CommonBean> commonBean = new Gson().fromJson(json, new TypeToken<List<CommonBean>>() {
                }.getType());
                mCommonBeans.addAll(commonBean);
                mAdapter.notifyDataSetChanged();
            });
        });
    }

    @Override
    public CommonModel getModel() {
        return new CommonModel();
    }

    @Override
    public void onError(int requestCode, Throwable e) {

    }

    @Override
    public void onResponse(int requestCode, Object[] o) {

    }

    /**
     * 读assets中的JSON文件
     */
    public String getJson(String fileName) {

        // Lines are joined without separators, which JSON tolerates; on an IOException the text
        // read so far, possibly empty, is returned.
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    @Override
    public void onBackPressed() {
        // Back and the title-bar arrow close without setting a result, so the result-code check in
        // ConversionActivity does not match.
        finish();
        overridePendingTransition(R.anim.out_lift, R.anim.out_right);
    }

    /**
     * 结束activity
     */
    private void finishCommon() {
        CommonSizeActivity.this.finish();
        overridePendingTransition(R.anim.out_lift, R.anim.out_right);
    }
}
