/*
 * Collects inscription search criteria from form fields, or takes one picked or photographed
 * image, and sends it through the presenter to the server. The text path runs check, which fills
 * mMap and requests SEARCH_CHECK. onResponse routes the reply to searchCheck, which on a positive
 * result passes the same map to ListInscriptionActivity via queryList. The image path runs
 * saoYiSao, whose picker callback requests INFOR_DISCERN with one file path, and inforDiscern
 * opens ListInscriptionSearchActivity with the returned list. Both requests show mXpopupLoding,
 * and onResponse or onError closes it.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.fentazo.yunjianart.bean.CheckBean;
import com.fentazo.yunjianart.bean.ListPrintBean;
import com.fentazo.yunjianart.bean.StartUpBean;
import com.fentazo.yunjianart.databinding.ActivityInscriptionBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.CheckModel;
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
 * 落款查询页面
 */
public class InscriptionActivity extends BaseMvpActivity<CheckModel> {

    private ActivityInscriptionBinding mBinding;
    private StartUpBean.AppSettingBean.moduleHelpListBean mModuleHelpBean;

    /**
     * Flag sent as "isModern": "1" while the modern checkbox is checked, empty otherwise. An empty
     * value means the key is left out of the query.
     */
    private String mJxd = "";

    /**
     * Query parameters shared by check and queryList. check rebuilds the map on every query, and
     * queryList passes it on and then clears it.
     */
    Map<String, String> mMap = new HashMap<>();
    private List<LocalMedia> selectList;

    //根据近现代选项切换朝代输入的显示
    private void jxdShow() {
        // Checking modern hides the dynasty field and clears its text, so check finds it empty and
        // sends isModern without a dynasty.
        if (mBinding.rcbJxd.isChecked()) {
            mJxd = "1";
            mBinding.tvSearchCd.setVisibility(View.VISIBLE);
            mBinding.etSearchCd.setVisibility(View.GONE);
            mBinding.etSearchCd.setText("");
        } else {
            mJxd = "";
            mBinding.tvSearchCd.setVisibility(View.GONE);
            mBinding.etSearchCd.setVisibility(View.VISIBLE);
        }
    }

    //进行输入条件检测
    private void check() {
        // The whole query runs only when Utils.isMultiClick() returns true; otherwise the tap is
        // ignored.
        if (Utils.isMultiClick()) {
            // Cleared first so that keys from an earlier query do not carry over into this one.
            mMap.clear();
            String lkName = mBinding.etNameLk.getText().toString().trim();
            String name = mBinding.etNameSize.getText().toString().trim();
            String keNum = mBinding.etSearchKe.getText().toString().trim();
            String cd = mBinding.etSearchCd.getText().toString().trim();


            // Each parameter is added only when its trimmed text is non-empty. For example,
            // filling only the artist name sends a map that holds just artistName.
            if (!TextUtils.isEmpty(lkName)) {
                mMap.put("sealText", lkName);
            }
            if (!TextUtils.isEmpty(name)) {
                mMap.put("artistName", name);
            }
            if (!TextUtils.isEmpty(keNum)) {
                mMap.put("wordsNumber", keNum);
            }
            if (!TextUtils.isEmpty(cd)) {
                mMap.put("dynasty", cd);
            }
            if (!TextUtils.isEmpty(mJxd)) {
                mMap.put("isModern", mJxd);
            }

            // The string stored under this key is sent with the SEARCH_CHECK request, and the
            // loading dialog stays up until onResponse or onError runs.
            String string = SharedPrefrenceUtils.getString(InscriptionActivity.this, "唯一标识");
            //获取服务器端的信息
            mPresenter.getData(ApiConfig.SEARCH_CHECK, "inscribes/check/", mMap, string);
            //显示加载 dialog
            mXpopupLoding.show();
        }

    }

