/*
 * Builds an archive search form from a JSON template passed in the intent, checks the entered
 * values with a server request, and on success opens the result list with a query string built
 * from the same fields. initView parses the JSON into mExtendJson and copies its template entries
 * into mTemplate, the same list given to the adapter that contentIds later reads. The query button
 * calls check, which sends "archives/check?..." through the presenter; onResponse hands the
 * SEARCH_CHECK result to searchCheck, which calls queryList only when the result flag is true.
 * Reset blanks the tip2 values of those entries and redraws the list.
 */
package com.fentazo.yunjianart.activity.literature;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.fentazo.yunjianart.adapter.RvPalaceArchicesSearchAdapter;
import com.fentazo.yunjianart.bean.CheckBean;
import com.fentazo.yunjianart.bean.ExtendJson;
import com.fentazo.yunjianart.bean.StartUpBean;
import com.fentazo.yunjianart.databinding.ActivityPalaceArchivesSearchBinding;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.CheckLModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.fentazo.yunjianart.webview.ArticalWebViewActivity;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

public class PalaceArchivesSearchActivity extends BaseMvpActivity<CheckLModel> {


    /**
     * Set in getLayoutView; initView, initListener and initData reach every view through it.
     */
    private ActivityPalaceArchivesSearchBinding mBinding;

    /**
     * Stays null when the intent has no "宫廷json串" extra; queryList then sends only the query
     * string, with no book id, name or ordering.
     */
    private ExtendJson mExtendJson;

    /**
     * This instance is handed to the adapter, so it is refilled with clear and addAll, never
     * reassigned. It is filled only when the parsed template is non-empty.
     */
    private List<ExtendJson.TemplateBean> mTemplate = new ArrayList<>();

    /**
     * Copied from the parsed order types, and only inside the non-empty template branch of
     * initView.
     */
    private List<ExtendJson.OrderTypeBean> mOrderTypeBeans = new ArrayList<>();


    private RvPalaceArchicesSearchAdapter mAdapter;

    /**
     * Loaded in initData for the "Archive" module; it decides the help icon's visibility and
     * supplies the help URL containing an "{id}" placeholder.
     */
    private StartUpBean.AppSettingBean.moduleHelpListBean mModuleHelpBean;

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Shared by the system back key and the title bar's left icon, so both leave with the same
     * exit animation.
     */
    private void back() {
        finish();
        outAnim();
    }

    /**
     * Runs only when Utils.isMultiClick returns true. It sends "archives/check?" plus the field
     * pairs, keeping the trailing "&", together with the identifier stored under "唯一标识". The
     * loading dialog shown here is dismissed in onResponse or onError.
     */
    private void check() {
        // 防抖
        if (Utils.isMultiClick()) {
            // ids is a shared field that contentIds only appends to, so it must be emptied first
            // or an earlier query would be prefixed.
            ids = "";
            ids = ids + "archives/check?";
            contentIds();
            String id = SharedPrefrenceUtils.getString(this, "唯一标识");
            mPresenter.getData(ApiConfig.SEARCH_CHECK, ids, id);
            mXpopupLoding.show();
        }
    }


    /**
     * Scratch buffer for the query string; contentIds appends to it, check and queryList reset it
     * before building.
     */
    String ids = "";

    /**
     * Rebuilds the query from the current field values rather than reusing the string sent by
     * check, because the check path starts with a different prefix.
     */
    private void queryList() {
        ids = "";
        ids = ids + "archives?";
        contentIds();
        // Drops the last "&": "archives?title=abc&" becomes "archives?title=abc". If no field
        // matched, ids is just "archives?" and is left as is.
        if ("&".equals(ids.substring(ids.length() - 1))) {
            ids = ids.substring(0, ids.length() - 1);
        }
        Intent intent = new Intent(this, ListPalaceArchivesActivity.class);
        Bundle bundle = new Bundle();
        if (mExtendJson != null) {
            if (mExtendJson.getId() != null) {
                bundle.putString("书的id", mExtendJson.getId());
            }
            bundle.putString("宫廷档案列表id拼接", ids);
            if (mExtendJson.getName() != null) {
                bundle.putString("典籍文献列表", mExtendJson.getName());
            }
            if (mExtendJson.getOrderType() != null) {
                // The cast relies on Gson filling List fields with an ArrayList; the elements must
                // be Parcelable to go into the bundle.
                bundle.putParcelableArrayList("宫廷档案oder", (ArrayList<? extends Parcelable>) mExtendJson.getOrderType());
            }
        }
        intent.putExtras(bundle);
        startActivity(intent);
        inAnim();
        // Emptied after use so the next build starts from its own prefix.
        ids = "";
    }


