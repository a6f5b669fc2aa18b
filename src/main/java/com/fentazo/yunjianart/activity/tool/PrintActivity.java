/*
 * Seal search screen that turns text fields, a checkbox and several action-sheet pickers into
 * query parameters. check() sends them as a check request, and a positive reply opens
 * ListPrintActivity with the same map. A second path picks or shoots one image and sends its path
 * as an image-search request, and a successful reply is passed whole to ListDiscernActivity. Both
 * replies arrive in onResponse, which hides the loading popup and dispatches on the request code
 * given to getData. The filter strings jxd, yinXing, keFa and leiXing are written by the pickers
 * and the checkbox and read by check(), and mMap is filled by check() and cleared by queryList()
 * after launching the list.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.alertview.AlertView;
import com.fentazo.yunjianart.bean.CheckBean;
import com.fentazo.yunjianart.bean.ListPrintBean;
import com.fentazo.yunjianart.bean.StartUpBean;
import com.fentazo.yunjianart.databinding.ActivityPrintBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.CheckModel;
import com.fentazo.yunjianart.utils.InPutUtils;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.image.PictureSelectorUtil;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 印鉴页面
 * MVP
 */
public class PrintActivity extends BaseMvpActivity<CheckModel> {

    private ActivityPrintBinding mBinding;

    private StartUpBean.AppSettingBean.moduleHelpListBean mModuleHelpBean;

    private List<LocalMedia> selectList;

    // 监印单位 空:未选 1:选中
    private String jxd = "";
    // 印形 空:全部 1:方形 2:圆形 3:异形
    private String yinXing = "";
    // 刻法 空:全部 1:白文 2:朱文 3:朱白文
    private String keFa = "";
    // 类型选择
    private String leiXing = "";

    /**
     * Query parameters built by check() and sent to the list screen by queryList(). It is cleared
     * at the start of check() and again after the list opens, so it holds values only between a
     * request and its reply.
     */
    private Map<String, String> mMap = new HashMap<String, String>();

