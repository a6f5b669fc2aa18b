/*
 * Shows a paged, sortable list fetched through the presenter, using the URL and query map passed
 * in the launching intent. Every fetch goes through normalData, which sends mUrl, mMap, mPage, the
 * current sort code and the stored unique id. listTabooWords then replaces or extends mDataBeans,
 * which is the list the adapter shares, and sizeShow switches between the list and the empty
 * image. The three sort headers each flip their own direction flag, grey out the other two and
 * restart from page 1. Tapping a row opens its detail page, and the adapter's bottom actions lead
 * to login or the VIP page.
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
import com.fentazo.yunjianart.adapter.RvTabooWordsAdapter;
import com.fentazo.yunjianart.bean.ListTabooWordsBean;
import com.fentazo.yunjianart.databinding.ActivityListTabooWordsBinding;
import com.fentazo.yunjianart.fragment.my.login.CheckingCodeFragment;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.ListTabooWordsModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 列表
 */
public class ListTabooWordsActivity extends BaseMvpActivity<ListTabooWordsModel> {

    private ActivityListTabooWordsBinding mBinding;

    private RvTabooWordsAdapter mAdapter;
    /**
     * Query parameters sent with every request. For query 1004 the intent's "map" replaces them,
     * for query 1000 they get a single searchText entry, and otherwise they stay empty.
     */
    private Map<String, String> mMap = new HashMap<>();
    private String mUrl;
    /**
     * Same list instance the adapter was built with, so it is only cleared and refilled in place,
     * with notifyDataSetChanged called afterwards. sizeShow reads its size.
     */
    private final List<ListTabooWordsBean.DataBean> mDataBeans = new ArrayList<>();
    /**
     * Latest response bean. It is handed to the adapter through setData and read for the detail
     * page's keywords. It is set to null before forced reloads, and a row tap in that window sends
     * null keywords until the next response arrives.
     */
    private ListTabooWordsBean mBean = new ListTabooWordsBean();
    /**
     * Last page confirmed as loaded. Load-more sends mPage + 1, and only a successful MORE_LOAD
     * reply moves it forward; sorts and refreshes reset it to 1.
     */
    private int mPage = 1;

    private String oder = "1";   //排序字段    1.拼音升序   2.拼音降序    3.音律升序    4.音律降序    5.朝代升序     6.朝代降序
    /**
     * Each flag sets the direction the next click on its header picks. Because isCD starts true,
     * the first dynasty click sends 5; because isYz and isPY start false, their first clicks send
     * 4 and 2. Each sort method flips only its own flag, so after dynasty, then pinyin, then
     * dynasty again, the second dynasty click sends 6.
     */
    boolean isCD = true;
    boolean isYz = false;
    boolean isPY = false;

    /**
     * 按朝代排序
     */

