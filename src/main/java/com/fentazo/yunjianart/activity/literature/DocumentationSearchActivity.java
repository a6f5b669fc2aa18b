/*
 * Shows a configurable literature search form and, after a server check, opens the result list.
 * initView reads three JSON strings from the launching intent. initData parses the search-style
 * string with Gson, sets the title and fills the list adapter from its template items. Tapping
 * query builds a key=value query string from the form items and sends it to the check endpoint.
 * onResponse passes that reply to searchCheck, which on success rebuilds the string and starts
 * ListDocActivity with it and the other two JSON strings.
 */
package com.fentazo.yunjianart.activity.literature;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.fentazo.yunjianart.adapter.DoSearchAdapter;
import com.fentazo.yunjianart.bean.CheckBean;
import com.fentazo.yunjianart.bean.DocumentationSearchBean;
import com.fentazo.yunjianart.bean.StartUpBean;
import com.fentazo.yunjianart.databinding.ActivityDocumentationSearchBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.CheckLModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses CheckLModel as its MVP model, returned by getModel; mPresenter and mXpopupLoding are
 * inherited from BaseMvpActivity.
 */
public class DocumentationSearchActivity extends BaseMvpActivity<CheckLModel> {

    private ActivityDocumentationSearchBinding mBinding;
    private Gson mGson = new Gson(); // 实例化Gson
    /**
     * Parsed into mDocumentationSearchBean in initData; stays null when the launching intent lacks
     * this extra.
     */
    private String mExtendJson; // 搜索-样式
    /**
     * This and mExtendViewJson are passed unchanged to ListDocActivity, and only when they are
     * non-null.
     */
    private String mExtendListJson; // 排序
    private String mExtendViewJson; // 详情样式
    private DocumentationSearchBean mDocumentationSearchBean;
    private DoSearchAdapter mAdapter;
    /**
     * Template items of the form. The adapter is built on this same list, and contentIds and
     * resetData read and change the items' tip2 values in place.
     */
    private List<DocumentationSearchBean.TemplateBean> mBeanList = new ArrayList<>();
    /**
     * Query string being built. check and queryList each reset it before appending, so a previous
     * request never carries into the next one.
     */
    private String ids = "";
    private StartUpBean.AppSettingBean.moduleHelpListBean mModuleHelpBean;

    /**
     * Sends the check only when Utils.isMultiClick returns true, then shows the loading popup,
     * which onResponse or onError dismisses. The path sent keeps its trailing "&", e.g.
     * "literature/check?author=a&".
     */
    private void check() {
        if (Utils.isMultiClick()) {
            ids = "";
            ids += "literature/check?";
            contentIds();
            String token = SharedPrefrenceUtils.getString(this, "唯一标识");
            mPresenter.getData(ApiConfig.SEARCH_CHECK, ids, token);
            mXpopupLoding.show();
        }
    }

    // 跳转文献列表页面
    private void queryList() {
        ids = "";
        ids += "literature?";
        contentIds();
        // Drops the trailing separator left by contentIds, e.g. "literature?author=a&" becomes
        // "literature?author=a". With no qualifying items the string stays "literature?", so
        // nothing is removed.
        if ("&".equals(ids.substring(ids.length() - 1))) {
            ids = ids.substring(0, ids.length() - 1);
        }
        Intent intent = new Intent(this, ListDocActivity.class);
        intent.putExtra("字段标识", ids);
        if (mExtendListJson != null) {
            intent.putExtra("文献资料oder", mExtendListJson);
        }
        if (mExtendViewJson != null) {
            intent.putExtra("展示的view", mExtendViewJson);
        }
        startActivity(intent);
        inAnim();
        ids = "";
    }

    // 获取字段标识
    private void contentIds() {
        // The four branches append the same pair, so together they select every enabled item whose
        // type is "text" and whose style is "big" or "normal", whatever isHr returns. Each adds
        // key=encoded tip2 plus "&", e.g. key "author" with tip2 "Li Bai" gives
        // "author=Li%20Bai&".
        for (int i = 0; i < mBeanList.size(); i++) {
            if (mBeanList.get(i).isEnable() && mBeanList.get(i).getStyle() != null && "big".equals(mBeanList.get(i).getStyle()) && mBeanList.get(i).getType() != null && "text".equals(mBeanList.get(i).getType()) && !mBeanList.get(i).isHr()) {
                ids += mBeanList.get(i).getKey() + "=" + Uri.encode(mBeanList.get(i).getTip2()) + "&";
            } else if (mBeanList.get(i).isEnable() && mBeanList.get(i).getStyle() != null && "big".equals(mBeanList.get(i).getStyle()) && mBeanList.get(i).getType() != null && "text".equals(mBeanList.get(i).getType()) && mBeanList.get(i).isHr()) {
                ids += mBeanList.get(i).getKey() + "=" + Uri.encode(mBeanList.get(i).getTip2()) + "&";
            } else if (mBeanList.get(i).isEnable() && mBeanList.get(i).getStyle() != null && "normal".equals(mBeanList.get(i).getStyle()) && mBeanList.get(i).getType() != null && "text".equals(mBeanList.get(i).getType()) && mBeanList.get(i).isHr()) {
                ids += mBeanList.get(i).getKey() + "=" + Uri.encode(mBeanList.get(i).getTip2()) + "&";
            } else if (mBeanList.get(i).isEnable() && mBeanList.get(i).getStyle() != null && "normal".equals(mBeanList.get(i).getStyle()) && mBeanList.get(i).getType() != null && "text".equals(mBeanList.get(i).getType())){
                ids += mBeanList.get(i).getKey() + "=" + Uri.encode(mBeanList.get(i).getTip2()) + "&";
            }
        }
    }