    //进行数据显示
    private void queryList() {
        Intent intent = new Intent(this, ListInscriptionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("查询", 1001);
        bundle.putString("列表", "落款列表");
        bundle.putString("url", "inscribes/");
        // The map is handed over as the list page's search criteria, together with the URL path
        // and the two labels.
        bundle.putSerializable("map", (Serializable) mMap);
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
        mMap.clear();
    }

    //进行需要输入信息的重置
    private void resetList() {
        mBinding.etNameLk.setText("");
        mBinding.etNameSize.setText("");
        mBinding.etSearchKe.setText("");
        mBinding.etSearchCd.setText("");
        // The visibility swap and the mJxd reset are done by hand here, because jxdShow only runs
        // on a click and setChecked does not trigger it.
        mBinding.rcbJxd.setChecked(false);
        mBinding.tvSearchCd.setVisibility(View.GONE);
        mBinding.etSearchCd.setVisibility(View.VISIBLE);
        mJxd = "";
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
        mBinding = ActivityInscriptionBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initListener() {
        //顶部标题设置
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {

            @Override
            public void liftImageClick(View leftImage) {
                back();
            }

            @Override
            public void rightImageClick(View rightImage) {
                // mModuleHelpBean is set in initData, so this relies on initData having run before
                // the title bar is tapped.
                SkipUtils.clickStartPage(InscriptionActivity.this, InscriptionActivity.this, mModuleHelpBean.getUrl());
            }
        });
        mBinding.tvReset.setOnClickListener(v -> resetList());
        mBinding.tvQuery.setOnClickListener(v -> check());
        mBinding.rcbJxd.setOnClickListener(v -> jxdShow());
        mBinding.rtvImageInscribe.setOnClickListener(v -> saoYiSao());
    }

    private void saoYiSao() {

        //图片选择器
        final PictureSelectorUtil pictureSelectorUtil = PictureSelectorUtil.initInstentes(this);
        //选择了拍照或者选择相册后需要进行的操作
        pictureSelectorUtil.applyRight(PictureSelectorUtil.INSCRIPTION)
                .setOnClickListener(isCamera ->
                        //图片选择
                        PictureSelectorUtil.initInstentes(InscriptionActivity.this)
                                .cameraImage(PictureSelectorUtil.openGalleryOrCamera(InscriptionActivity.this, isCamera), 0, 0)
                                //结果回调
                                .forResult(new PictureSelectorUtil.OnCallbackListener() {
                                    @Override
                                    public void onResult(List<LocalMedia> list) {
                                        // Only the first selected item is used.
                                        if (list != null && list.size() > 0) {
                                            final LocalMedia media = list.get(0);

                                            // Sends the compressed file path when there is one,
                                            // else the cropped path, else the original path.
                                            mPresenter.getData(ApiConfig.INFOR_DISCERN, "inscribes/imageSearch",
                                                    TextUtils.isEmpty(media.getCompressPath())
                                                            ? TextUtils.isEmpty(media.getCutPath()) ? media.getOriginalPath() : media.getCutPath()
                                                            : media.getCompressPath());
                                            //显示加载 dialog
                                            mXpopupLoding.show();
                                        } else {
                                            ToastUtils.showInMiddle(InscriptionActivity.this, "图片获取失败 请重新选择");
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        ToastUtils.showInMiddle(InscriptionActivity.this, "取消选择");
                                    }


                                }));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // When the picker utility reports the permission request as successful, the picker flow
        // starts again from the beginning.
        boolean result = PictureSelectorUtil.onRequestPermissionsResult(InscriptionActivity.this, requestCode, permissions, grantResults);
        if (result) {
            saoYiSao();
        }
    }

    @Override
    public void initData() {
        mModuleHelpBean = SkipUtils.moduleHelp(InscriptionActivity.this, InscriptionActivity.this, "Inscribe");
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so the help icon keeps its space even when
        // it is hidden.
        mBinding.titleBar.setRightImageVisible(mModuleHelpBean.isShowFlag() ? 0 : 4);
    }

    @Override
    public void initView() {

    }


    @Override
    public CheckModel getModel() {
        return new CheckModel();
    }

    @Override
    public void onError(int a, Throwable e) {
        // Errors only close the loading dialog; nothing is shown to the user.
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int a, Object[] o) {
        // The dialog is closed before dispatch for both request kinds. Replies with any other id
        // are ignored.
        mXpopupLoding.dismiss();
        switch (a) {
            case ApiConfig.SEARCH_CHECK:
                searchCheck(o);
                break;
            case ApiConfig.INFOR_DISCERN:
                inforDiscern(o);
                break;

        }

    }

    //处理图像识别结果
    private void inforDiscern(Object[] o) {
        // A success code opens the recognition results. Any other code reports the message and
        // error fields through CodeConfig.
        final ListPrintBean listPrintBean = (ListPrintBean) o[0];
        if(listPrintBean!=null) {
            if (listPrintBean.getCode() == CodeConfig.SUCCESS) {

                final Intent intent = new Intent(InscriptionActivity.this, ListInscriptionSearchActivity.class);
                intent.putExtra("discern_list", listPrintBean);
                startActivity(intent);
                inAnim();
            } else {
                CodeConfig.abnormal(listPrintBean.getMsg(), listPrintBean.getCode());
                CodeConfig.errorMsg(InscriptionActivity.this, listPrintBean.getError_msg(), listPrintBean.getError_code());
            }
        }
        // The picker's cache files are deleted after every reply, whether it succeeded, failed or
        // was null.
        PictureFileUtils.deleteAllCacheDirFile(InscriptionActivity.this);
    }

    private void searchCheck(Object[] o) {
        CheckBean checkBean = (CheckBean) o[0];
        if(checkBean!=null) {
            // Only a positive result opens the list. A negative result shows an error only when
            // its code equals CodeConfig.FAIL, and any other code passes silently.
            if (checkBean.isResult()) {
                queryList();
            } else {
                if (checkBean.getCode() == CodeConfig.FAIL) {
                    CodeConfig.abnormal(checkBean.getMsg(), checkBean.getCode());
                    CodeConfig.errorMsg(InscriptionActivity.this, checkBean.getError_msg(), checkBean.getError_code());
                }
            }
        }
    }
}
