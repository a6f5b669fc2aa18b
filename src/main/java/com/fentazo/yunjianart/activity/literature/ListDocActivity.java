/*
 * Shows a paged, sortable list of documents in one of three layouts, all configured by an order
 * JSON passed in the starting intent. initView parses that JSON into mOderBean, labels up to three
 * sort buttons and picks the layout manager and adapter for the "waterfall", "list" or "list2"
 * style; each later step branches on that same style string. normalData sends requests to the
 * presenter with the current page and sort code, and onResponse routes each reply by its ApiConfig
 * key to a handler that replaces or appends rows, stops the refresh indicators and toggles the
 * empty-state image. Pull-to-refresh, sort clicks and a few outside events reset to page 1, while
 * load-more advances the page and gives it back when that page fails.
 */
package com.fentazo.yunjianart.activity.literature;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.fentazo.yunjianart.R;
import com.fentazo.yunjianart.activity.MainActivity;
import com.fentazo.yunjianart.activity.my.VipActivity;
import com.fentazo.yunjianart.adapter.RvList2DocAdapter;
import com.fentazo.yunjianart.adapter.RvListDocAdapter;
import com.fentazo.yunjianart.adapter.RvWaterfallDocAdapter;
import com.fentazo.yunjianart.bean.DocOderBean;
import com.fentazo.yunjianart.bean.List2DocBean;
import com.fentazo.yunjianart.bean.ListDocBean;
import com.fentazo.yunjianart.bean.WaterfallDocBean;
import com.fentazo.yunjianart.databinding.ActivityListDocBinding;
import com.fentazo.yunjianart.fragment.my.login.CheckingCodeFragment;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.ListDocModel;
import com.fentazo.yunjianart.utils.SkipUtils;
import com.fentazo.yunjianart.utils.Utils;
import com.fentazo.yunjianart.utils.config.CodeConfig;
import com.fentazo.yunjianart.utils.config.LoadStatusConfig;
import com.fentazo.yunjianart.utils.divideritem.StaggeredDividerItemDecoration;
import com.fentazo.yunjianart.view.azbar.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yiyatech.utils.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one row list, one latest response bean and one adapter per layout style. Only the trio
 * matching the style read in initView gets an adapter, so the other two stay unused while the
 * activity lives.
 */
public class ListDocActivity extends BaseMvpActivity<ListDocModel> {

    private ActivityListDocBinding mBinding;
    private final Gson mGson = new Gson();
    /**
     * 1-based page sent with each request. Refresh and sort changes reset it to 1, and load-more
     * increments it. It is decremented again when that page fails, e.g. 2 becomes 3 on load-more,
     * then back to 2 if the reply is not SUCCESS.
     */
    private int mPage = 1;
    /**
     * Load kind of the last request, saved by normalData, because onError only receives the
     * endpoint key and needs this to know whether to give back a page.
     */
    private int mWhat;
    /**
     * Intent extras read in initView: mSearchIds is sent with every request, mSearchOder is the
     * order JSON, and mSearchView is forwarded unchanged to DetailsDocActivity.
     */
    private String mSearchIds;
    private String mSearchOder;
    private String mSearchView;
    /**
     * Sort code sent to the server, taken from the ASC or DESC value of the selected order entry.
     */
    private int mOder;
    private DocOderBean mOderBean;
    private RvWaterfallDocAdapter mWaterfallDocAdapter;
    /**
     * Waterfall rows accumulated across pages. The adapter was built on this list instance, so it
     * must be cleared and refilled in place, never replaced.
     */
    private final List<WaterfallDocBean.DataBean> mBeanList = new ArrayList<>();
    /**
     * Latest waterfall response. It is reassigned on every reply, so it reaches the adapter
     * through setData, and it supplies the keywords forwarded on item click.
     */
    private WaterfallDocBean mDocBean3 = new WaterfallDocBean();
    private RvListDocAdapter mListDocAdapter;
    private final List<ListDocBean.DataBean> mListBean = new ArrayList<>();
    /**
     * Same pairing of latest response and adapter for the "list" style.
     */
    private ListDocBean mDocBean = new ListDocBean();
    private RvList2DocAdapter mList2DocAdapter;
    private final List<List2DocBean.DataBean> mList2Bean = new ArrayList<>();
    /**
     * Same pairing for the "list2" style.
     */
    private List2DocBean mDocBean2 = new List2DocBean();