    private void chaoDai() {

        // The flag is read before it is flipped, so clicks alternate between 5 with the up arrow
        // and 6 with the down arrow.
        if (isCD) {
            //朝代升序
            //朝代排序显示为选中颜色
            mBinding.tvOderCd.setTextColor(getColor(R.color.c_ff6eb7ae));
            //朝代箭头向上
            mBinding.ivOderCd.setImageResource(R.drawable.icon_oder_up_yes);
            oder = "5";
            isCD = false;
        } else {
            //朝代降序
            //朝代排序显示为选中颜色
            mBinding.tvOderCd.setTextColor(getColor(R.color.c_ff6eb7ae));
            //朝代的箭头向下
            mBinding.ivOderCd.setImageResource(R.drawable.icon_oder_down_yes);
            oder = "6";
            isCD = true;
        }
        //拼音排序改为灰色
        mBinding.tvOderPy.setTextColor(getColor(R.color.c_666666));
        //拼音排序向下的灰色箭头
        mBinding.ivOderPy.setImageResource(R.drawable.icon_oder_down_no);
        //音律排序灰色
        mBinding.tvOderYz.setTextColor(getColor(R.color.c_666666));
        //向下的灰色箭头
        mBinding.ivOderYz.setImageResource(R.drawable.icon_oder_down_no);
        // A new order starts over: page 1, a load that replaces the list, and a jump back to the
        // first row.
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);
    }


    //按音律排序
    private void sortByYz() {

        // This flag starts false, so the first click here gives descending (4) and the next gives
        // ascending (3).
        if (isYz) {
            //音律升序
            mBinding.tvOderYz.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderYz.setImageResource(R.drawable.icon_oder_up_yes);
            oder = "3";
            isYz = false;
        } else {
            //音律降序
            //音律排序显示为选中颜色
            mBinding.tvOderYz.setTextColor(getColor(R.color.c_ff6eb7ae));
            //音律的箭头向下
            mBinding.ivOderYz.setImageResource(R.drawable.icon_oder_down_yes);
            oder = "4";
            isYz = true;
        }
        //拼音排序改为灰色
        mBinding.tvOderPy.setTextColor(getColor(R.color.c_666666));
        //拼音排序向下的灰色箭头
        mBinding.ivOderPy.setImageResource(R.drawable.icon_oder_down_no);
        //朝代排序灰色
        mBinding.tvOderCd.setTextColor(getColor(R.color.c_666666));
        //向下的灰色箭头
        mBinding.ivOderCd.setImageResource(R.drawable.icon_oder_down_no);

        // Same restart as for the dynasty sort, so rows from the old order are not kept.
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);

    }

    //按拼音排序
    private void pingYing() {

        // The flag starts false, so the first click moves from the default code 1 to descending
        // (2).
        if (isPY) {
            //拼音升序
            //拼音排序显示为选中颜色
            mBinding.tvOderPy.setTextColor(getColor(R.color.c_ff6eb7ae));
            //拼音的箭头向上
            mBinding.ivOderPy.setImageResource(R.drawable.icon_oder_up_yes);
            oder = "1";
            isPY = false;
        } else {
            //拼音降序
            //拼音排序显示为选中颜色
            mBinding.tvOderPy.setTextColor(getColor(R.color.c_ff6eb7ae));
            //拼音的箭头向下
            mBinding.ivOderPy.setImageResource(R.drawable.icon_oder_down_yes);
            oder = "2";
            isPY = true;
        }
        //音律排序改为灰色
        mBinding.tvOderYz.setTextColor(getColor(R.color.c_666666));
        //向下的灰色箭头
        mBinding.ivOderYz.setImageResource(R.drawable.icon_oder_down_no);
        //朝代排序灰色
        mBinding.tvOderCd.setTextColor(getColor(R.color.c_666666));
        //向下的灰色箭头
        mBinding.ivOderCd.setImageResource(R.drawable.icon_oder_down_no);

        // Same restart as the other two sorts.
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);

    }



    /**
     * 返回首页
     */

    private void goHome() {
        // Starts MainActivity without finishing this screen, then plays the exit animation.
        startActivity(new Intent(this, MainActivity.class));
        outAnim();
    }

    /**
     * 返回上一页
     */

    private void back() {
        finish();
        outAnim();
    }

    @Override
    public void onBackPressed() {
        // Sends the system back button through back(), so it also plays the exit animation.
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityListTabooWordsBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        getDataExtra();
        initRv();
    }

    private void initRv() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps mDataBeans by reference along with the bean current at this point;
        // later beans reach it through setData.
        mAdapter = new RvTabooWordsAdapter(this, mDataBeans, mBean);
        mBinding.rv.setAdapter(mAdapter);
    }

    private void getDataExtra() {
        Bundle mBundle = getIntent().getExtras();
        // Without extras, the title keeps its layout value, mUrl stays null and mMap stays empty.
        if (mBundle != null) {
            mBinding.titleBar.setCenterText(mBundle.getString("列表"));
            int query = mBundle.getInt("查询");
            mUrl = mBundle.getString("url");
            // 1004 takes the caller's whole map in place of the empty one, and 1000 searches by
            // the single name1 text. Any other value sends no query parameters.
            if (query == 1004) {
                mMap = (Map<String, String>) mBundle.getSerializable("map");

            } else if (query == 1000) {
                String name1 = mBundle.getString("name1");
                mMap.put("searchText", name1);
            }

        }


    }

    @Override
    public void initListener() {
        mBinding.titleBar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View v) {
                back();
            }

            @Override
            public void rightImageClick(View v) {
                goHome();
            }
        });

        mBinding.llPingYing.setOnClickListener(v ->

        {
            pingYing();
        });
        mBinding.llBhzYz.setOnClickListener(v -> {
            sortByYz();
        });

        mBinding.llChaoDai.setOnClickListener(v -> {
            chaoDai();
        });

        rvListener();
        srlListener();
    }

    private void srlListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page. Request code 10088 appends the rows without
                // clearing. mPage only moves on when that page comes back with code 0.
                mPage++;
                // The incremented value is copied into the request as it is sent, and the revert
                // right after leaves mPage at the last loaded page. Example: with mPage at 1, the
                // request asks for page 2, mPage goes back to 1, and a successful reply in
                // listTabooWords raises it to 2.
                normalData(LoadStatusConfig.MORE_LOAD);
                mPage--;
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // An empty page may have switched load-more off, so a refresh turns it back on
                // before reloading page 1.
                mBinding.srl.setEnableLoadMore(true);
                mPage = 1;
                normalData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
    }

    private void rvListener() {
        mAdapter.setOnClickListener(new RvTabooWordsAdapter.OnClickListener() {
            @Override
            public void onClick(View v, int pos) {
                // The detail page opens only when Utils.isMultiClick() returns true, carrying the
                // row's id and the latest bean's keywords.
                if (Utils.isMultiClick()) {
                    Intent intent = new Intent(ListTabooWordsActivity.this, DetailsTabooWordsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("避讳字详情页", mDataBeans.get(pos).getId());
                    bundle.putStringArrayList("keywords", mBean != null ? (ArrayList<String>) mBean.getKeyWords() : null);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    inAnim();
                }

            }

            @Override
            public void onButtomClick(int which) {
                // A which value of 1 opens login and 3 goes to the VIP flow; 2 and any other value
                // do nothing.
                if (Utils.isMultiClick()) {
                    if (which == 1) {
                        //登录
                        SkipUtils.firstLogin(ListTabooWordsActivity.this);
                    } else if (which == 2) {
                        //不处理
                    } else if (which == 3) {
                        //vip
                        goVip();
                    }
                }
            }
        });
    }

    /**
     * 前往vip
     */
    private void goVip() {
        String uniqueId = SharedPrefrenceUtils.getString(this, "唯一标识");
        // An empty or missing stored unique id sends the user to login instead of the VIP page.
        if (TextUtils.isEmpty(uniqueId)) {
            SkipUtils.firstLogin(this);
        } else {
            startActivity(new Intent(this, VipActivity.class));
            inAnim();
        }
    }

    @Override
    public void initData() {
        // autoRefresh fires onRefresh, which makes the first page-1 request.
        mBinding.srl.autoRefresh();
        // Registers a listener on CheckingCodeFragment; whatever flag it finishes with, the list
        // reloads.
        CheckingCodeFragment.setOnFinishListener(new CheckingCodeFragment.OnFinishListener() {
            @Override
            public void onFinish(int flag) {
                if (mBinding.srl != null) {
                    mBinding.srl.autoRefresh();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact request and result pair forces a reload, and mBean is cleared before it.
        if (requestCode == 1000 && resultCode == 10091) {
            if (mBinding.srl != null) {
                mBean = null;
                mBinding.srl.autoRefresh();
            }
        }
    }

    private void normalData(int requestCode) {
        String uniqueId = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.LIST_TABOO_WORDS, mUrl, mMap, mPage, oder, requestCode, uniqueId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // BaseApplication.ADD_SUCCESS is a shared static flag. It is cleared after one reload so
        // that later resumes do not reload again.
        if (BaseApplication.ADD_SUCCESS) {
            if (mBinding.srl != null) {
                mBean = null;
                mBinding.srl.autoRefresh();
            }
            BaseApplication.ADD_SUCCESS = false;
        }
    }

    @Override
    public ListTabooWordsModel getModel() {
        return new ListTabooWordsModel();
    }

    @Override
    public void onError(int requestCode, Throwable error) {
        // Both indicators are stopped because the failed call may have been either a refresh or a
        // load-more. Existing rows stay, so the no-data image shows only if the list was already
        // empty.
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
        mBinding.ivVs.setImageDrawable(getDrawable(R.drawable.icon_no_data));
        sizeShow();
    }

    @Override
    public void onResponse(int requestCode, Object[] array) {
        switch (requestCode) {
            case ApiConfig.LIST_TABOO_WORDS:
                listTabooWords(array);
                break;
        }
        // Runs for every request code, so the empty state follows the list size even for codes the
        // switch does not handle.
        sizeShow();
    }

    private void listTabooWords(Object[] array) {
        ListTabooWordsBean bean = (ListTabooWordsBean) array[0];
        // array[1] carries the load kind, which decides below whether rows replace or extend the
        // list.
        int mFlag = (int) array[1];
        if (bean != null) {
            mBean = bean;
            // An empty or missing page turns load-more off until the next refresh, and the adapter
            // gets true to mark that state. This check runs before the code check, so it also
            // applies to failed replies.
            if (bean.getData() == null || bean.getData().size() <= 0) {
                mBinding.srl.setEnableLoadMore(false);
                mAdapter.setData(mBean, true);
            } else {
                mAdapter.setData(mBean, false);
            }
            if (bean.getCode() == CodeConfig.SUCCESS) {
                // On success, NORMAL_LOAD and REFRESH_LOAD replace the list, while MORE_LOAD
                // appends rows and commits the page advance that onLoadMore held back.
                if (mFlag == LoadStatusConfig.NORMAL_LOAD || mFlag == LoadStatusConfig.REFRESH_LOAD) {
                    mDataBeans.clear();
                } else if (mFlag == LoadStatusConfig.MORE_LOAD) {
                    mPage++;
                }
                if (bean.getData() != null) {
                    mDataBeans.addAll(bean.getData());
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                // A FAIL reply leaves the list unchanged and reports its message and error through
                // CodeConfig; other codes change nothing.
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
        // Reached even when bean is null, so both indicators stop and the adapter redraws in every
        // case.
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
        mAdapter.notifyDataSetChanged();
    }

    private void sizeShow() {
        // INVISIBLE rather than GONE keeps both views' space in the layout. With no rows the image
        // shows and the refresh layout hides.
        mBinding.ivVs.setVisibility(mDataBeans.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mDataBeans.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

}
