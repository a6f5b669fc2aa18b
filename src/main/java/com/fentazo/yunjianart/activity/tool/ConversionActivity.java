/*
 * Converts a width and height typed by the user into one figure, width times height times 0.0009,
 * shown to two decimals in tvShow. The figures can also come from CommonSizeActivity, started for
 * result with request code 200; a reply with result code 100 fills both fields and shows the
 * figure at once. reset clears all three views.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.databinding.ActivityConversionBinding;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.ext.ToastUtils;

import java.math.BigDecimal;

public class ConversionActivity extends BaseMvpActivity {

    private ActivityConversionBinding mBinding;

    @Override
    public View getLayoutView() {
        mBinding = ActivityConversionBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View iv_lift) {
                back();
            }
        });

        //转换
        mBinding.tvConversion.setOnClickListener(v -> conversion());
        //清除
        mBinding.tvReset.setOnClickListener(v -> reset());
        //常用尺寸
        mBinding.tvCommonDimensions.setOnClickListener(v -> commonDimension());
    }

    @Override
    public Object getModel() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(int requestCode, Throwable e) {

    }

    @Override
    public void onResponse(int requestCode, Object[] o) {

    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * 获取常用尺寸间的信息
     */
    private void commonDimension() {
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(this, CommonSizeActivity.class);
            // Request code 200 pairs with the check in onActivityResult.
            startActivityForResult(intent, 200);
            inAnim();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100, set by CommonSizeActivity when an item is picked, is handled; a
        // back press there returns without it.
        if (requestCode == 200 && resultCode == 100) {
            Bundle bundle = data.getExtras();
            String width = bundle.getString("width");
            String height = bundle.getString("height");
            bundle.getString("title");
            mBinding.etWidth.setText(width);
            mBinding.etHeight.setText(height);
            // For example width 100 and height 50 give 100 x 50 x 0.0009 = 4.5, shown as "4.50".
            double v = Double.parseDouble(width) * Double.parseDouble(height) * 0.0009;
            // Building the BigDecimal from the double's string form rounds its decimal text half
            // up, so 4.455 becomes 4.46.
            BigDecimal bigDecimal = new BigDecimal(String.valueOf(v)).setScale(2, BigDecimal.ROUND_HALF_UP);
            mBinding.tvShow.setText(bigDecimal + "");
        }
    }

    /**
     * 清除
     */
    private void reset() {
        mBinding.tvShow.setText("");
        mBinding.etHeight.setText("");
        mBinding.etWidth.setText("");
    }

    /**
     * 转换平尺数
     */
    private void conversion() {
        String width = mBinding.etWidth.getText().toString().trim();
        String height = mBinding.etHeight.getText().toString().trim();
        // Nothing happens unless both fields are non-empty.
        if (!TextUtils.isEmpty(height) && !TextUtils.isEmpty(width)) {
            // Only the first character is checked, so an entry such as ".5" is rejected with a
            // toast.
            String trim1 = width.substring(0, 1);
            String trim2 = height.substring(0, 1);
            if (trim1.equals(".")) {
                ToastUtils.showInMiddle(this, "请输入正确的数值！");
            } else if (trim2.equals(".")) {
                ToastUtils.showInMiddle(this, "请输入正确的数值！");
            } else {
                // Same formula and rounding as in onActivityResult.
                double v = Double.parseDouble(width) * Double.parseDouble(height) * 0.0009;
                BigDecimal bigDecimal = new BigDecimal(String.valueOf(v)).setScale(2, BigDecimal.ROUND_HALF_UP);
                mBinding.tvShow.setText(bigDecimal + "");
            }
        }
    }

    /**
     * 返回上一级
     */
    private void back() {
        finish();
        outAnim();
    }
}
