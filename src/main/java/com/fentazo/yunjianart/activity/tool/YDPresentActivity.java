/*
 * Displays an artwork image at a physical size measured in ruler gaps, after first asking the user
 * to calibrate the ruler once. initView reads the artwork id from the intent, shows the stored gap
 * and may raise the calibration dialog. initData then requests the size for that id, and ydPresent
 * resizes and loads the image. The calibration path hands the id to CalibrationActivity and
 * finishes this screen, while the title bar's right image resets the zoom layer.
 */
package com.fentazo.yunjianart.activity.tool;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.bean.PrintSizeBean;
import com.fentazo.yunjianart.databinding.ActivityYdpresentBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.frame.NetConfig;
import com.fentazo.yunjianart.model.YDPresentModel;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.image.GlideUtils;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.math.BigDecimal;

public class YDPresentActivity extends BaseMvpActivity<YDPresentModel> {

    private ActivityYdpresentBinding mBinding;
    private String mId;
    /**
     * Starts as an empty bean so that it is non-null before the size response arrives.
     */
    private PrintSizeBean.DataBean mDataBean = new PrintSizeBean.DataBean();

    /**
     * Returns the zoom layer zl to its starting state of scale 1 with no offset, applied in one
     * call after all three fields are set.
     */
    private void notifyBean() {
        mBinding.zl.scale = 1;
        mBinding.zl.dx = 0;
        mBinding.zl.dy = 0;
        mBinding.zl.applyScaleAndTranslation();
    }

    private void back() {
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Passes the same id on so calibration can refer to this artwork, and finishes this screen
     * rather than leaving it underneath.
     */
    private void jiaoZhun() {
        if (Utils.isMultiClick()) {
            Intent intent = new Intent(this, CalibrationActivity.class);
            intent.putExtra("id", mId);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.enter_alph, R.anim.next_alph);
        }
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityYdpresentBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // mId must be read here before initData() uses it in the size request.
        getDataExtra();
        setDataExtra();
        initDialogView();
    }

    ///首次进入进行刻度尺校准
    private void initDialogView() {
        // The flag defaults to false, so the dialog keeps appearing until the user confirms once.
        boolean yd_align = SharedPrefrenceUtils.getBoolean(YDPresentActivity.this, "yd_align", false);
        if (!yd_align){//未校准
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("刻度尺校准")
                    .setMessage("请先校准刻度尺")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            jiaoZhun();
                            // The flag is saved only on confirm; cancelling leaves it false, and
                            // the dialog returns on the next visit.
                            SharedPrefrenceUtils.saveBoolean(YDPresentActivity.this, "yd_align", true);
                        }
                    }).setNegativeButton("取消", null).create();
            dialog.show();
            // AlertDialog buttons are available only after show(), which is why the colours are
            // set after it.
            Button btnPos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnNeg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnPos.setTextColor(Color.RED);
            btnNeg.setTextColor(Color.BLACK);
        }
    }

    private void setDataExtra() {
        // Shows ten times the gap, rounded half up to two places; for example, a gap of 3.4567
        // gives 34.567, which displays as 34.57.
        BigDecimal bigDecimal = new BigDecimal(10 * BaseApplication.getGap()).setScale(2, BigDecimal.ROUND_HALF_UP);
        mBinding.tvXiangSu.setText(String.valueOf(bigDecimal));
    }

    private void getDataExtra() {
        mId = getIntent().getStringExtra("id");
    }

    @Override
    public void initListener() {

        mBinding.ivJiaoZhun.setOnClickListener(v -> {
            jiaoZhun();
        });

        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }

            @Override
            public void rightImageClick(View v) {
                notifyBean();
            }
        });

    }

    @Override
    public void initData() {
        // The path is passed in three parts, with mId placed between the prefix and the size
        // suffix.
        mPresenter.getData(ApiConfig.YD_PRESENT, "seals/"
                , mId, "/size");
    }

    @Override
    public YDPresentModel getModel() {
        return new YDPresentModel();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        // A load failure only shows a toast; the image keeps its layout size.
        ToastUtils.showInMiddle(this, "加载失败");
    }

    @Override
    public void onResponse(int requestCode, Object[] result) {
        if (requestCode == ApiConfig.YD_PRESENT) {
            ydPresent(result);
        }
    }

    private void ydPresent(Object[] result) {
        PrintSizeBean response = (PrintSizeBean) result[0];
        if (response != null) {
            if (response.getCode() == CodeConfig.SUCCESS) {
                if (response.getData() != null) {
                    mDataBean = response.getData();

                    ViewGroup.LayoutParams layoutParams = mBinding.ivShow.getLayoutParams();

                    // Negative sizes are clamped to 0, which gives the image zero width or height.
                    float artW = mDataBean.getArtW() > 0 ? mDataBean.getArtW() : 0;
                    float artH = mDataBean.getArtH() > 0 ? mDataBean.getArtH() : 0;

                    // Each dimension is the ruler gap times the size, truncated to int; with a gap
                    // of 12.5 and artW of 30 the width is 375. The horizontal and vertical rulers
                    // each supply their own gap.
                    layoutParams.width = (int) (mBinding.ruleView2.getGap() * artW);
                    layoutParams.height = (int) (mBinding.ruleView2Votical.getGap() * artH);

                    mBinding.ivShow.setLayoutParams(layoutParams);

                    // The image path from the response is appended to NetConfig.BaseImageUrl.
                    GlideUtils.ItemGlide2(this, NetConfig.BaseImageUrl + mDataBean.getImgUrl(), mBinding.ivShow);
                }
            } else {
                // Only CodeConfig.FAIL is reported. Other non-success codes, and a success with
                // null data, leave the view unchanged.
                if (response.getCode() == CodeConfig.FAIL) {
                    CodeConfig.abnormal(response.getMsg(), response.getCode());
                    CodeConfig.errorMsg(this, response.getError_msg(), response.getError_code());
                }
            }
        }
    }
}
