/*
 * Shows a paged, sortable list of place-name or official-title search results fetched through the
 * presenter, and opens a detail screen for a tapped row. The intent extras read at startup fix the
 * query map, the detail title, quFen and fkType, and every later request and detail launch reuses
 * them. Pull-to-refresh resets mPage to 1 and load-more advances it; both go through normalData,
 * and the reply reaches onResponse, which replaces or appends rows in mDataBeans and toggles the
 * empty-state image. The two sort headers switch the oder code and restart from page one, while
 * login completion, result 10091 on request 1000 and BaseApplication.ADD_SUCCESS each trigger a
 * fresh auto refresh.
 */
package com.fentazo.yunjianart.activity.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.adapter.RvListPliceNameAdapter;
import com.fentazo.yunjianart.bean.ListPliceNameBean;
import com.fentazo.yunjianart.databinding.ActivityListPliceNameBinding;
import com.fentazo.yunjianart.fragment.my.login.CheckingCodeFragment;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.ListPliceNameModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;
import com.yiyatech.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListPliceNameActivity extends BaseMvpActivity<ListPliceNameModel> {
    private Bundle mBundle;
    private ActivityListPliceNameBinding mBinding;
    private RvListPliceNameAdapter mAdapter;
    private String mUrl;
    /**
     * The same list instance is handed to the adapter in initRv; it is only cleared and appended
     * to, never reassigned, and row clicks index into it by adapter position.
     */
    private List<ListPliceNameBean.DataBean> mDataBeans = new ArrayList<>();
    /**
     * Latest parsed response, also given to the adapter; it is set to null before forced
     * refreshes, and the row click handler checks for null before reading its keywords.
     */
    private ListPliceNameBean mBean = new ListPliceNameBean();

    private String title;
    /**
     * 1 for place queries (codes 1001 and 1003), 2 for official queries (1002 and 1004); forwarded
     * to the detail screen under "区分".
     */
    private int quFen;

    /**
     * "7" for place queries and "6" for official queries, forwarded to the detail screen under
     * "官职古代反馈".
     */
    private String fkType;
    //用于查询的集合
    private Map<String, String> mMap = new HashMap<>();


    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        // mBinding is assigned only here, and every other method and listener reads views through
        // it.
        mBinding = ActivityListPliceNameBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // rvListener calls mAdapter.setOnClickListener, so initRv must have created the adapter
        // before listeners are attached.
        getDataExtra();
        initRv();

    }

    /**
     * 初始化rv，建立基本框架
     */
    private void initRv() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RvListPliceNameAdapter(this, mDataBeans, mBean);
        mBinding.rv.setAdapter(mAdapter);
    }

    /**
     * 获取上个页面传递的数据
     */
    private void getDataExtra() {
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mBinding.titleBar.setCenterText(mBundle.getString("列表"));
            //查询地址
            mUrl = mBundle.getString("url");
            //查询内容
            String name = mBundle.getString("name");
            String name2 = mBundle.getString("name2");
            String name3 = mBundle.getString("name3");
            String name4 = mBundle.getString("name4");
            //查询类型
            int ling = mBundle.getInt("查询");
            // 1001 and 1002 carry up to four fields, 1003 and 1004 a single free-text field; empty
            // or null fields are left out, so name "长安" with the rest empty gives {placeName=长安}.
            // Any other code, including 0 when the extra is absent, leaves title, quFen, fkType
            // and the map untouched.
            if (ling == 1001) {
                title = "地名详情";
                quFen = 1;
                fkType = "7";
                if (!TextUtils.isEmpty(name)) {
                    mMap.put("placeName", name);
                }
                if (!TextUtils.isEmpty(name2)) {
                    mMap.put("province", name2);
                }
                if (!TextUtils.isEmpty(name3)) {
                    mMap.put("describe", name3);
                }
                if (!TextUtils.isEmpty(name4)) {
                    mMap.put("keyword", name4);
                }

            } else if (ling == 1002) {
                title = "官职详情";
                quFen = 2;
                fkType = "6";
                if (!TextUtils.isEmpty(name)) {
                    mMap.put("name", name);
                }
                if (!TextUtils.isEmpty(name2)) {
                    mMap.put("year", name2);
                }
                if (!TextUtils.isEmpty(name3)) {
                    mMap.put("describe", name3);
                }
                if (!TextUtils.isEmpty(name4)) {
                    mMap.put("keywrod", name4);
                }

            } else if (ling == 1003) {
                title = "地名详情";
                quFen = 1;
                fkType = "7";
                if (!TextUtils.isEmpty(name)) {
                    mMap.put("searchText", name);
                }

            } else if (ling == 1004) {
                title = "官职详情";
                quFen = 2;
                fkType = "6";
                if (!TextUtils.isEmpty(name)) {
                    mMap.put("searchText", name);
                }

            }
        }
    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }

            @Override
            public void rightImageClick(View view) {
                goHome();
            }
        });
        mBinding.llOderName.setOnClickListener(v -> {
            oderName();
        });
        mBinding.llOderCount.setOnClickListener(v -> {
            oderCount();
        });
        //rv监听
        rvListener();
        //上移下拉监听
        srlListener();
    }


    /**
     * 上移下拉监听
     */
    private void srlListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                mPage++;
                normalData(LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                mBinding.srl.setEnableLoadMore(true);
                // Load-more is switched back on here because listPliceName turns it off once a
                // page comes back empty.
                mPage = 1;
                normalData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
    }

    /**
     * rv监听
     */
    private void rvListener() {
        mAdapter.setOnClickListener(new RvListPliceNameAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                //rv列表点击
                if (Utils.isMultiClick()) {
                    // The position indexes mDataBeans directly, so adapter rows must map
                    // one-to-one to this list.
                    ListPliceNameBean.DataBean dataBean = mDataBeans.get(position);
                    Intent intent = new Intent(ListPliceNameActivity.this, DetailsPliceNameActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", mUrl);
                    bundle.putString("id", dataBean.getId());
                    bundle.putString("title", title);
                    bundle.putInt("区分", quFen);
                    bundle.putString("官职古代反馈", fkType);
                    // The cast needs getKeyWords to return an ArrayList; a null mBean sends null
                    // keywords instead.
                    bundle.putStringArrayList("keywords", mBean != null ? (ArrayList<String>) mBean.getKeyWords() : null);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    inAnim();
                }
            }

            @Override
            public void onButtomClick(int position) {
                //底部界面点击
                if (Utils.isMultiClick()) {
                    // Only positions 1 (go to login) and 3 (go to VIP) are handled; other
                    // positions do nothing.
                    if (position == 1) {
                        //未登录
                        SkipUtils.firstLogin(ListPliceNameActivity.this);
                    } else if (position == 3) {
                        //去vip
                        goVip();
                    }
                }
            }
        });
    }


    /**
     * 跳转到会员界面
     */
    private void goVip() {
        String string = SharedPrefrenceUtils.getString(ListPliceNameActivity.this, "唯一标识");
        // A missing or empty stored identifier counts as logged out.
        if (TextUtils.isEmpty(string)) {
            //未登录
            SkipUtils.firstLogin(ListPliceNameActivity.this);
        } else {
            //已经登录
            startActivity(new Intent(ListPliceNameActivity.this, VipActivity.class));
            inAnim();
        }

    }

    @Override
    public void initData() {
        // The first load happens through autoRefresh, which fires onRefresh and so starts at page
        // 1 with REFRESH_LOAD.
        mBinding.srl.autoRefresh();
        //所有内页登录成功自动刷新页面数据
        CheckingCodeFragment.setOnFinishListener(new CheckingCodeFragment.OnFinishListener() {
            @Override
            public void onFinish(int ling) {
                // This listener is registered statically on CheckingCodeFragment and can fire
                // whenever a login finishes, so the refresh layout is checked first.
                if (mBinding.srl != null) {
                    mBinding.srl.autoRefresh();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing mBean stops stale keywords from being forwarded to the detail screen while the
        // list reloads.
        if (requestCode == 1000 && resultCode == 10091) {
            if (mBinding.srl != null) {
                mBean = null;
                mBinding.srl.autoRefresh();
            }
        }
    }

    /**
     * Sort code sent with each request: 1 or 2 for the name header, 3 or 4 for the count header;
     * it starts at 1.
     */
    int oder = 1;
    int mPage = 1;

    /**
     * 加载数据
     *
     * @param loadType 加载类型
     */
    private void normalData(int loadType) {
        String string = SharedPrefrenceUtils.getString(ListPliceNameActivity.this, "唯一标识");
        // loadType travels with the request and comes back as object[1], which decides whether the
        // reply replaces or appends rows; the identifier may be empty when not logged in.
        mPresenter.getData(ApiConfig.LIST_PLICE_NAME, mUrl, mMap, oder, mPage, loadType, string);
    }

    @Override
    public ListPliceNameModel getModel() {
        return new ListPliceNameModel();
    }

    //排序方向切换标志
    boolean isOderCount = true;
    /**
     * Tracing the flags: the first count tap sees true and picks 3 with the up arrow, the next
     * picks 4; the first name tap sees false and picks 2 with the down arrow, the next picks 1.
     */
    boolean isOderName = false;

    /**
     * 按照出现总数排序
     */
    private void oderCount() {

        if (isOderCount) {
            oder = 3;
            isOderCount = false;
            mBinding.tvOderZz.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderZz.setImageDrawable(getDrawable(R.drawable.icon_oder_up_yes));
        } else {
            oder = 4;
            isOderCount = true;
            mBinding.tvOderZz.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderZz.setImageDrawable(getDrawable(R.drawable.icon_oder_down_yes));
        }
        // Only one header is highlighted at a time, so the name header is reset to grey.
        mBinding.tvOderYw.setTextColor(getColor(R.color.c_666666));
        mBinding.ivOderYw.setImageDrawable(getDrawable(R.drawable.icon_oder_down_no));
        // Page restarts at 1, and NORMAL_LOAD makes the reply clear the old rows before adding new
        // ones.
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);
    }

    /**
     * 按照名称排序
     */
    private void oderName() {

        if (isOderName) {
            oder = 1;
            isOderName = false;
            mBinding.tvOderYw.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderYw.setImageDrawable(getDrawable(R.drawable.icon_oder_up_yes));
        } else {
            oder = 2;
            isOderName = true;
            mBinding.tvOderYw.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderYw.setImageDrawable(getDrawable(R.drawable.icon_oder_down_yes));
        }
        // The count header is reset to grey so only the name header looks active.
        mBinding.tvOderZz.setTextColor(getColor(R.color.c_666666));
        mBinding.ivOderZz.setImageDrawable(getDrawable(R.drawable.icon_oder_down_no));
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The global flag is consumed once: clearing it means only the first screen resumed after
        // it was set reloads.
        if (BaseApplication.ADD_SUCCESS) {
            if (mBinding.srl != null) {
                mBean = null;
                mBinding.srl.autoRefresh();
            }
            BaseApplication.ADD_SUCCESS = false;
        }
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        ToastUtils.showInMiddle(this, "加载失败");
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
        // The no-data image is set, but sizeShow shows it only when the list is empty, so rows
        // already loaded stay visible.
        mBinding.ivVs.setImageDrawable(getDrawable(R.drawable.icon_no_data));
        sizeShow();
    }

    @Override
    public void onResponse(int requestCode, Object[] object) {
        if (requestCode == ApiConfig.LIST_PLICE_NAME) {
            listPliceName(object);
        }
        sizeShow();
    }

    private void listPliceName(Object[] object) {
        ListPliceNameBean bean = (ListPliceNameBean) object[0];
        int loadType = (int) object[1];
        if (bean != null) {
            mBean = bean;
            // An empty or missing page turns off load-more and tells the adapter so, even when the
            // code is not a success.
            if (bean.getData() != null && bean.getData().size() > 0) {
                mAdapter.setData(mBean, false);
            } else {
                mBinding.srl.setEnableLoadMore(false);
                mAdapter.setData(mBean, true);
            }
            if (bean.getCode() == CodeConfig.SUCCESS) {
                // NORMAL_LOAD and REFRESH_LOAD replace the rows; MORE_LOAD appends, so a second
                // page of 10 after a first of 10 leaves 20 rows.
                if (loadType == LoadStatusConfig.NORMAL_LOAD || loadType == LoadStatusConfig.REFRESH_LOAD) {
                    mDataBeans.clear();
                }

                if (bean.getData() != null) {
                    mDataBeans.addAll(bean.getData());
                }
            } else {
                // Non-success codes go to CodeConfig.abnormal and leave the current rows
                // unchanged.
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
            }

        }


        // Both indicators are stopped whichever one started the request, even when bean is null.
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 前往主页
     */
    private void goHome() {
        startActivity(new Intent(this, MainActivity.class));
        outAnim();
    }

    /**
     * 关闭当前页面
     */
    private void back() {
        // Shared by the hardware back button and the title bar's left image.
        finish();
        outAnim();
    }

    private void sizeShow() {
        // INVISIBLE keeps each view's layout space while the other one shows.
        mBinding.ivVs.setVisibility(mDataBeans.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mDataBeans.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }


}