    /**
     * Toggles the third sort entry. With isOder3 true it selects ASC and shows the up arrow;
     * otherwise it selects DESC and shows the down arrow. It then flips the flag so the next click
     * reverses. It reads orderType index 2, and initView shows this row only when that entry
     * exists.
     */
    private void oder3() {
        if (isOder3) {
            mBinding.tvOder3.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOder3.setImageResource(R.drawable.icon_oder_up_yes);
            mOder = mOderBean.getOrderType().get(2).getASC();
            isOder3 = false;
        } else {
            mBinding.tvOder3.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOder3.setImageResource(R.drawable.icon_oder_down_yes);
            mOder = mOderBean.getOrderType().get(2).getDESC();
            isOder3 = true;
        }
        // Back to page 1, and the other two sort buttons are greyed out, so only one sort looks
        // active at a time.
        mPage = 1;
        mBinding.tvOder1.setTextColor(getColor(R.color.c_ff666666));
        mBinding.ivOder1.setImageResource(R.drawable.icon_oder_down_no);
        mBinding.tvOder2.setTextColor(getColor(R.color.c_ff666666));
        mBinding.ivOder2.setImageResource(R.drawable.icon_oder_down_no);
        // Requests page 1 with the new sort. autoRefresh then shows the refresh header, and its
        // onRefresh callback asks for page 1 again as a refresh load, which also re-enables
        // load-more.
        normalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        // Jumps to the top so the reordered first page is in view.
        mBinding.rv.scrollToPosition(0);
    }

