/*
 * Shows a paged, sortable list of inscription records loaded through the presenter, with
 * pull-to-refresh and load-more. initView reads the intent extras into the query map, request URL
 * and title, then gives the shared mDataBeans list to the adapter. Every load goes through
 * normalData, which sends the map, the current sort code, the page number and the stored token.
 * Results come back in onResponse: inscription either replaces the rows (normal or refresh loads)
 * or appends to them (load-more), and sizeShow then switches between the list and the empty image.
 * Tapping one of the three sort headers sets a new sort code, resets to page 1 and reloads.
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
import com.fentazo.yunjianart.adapter.RvListInscriptionAdapter;
import com.fentazo.yunjianart.bean.ListInscriptionBean;
import com.fentazo.yunjianart.databinding.ActivityListInscriptionBinding;
import com.fentazo.yunjianart.fragment.my.login.CheckingCodeFragment;
import com.fentazo.yunjianart.frame.ApiConfig;
import com.fentazo.yunjianart.frame.BaseApplication;
import com.fentazo.yunjianart.frame.BaseMvpActivity;
import com.fentazo.yunjianart.model.ListInscriptionModel;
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

public class ListInscriptionActivity extends BaseMvpActivity<ListInscriptionModel> {
    private RvListInscriptionAdapter mAdapter;
    private ActivityListInscriptionBinding mBinding;
    private int mQueryType;
    private String mTitle;
    /**
     * Query parameters sent on every request; setDataExtra either swaps in the caller's map (type
     * 1001) or adds a search text (type 1000), and otherwise it stays empty.
     */
    private Map<String, String> mMap = new HashMap<>();
    private Bundle mBundle;
    /**
     * Final list handed to the adapter in initRv; inscription clears and refills it in place, and
     * sizeShow and the item click read it, so it is changed but never replaced.
     */
    private final List<ListInscriptionBean.DataBean> mDataBeans = new ArrayList<>();
    private String mUrl;
    /**
     * Latest response, also given to the adapter; it is set to null before the forced reloads in
     * onResume and onActivityResult, which is why the item click checks it for null before reading
     * the keywords.
     */
    private ListInscriptionBean mBean = new ListInscriptionBean();

    /**
     * Sort code sent with each request; the three headers produce 1/2, 3/4 and 5/6, and the
     * starting value 1 is the code the Lk header sets with its up icon.
     */
    private String oder = "1";

    /**
     * One-based page number; it is raised before a load-more and lowered again by onError when a
     * later page fails.
     */
    private int mPage = 1;

    /**
     * Each flag picks the direction the next tap on its header will use, and it flips after that
     * tap; Zs and author start true, so their first tap gives the up code (5 or 3), while Lk
     * starts false, so its first tap gives 2.
     */
    boolean isZs = true;
    boolean isAuthor = true;
    boolean isLk = false;

    /**
     * 切换 Zs 排序方向 (5/6)
     */
    private void llZs() {
        // Tapping this header gives 5 with the up icon, then 6 with the down icon, and so on; the
        // other two headers are greyed out, but their flags keep their state.
        if (isZs) {
            mBinding.tvOderZs.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderZs.setImageResource(R.drawable.icon_oder_up_yes);
            oder = "5";
            isZs = false;
        } else {
            mBinding.tvOderZs.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderZs.setImageResource(R.drawable.icon_oder_down_yes);
            oder = "6";
            isZs = true;
        }
        mBinding.tvOderAuthor.setTextColor(getColor(R.color.c_666666));
        mBinding.ivOderAuthor.setImageResource(R.drawable.icon_oder_down_no);
        mBinding.tvOderLk.setTextColor(getColor(R.color.c_666666));
        mBinding.ivOderLk.setImageResource(R.drawable.icon_oder_down_no);
        // The page resets to 1 so the new sort starts from the first page; NORMAL_LOAD makes
        // inscription clear the old rows, and autoRefresh then runs the refresh listener, which
        // asks for page 1 as REFRESH_LOAD.
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        // Jumps back to the top so the reordered list is seen from its first row.
        mBinding.rv.scrollToPosition(0);
    }

    /**
     * 切换作者排序方向 (3/4)
     */
    private void llAuthor() {
        if (isAuthor) {
            mBinding.tvOderAuthor.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderAuthor.setImageResource(R.drawable.icon_oder_up_yes);
            oder = "3";
            isAuthor = false;
        } else {
            mBinding.tvOderAuthor.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderAuthor.setImageResource(R.drawable.icon_oder_down_yes);
            oder = "4";
            isAuthor = true;
        }
        mBinding.tvOderLk.setTextColor(getColor(R.color.c_666666));
        mBinding.ivOderLk.setImageResource(R.drawable.icon_oder_down_no);
        mBinding.tvOderZs.setTextColor(getColor(R.color.c_666666));
        mBinding.ivOderZs.setImageResource(R.drawable.icon_oder_down_no);
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);
    }

    /**
     * 切换落款排序方向 (1/2)
     */
    private void llLk() {
        if (isLk) {
            mBinding.tvOderLk.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderLk.setImageResource(R.drawable.icon_oder_up_yes);
            oder = "1";

            isLk = false;
        } else {
            mBinding.tvOderLk.setTextColor(getColor(R.color.c_ff6eb7ae));
            mBinding.ivOderLk.setImageResource(R.drawable.icon_oder_down_yes);
            oder = "2";
            isLk = true;
        }
        mBinding.tvOderAuthor.setTextColor(getColor(R.color.c_666666));
        mBinding.ivOderAuthor.setImageResource(R.drawable.icon_oder_down_no);
        mBinding.tvOderZs.setTextColor(getColor(R.color.c_666666));
        mBinding.ivOderZs.setImageResource(R.drawable.icon_oder_down_no);
        mPage = 1;
        normalData(LoadStatusConfig.NORMAL_LOAD);
        mBinding.srl.autoRefresh();
        mBinding.rv.scrollToPosition(0);
    }


    /**
     * 去首页
     */
    private void goHome() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        outAnim();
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
        mBinding = ActivityListInscriptionBinding.inflate(LayoutInflater.from(this));
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        // getDataExtra must run before setDataExtra, because it sets mBundle and mQueryType.
        getDataExtra();
        setDataExtra();
        initRv();
    }

    private void initRv() {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RvListInscriptionAdapter(this, mDataBeans, mBean);
        mBinding.rv.setAdapter(mAdapter);
    }

    /**
     * mQueryType stays 0 when there are no extras, so neither branch runs with a null mBundle. 1001
     * replaces the query map with the caller's map, and 1000 adds one search text.
     */
    private void setDataExtra() {
        if (mQueryType == 1001) {
            mMap = (Map<String, String>) mBundle.getSerializable("map");
        } else if (mQueryType == 1000) {
            String name = mBundle.getString("name1");
            mMap.put("searchText", name);
        }
    }

    /**
     * Without extras, mQueryType stays 0, mUrl stays null and the title bar keeps its default
     * text.
     */
    private void getDataExtra() {
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mQueryType = mBundle.getInt("查询");
            mTitle = mBundle.getString("列表");
            mUrl = mBundle.getString("url");
            mBinding.titleBar.setCenterText(mTitle);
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
        mBinding.llLk.setOnClickListener(view -> {
            llLk();
        });
        mBinding.llAuthor.setOnClickListener(view -> {
            llAuthor();
        });
        mBinding.llZs.setOnClickListener(view -> {
            llZs();
        });
        rvListener();
        srlListener();
    }

    private void srlListener() {
        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, onError lowers it
                // again, so the next load-more asks for the same page.
                mPage++;
                normalData(LoadStatusConfig.MORE_LOAD);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more, because inscription turns it off when a page comes back
                // empty.
                mBinding.srl.setEnableLoadMore(true);
                mPage = 1;
                normalData(LoadStatusConfig.REFRESH_LOAD);
            }
        });
    }

    private void rvListener() {
        mAdapter.setOnClickListener(new RvListInscriptionAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The click only goes on when Utils.isMultiClick returns true.
                if (Utils.isMultiClick()) {
                    Intent intent = new Intent(ListInscriptionActivity.this, DetailsInscriptionActivity.class);
                    Bundle bundle = new Bundle();
                    // The position indexes mDataBeans, so it relies on the adapter rows matching
                    // that list.
                    bundle.putString("落款详情", mDataBeans.get(position).getId());
                    bundle.putStringArrayList("keywords", mBean != null ? (ArrayList<String>) mBean.getKeyWords() : null);// 关键字
                    intent.putExtras(bundle);
                    startActivity(intent);
                    inAnim();
                }
            }

            @Override
            public void onButtomClick(int position) {
                if (position == 1) {// 去登录注册
                    SkipUtils.firstLogin(ListInscriptionActivity.this);
                } else if (position == 2) {

                } else if (position == 3) {// 查看更多VIP
                    goVip();
                }
            }
        });
    }

    private void goVip() {
        // An empty stored token sends the user to login instead of the VIP page.
        if (TextUtils.isEmpty(SharedPrefrenceUtils.getString(this, "唯一标识"))) {
            SkipUtils.firstLogin(this);
        } else {
            Intent intent = new Intent(this, VipActivity.class);
            startActivity(intent);
            inAnim();
        }
    }

    @Override
    public void initData() {
        mBinding.srl.autoRefresh();
        // When CheckingCodeFragment reports a result, the list reloads; the null check guards the
        // binding field.
        CheckingCodeFragment.setOnFinishListener(result -> {
            if (mBinding.srl != null) {
                mBinding.srl.autoRefresh();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 with result 10091 clears mBean and reloads, the same reset that onResume
        // does.
        if (requestCode == 1000) {
            if (resultCode == 10091) {
                if (mBinding.srl != null) {
                    mBean = null;
                    mBinding.srl.autoRefresh();
                }
            }
        }
    }

    private void normalData(int action) {
        // The stored token is read on every request, so a login made in between is picked up.
        String token = SharedPrefrenceUtils.getString(this, "唯一标识");
        mPresenter.getData(ApiConfig.INSCRIPTION, mUrl, mMap, oder, mPage, action, token);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ADD_SUCCESS is a static flag shared through BaseApplication; clearing it here makes the
        // reload happen once for each time it is set.
        if (BaseApplication.ADD_SUCCESS) {
            if (mBinding.srl != null) {
                mBean = null;
                mBinding.srl.autoRefresh();
            }
            BaseApplication.ADD_SUCCESS = false;
        }
    }

    @Override
    public ListInscriptionModel getModel() {
        return new ListInscriptionModel();
    }

    @Override
    public void onError(int what, Throwable e) {
        mXpopupLoding.dismiss();
        ToastUtils.showInMiddle(this, "加载失败");
        // For example, a load-more for page 3 fails, so mPage goes back to 2 and the next
        // load-more asks for page 3 again; page 1 is never lowered to 0.
        if (mPage > 1) {
            mPage--;
        }
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();
        // Sets the no-data image, but sizeShow shows it only when mDataBeans is empty, so earlier
        // rows stay visible after a failed load-more.
        mBinding.ivVs.setImageDrawable(getDrawable(R.drawable.icon_no_data));
        sizeShow();
    }

    @Override
    public void onResponse(int what, Object[] o) {
        mXpopupLoding.dismiss();
        if (what == ApiConfig.INSCRIPTION) {
            inscription(o);
        }
        sizeShow();
    }

    private void inscription(Object[] o) {
        // o[0] is the response bean and o[1] is the load action passed through the presenter.
        ListInscriptionBean bean = (ListInscriptionBean) o[0];
        int action = (int) o[1];
        if (bean != null) {
            mBean = bean;
            // An empty or missing data list turns load-more off and passes true to the adapter;
            // the bean is stored as mBean in both cases.
            if (bean.getData() != null && bean.getData().size() > 0) {
                mAdapter.setData(mBean, false);
            } else {
                mBinding.srl.setEnableLoadMore(false);// 没有数据时禁用加载更多
                mAdapter.setData(mBean, true);
            }

            mBinding.tvSearchCount.setText(TextUtils.isEmpty(mBean.getSearchExceedCount()) ? "" : mBean.getSearchExceedCount());
            // Rows change only on success: normal and refresh loads replace the list and a
            // load-more appends to it, while a FAIL code leaves the rows alone and reports the
            // error.
            if (bean.getCode() == CodeConfig.SUCCESS) {
                if (action == LoadStatusConfig.NORMAL_LOAD || action == LoadStatusConfig.REFRESH_LOAD) {
                    mDataBeans.clear();
                }
                if (bean.getData() != null) {
                    mDataBeans.addAll(bean.getData());
                }
            } else if (bean.getCode() == CodeConfig.FAIL) {
                CodeConfig.abnormal(bean.getMsg(), bean.getCode());
                CodeConfig.errorMsg(this, bean.getError_msg(), bean.getError_code());
            }
        }
        // Both finish calls run even when the bean is null, so the refresh header and footer stop
        // in every case.
        mBinding.srl.finishLoadMore();
        mBinding.srl.finishRefresh();

        mAdapter.notifyDataSetChanged();
    }

    private void sizeShow() {
        // Shows the empty image and hides the refresh layout when there are no rows, and the
        // reverse otherwise; it runs after every response and error.
        mBinding.ivVs.setVisibility(mDataBeans.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        mBinding.srl.setVisibility(mDataBeans.size() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