    // 重置数据
    private void resetData() {
        // Uses the same selection as contentIds, so exactly the values that would be sent are
        // blanked; the adapter is then notified to redraw them.
        for (int i = 0; i < mBeanList.size(); i++) {
            if (mBeanList.get(i).isEnable() && mBeanList.get(i).getStyle() != null && "big".equals(mBeanList.get(i).getStyle()) && mBeanList.get(i).getType() != null && "text".equals(mBeanList.get(i).getType()) && !mBeanList.get(i).isHr()) {
                mBeanList.get(i).setTip2("");
            } else if (mBeanList.get(i).isEnable() && mBeanList.get(i).getStyle() != null && "big".equals(mBeanList.get(i).getStyle()) && mBeanList.get(i).getType() != null && "text".equals(mBeanList.get(i).getType()) && mBeanList.get(i).isHr()) {
                mBeanList.get(i).setTip2("");
            } else if (mBeanList.get(i).isEnable() && mBeanList.get(i).getStyle() != null && "normal".equals(mBeanList.get(i).getStyle()) && mBeanList.get(i).getType() != null && "text".equals(mBeanList.get(i).getType()) && mBeanList.get(i).isHr()) {
                mBeanList.get(i).setTip2("");
            } else if (mBeanList.get(i).isEnable() && mBeanList.get(i).getStyle() != null && "normal".equals(mBeanList.get(i).getStyle()) && mBeanList.get(i).getType() != null && "text".equals(mBeanList.get(i).getType())){
                mBeanList.get(i).setTip2("");
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Closes the screen and plays the exit animation; called by both the system back key and the
     * title bar's left image.
     */
    private void back() {
        finish();
        outAnim();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityDocumentationSearchBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // 获取搜索框、排序及详情样式
        Intent intent = getIntent();
        if (intent != null) {
            mExtendJson = intent.getStringExtra("搜索框样式");
            mExtendListJson = intent.getStringExtra("排序");
            mExtendViewJson = intent.getStringExtra("详情样式");
        }
    }

    @Override
    public void initListener() {
        mBinding.tvReset.setOnClickListener(view -> resetData()); // 重置
        mBinding.tvQuery.setOnClickListener(view -> check()); // 校验
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }
            // Builds the help page address by replacing "{id}" in the help URL with the parsed
            // config's id, so it relies on initData having set both mModuleHelpBean and
            // mDocumentationSearchBean.
            @Override
            public void rightImageClick(View view) {
                //开启“帮助文档”页面
                SkipUtils.clickStartPage(DocumentationSearchActivity.this, DocumentationSearchActivity.this,
                        mModuleHelpBean.getUrl().replace("{id}", mDocumentationSearchBean.getId()));
            }
        });
    }

    @Override
    public void initData() {
        // Depends on initView having already copied the extra into mExtendJson.
        if (!TextUtils.isEmpty(mExtendJson)) {
            mDocumentationSearchBean = mGson.fromJson(mExtendJson, DocumentationSearchBean.class);
            if (mDocumentationSearchBean != null) {
                if (!TextUtils.isEmpty(mDocumentationSearchBean.getName())) {
                    mBinding.titleBar.setCenterText(mDocumentationSearchBean.getName());
                }
                // Only a config of type "search" gets a list. The adapter receives mBeanList
                // before the template items are added and is notified afterwards.
                if (!TextUtils.isEmpty(mDocumentationSearchBean.getType()) && "search".equals(mDocumentationSearchBean.getType())) {
                    mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
                    mAdapter = new DoSearchAdapter(this, mBeanList);
                    mBinding.rv.setAdapter(mAdapter);
                    mBeanList.addAll(mDocumentationSearchBean.getTemplate());
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
        // 获取帮助文档
        mModuleHelpBean = SkipUtils.moduleHelp(this, this, "Literature");
        //是否显示‘帮助文档’标识
        mBinding.titleBar.setRightImageVisible(mModuleHelpBean.isShowFlag() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public CheckLModel getModel() {
        return new CheckLModel();
    }

    @Override
    public void onError(int i, Throwable throwable) {
        // Dismisses the loading popup so a failed request does not leave it on screen.
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int i, Object[] objects) {
        mXpopupLoding.dismiss();
        // Only the search-check reply is handled; for any other request id the popup is simply
        // closed.
        if (i == ApiConfig.SEARCH_CHECK) {
            searchCheck(objects);
        }
    }

    // 搜索校验
    private void searchCheck(Object[] objects) {
        // Expects the reply's first element to be a CheckBean.
        CheckBean checkBean = (CheckBean) objects[0];
        if (checkBean != null) {
            // A passing check opens the list page. A failing one with code CodeConfig.FAIL shows
            // the returned messages, and any other code is ignored without feedback.
            if (checkBean.isResult()) {
                queryList();
            } else if (checkBean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(checkBean.getMsg(), checkBean.getCode());
                CodeConfig.errorMsg(this, checkBean.getError_msg(), checkBean.getError_code());
            }
        }
    }
}