    @Override
    public View getLayoutView() {
        mBinding = ActivityPrintBinding.inflate(LayoutInflater.from(this));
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
                SkipUtils.clickStartPage(PrintActivity.this, PrintActivity.this, mModuleHelpBean.getUrl());
            }
        });
        // 印形查询
        mBinding.rtvSearchJg.setOnClickListener(v -> {
            jgPopup();
        });
        // 刻法选择
        mBinding.rtvSearchZbw.setOnClickListener(v -> {
            zbwPopup();
        });
        // 属性选择
        mBinding.rtvSearchGs.setOnClickListener(v -> {
            gsPopup();
        });
        // 类型选择
        mBinding.rtvSearchWt.setOnClickListener(v -> {
            wtPopup();
        });
        // 重置
        mBinding.tvReset.setOnClickListener(v -> {
            resetName();
        });
        // 查询
        mBinding.tvQuery.setOnClickListener(v -> {
            check();
        });
        // 监印单位
        mBinding.rcbJxd.setOnClickListener(v -> {
            jxd();
        });
        // AI识别
        mBinding.rtvImageDiscern.setOnClickListener(v -> {
            saoYiSao();
        });
    }
    // 扫一扫
    private void saoYiSao() {
        // 选择图片
        PictureSelectorUtil.initInstentes(this).applyRight(PictureSelectorUtil.PRINT).setOnClickListener(isCamera -> {
            // 选择模式
            PictureSelectorUtil.initInstentes(PrintActivity.this).cameraImage(
                    PictureSelectorUtil.openGalleryOrCamera(PrintActivity.this, isCamera), 0, 0)
                    .forResult(new PictureSelectorUtil.OnCallbackListener() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // With a null or empty selection, only a toast is shown and no request
                            // is sent.
                            if (result == null || result.size() <= 0) {
                                ToastUtils.showInMiddle(PrintActivity.this, "图片获取失败 请重新选择");
                            } else {
                                LocalMedia media = result.get(0);
                                // Prefers the compressed file, then the cropped one, then the
                                // original. For example, with no compressed path but a cropped
                                // path set, the cropped path is uploaded.
                                String path = TextUtils.isEmpty(media.getCompressPath()) ? (
                                        TextUtils.isEmpty(media.getCutPath()) ? media.getOriginalPath() : media.getCutPath())
                                        : media.getCompressPath();

                                // 扫一扫 联网请求
                                mPresenter.getData(ApiConfig.INFOR_DISCERN, "seals/imageSearch", path);
                                // The loader stays up until onError or onResponse dismisses it.
                                mXpopupLoding.show();
                            }
                        }

                        @Override
                        public void onCancel() {
                            ToastUtils.showInMiddle( PrintActivity.this,"取消选择");
                        }
                    });
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When the picker helper reports the permission request as granted, saoYiSao runs again so
        // the user does not need to tap a second time.
        if (PictureSelectorUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults)) {
            //点击扫一扫获取权限成功的意思
            saoYiSao();
        }
    }

    @Override
    public void initData() {
        // 帮助文档等
        mModuleHelpBean = SkipUtils.moduleHelp(this, this, "Seal");
        // INVISIBLE keeps the icon's space when help is turned off for "Seal".
        mBinding.titleBar.setRightImageVisible(mModuleHelpBean.isShowFlag() ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public void initView() {

    }

    @Override
    public CheckModel getModel() {
        // Gives the base class the model that performs the check and image-search requests.
        return new CheckModel();
    }

    @Override
    public void onError(int requestWhat, Throwable error) {
        // Only the loader is dismissed on failure; no message is shown and no state is reset.
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int requestWhat, Object... returnData) {
        // The loader is dismissed before dispatch, so it hides for any request code, and codes
        // other than the two below are ignored.
        mXpopupLoding.dismiss();
        switch (requestWhat) {
            // 印鉴查询
            case ApiConfig.SEARCH_CHECK:
                searchCheck(returnData);
                break;
            // AI识别
            case ApiConfig.INFOR_DISCERN:
                inforDiscern(returnData);
                break;
        }
    }

    // 返回
    private void back() {
        finish();
        outAnim();
    }

    // 返回键
    @Override
    public void onBackPressed() {
        back();
    }

    // AI识别 查询
    private void inforDiscern(Object... result) {
        // The first return value is cast to ListPrintBean; a null bean skips both branches.
        ListPrintBean bean = (ListPrintBean) result[0];
        if (bean != null) {
            // On success the whole bean is put in the intent for the results screen.
            if (bean.getCode() == CodeConfig.SUCCESS) {
                Intent intent = new Intent(this, ListDiscernActivity.class);
                intent.putExtra("discern_list", bean);
                startActivity(intent);
                inAnim();
            } else {
                // 处理公共错误
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                // On failure, both the general msg/code pair and the error_msg/error_code pair go
                // to the CodeConfig helpers.
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
        // Cached picker files are deleted after every reply that reaches here, whether it
        // succeeded or the bean was null; onError does not reach this step.
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

    // 印鉴查询方法
    private void searchCheck(Object... result) {
        CheckBean bean = (CheckBean) result[0];
        if (bean != null) {
            // A true result opens the list with the current mMap.
            if (bean.isResult()) {
                queryList();
            } else {
                // A false result is reported only when the code equals FAIL; any other code shows
                // nothing.
                if (bean.getCode() == CodeConfig.FAIL) {
                    // 处理公共错误
                    CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                    CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
                }
            }
        }
    }

    // 监印单位
    private void jxd() {
        // When the box is checked, isModern becomes "1", and the dynasty input is hidden and
        // emptied with the label shown in its place, so dynasty is not sent with it. Unchecking
        // brings the input back empty.
        if (mBinding.rcbJxd.isChecked()) {
            jxd = "1";
            mBinding.tvSearchCd.setVisibility(View.VISIBLE);
            mBinding.etSearchCd.setVisibility(View.GONE);
            mBinding.etSearchCd.setText("");
        } else {
            jxd = "";
            mBinding.tvSearchCd.setVisibility(View.GONE);
            mBinding.etSearchCd.setVisibility(View.VISIBLE);
        }
    }

    // 印鉴查询
    private void check() {
        if (Utils.isMultiClick()) {// False为重复点击
            // Cleared first so that a key from an earlier query does not linger once its field has
            // been emptied.
            mMap.clear();
            String name = mBinding.etName.getText().toString().trim();
            String haoName = mBinding.etNameHao.getText().toString().trim();
            String yinZi = mBinding.etSearchKe.getText().toString().trim();
            String chaoDai = mBinding.etSearchCd.getText().toString().trim();
            // Only non-empty values become parameters. For example, a seal text "X" with keFa "2"
            // gives just sealText and sealTechnique.
            if (!TextUtils.isEmpty(name)) {
                mMap.put("sealText", name);
            }
            if (!TextUtils.isEmpty(haoName)) {
                mMap.put("artistName", haoName);
            }
            if (!TextUtils.isEmpty(yinZi)) {
                mMap.put("wordsNumber", yinZi);
            }
            if (!TextUtils.isEmpty(yinXing)) {
                mMap.put("sealShape", yinXing);
            }
            if (!TextUtils.isEmpty(keFa)) {
                mMap.put("sealTechnique", keFa);
            }
            if (!TextUtils.isEmpty(chaoDai)) {
                mMap.put("dynasty", chaoDai);
            }
            if (!TextUtils.isEmpty(jxd)) {
                mMap.put("isModern", jxd);
            }
            if (!TextUtils.isEmpty(leiXing)) {
                mMap.put("sealType", leiXing);
            }

            // The stored unique id is sent alongside the map on every check request.
            String uniqueId = SharedPrefrenceUtils.getString(this, "唯一标识");
            mPresenter.getData(ApiConfig.SEARCH_CHECK, "seals/check/", mMap, uniqueId);
            mXpopupLoding.show();
        }
    }

    // 查询按钮
    private void queryList() {
        // 信息列表
        Intent intent = new Intent(this, ListPrintActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("查询", 1000);
        bundle.putString("列表", "印鉴列表");
        bundle.putString("url", "seals/");
        // The cast holds because HashMap implements Serializable.
        bundle.putSerializable("map", (Serializable) mMap);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
        // Cleared once the list is launched; check() also clears the map before building the next
        // request.
        mMap.clear();
        InPutUtils.hideInput(this);

    }

    // 重置按钮
    private void resetName() {
        mBinding.etName.setText("");
        mBinding.etNameHao.setText("");
        mBinding.etSearchKe.setText("");
        // Each label goes back to its picker's first "all" entry, and the matching codes below are
        // emptied to agree with it.
        mBinding.rtvSearchJg.setText("方形/圆形/异形");
        mBinding.rtvSearchZbw.setText("朱文/白文/朱白文");
        mBinding.etSearchCd.setText("");
        mBinding.rtvSearchGs.setText("官印/私印");
        mBinding.rtvSearchWt.setText("文字/图形");
        // Shows the same view state as choosing anything other than 私印 in gsPopup, with the type
        // picker hidden.
        mBinding.rtvSearchWt2.setVisibility(View.VISIBLE);
        mBinding.rtvSearchWt.setVisibility(View.GONE);
        mBinding.rcbJxd.setChecked(false);
        jxd = "";
        mBinding.tvSearchCd.setVisibility(View.GONE);
        mBinding.etSearchCd.setVisibility(View.VISIBLE);
        leiXing = "";
        keFa = "";
        yinXing = "";
        InPutUtils.hideInput(this);
    }

    // 类型选择
    private void wtPopup() {
        String[] name = new String[]{"文字/图形", "文字印", "图形章"};
        new AlertView("类型", "请选择印鉴的类型", "取消",
                null, name, this, AlertView.Style.ActionSheet,
                (o, position) -> {
                    // A position of -1 leaves the label and leiXing unchanged.
                    if (position == -1) {
                        return;
                    }
                    mBinding.rtvSearchWt.setText(name[position]);
                    // Each type choice replaces leiXing with a fixed code list sent as sealType.
                    if (name[position].equals("文字印")) {
                        leiXing = "AT000b4a2cd0807f,AT004050c67884bc,AT00405ec61084bc,";
                    } else if (name[position].equals("图形章")) {
                        leiXing = "AT000b4a2cd0807f,AT004050c67884bc,AT0040689add84bc,";
                    } else if (name[position].equals("文字/图形")) {
                        leiXing = "AT000b4a2cd0807f,AT004050c67884bc";
                    }
                })
                .setCancelable(true)
                .show();
        InPutUtils.hideInput(this);
    }

    // 属性选择
    private void gsPopup() {
        String[] name = new String[]{"官印/私印", "官印", "私印"};
        new AlertView("属性", "请选择印鉴的属性", "取消",
                null, name, this, AlertView.Style.ActionSheet,
                (o, position) -> {
                    // A position of -1 leaves the label, the picker visibility and leiXing
                    // unchanged.
                    if (position == -1) {
                        return;
                    }
                    mBinding.rtvSearchGs.setText(name[position]);
                    // The type picker (rtvSearchWt) is shown only for 私印; for any other choice
                    // rtvSearchWt2 is shown instead.
                    if (mBinding.rtvSearchGs.getText().toString().trim().equals("私印")) {
                        mBinding.rtvSearchWt2.setVisibility(View.GONE);
                        mBinding.rtvSearchWt.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.rtvSearchWt2.setVisibility(View.VISIBLE);
                        mBinding.rtvSearchWt.setVisibility(View.GONE);
                    }
                    // leiXing is shared with wtPopup, so the picker used last decides sealType.
                    // For example, choosing 私印 and then 文字印 sends wtPopup's list.
                    if (name[position].equals("官印")) {
                        leiXing = "AT000b4a2cd0807f,AT00402d9e1484bc";
                    } else if (name[position].equals("私印")) {
                        leiXing = "AT000b4a2cd0807f,AT004050c67884bc";
                    } else if (name[position].equals("官印/私印")) {
                        // Picking the combined entry empties leiXing, so sealType is left out of
                        // the query.
                        leiXing = "";
                    }
                })
                .setCancelable(true)
                .show();
        InPutUtils.hideInput(this);
    }

    // 朱白文选择
    private void zbwPopup() {
        String[] name = new String[]{"朱文/白文/朱白文", "朱文", "白文", "朱白文"};
        new AlertView("刻法", "请选择印鉴的刻法\n(白文为阴刻,朱文为阳刻)", "取消",
                null, name, this, AlertView.Style.ActionSheet,
                (o, position) -> {
                    // A position of -1 leaves the label and keFa unchanged.
                    if (position == -1) {
                        return;
                    }
                    mBinding.rtvSearchZbw.setText(name[position]);
                    // Maps to the codes from the field comment: 朱文 gives "2", 白文 gives "1" and 朱白文
                    // gives "3". The combined first entry clears keFa, so sealTechnique is
                    // omitted.
                    if (name[position].equals("朱文")) {
                        keFa = "2";
                    } else if (name[position].equals("白文")) {
                        keFa = "1";
                    } else if (name[position].equals("朱白文")) {
                        keFa = "3";
                    } else if (name[position].equals("朱文/白文/朱白文")) {
                        keFa = "";
                    }
                })
                .setCancelable(true)
                .show();
        InPutUtils.hideInput(this);
    }

    // 印形选择
    private void jgPopup() {
        String[] name = new String[]{"方形/圆形/异形", "方形", "圆形", "异形"};
        new AlertView("印形", "请选择印鉴的印形", "取消",
                null, name, this, AlertView.Style.ActionSheet,
                (o, position) -> {
                    // A position of -1 leaves the label and yinXing unchanged.
                    if (position == -1) {
                        return;
                    }
                    mBinding.rtvSearchJg.setText(name[position]);
                    // 方形 gives "1", 圆形 gives "2" and 异形 gives "3". The combined first entry clears
                    // yinXing, so sealShape is omitted.
                    if (name[position].equals("方形")) {
                        yinXing = "1";
                    } else if (name[position].equals("圆形")) {
                        yinXing = "2";
                    } else if (name[position].equals("异形")) {
                        yinXing = "3";
                    } else if (name[position].equals("方形/圆形/异形")) {
                        yinXing = "";
                    }
                })
                .setCancelable(true)
                .show();
        // Hides the soft keyboard after the sheet is shown, as the other pickers do.
        InPutUtils.hideInput(this);
    }
}