    /**
     * Same toggle for the second sort entry. isOder2 starts true, so the first click sorts
     * ascending and the second sorts descending.
     */
    private void oder2() {
        if (isOder2) {
            mBinding.tvOder2.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOder2.setImageResource(R.drawable.icon_oder_up_yes);
            mOder = mOderBean.getOrderType().get(1).getASC();
            isOder2 = false;
        } else {
            mBinding.tvOder2.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOder2.setImageResource(R.drawable.icon_oder_down_yes);
            mOder = mOderBean.getOrderType().get(1).getDESC();
            isOder2 = true;
        }
        mPage = 1;
        mBinding.tvOder1.setTextColor(getColor(R.color.c_ff666666));
        mBinding.ivOder1.setImageResource(R.drawable.icon_oder_down_no);
        mBinding.tvOder3.setTextColor(getColor(R.color.c_ff666666));
        mBinding.ivOder3.setImageResource(R.drawable.icon_oder_down_no);
        normalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);
    }

    /**
     * Same toggle for the first entry. initView already selects its ASC value and isOder1 starts
     * false, so the first click switches it to DESC rather than repeating ASC.
     */
    private void oder1() {
        if (isOder1) {
            mBinding.tvOder1.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOder1.setImageResource(R.drawable.icon_oder_up_yes);
            mOder = mOderBean.getOrderType().get(0).getASC();
            isOder1 = false;
        } else {
            mBinding.tvOder1.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOder1.setImageResource(R.drawable.icon_oder_down_yes);
            mOder = mOderBean.getOrderType().get(0).getDESC();
            isOder1 = true;
        }
        mPage = 1;
        mBinding.tvOder2.setTextColor(getColor(R.color.c_ff666666));
        mBinding.ivOder2.setImageResource(R.drawable.icon_oder_down_no);
        mBinding.tvOder3.setTextColor(getColor(R.color.c_ff666666));
        mBinding.ivOder3.setImageResource(R.drawable.icon_oder_down_no);
        normalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);
    }

    /**
     * Opens MainActivity without finishing this screen, then plays the exit animation.
     */
    private void goHome() {
        startActivity(new Intent(this, MainActivity.class));
        outAnim();
    }

    private void back() {
        finish();
        outAnim();
    }

    /**
     * Routes the system back key through back(), so it gets the same exit animation as the title
     * bar's left icon.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public View getLayoutView() {
        mBinding = ActivityListDocBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void initView() {
        // A null intent leaves all three extras null. With no order JSON the rest of setup is
        // skipped, and the list gets no layout manager or adapter.
        Intent intent = getIntent();
        if (intent != null) {
            mSearchIds = intent.getStringExtra("字段标识");
            mSearchOder = intent.getStringExtra("文献资料oder");
            mSearchView = intent.getStringExtra("展示的view");
        }
        if (mSearchOder != null) {
            // Gson returns null for an empty JSON string, hence the null check below.
            mOderBean = mGson.fromJson(mSearchOder, DocOderBean.class);
            if (mOderBean != null) {
                if (!TextUtils.isEmpty(mOderBean.getName())) {
                    mBinding.titlebar.setCenterText(mOderBean.getName());
                }
                if (mOderBean.getOrderType() != null) {
                    // Only the first three order entries get a button, and further entries are
                    // ignored. Index 0 starts as the active ascending sort with the up arrow,
                    // while indexes 1 and 2 start grey with the down arrow.
                    for (int i = 0; i < mOderBean.getOrderType().size(); i++) {
                        if (i == 0) {
                            DocOderBean.OrderTypeBean bean = mOderBean.getOrderType().get(0);
                            // Sort code used for loads until the user picks another sort.
                            mOder = bean.getASC();
                            mBinding.llOder1.setVisibility(View.VISIBLE);
                            mBinding.tvOder1.setText(bean.getShow());
                            mBinding.tvOder1.setTextColor(getColor(R.color.c_ff6eb7ae));
                            mBinding.ivOder1.setImageResource(R.drawable.icon_oder_up_yes);
                        } else if (i == 1) {
                            DocOderBean.OrderTypeBean bean = mOderBean.getOrderType().get(1);
                            mBinding.llOder2.setVisibility(View.VISIBLE);
                            mBinding.tvOder2.setText(bean.getShow());
                            mBinding.tvOder2.setTextColor(getColor(R.color.c_ff666666));
                            mBinding.ivOder2.setImageResource(R.drawable.icon_oder_down_no);
                        } else if (i == 2) {
                            DocOderBean.OrderTypeBean bean = mOderBean.getOrderType().get(2);
                            mBinding.llOder3.setVisibility(View.VISIBLE);
                            mBinding.tvOder3.setText(bean.getShow());
                            mBinding.tvOder3.setTextColor(getColor(R.color.c_ff666666));
                            mBinding.ivOder3.setImageResource(R.drawable.icon_oder_down_no);
                        }
                    }
                }
                // The style must match one of the three strings exactly. Any other value leaves
                // the RecyclerView without a layout manager or adapter, and normalData then sends
                // nothing.
                if (!TextUtils.isEmpty(mOderBean.getListStyle())) {
                    if (mOderBean.getListStyle().equals("waterfall")) {//瀑布流
                        // Two columns laid out vertically, whose item heights may differ.
                        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
                                2, StaggeredGridLayoutManager.VERTICAL
                        );
                        mBinding.rv.setLayoutManager(staggeredGridLayoutManager);
                        //设置适配器
                        mWaterfallDocAdapter = new RvWaterfallDocAdapter(
                                this, mBeanList, this, mDocBean3
                        );
                        mBinding.rv.setAdapter(mWaterfallDocAdapter);
                        mBinding.rv.addItemDecoration(new StaggeredDividerItemDecoration(this, 20));
                        mBinding.rv.setItemAnimator(null);
                        mBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                                // The array has size two to match the span count, holding one
                                // first fully visible position per column. When scrolling settles
                                // with position 1 at the top of either column,
                                // invalidateItemDecorations makes RecyclerView ask again for every
                                // item's offsets.
                                int[] firstVisibleItemPosition = new int[2];
                                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItemPosition);
                                if (newState == RecyclerView.SCROLL_STATE_IDLE
                                        && (firstVisibleItemPosition[0] == 1 || firstVisibleItemPosition[1] == 1)
                                ) {
                                    recyclerView.invalidateItemDecorations();
                                }
                            }
                        });
                    }
                    if (mOderBean.getListStyle().equals("list")) {//list
                        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
                        //设置适配器
                        mListDocAdapter = new RvListDocAdapter(this, mListBean, this, mDocBean);
                        mBinding.rv.setAdapter(mListDocAdapter);
                    }
                    if (mOderBean.getListStyle().equals("list2")) {//list2
                        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
                        //设置适配器
                        mList2DocAdapter = new RvList2DocAdapter(this, mList2Bean, this, mDocBean2);
                        mBinding.rv.setAdapter(mList2DocAdapter);
                    }
                }
            }
        }
    }

    @Override
    public void initListener() {
        // Each sort row calls its own toggle. The three adapter setups below each check the style
        // themselves, so only the adapter created in initView gets a click listener.
        mBinding.llOder1.setOnClickListener(view -> oder1());
        mBinding.llOder2.setOnClickListener(view -> oder2());
        mBinding.llOder3.setOnClickListener(view -> oder3());
        titlebarListener();
        srlListener();
        waterfallDocListener();
        listDocListener();
        list2DocListener();
    }

    private void titlebarListener() {
        mBinding.titlebar.setOnClickListener(new TitlebarView.OnClickListener() {
            @Override
            public void liftImageClick(View view) {
                back();
            }

            @Override
            public void rightImageClick(View view) {
                goHome();
            }
        });
    }

    /**
     * Reads mOderBean, so it relies on initView having parsed the order JSON. Item clicks open
     * DetailsDocActivity with the row id, the view value and the keywords of the latest list2
     * response. Unlike the other two styles, a missing id or view is sent as an empty string
     * instead of being left out.
     */
    private void list2DocListener() {//list2
        if ("list2".equals(mOderBean.getListStyle())) {
            if (mList2DocAdapter != null) {
                mList2DocAdapter.setOnClickListener(new RvList2DocAdapter.OnClickListener() {
                    @Override
                    public void onClick(int position) {
                        // The click action runs only when Utils.isMultiClick returns true.
                        if (Utils.isMultiClick()) {
                            Intent intent = new Intent(ListDocActivity.this,
                                    DetailsDocActivity.class);
                            intent.putExtra("资料id", TextUtils.isEmpty(mList2Bean.get(position).getId()) ? "" : mList2Bean.get(position).getId());
                            intent.putExtra("详情view", !TextUtils.isEmpty(mSearchView) ? mSearchView : "");
                            intent.putStringArrayListExtra("keywords", (ArrayList<String>) mDocBean2.getKeyWords());
                            startActivity(intent);
                            inAnim();
                        }
                    }

                    @Override
                    public void onButtomClick(int buttonType) {
                        if (Utils.isMultiClick()) {
                            if (buttonType == 1) {
                                SkipUtils.firstLogin(ListDocActivity.this);
                            } else if (buttonType == 2) {
                                // no action for type 2
                            } else if (buttonType == 3) {
                                goVip();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Same wiring for the "list" style, using mListBean rows and mDocBean keywords. The id and
     * view extras are put only when non-null.
     */
    private void listDocListener() {//list
        if ("list".equals(mOderBean.getListStyle())) {
            if (mListDocAdapter != null) {
                mListDocAdapter.setOnClickListener(new RvListDocAdapter.OnClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (Utils.isMultiClick()) {
                            Intent intent = new Intent(ListDocActivity.this,
                                    DetailsDocActivity.class);
                            if (mListBean.get(position).getId() != null) {
                                intent.putExtra("资料id", mListBean.get(position).getId());
                            }
                            if (mSearchView != null) {
                                intent.putExtra("详情view", mSearchView);
                            }
                            intent.putStringArrayListExtra("keywords", (ArrayList<String>) mDocBean.getKeyWords());
                            startActivity(intent);
                            inAnim();
                        }
                    }

                    @Override
                    public void onButtomClick(int buttonType) {
                        if (Utils.isMultiClick()) {
                            if (buttonType == 1) {
                                SkipUtils.firstLogin(ListDocActivity.this);
                            } else if (buttonType == 2) {
                                // no action for type 2
                            } else if (buttonType == 3) {
                                goVip();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Same wiring for the waterfall style, using mBeanList rows and mDocBean3 keywords.
     */
    private void waterfallDocListener() {//瀑布流
        if ("waterfall".equals(mOderBean.getListStyle())) {
            if (mWaterfallDocAdapter != null) {
                mWaterfallDocAdapter.setOnClickListener(new RvWaterfallDocAdapter.OnClickListener() {
                    @Override
                    public void onClick(int position) {
                        if (Utils.isMultiClick()) {
                            Intent intent = new Intent(ListDocActivity.this,
                                    DetailsDocActivity.class);
                            if (mBeanList.get(position).getId() != null) {
                                intent.putExtra("资料id", mBeanList.get(position).getId());
                            }
                            if (mSearchView != null) {
                                intent.putExtra("详情view", mSearchView);
                            }
                            intent.putStringArrayListExtra("keywords", (ArrayList<String>) mDocBean3.getKeyWords());
                            startActivity(intent);
                            inAnim();
                        }
                    }

                    @Override
                    public void onButtomClick(int buttonType) {
                        if (Utils.isMultiClick()) {
                            if (buttonType == 1) {
                                SkipUtils.firstLogin(ListDocActivity.this);
                            } else if (buttonType == 2) {
                                // no action for type 2
                            } else if (buttonType == 3) {
                                goVip();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Load-more advances the page before requesting it, so a failure must undo the increment,
     * which onError and the handlers' non-SUCCESS branch do. Refresh re-enables load-more, which
     * the handlers turn off when a reply has no rows.
     */
    private void srlListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                normalData(LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mBinding.srl.setEnableLoadMore(true);
                mPage = 1;
                normalData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
    }

    /**
     * An empty stored preference value is treated as not logged in and leads to login; any other
     * value opens VipActivity.
     */
    private void goVip() {
        if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(
                ListDocActivity.this, "唯一标识"))) {
            //未登录跳转到登录界面
            SkipUtils.firstLogin(ListDocActivity.this);
        } else {
            startActivity(new Intent(ListDocActivity.this, VipActivity.class));
            inAnim();
        }
    }

    @Override
    public void initData() {
        // The first load is a refresh: autoRefresh's onRefresh requests page 1 as a refresh load.
        mBinding.srl.autoRefresh();
        // Registers through CheckingCodeFragment's class-level setter so the list reloads when
        // that fragment finishes; the what argument is ignored. onDestroy passes null to the same
        // setter so the registration does not outlive this activity.
        CheckingCodeFragment.setOnFinishListener(new CheckingCodeFragment.OnFinishListener() {
            @Override
            public void onFinish(int what) {
                if (mBinding.srl != null) {
                    mBinding.srl.autoRefresh();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for this exact request and result code pair; other results are ignored.
        if (requestCode == 1000 && resultCode == 10091) {
            if (mBinding.srl != null) {
                mBinding.srl.autoRefresh();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ADD_SUCCESS is a process-wide flag. This screen consumes it by reloading once and
        // resetting it to false, so later resumes do not reload again.
        if (BaseApplication.ADD_SUCCESS) {
            if (mBinding.srl != null) {
                mBinding.srl.autoRefresh();
            }
            BaseApplication.ADD_SUCCESS = false;
        }
    }

    @Override
    protected void onDestroy() {
        CheckingCodeFragment.setOnFinishListener(null);
        super.onDestroy();
    }

    /**
     * Sends one request for the current page and sort to the endpoint matching the list style. It
     * passes the stored preference value, which may be empty, and the load kind, which the
     * handlers read back from data[1]. Nothing is sent when mSearchIds or the order id is empty,
     * or when the style is none of the three.
     */
    private void normalData(int what) {
        String id = SharedPrefrenceUtils.getString(ListDocActivity.this, "唯一标识");
        // Saved so onError can tell a failed load-more.
        mWhat = what;
        //waterfall  list2   list
        if ("waterfall".equals(mOderBean.getListStyle())
                && !TextUtils.isEmpty(mSearchIds)
                && !TextUtils.isEmpty(mOderBean.getId())
        ) {//waterfall
            mPresenter.getData(ApiConfig.LIST_DOC, mSearchIds, mOderBean.getId(), mPage, mOder, what, id);
        }
        if ("list".equals(mOderBean.getListStyle())
                && !TextUtils.isEmpty(mSearchIds)
                && !TextUtils.isEmpty(mOderBean.getId())
        ) {//list
            mPresenter.getData(ApiConfig.LIST_DOC_LIST, mSearchIds, mOderBean.getId(), mPage, mOder, what, id);
        }
        if ("list2".equals(mOderBean.getListStyle())
                && !TextUtils.isEmpty(mSearchIds)
                && !TextUtils.isEmpty(mOderBean.getId())
        ) {//list2
            mPresenter.getData(ApiConfig.LIST_DOC_LIST2, mSearchIds, mOderBean.getId(), mPage, mOder, what, id);
        }
    }

    @Override
    public ListDocModel getModel() {
        return new ListDocModel();
    }

    @Override
    public void onError(int what, Throwable e) {
        // On failure the current list is kept, and the empty-state view and the refresh/load-more
        // indicators are updated. A failed load-more gives its page back.
        if (mWhat == LoadStatusConfig.MORE_LOAD) mPage--;
        // Even on failure, the empty-state view is updated for the style that failed, so a failed
        // first load shows the no-data image.
        switch (what) {
            case ApiConfig.LIST_DOC:
                isYesData();
                break;
            case ApiConfig.LIST_DOC_LIST:
                isYesData2();
                break;
            case ApiConfig.LIST_DOC_LIST2:
                isYesData3();
                break;
        }
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResponse(int what, Object[] data) {
        // normalData chose the key from the list style, so each reply goes to the handler for that
        // style.
        switch (what) {
            case ApiConfig.LIST_DOC://waterfall
                listDoc(data);
                break;
            case ApiConfig.LIST_DOC_LIST://list
                listDocList(data);
                break;
            case ApiConfig.LIST_DOC_LIST2://list2
                listDocList2(data);
                break;
        }
    }

    /**
     * Handles a list2 reply, with the bean in data[0] and the load kind in data[1]. A bean with no
     * rows goes to the adapter with the empty flag and also disables load-more. Rows are appended
     * only on SUCCESS, after clearing for a normal or refresh load, so a failed page leaves the
     * list unchanged. Example: a refresh returns 10 rows, leaving 10; a load-more adds 10, giving
     * 20; a next load-more returning none keeps 20 and turns load-more off.
     */
    private void listDocList2(Object[] data) {
        List2DocBean bean = (List2DocBean) data[0];
        int what = (int) data[1];
        if (bean != null) {
            mDocBean2 = bean;
            if (bean.getData() != null && bean.getData().size() > 0) {
                mList2DocAdapter.setData(mDocBean2, false);
            } else {
                mBinding.srl.setEnableLoadMore(false);
                mList2DocAdapter.setData(mDocBean2, true);
            }
            // A load-more that was answered but not with SUCCESS gives back its page, as onError
            // does.
            if (bean.getCode() != CodeConfig.SUCCESS && what == LoadStatusConfig.MORE_LOAD) mPage--;
            if (bean.getCode() == CodeConfig.SUCCESS) {
                if (what == LoadStatusConfig.NORMAL_LOAD || what == LoadStatusConfig.REFRESH_LOAD) {
                    mList2Bean.clear();
                }
                if (bean.getData() != null) {
                    mList2Bean.addAll(bean.getData());
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
        // Runs whether or not the bean was null, so the indicators stop and the empty-state view
        // follows the current row count.
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        mList2DocAdapter.notifyDataSetChanged();
        isYesData3();
    }

    /**
     * Shows the no-data image and hides the refresh layout holding the list when there are no
     * list2 rows; otherwise it does the reverse.
     */
    private void isYesData3() {
        mBinding.ivNoData.setVisibility(mList2Bean.size() > 0 ? View.INVISIBLE :
                View.VISIBLE);
        mBinding.srl.setVisibility(mList2Bean.size() > 0 ? View.VISIBLE :
                View.INVISIBLE);
    }

    /**
     * Same flow as listDocList2 for the "list" style, filling mListBean and updating mDocBean.
     */
    private void listDocList(Object[] data) {
        ListDocBean bean = (ListDocBean) data[0];
        int what = (int) data[1];
        if (bean != null) {
            mDocBean = bean;
            if (bean.getData() != null && bean.getData().size() > 0) {
                mListDocAdapter.setData(mDocBean, false);
            } else {
                mBinding.srl.setEnableLoadMore(false);
                mListDocAdapter.setData(mDocBean, true);
            }
            if (bean.getCode() != CodeConfig.SUCCESS && what == LoadStatusConfig.MORE_LOAD) mPage--;
            if (bean.getCode() == CodeConfig.SUCCESS) {
                if (what == LoadStatusConfig.NORMAL_LOAD || what == LoadStatusConfig.REFRESH_LOAD) {
                    mListBean.clear();
                }
                if (bean.getData() != null) {
                    mListBean.addAll(bean.getData());
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        mListDocAdapter.notifyDataSetChanged();
        isYesData2();
    }

    /**
     * Empty-state toggle for the "list" rows, also called from onError.
     */
    private void isYesData2() {
        mBinding.ivNoData.setVisibility(mListBean.size() > 0 ? View.INVISIBLE :
                View.VISIBLE);
        mBinding.srl.setVisibility(mListBean.size() > 0 ? View.VISIBLE :
                View.INVISIBLE);
    }

    /**
     * Next direction per sort button: true means the next click selects ASC, false means DESC.
     * Button 1 starts false because initView already made it the ascending sort.
     */
    boolean isOder3 = true;
    boolean isOder2 = true;
    boolean isOder1 = false;
    /**
     * Size of mBeanList after the latest waterfall reply.
     */
    private int mParPosition;

    /**
     * Same flow for waterfall replies, filling mBeanList and recording its resulting size in
     * mParPosition.
     */
    private void listDoc(Object[] data) {
        WaterfallDocBean bean = (WaterfallDocBean) data[0];
        int what = (int) data[1];
        if (bean != null) {
            mDocBean3 = bean;
            if (bean.getData() != null && bean.getData().size() > 0) {
                mWaterfallDocAdapter.setData(mDocBean3, false);
            } else {
                mBinding.srl.setEnableLoadMore(false);
                mWaterfallDocAdapter.setData(mDocBean3, true);
            }
            if (bean.getCode() != CodeConfig.SUCCESS && what == LoadStatusConfig.MORE_LOAD) mPage--;
            if (bean.getCode() == CodeConfig.SUCCESS) {
                if (what == LoadStatusConfig.NORMAL_LOAD || what == LoadStatusConfig.REFRESH_LOAD) {
                    mBeanList.clear();
                }
                if (bean.getData() != null) {
                    mBeanList.addAll(bean.getData());
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
        mParPosition = mBeanList.size();
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        mWaterfallDocAdapter.notifyDataSetChanged();
        isYesData();
    }

    /**
     * Empty-state toggle for the waterfall rows, also called from onError.
     */
    private void isYesData() {
        mBinding.ivNoData.setVisibility(mBeanList.size() > 0 ? View.INVISIBLE :
                View.VISIBLE);
        mBinding.srl.setVisibility(mBeanList.size() > 0 ? View.VISIBLE :
                View.INVISIBLE);
    }

}