    /**
     * Appends "key=tip2&" for each enabled field whose style and type match a branch. The first
     * four branches emit the same text and differ only in which form cases they accept. Disabled
     * or unmatched templates add nothing, and tip2 is appended URL-encoded.
     */
    private void contentIds() {
        for (int i = 0; i < mTemplate.size(); i++) {
            // 专用条件
            if (mTemplate.get(i).isEnable() && mTemplate.get(i).getStyle() != null
                    && "big".equals(mTemplate.get(i).getStyle())
                    && mTemplate.get(i).getType() != null && "text".equals(mTemplate.get(i).getType())) {
                // For key "title" and tip2 "a b" this appends "title=a%20b&", since Uri.encode
                // turns a space into %20.
                ids = ids + mTemplate.get(i).getKey() + "=" + Uri.encode(mTemplate.get(i).getTip2()) + "&";
                // 普通正则-分隔符
            } else if (mTemplate.get(i).isEnable() && mTemplate.get(i).getStyle() != null
                    && "normal".equals(mTemplate.get(i).getStyle())
                    && mTemplate.get(i).getType() != null && "text".equals(mTemplate.get(i).getType())
                    && mTemplate.get(i).isHr()) {
                ids = ids + mTemplate.get(i).getKey() + "=" + Uri.encode(mTemplate.get(i).getTip2()) + "&";
                // 普通正则
            } else if (mTemplate.get(i).isEnable() && mTemplate.get(i).getStyle() != null
                    && "normal".equals(mTemplate.get(i).getStyle())
                    && mTemplate.get(i).getType() != null && "text".equals(mTemplate.get(i).getType())) {
                ids = ids + mTemplate.get(i).getKey() + "=" + Uri.encode(mTemplate.get(i).getTip2()) + "&";
                // 普通-下拉框
            } else if (mTemplate.get(i).isEnable() && mTemplate.get(i).getStyle() != null
                    && "normal".equals(mTemplate.get(i).getStyle())
                    && mTemplate.get(i).getType() != null && "select".equals(mTemplate.get(i).getType())) {
                ids = ids + mTemplate.get(i).getKey() + "=" + Uri.encode(mTemplate.get(i).getTip2()) + "&";
                // 双输入
            } else if (mTemplate.get(i).isEnable() && mTemplate.get(i).getType() != null && "multi".equals(mTemplate.get(i).getType())
                    && mTemplate.get(i).getControl().get(0).getStyle() != null && "small".equals(mTemplate.get(i).getControl().get(0).getStyle())
                    && mTemplate.get(i).getControl().get(0).getType() != null && "select".equals(mTemplate.get(i).getControl().get(0).getType())
                    && mTemplate.get(i).getControl().get(1) != null && mTemplate.get(i).getControl().get(1).getType() != null && "number".equals(mTemplate.get(i).getControl().get(1).getType())
                    && mTemplate.get(i).getControl().get(1).getStyle() != null && "small".equals(mTemplate.get(i).getControl().get(1).getStyle())) {

                // A multi entry whose first control is a small select and second a small number
                // sends both controls as separate pairs; keys "from" and "to" with tip2 "1" and
                // "5" give "from=1&to=5&". The entry's own key is not sent.
                ids = ids + mTemplate.get(i).getControl().get(0).getKey() + "=" + Uri.encode(mTemplate.get(i).getControl().get(0).getTip2()) + "&";
                ids = ids + mTemplate.get(i).getControl().get(1).getKey() + "=" + Uri.encode(mTemplate.get(i).getControl().get(1).getTip2()) + "&";
            } else if (mTemplate.get(i).isEnable() && mTemplate.get(i).getType() != null && "multi".equals(mTemplate.get(i).getType())
                    && mTemplate.get(i).getControl().get(0).getStyle() != null && "small".equals(mTemplate.get(i).getControl().get(0).getStyle())
                    && mTemplate.get(i).getControl().get(0).getType() != null && "number".equals(mTemplate.get(i).getControl().get(0).getType())
                    && mTemplate.get(i).getControl().get(1) != null && mTemplate.get(i).getControl().get(1).getType() != null && "number".equals(mTemplate.get(i).getControl().get(1).getType())
                    && mTemplate.get(i).getControl().get(1).getStyle() != null && "small".equals(mTemplate.get(i).getControl().get(1).getStyle())) {

                // Same output as the select-plus-number case, for a pair of small number controls.
                ids = ids + mTemplate.get(i).getControl().get(0).getKey() + "=" + Uri.encode(mTemplate.get(i).getControl().get(0).getTip2()) + "&";
                ids = ids + mTemplate.get(i).getControl().get(1).getKey() + "=" + Uri.encode(mTemplate.get(i).getControl().get(1).getTip2()) + "&";
            }
        }
    }


    /**
     * Uses the same branch conditions as contentIds, so only the values that would be sent are
     * blanked; entries matching no branch keep their tip2.
     */
    private void resetData() {
        for (int i = 0; i < mTemplate.size(); i++) {
            // 专用
            if (mTemplate.get(i).isEnable() && mTemplate.get(i).getStyle() != null
                    && "big".equals(mTemplate.get(i).getStyle())
                    && mTemplate.get(i).getType() != null && "text".equals(mTemplate.get(i).getType())) {
                mTemplate.get(i).setTip2("");
                // 普通正则-分隔符
            } else if (mTemplate.get(i).isEnable() && mTemplate.get(i).getStyle() != null
                    && "normal".equals(mTemplate.get(i).getStyle())
                    && mTemplate.get(i).getType() != null && "text".equals(mTemplate.get(i).getType()) && mTemplate.get(i).isHr()) {
                mTemplate.get(i).setTip2("");
                // 普通正则
            } else if (mTemplate.get(i).isEnable() && mTemplate.get(i).getStyle() != null
                    && "normal".equals(mTemplate.get(i).getStyle())
                    && mTemplate.get(i).getType() != null && "text".equals(mTemplate.get(i).getType())) {
                mTemplate.get(i).setTip2("");
                // 普通-下拉框
            } else if (mTemplate.get(i).isEnable() && mTemplate.get(i).getStyle() != null
                    && "normal".equals(mTemplate.get(i).getStyle())
                    && mTemplate.get(i).getType() != null && "select".equals(mTemplate.get(i).getType())) {
                mTemplate.get(i).setTip2("");
                // 双输入
            } else if (mTemplate.get(i).isEnable() && mTemplate.get(i).getType() != null && "multi".equals(mTemplate.get(i).getType())
                    && mTemplate.get(i).getControl().get(0).getStyle() != null && "small".equals(mTemplate.get(i).getControl().get(0).getStyle())
                    && mTemplate.get(i).getControl().get(0).getType() != null && "select".equals(mTemplate.get(i).getControl().get(0).getType())
                    && mTemplate.get(i).getControl().get(1) != null && mTemplate.get(i).getControl().get(1).getType() != null && "number".equals(mTemplate.get(i).getControl().get(1).getType())
                    && mTemplate.get(i).getControl().get(1).getStyle() != null && "small".equals(mTemplate.get(i).getControl().get(1).getStyle())) {
                mTemplate.get(i).getControl().get(0).setTip2("");
                mTemplate.get(i).getControl().get(1).setTip2("");
            } else if (mTemplate.get(i).isEnable() && mTemplate.get(i).getType() != null && "multi".equals(mTemplate.get(i).getType())
                    && mTemplate.get(i).getControl().get(0).getStyle() != null && "small".equals(mTemplate.get(i).getControl().get(0).getStyle())
                    && mTemplate.get(i).getControl().get(0).getType() != null && "number".equals(mTemplate.get(i).getControl().get(0).getType())
                    && mTemplate.get(i).getControl().get(1) != null && mTemplate.get(i).getControl().get(1).getType() != null && "number".equals(mTemplate.get(i).getControl().get(1).getType())
                    && mTemplate.get(i).getControl().get(1).getStyle() != null && "small".equals(mTemplate.get(i).getControl().get(1).getStyle())) {
                mTemplate.get(i).getControl().get(0).setTip2("");
                mTemplate.get(i).getControl().get(1).setTip2("");
            }
        }
        // The values were changed in place on the adapter's own list, so a full refresh is needed
        // to show the blanks.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityPalaceArchivesSearchBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        String josn = null;
        if (bundle != null) {
            // The whole search configuration arrives as one JSON string under this key.
            josn = bundle.getString("宫廷json串");
        }
        if (josn != null) {
            mExtendJson = new Gson().fromJson(josn, ExtendJson.class);
            if (mExtendJson.getName() != null) {
                mBinding.titleBar.setCenterText(mExtendJson.getName());
            }
            // With a missing or empty template, mTemplate stays empty, the adapter shows no rows
            // and both query strings carry only their prefix.
            if (mExtendJson.getTemplate() != null && mExtendJson.getTemplate().size() > 0) {
                // Clearing first keeps the list to this template's entries without duplicates.
                mTemplate.clear();
                mTemplate.addAll(mExtendJson.getTemplate());

                mOrderTypeBeans.clear();
                if (mExtendJson.getOrderType() != null) {
                    mOrderTypeBeans.addAll(mExtendJson.getOrderType());
                }
            }
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets mTemplate itself, which is how values entered in the rows reach
        // contentIds.
        mAdapter = new RvPalaceArchicesSearchAdapter(this, mTemplate);
        mBinding.rv.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        // 重置
        mBinding.tvReset.setOnClickListener(v -> resetData());
        // 检索
        mBinding.tvQuery.setOnClickListener(v -> {
            // The list is not opened here; it opens only after the check request succeeds.
            check();
        });
        // 标题-点击
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                // 返回点击
                back();
            }

            // Opens the help page after replacing "{id}" in the help URL with the book id from the
            // parsed JSON.
            @Override
            public void rightImageClick(View view) {
                // 帮助点击
                SkipUtils.clickStartPage(PalaceArchivesSearchActivity.this, PalaceArchivesSearchActivity.this,
                        mModuleHelpBean.getUrl().replace("{id}",
                                mExtendJson.getId()));
            }
        });
        // rv点击事件
        rvListener();
    }

    private void rvListener() {
        // The adapter reports index -1 for the cheat-sheet entry; any other index is ignored here.
        mAdapter.setOnClickListener(index -> {
            // 作弊对应
            if (index == -1) {
                operationCheats();
            }
        });
    }

    /**
     * 作弊对应点击事件
     */
    private void operationCheats() {
        // 防抖
        if (Utils.isMultiClick()) {
            // Opens the web view with the "webview" extra as its only input, guarded by the same
            // isMultiClick test as check.
            Intent intent = new Intent(this, ArticalWebViewActivity.class);
            intent.putExtra("webview", "档案对应字");
            startActivity(intent);
            inAnim();
        }
    }

    @Override
    public void initData() {
        mModuleHelpBean = SkipUtils.moduleHelp(this, this, "Archive");
        // INVISIBLE rather than GONE, so the title bar keeps its layout when the help icon is
        // hidden.
        mBinding.titleBar.setRightImageVisible(mModuleHelpBean.isShowFlag() ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    public CheckLModel getModel() {
        return new CheckLModel();
    }

    @Override
    public void onError(int reqCode, Throwable throwable) {
        // Only closes the loading dialog; a failed check shows no message and does not open the
        // list.
        mXpopupLoding.dismiss();
    }

    @Override
    public void onResponse(int reqCode, Object[] t) {
        mXpopupLoding.dismiss();
        // SEARCH_CHECK is the only request this screen sends; any other code just dismisses the
        // dialog.
        switch (reqCode) {
            case ApiConfig.SEARCH_CHECK:
                // 宫廷档案检索
                searchCheck(t);
                break;
        }
    }

    private void searchCheck(Object[] objects) {
        // The first element is the parsed check result; a null result leaves the screen unchanged.
        CheckBean checkBean = (CheckBean) objects[0];
        if (checkBean != null) {
            // A true result opens the list. A false result is reported only when its code equals
            // CodeConfig.FAIL; other codes pass silently.
            if (checkBean.isResult()) {
                queryList();
            } else {
                if (checkBean.getCode() == CodeConfig.FAIL) {
                    CodeConfig.abnormal(checkBean.getMsg(), checkBean.getCode());
                    CodeConfig.errorMsg(PalaceArchivesSearchActivity.this, checkBean.getError_msg(),
                            checkBean.getError_code());
                }
            }
        }
    }
}
